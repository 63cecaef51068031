package io.imfile.download.core.exception;

/** A torrent is added with none of its files kept. */
public class NoFilesSelectedException extends Exception {
    public NoFilesSelectedException() {
    }

    public NoFilesSelectedException(String message) {
        super(message);
    }

    public NoFilesSelectedException(Throwable cause) {
        super(cause);
    }
}
