// Stand-in for org.dkf.jed2k.alert.ServerStatusAlert (jed2k, the eMule library, which no registry serves):
// the alert that the server reported its user and file counts. The app only receives it
// through AlertListener and reads none of its members.
package org.dkf.jed2k.alert;

public class ServerStatusAlert {
}
