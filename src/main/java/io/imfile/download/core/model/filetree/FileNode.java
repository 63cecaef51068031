package io.imfile.download.core.model.filetree;

/** A node of a torrent's file tree. */
public interface FileNode {
    enum Type {
        DIR, FILE
    }

    String getName();

    long getSize();

    Type getType();
}
