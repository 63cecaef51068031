package io.imfile.download.core.exception;

/** The save folder has too little free space for the selected files. */
public class FreeSpaceException extends Exception {
    public FreeSpaceException() {
    }

    public FreeSpaceException(String message) {
        super(message);
    }

    public FreeSpaceException(Throwable cause) {
        super(cause);
    }
}
