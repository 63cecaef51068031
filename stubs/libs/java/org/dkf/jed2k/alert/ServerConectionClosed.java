// Stand-in for org.dkf.jed2k.alert.ServerConectionClosed (jed2k, the eMule library, which no registry serves):
// the alert that the connection to the eMule server was closed (the library's spelling). The app only receives it
// through AlertListener and reads none of its members.
package org.dkf.jed2k.alert;

public class ServerConectionClosed {
}
