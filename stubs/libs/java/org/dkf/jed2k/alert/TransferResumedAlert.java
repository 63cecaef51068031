// Stand-in for org.dkf.jed2k.alert.TransferResumedAlert (jed2k, the eMule library, which no registry serves):
// the alert that a transfer was resumed. The app only receives it
// through AlertListener and reads none of its members.
package org.dkf.jed2k.alert;

public class TransferResumedAlert {
}
