package io.imfile.download.ui.main;

import io.imfile.download.core.model.data.TorrentInfo;
import io.imfile.download.core.model.data.TorrentStateCode;
import io.imfile.download.emule.transfers.Transfer;

/**
 * A row of the task lists. downType says which engine runs it (0 BT, 1 eMule, 2 Aria, 3 saved to
 * the cloud disk, 4 S3 upload, 5 IPFS upload); extend carries the engine's own record.
 */
public class TorrentListItem {
    public String torrentId;
    public String name;
    public TorrentStateCode stateCode;
    public int progress;
    public long receivedBytes;
    public long totalBytes;
    public long downloadSpeed;
    public long uploadSpeed;
    public int totalPeers;
    public String error;
    public long dateAdded;
    public int downType;
    public Transfer transfer;
    public String extend;
    public String downUrl;

    public TorrentListItem(TorrentInfo info) {
        torrentId = info.getInfoHash();
        name = info.getName();
        stateCode = info.getTorrentStateCode();
        progress = info.getProgress();
        receivedBytes = info.getDownloaded();
        totalBytes = info.getTotal();
        downloadSpeed = info.getDownloadSpeed();
        uploadSpeed = info.getUploadSpeed();
        totalPeers = info.getPeers();
        error = info.getError();
        dateAdded = info.getDateAddedUnix();
        downType = info.getType();
        transfer = info.transfer;
        extend = info.getAriaEntity();
        downUrl = info.getDownUrl();
    }
}
