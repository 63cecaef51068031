// Stand-in for org.adblockplus.libadblockplus.android.AdblockEngine, the native (V8) ad-filter
// engine, which no registry serves: a plain holder of the on/off switch the app sets; it filters
// nothing.
package org.adblockplus.libadblockplus.android;

public class AdblockEngine {

    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
