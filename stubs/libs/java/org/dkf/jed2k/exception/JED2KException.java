// Stand-in for org.dkf.jed2k.exception.JED2KException (jed2k, the eMule library, which no
// registry serves): what the library throws on bad input or a failed operation.
package org.dkf.jed2k.exception;

public class JED2KException extends Exception {

    public JED2KException(String message) {
        super(message);
    }
}
