// Stand-in for org.dkf.jed2k.alert.ServerIdAlert (jed2k, the eMule library, which no registry serves):
// the alert that the server gave the session its client id. The app only receives it
// through AlertListener and reads none of its members.
package org.dkf.jed2k.alert;

public class ServerIdAlert {
}
