package io.imfile.download.ipfs;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import io.imfile.download.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Keeps the local IPFS node that the uploads use running: while the service runs it checks the
 * node's API every {@link #CHECK_SECONDS} seconds and keeps what it found ({@link #getNodeVersion()}),
 * logging each change. The node's API (add) and gateway addresses are settings, read here alone.
 */
public class DaemonService extends Service {
    /** The setting (a system property) naming the node's API as scheme://host:port. */
    public static final String API_SETTING = "imfile.ipfs.api";
    /** The setting (a system property) naming the node's gateway as scheme://host:port. */
    public static final String GATEWAY_SETTING = "imfile.ipfs.gateway";
    private static final String TAG = "IPFS";
    private static final String CHANNEL_ID = "ipfs";
    private static final long CHECK_SECONDS = 30;

    private static volatile String nodeVersion;
    private ScheduledExecutorService checker;

    public static String apiUrl() {
        return setting(API_SETTING, "http://127.0.0.1:5001");
    }

    public static String gatewayUrl() {
        return setting(GATEWAY_SETTING, "http://127.0.0.1:8080");
    }

    /** The version the node's API gave at the last check; null while it does not answer. */
    public static String getNodeVersion() {
        return nodeVersion;
    }

    private static String setting(String name, String defaultValue) {
        String value = System.getProperty(name);
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started with startForegroundService on Android 8 and later, so it must show itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "IPFS", NotificationManager.IMPORTANCE_LOW));
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("IPFS")
                    .build();
            startForeground(1, notification);
        }
        if (checker == null) {
            checker = Executors.newSingleThreadScheduledExecutor();
            checker.scheduleWithFixedDelay(this::checkNode, 0, CHECK_SECONDS, TimeUnit.SECONDS);
        }
        return START_STICKY;
    }

    private void checkNode() {
        String version = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(apiUrl() + "/api/v0/version").openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (connection.getResponseCode() == 200) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
                version = new JSONObject(body.toString(StandardCharsets.UTF_8.name())).optString("Version", null);
            }
            connection.disconnect();
        } catch (Exception e) {
            Log.d(TAG, "node API at " + apiUrl() + ": " + e);
        }
        if (version == null ? nodeVersion != null : !version.equals(nodeVersion)) {
            Log.i(TAG, version == null ? "node at " + apiUrl() + " is not answering" : "node " + version + " at " + apiUrl());
        }
        nodeVersion = version;
    }

    @Override
    public void onDestroy() {
        if (checker != null) {
            checker.shutdownNow();
            checker = null;
        }
        nodeVersion = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
