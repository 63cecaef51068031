/*
 * Runs the main activity against a local backend and checks what each start brings from it. The
 * first test edits a copy of the default settings so that its forced version entry points at an
 * APK served by a local HttpServer. It then checks that the speed limit reaches the preferences,
 * that a non-cancelable offer without a negative button comes back after a restart, and that
 * accepting it saves the file to the external cache and starts an install intent. The second test
 * reports traffic straight to the backend, opens the settings tab and waits for the footer to show
 * both totals. Each test points the API host property at its own backend before opening the
 * activity.
 */
package io.imfile.download.merge.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import io.imfile.download.R;
import io.imfile.download.merge.network.HttpRequest;
import io.imfile.download.merge.utils.WFormatter;
import io.imfile.download.stub.BackendServer;
import io.imfile.download.ui.newui.utils.AppContext;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 2, 3 and 4: the app config is loaded at start; a forced update is offered on each start, and its APK goes to the installer; the traffic totals show. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndConfigTest {
    /**
     * Robolectric's application, used to build intents, grant permissions and read started
     * activities.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theStartLoadsTheConfigAndOffersAForcedUpdateOnEachStartWhoseApkGoesToTheInstaller() throws Exception {
        byte[] apk = "PK the new app".getBytes(StandardCharsets.UTF_8);
        // Binding to port 0 on loopback lets the system pick a free port, which is read back when
        // the download URL is built.
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        files.createContext("/app.apk", exchange -> {
            // The declared length equals the payload, so the client reads exactly these bytes,
            // which are compared with the saved update.apk at the end.
            exchange.sendResponseHeaders(200, apk.length);
            exchange.getResponseBody().write(apk);
            exchange.close();
        });
        files.start();
        // Starts from the default settings and writes the edited copy to a temporary file, so the
        // shared settings file stays unchanged for other tests.
        JsonObject settings = JsonParser.parseString(new String(Files.readAllBytes(BackendServer.SETTINGS), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject version = settings.getAsJsonObject("version");
        version.addProperty("version", 1000);
        // forcibly set to 1 is what the test later checks as a non-cancelable offer with its
        // negative button hidden.
        version.addProperty("forcibly", 1);
        version.addProperty("content", "A new version");
        version.addProperty("url", "http://127.0.0.1:" + files.getAddress().getPort() + "/app.apk");
        settings.getAsJsonObject("set").addProperty("speed_limit", 2.6);
        Path settingsFile = Files.createTempFile("backend", ".json");
        Files.write(settingsFile, settings.toString().getBytes(StandardCharsets.UTF_8));
        BackendServer backend = new BackendServer(0, settingsFile);
        System.setProperty(HttpRequest.API_HOST, backend.url());
        try {
            // the first start asks for storage, which the user grants at the prompt
            ActivityController<NewMainActivity> main = NewMainActivityTest.open(new android.content.Intent(app, NewMainActivity.class));
            ShadowActivity.PermissionsRequest asked = shadowOf(main.get()).getLastRequestedPermission();
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            // Each grant result passed is 0, the value of PackageManager.PERMISSION_GRANTED.
            main.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
            NewMainActivityTest.waitFor("the update is offered", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
            // the app's settings came with it (Job 3): the free speed limit, rounded
            NewMainActivityTest.waitFor("the config is loaded", () -> AppContext.getInstance().getAppPreferenceForever()
                    .getKeyIntValue("FILE_DOWNLOAD_SPEED_LIMIT", 0) == 3);
            assertTrue(offer.isShowing());
            assertEquals("A new version", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
            // A forced offer must not be dismissible by back or an outside tap.
            assertFalse(shadowOf(offer).isCancelable());
            assertEquals(View.GONE, offer.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

            // put off, it comes back at the next start
            offer.dismiss();
            // Takes the same activity through stop and start to stand for the next start, then
            // idles the looper so work posted by resume runs.
            main.pause().stop().start().resume();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog again = ShadowDialog.getLatestDialog();
            // A different instance proves the start built a new offer instead of reshowing the
            // dismissed one.
            assertNotSame(offer, again);
            assertTrue(again.isShowing());

            // FileProvider keeps its roots in a static cache: drop the ones an earlier test of the
            // shared sandbox left there, made of that test's own folders
            Field roots = FileProvider.class.getDeclaredField("sCache");
            // The field is private, so access must be opened before the static map can be read
            // with a null target.
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            ((AlertDialog) again).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // A one-element array lets the lambda below record the intent it finds.
            Intent[] install = new Intent[1];
            NewMainActivityTest.waitFor("the APK goes to the installer", () -> {
                // Drains every started activity and keeps the last one whose MIME type is the APK
                // type, so other launches in the queue are skipped.
                for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                    if ("application/vnd.android.package-archive".equals(next.getType())) install[0] = next;
                }
                return install[0] != null;
            });
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            // the installer takes it only from an app that asks to install packages (Android 8 on)
            assertTrue(Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.REQUEST_INSTALL_PACKAGES));
            // The data URI's authority must be the app's FileProvider, so the installer gets a
            // content URI rather than a raw file path.
            assertEquals(app.getPackageName() + ".fileProvider", install[0].getData().getAuthority());
            assertEquals("PK the new app", new String(Files.readAllBytes(new File(app.getExternalCacheDir(), "update.apk").toPath()), StandardCharsets.UTF_8));
        } finally {
            // Both servers stop even when an assertion fails, so their ports and threads do not
            // outlive the test.
            backend.stop();
            files.stop(0);
        }
    }

    @Test
    public void theSettingsTabShowsTheTrafficTotalsTheBackendKeeps() throws Exception {
        // Uses the default operator settings.
        BackendServer backend = new BackendServer(0);
        System.setProperty(HttpRequest.API_HOST, backend.url());
        try {
            // what this account's earlier sessions reported (the screen's onStop sends flow/r so)
            try (Response reply = new OkHttpClient().newCall(new Request.Builder()
                    .url(backend.url() + "/api/flow/r?up=3145728&down=5242880").build()).execute()) {
                // The backend stores these totals, 3145728 bytes up (3 × 1048576) and 5242880
                // bytes down (5 × 1048576), for the footer to read.
                assertEquals(200, reply.code());
            }
            // The initPosition extra of 4 opens the main screen on the tab holding rvSetting.
            NewMainActivity main = NewMainActivityTest.open(new Intent(app, NewMainActivity.class).putExtra("initPosition", 4)).get();
            // Expected texts are built with the same formatter and string resources as the screen,
            // so the check does not rely on a fixed size format.
            String down = app.getString(R.string.str_alwaysDownload, WFormatter.formatFileSize(app, 5242880));
            String up = app.getString(R.string.str_totalUpload, WFormatter.formatFileSize(app, 3145728));
            // the user scrolls down to the footer
            RecyclerView list = main.findViewById(R.id.rvSetting);
            // The footer is the list's last item and is only bound once scrolled into view.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            NewMainActivityTest.waitFor("the totals show", () -> {
                // The footer may not be bound yet, so findViewById can return null until the
                // scroll has been laid out.
                TextView footer = main.findViewById(R.id.tvSettingPort);
                return footer != null && footer.getText().toString().contains(down) && footer.getText().toString().contains(up);
            });
        } finally {
            backend.stop();
        }
    }
}
