// Stand-in for org.dkf.jed2k.alert.TransferRemovedAlert (jed2k, the eMule library, which no registry serves):
// the alert that a transfer was removed from the session. The app only receives it
// through AlertListener and reads none of its members.
package org.dkf.jed2k.alert;

public class TransferRemovedAlert {
}
