/*
 * Downloads an update APK over HTTP on a background thread into a fixed cache file, then hands it
 * to the system package installer. download starts the work. The main-thread Handler carries the
 * result back: on success install builds a FileProvider content Uri and starts the installer, and
 * on failure the error message is shown as a toast. The application context is the only state,
 * shared by both paths.
 */
package io.imfile.download.ui.custom_view.appupdate.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.imfile.download.R;
import io.imfile.download.merge.utils.CommonUtil;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the app's update and hands the APK to the system installer.
 */
public class DownloadManager {

    private final Context context;

    public DownloadManager(Context context) {
        // The application context is kept so the manager can outlive the calling screen while the
        // thread runs. Starting an activity from it needs FLAG_ACTIVITY_NEW_TASK in install.
        this.context = context.getApplicationContext();
    }

    public void download(String url) {
        // Falls back to the internal cache when external storage is unavailable, since
        // getExternalCacheDir then returns null. Each download overwrites the same update.apk.
        File apk = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "update.apk");
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // execute() blocks, which is why this runs on its own thread. try-with-resources
            // closes the response in every case.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx reply or a missing body becomes an IOException such as "HTTP 404", so
                // it reaches the same catch and toast as network errors.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                // FileOutputStream truncates any earlier update.apk, and the copy runs in 8 KiB
                // chunks until read returns -1.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                // Posted only after both streams are closed, so the installer sees the complete
                // file.
                main.post(() -> install(apk));
            } catch (Exception e) {
                main.post(() -> CommonUtil.INSTANCE.showToast(context, e.getMessage()));
            }
        }).start();
    }

    private void install(File apk) {
        // The authority must match a FileProvider declared for this package. getUriForFile throws
        // if the cache folder is not among its configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
