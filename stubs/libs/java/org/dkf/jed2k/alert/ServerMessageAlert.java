// Stand-in for org.dkf.jed2k.alert.ServerMessageAlert (jed2k, the eMule library, which no registry serves):
// the alert that the server sent a text message. The app only receives it
// through AlertListener and reads none of its members.
package org.dkf.jed2k.alert;

public class ServerMessageAlert {
}
