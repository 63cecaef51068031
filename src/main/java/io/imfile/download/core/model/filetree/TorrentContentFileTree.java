package io.imfile.download.core.model.filetree;

/** The file tree of an added torrent's content, as the detail screen lists it. */
public class TorrentContentFileTree extends FileTree<TorrentContentFileTree> {
    public TorrentContentFileTree(String name, long size, Type type) {
        super(-1, name, size, type, null);
    }

    public TorrentContentFileTree(String name, long size, Type type, TorrentContentFileTree parent) {
        super(-1, name, size, type, parent);
    }

    public TorrentContentFileTree(int index, String name, long size, Type type, TorrentContentFileTree parent) {
        super(index, name, size, type, parent);
    }
}
