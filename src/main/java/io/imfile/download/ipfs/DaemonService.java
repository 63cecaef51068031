package io.imfile.download.ipfs;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The local IPFS node's service (the uploads' node). */
public class DaemonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
