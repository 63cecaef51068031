package io.imfile.download.merge.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.merge.network.HttpRequest;
import io.imfile.download.merge.utils.AESUtil;
import io.imfile.download.merge.vm.DiskVM;
import io.imfile.download.stub.BackendServer;
import io.imfile.download.ui.newui.utils.KVUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the home-tab and browser tests share: the backend stand-in and a user signed in as the app
 * does it (the encrypted wallet address, then the token from yunpan/login).
 */
class WebScreens {
    static final String ADDRESS = "0x90f8bf6a479f320ead074411a4b0e7944ea8c9c1";
    final BackendServer backend;

    WebScreens() throws Exception {
        this(BackendServer.SETTINGS);
    }

    /** With the backend's operator settings read from settings. */
    WebScreens(Path settings) throws Exception {
        backend = new BackendServer(0, settings);
        System.setProperty(HttpRequest.API_HOST, backend.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        KVUtils.put("walletAdress", AESUtil.encryptEcb("YOUR_AES_KEY_16B", ADDRESS));
        new DiskVM().login(null);
        waitFor("signed in", () -> !KVUtils.getString("userToken", "").isEmpty());
    }

    void stop() {
        backend.stop();
        System.clearProperty(HttpRequest.API_HOST);
    }

    /** How many times the backend has counted the welfare task with tag for this user today. */
    int taskTimes(int tag) throws Exception {
        String query = "/api/task/index?address=" + URLEncoder.encode(KVUtils.getString("walletAdress", ""), "UTF-8");
        try (InputStream in = new URL(backend.url() + query).openStream()) {
            for (JsonElement task : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("task")) {
                if (task.getAsJsonObject().get("tag").getAsInt() == tag) return task.getAsJsonObject().get("now").getAsInt();
            }
        }
        return -1;
    }

    /** Waits until the backend has counted the task with tag times times. */
    void waitForTask(int tag, int times) throws InterruptedException {
        waitFor("task " + tag + " counted " + times + " times", () -> {
            try {
                return taskTimes(tag) == times;
            } catch (Exception e) {
                return false;
            }
        });
    }

    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(what, condition.getAsBoolean());
    }

    /** The activity that from started last, started and shown as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " started", intent);
        assertTrue(intent.toString(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The popup window shown last. */
    static android.widget.PopupWindow pop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A GET request for url: of the page itself (mainFrame) or of a part of it, tapped or not. */
    static WebResourceRequest request(String url, boolean mainFrame, boolean gesture) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return gesture; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    static String loaded(Activity activity, int webViewId) {
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }

    /** The row of the list that shows text, or null. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static String text(android.app.Activity root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
