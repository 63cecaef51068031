// Stand-in for JPush's DaemonService (cn.jpush.android.service): the service that keeps the push
// connection alive; the push service is not rebuilt, so this is a plain Service that does nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DaemonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
