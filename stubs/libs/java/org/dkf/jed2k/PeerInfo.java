// Stand-in for org.dkf.jed2k.PeerInfo (jed2k, the eMule library, which no registry serves): what
// the session knows of one peer of a transfer. The app only names the type (Transfer.getItems)
// and reads none of its members.
package org.dkf.jed2k;

public class PeerInfo {
}
