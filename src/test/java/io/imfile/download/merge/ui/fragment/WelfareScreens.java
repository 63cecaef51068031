package io.imfile.download.merge.ui.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.imfile.download.emule.control.Controls;
import io.imfile.download.merge.network.HttpRequest;
import io.imfile.download.merge.utils.AESUtil;
import io.imfile.download.merge.vm.PublicVM;
import io.imfile.download.stub.BackendServer;
import io.imfile.download.ui.newui.utils.KVUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * What the welfare tests share: the backend stand-in (its prices changed where a test says so) and a
 * user signed in as the login panel does it: the wallet of a private key, its address AES-encrypted
 * into KV walletAdress, then the token from yunpan/login.
 */
class WelfareScreens {
    static final String KEY = "0x4f3edf983ac636a65a842ce7c78d9aa706d3b113bce9c46f30d7d21715b23b1d";
    static final String INVITER = "0xffcf8fdee72ac11b5c542428b35eef5769c409f0";
    final BackendServer backend;

    /** The points a speed-up card and 100M of disk cost, each 0 for the stand-in's own price. */
    WelfareScreens(int speedCardPrice, int diskPrice) throws Exception {
        JsonObject settings = JsonParser.parseString(new String(Files.readAllBytes(BackendServer.SETTINGS),
                StandardCharsets.UTF_8)).getAsJsonObject();
        if (speedCardPrice > 0) {
            settings.getAsJsonObject("buy").addProperty("speed_card", speedCardPrice);
        }
        if (diskPrice > 0) {
            settings.getAsJsonObject("buy").addProperty("yunpan_specs", diskPrice);
        }
        Path file = Files.createTempFile("backend", ".json");
        Files.write(file, settings.toString().getBytes(StandardCharsets.UTF_8));
        backend = new BackendServer(0, file);
        System.setProperty(HttpRequest.API_HOST, backend.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn(address());
    }

    /** The signed-in wallet's address. */
    static String address() {
        return Controls.INSTANCE.getWeb3jControl().importWallet(KEY).getAddress();
    }

    static void signIn(String address) throws InterruptedException {
        KVUtils.put("userToken", "");
        KVUtils.put("walletAdress", AESUtil.encryptEcb("YOUR_AES_KEY_16B", address));
        new PublicVM().login(null);
        waitFor("signed in", () -> !KVUtils.getString("userToken", "").isEmpty());
    }

    void stop() {
        Controls.INSTANCE.logOut();
        backend.stop();
        System.clearProperty(HttpRequest.API_HOST);
    }

    static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
    }

    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(what, condition.getAsBoolean());
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The visible texts of a view tree, one a line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The showing popup that holds a view of the given id (other pops of the app may show too), or null. */
    @SuppressWarnings("unchecked")
    static View popup(int id) {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> windows = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
            for (int i = windows.size() - 1; i >= 0; i--) {
                View found = windows.get(i).findViewById(id);
                if (found != null && windows.get(i).isShown()) return windows.get(i);
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The row of a list whose texts hold the given text, or null. */
    static View row(RecyclerView list, String holds) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(holds)) return list.getChildAt(i);
        }
        return null;
    }

    /** The text the share sheet was last asked to share. */
    static String sharedText(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }
}
