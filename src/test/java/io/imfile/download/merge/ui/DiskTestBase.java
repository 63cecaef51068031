package io.imfile.download.merge.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.imfile.download.R;
import io.imfile.download.merge.network.HttpRequest;
import io.imfile.download.stub.BackendServer;
import io.imfile.download.stub.IpfsNode;
import io.imfile.download.ui.newui.utils.KVUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The cloud-disk tests' common part: the backend stand-in, a user signed in through the disk tab's
 * login panel (a private key imported as the app does), files put on the disk, and the screen read
 * and tapped as a user does.
 */
public abstract class DiskTestBase {
    /** A private key to sign in with (any 32 bytes make a wallet). */
    private static final String KEY = "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318";

    protected BackendServer backend;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the network, granted at install, and the storage the app asks for on its first start
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a phone with room for downloads (4 KB blocks)
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
        backend = new BackendServer(0);
        System.setProperty(HttpRequest.API_HOST, backend.url());
    }

    @After
    public void stopBackend() {
        System.clearProperty(HttpRequest.API_HOST);
        backend.stop();
    }

    /** Opens the disk tab, signs in on its login panel and returns the main screen it reopens on that tab. */
    protected NewMainActivity signIn() throws Exception {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.ls_bottom_01).performClick();
        idle();
        ((EditText) main.findViewById(R.id.edtLginPrivateKey)).setText(KEY);
        main.findViewById(R.id.tvLoginBtn).performClick();
        Intent[] disk = new Intent[1];
        waitFor("signed in, the disk tab reopens", () -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getIntExtra("initPosition", -1) == 1) {
                    disk[0] = next;
                }
            }
            return disk[0] != null && !KVUtils.getString("userToken", "").isEmpty();
        });
        main = Robolectric.buildActivity(NewMainActivity.class, disk[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        idle();
        return main;
    }

    protected static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            idle();
        }
        throw new AssertionError(what);
    }

    /** The texts that show on the screen, in order. */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The list row that shows the text, waiting for it to come. */
    protected static View row(Activity activity, String text) throws InterruptedException {
        View[] found = new View[1];
        waitFor("a row shows " + text, () -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        View view = found[0];
        while (!(view.getParent() instanceof RecyclerView)) {
            ViewParent parent = view.getParent();
            view = (View) parent;
        }
        return view;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && inList(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    private static boolean inList(View view) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof RecyclerView) {
                return true;
            }
        }
        return false;
    }

    /** Pulls the disk tab's list down to reload it. */
    protected static void refresh(NewMainActivity main) throws InterruptedException {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SwipeRefreshLayout.OnRefreshListener) {
                ((SwipeRefreshLayout.OnRefreshListener) f).onRefresh();
            }
        }
        idle();
    }

    /** The names the list shows, top to bottom (the load-more footer has none). */
    protected static List<String> names(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvDigTitle);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** Waits until the list shows just these names, in any order. */
    protected static void shows(RecyclerView list, String... expected) throws InterruptedException {
        List<String> want = new ArrayList<>(Arrays.asList(expected));
        want.sort(null);
        waitFor("the list shows " + want, () -> {
            List<String> have = names(list);
            have.sort(null);
            return have.equals(want);
        });
    }

    /** The content of the pop that shows last. */
    protected View popup() throws InterruptedException {
        idle();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertNotNull("a pop shows", pop);
        return pop.getContentView();
    }

    /** The next activity the app started, of the class given. */
    protected Intent started(Class<?> screen) {
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        throw new AssertionError("not started: " + screen.getSimpleName());
    }

    // ---- files put on the signed-in user's disk, through the backend's API ----

    /** Makes a folder in pid and gives its id. */
    protected String folder(String pid, String name) throws Exception {
        api("POST", "yunpan/saveDir", "pid", pid, "name", name);
        for (com.google.gson.JsonElement e : api("GET", "yunpan/list", "id", pid).getAsJsonObject("data").getAsJsonArray("lists")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                return e.getAsJsonObject().get("id").getAsString();
            }
        }
        throw new AssertionError("no folder " + name);
    }

    /** Puts a file of the size on the disk in pid, with the link, and gives its id. */
    protected String file(String pid, String name, long size, String url) throws Exception {
        return api("POST", "yunpan/upload", "pid", pid, "name", name, "filesize", String.valueOf(size), "url", url)
                .getAsJsonObject("data").get("id").getAsString();
    }

    /** Adds the text to the IPFS node as a file of that name and gives its hash. */
    protected static String ipfsAdd(IpfsNode node, String name, String text) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(node.apiUrl() + "/api/v0/add").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"\r\n\r\n"
                    + text + "\r\n--XyZ--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("Hash").getAsString();
        }
    }

    protected JsonObject api(String method, String path, String... params) throws Exception {
        StringBuilder query = new StringBuilder("address=" + enc(KVUtils.getString("walletAdress", ""))
                + "&token=" + enc(KVUtils.getString("userToken", "")));
        for (int i = 0; i < params.length; i += 2) {
            query.append('&').append(params[i]).append('=').append(enc(params[i + 1]));
        }
        boolean get = method.equals("GET");
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "/api/" + path + (get ? "?" + query : "")).openConnection();
        c.setRequestMethod(method);
        if (!get) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(query.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }
}
