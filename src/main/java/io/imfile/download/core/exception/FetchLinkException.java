package io.imfile.download.core.exception;

/** A torrent could not be fetched from its link. */
public class FetchLinkException extends Exception {
    public FetchLinkException() {
    }

    public FetchLinkException(String message) {
        super(message);
    }

    public FetchLinkException(Throwable cause) {
        super(cause);
    }
}
