// Stand-in for org.dkf.jed2k.android.NetworkManager (jed2k's Android part, which no registry
// serves): answers whether the device has a connected data network, from the application's
// ConnectivityManager. Only the members the app calls.
package org.dkf.jed2k.android;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkManager {

    private static final NetworkManager INSTANCE = new NetworkManager();

    private NetworkManager() {
    }

    public static NetworkManager instance() {
        return INSTANCE;
    }

    /** Whether the running application's active network is connected. */
    public boolean isDataUp() {
        Context context = ActivityThread.currentApplication();
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
