// Stand-in for org.dkf.jed2k.util.Ref (jed2k, the eMule library, which no registry serves):
// helpers for weak references.
package org.dkf.jed2k.util;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class Ref {

    private Ref() {
    }

    public static <T> WeakReference<T> weak(T referent) {
        return new WeakReference<>(referent);
    }

    /** Whether the reference still holds its object. */
    public static boolean alive(Reference<?> ref) {
        return ref != null && ref.get() != null;
    }

    /** Lets go of the object. */
    public static void free(Reference<?> ref) {
        if (ref != null) {
            ref.clear();
        }
    }
}
