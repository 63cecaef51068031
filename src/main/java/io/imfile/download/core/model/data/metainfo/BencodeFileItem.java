package io.imfile.download.core.model.data.metainfo;

import androidx.annotation.NonNull;

/** One file of a torrent: its path inside the torrent, its index and its size in bytes. */
public class BencodeFileItem implements Comparable<BencodeFileItem> {
    private final String path;
    private final int index;
    private final long size;

    public BencodeFileItem(String path, int index, long size) {
        this.path = path;
        this.index = index;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public int getIndex() {
        return index;
    }

    public long getSize() {
        return size;
    }

    @Override
    public int compareTo(@NonNull BencodeFileItem another) {
        return path.compareTo(another.path);
    }
}
