// Stand-in for com.kingja.loadsir.callback.Callback (LoadSir), which no registry serves: the base
// of a state page (loading, empty, error) that LoadSir can show in place of a registered view,
// and the listener a retry on such a page calls. Only the members the app calls.
package com.kingja.loadsir.callback;

import android.view.View;

public abstract class Callback {

    /** Told when the user asks to load a registered view again; v is the page that was tapped. */
    public interface OnReloadListener {
        void onReload(View v);
    }
}
