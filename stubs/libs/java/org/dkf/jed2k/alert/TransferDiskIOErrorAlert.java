// Stand-in for org.dkf.jed2k.alert.TransferDiskIOErrorAlert (jed2k, the eMule library, which no registry serves):
// the alert that a transfer failed to read or write its file. The app only receives it
// through AlertListener and reads none of its members.
package org.dkf.jed2k.alert;

public class TransferDiskIOErrorAlert {
}
