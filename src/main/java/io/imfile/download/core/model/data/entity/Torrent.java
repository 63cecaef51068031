package io.imfile.download.core.model.data.entity;

import java.util.List;

/**
 * A torrent task as the engine keeps it across restarts. source is a magnet link or the path of
 * the .torrent file kept in the app's files dir; selectedFiles holds the indexes of the files the
 * user keeps (null keeps them all).
 */
public class Torrent {
    public String id;
    public String name;
    public String downloadPath;
    public String source;
    public List<Integer> selectedFiles;
    public boolean paused;
    public long dateAdded;
    public String error;
    public int downloadSpeedLimit;

    public Torrent(String id, String name, String downloadPath, String source,
                   List<Integer> selectedFiles, long dateAdded) {
        this.id = id;
        this.name = name;
        this.downloadPath = downloadPath;
        this.source = source;
        this.selectedFiles = selectedFiles;
        this.dateAdded = dateAdded;
    }
}
