// Stand-in for org.dkf.jed2k.alert.ServerConnectionAlert (jed2k, the eMule library, which no registry serves):
// the alert that the session connected to an eMule server. The app only receives it
// through AlertListener and reads none of its members.
package org.dkf.jed2k.alert;

public class ServerConnectionAlert {
}
