// Stand-in for org.dkf.jed2k.alert.ListenAlert (jed2k, the eMule library, which no registry serves):
// the alert that the session started (or failed) to listen for incoming peers. The app only receives it
// through AlertListener and reads none of its members.
package org.dkf.jed2k.alert;

public class ListenAlert {
}
