package io.imfile.download.core.model.filetree;

/** The file tree of a torrent's metadata, as the add-torrent screen lists it. */
public class BencodeFileTree extends FileTree<BencodeFileTree> {
    public BencodeFileTree(String name, long size, Type type) {
        super(-1, name, size, type, null);
    }

    public BencodeFileTree(String name, long size, Type type, BencodeFileTree parent) {
        super(-1, name, size, type, parent);
    }

    public BencodeFileTree(int index, String name, long size, Type type, BencodeFileTree parent) {
        super(index, name, size, type, parent);
    }
}
