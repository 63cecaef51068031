package io.imfile.download.core.exception;

/** The torrent is already in the task list. */
public class TorrentAlreadyExistsException extends Exception {
    public TorrentAlreadyExistsException() {
    }

    public TorrentAlreadyExistsException(String message) {
        super(message);
    }

    public TorrentAlreadyExistsException(Throwable cause) {
        super(cause);
    }
}
