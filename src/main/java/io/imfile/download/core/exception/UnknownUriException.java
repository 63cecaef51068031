package io.imfile.download.core.exception;

/** A link that is neither a magnet link nor a torrent file or URL. */
public class UnknownUriException extends Exception {
    public UnknownUriException() {
    }

    public UnknownUriException(String message) {
        super(message);
    }

    public UnknownUriException(Throwable cause) {
        super(cause);
    }
}
