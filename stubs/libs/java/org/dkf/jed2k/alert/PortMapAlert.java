// Stand-in for org.dkf.jed2k.alert.PortMapAlert (jed2k, the eMule library, which no registry serves):
// the alert that a port mapping on the router was made or failed. The app only receives it
// through AlertListener and reads none of its members.
package org.dkf.jed2k.alert;

public class PortMapAlert {
}
