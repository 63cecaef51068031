package io.imfile.download.core.model.data.metainfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import bt.metainfo.Torrent;
import bt.metainfo.TorrentFile;

/** What a .torrent file or a magnet link tells of a torrent: name, hash, files and sizes. */
public class TorrentMetaInfo {
    public String torrentName;
    public String sha1Hash;
    public String createdBy = "";
    public long creationDate;
    public long torrentSize;
    public int fileCount;
    public ArrayList<BencodeFileItem> fileList = new ArrayList<>();

    /** A magnet link: only the name (when it has one) and the hash are known until metadata arrives. */
    public TorrentMetaInfo(String torrentName, String sha1Hash) {
        this.torrentName = torrentName;
        this.sha1Hash = sha1Hash;
    }

    public TorrentMetaInfo(Torrent torrent) {
        torrentName = torrent.getName();
        sha1Hash = torrent.getTorrentId().toString();
        createdBy = torrent.getCreatedBy().orElse("");
        creationDate = torrent.getCreationDate().map(i -> i.toEpochMilli()).orElse(0L);
        torrentSize = torrent.getSize();
        List<TorrentFile> files = torrent.getFiles();
        for (int i = 0; i < files.size(); i++) {
            TorrentFile file = files.get(i);
            fileList.add(new BencodeFileItem(String.join(File.separator, file.getPathElements()), i, file.getSize()));
        }
        fileCount = fileList.size();
    }
}
