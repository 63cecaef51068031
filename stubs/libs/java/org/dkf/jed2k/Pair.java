// Stand-in for org.dkf.jed2k.Pair (jed2k, the eMule library, which no registry serves): two values
// held together, such as a download and an upload rate.
package org.dkf.jed2k;

public final class Pair<L, R> {

    public final L left;
    public final R right;

    public Pair(L left, R right) {
        this.left = left;
        this.right = right;
    }
}
