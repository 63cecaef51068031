package io.imfile.download.core.model.data;

/** State of a task as the task lists show it. */
public enum TorrentStateCode {
    UNKNOWN,
    ERROR,
    FINISHED,
    STOPPED,
    DOWNLOADING,
    DOWNLOADING_METADATA,
    PAUSED,
    CHECKING
}
