/*
 * Drives NewMainActivity through Robolectric against a BackendServer on a free port. The torrent
 * engine's DHT is turned off and its listen port is set through system properties. setUp also logs
 * any account out and stores isGuideAddDwonTask as true and clipboardData as empty. Tests open the
 * screen with open and read the shown fragment with shownTab. They poll with waitFor, which
 * advances the main looper in 100 ms steps and sleeps between them. Sign-in results are checked
 * through the walletAdress and userToken values held by KVUtils.
 */
package io.imfile.download.merge.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.imfile.download.R;
import io.imfile.download.core.TorrentEngine;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.merge.network.HttpRequest;
import io.imfile.download.merge.utils.AESUtil;
import io.imfile.download.merge.utils.WConstant;
import io.imfile.download.merge.ui.activity.clouddisk.ShareInfoActivity;
import io.imfile.download.merge.ui.activity.other.TaskShareInfoActivity;
import io.imfile.download.merge.ui.activity.welfare.WelfareCentreActivity;
import io.imfile.download.stub.BackendServer;
import io.imfile.download.ui.newui.utils.KVUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.web3j.crypto.WalletUtils;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1, 6, 7, 8, 9, 13 and 31: the main screen's tabs, signing in, a new wallet, deep links and the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {
    /** A well-known test key and its address. */
    static final String KEY = "0x4f3edf983ac636a65a842ce7c78d9aa706d3b113bce9c46f30d7d21715b23b1d";
    static final String ADDRESS = "0x90f8bf6a479f320ead074411a4b0e7944ea8c9c1";
    /**
     * Array index equals the initPosition extra and the bottom-bar order, and the names are what
     * shownTab returns.
     */
    static final String[] TABS = {"HomeFragment", "CloudDiskFragment", "DigFragment", "TaskListFragment", "NewSettingFragment"};
    /**
     * Same order as TABS, so BOTTOM[i] should show TABS[i].
     */
    static final int[] BOTTOM = {R.id.ls_bottom_00, R.id.ls_bottom_01, R.id.ls_bottom_02, R.id.ls_bottom_03, R.id.ls_bottom_04};

    /**
     * The Robolectric application, used for intents, strings, the clipboard and started-activity
     * checks.
     */
    final Application app = RuntimeEnvironment.getApplication();
    BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(0);
        System.setProperty(HttpRequest.API_HOST, backend.url());
        // System properties read by TorrentEngine. DHT is off, and the listen port is one the
        // system just handed out and this socket released.
        System.setProperty(TorrentEngine.DHT_SETTING, "false");
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty(TorrentEngine.PORT_SETTING, String.valueOf(socket.getLocalPort()));
        }
        // Starts each test signed out.
        Controls.INSTANCE.logOut();
        // Stored before any screen opens, since the main screen reads these values when it starts.
        KVUtils.put("isGuideAddDwonTask", true);
        KVUtils.put("clipboardData", "");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    static ActivityController<NewMainActivity> open(Intent intent) {
        // setup takes the activity through create, start, resume and visible. The idle then runs
        // what those steps posted to the main looper.
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static String shownTab(NewMainActivity activity) {
        // Appends the class name of every added, not-hidden fragment. With one tab showing this is
        // a single name; two would be joined, and an equals check would fail.
        StringBuilder shown = new StringBuilder();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) shown.append(fragment.getClass().getSimpleName());
        }
        return shown.toString();
    }

    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 100 ms of looper time plus a 50 ms real sleep, so background threads
        // get wall-clock time too. The final assert checks the condition once more.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Adds each visible TextView's text followed by a newline, including empty texts.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void opensOnEachTabByInitPositionAndSwitchesByTheBottomBar() {
        // Each initPosition from 0 to 4 must open on its own tab.
        for (int position = 0; position < TABS.length; position++) {
            NewMainActivity main = open(new Intent(app, NewMainActivity.class).putExtra("initPosition", position)).get();
            assertEquals(TABS[position], shownTab(main));
        }
        // Without the extra the screen opens on the home tab.
        NewMainActivity main = open(new Intent(app, NewMainActivity.class)).get();
        assertEquals("HomeFragment", shownTab(main));
        // Every tab is reached from a different one, ending back on home.
        for (int position : new int[]{3, 1, 4, 2, 0}) {
            main.findViewById(BOTTOM[position]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(TABS[position], shownTab(main));
        }
    }

    @Test
    public void theMainScreenComesBackFromItsSavedStateAfterTheProcessWasKilled() {
        Intent intent = new Intent(app, NewMainActivity.class);
        ActivityController<NewMainActivity> before = open(intent);
        // Position 2 is the dig tab, so the saved state holds a tab other than home.
        before.get().findViewById(BOTTOM[2]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bundle state = new Bundle();
        // The bundle saved here stands for what a killed process would hand back. The new
        // controller is set up from it.
        before.saveInstanceState(state);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, intent).setup(state).get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(BOTTOM[3]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only checks that the task list is among the shown fragments after a tap on the restored
        // screen.
        assertTrue(shownTab(main), shownTab(main).contains("TaskListFragment"));
    }

    @Test
    public void signingInWithAKeyUnlocksTheCloudDiskWhichListsTheAccountsFiles() throws Exception {
        // the account already holds a folder on the backend
        String address = AESUtil.encryptEcb("YOUR_AES_KEY_16B", ADDRESS);
        String token = post("yunpan/login", "address", address).get("token").getAsString();
        // pid 0 puts Films at the top level, which the disk tab lists first.
        post("yunpan/saveDir", "address", address, "token", token, "pid", "0", "name", "Films");

        ActivityController<NewMainActivity> screen = open(new Intent(app, NewMainActivity.class).putExtra("initPosition", 1));
        NewMainActivity main = screen.get();
        View panel = main.findViewById(R.id.llDiskLogin);
        // While signed out, the disk tab shows the login panel.
        assertEquals(View.VISIBLE, panel.getVisibility());

        // a malformed key is refused: no account, the panel stays
        ((EditText) panel.findViewById(R.id.edtLginPrivateKey)).setText("0x12345");
        // The short key is refused at once: a toast, no stored address, and the panel still
        // showing.
        panel.findViewById(R.id.tvLoginBtn).performClick();
        assertEquals(app.getString(R.string.str_invalidPrivateKey), ShadowToast.getTextOfLatestToast());
        assertEquals("", KVUtils.getString("walletAdress", ""));
        assertEquals(View.VISIBLE, panel.getVisibility());

        ((EditText) panel.findViewById(R.id.edtLginPrivateKey)).setText(KEY);
        panel.findViewById(R.id.tvLoginBtn).performClick();
        // Sign-in completes later, so this polls until a token is stored.
        waitFor("signed in", () -> !KVUtils.getString("userToken", "").isEmpty());
        // the app goes back to the main screen, which stays (SINGLE_TOP) and is handed the tabs
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            // Each started intent that has a component is handed to the existing screen as a new
            // intent, as SINGLE_TOP would deliver it. Intents without a component are skipped.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) if (next.getComponent() != null) screen.newIntent(next);
        }
        // Tapping the disk tab again after the new intents makes it list the account's files.
        main.findViewById(R.id.ls_bottom_01).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor("the cloud disk lists the folder", () -> texts(main.findViewById(R.id.rvDisk)).contains("Films"));
        assertEquals(View.GONE, main.findViewById(R.id.llDiskLogin).getVisibility());
    }

    @Test
    public void aNewWalletShowsItsAddressAndExportsAKeyThatSignsInAgain() throws Exception {
        NewMainActivity main = open(new Intent(app, NewMainActivity.class).putExtra("initPosition", 1)).get();
        View panel = main.findViewById(R.id.llDiskLogin);
        // With the no-address option chosen, the login button opens the new-wallet pop showing its
        // address and key.
        panel.findViewById(R.id.rbLoginNoAddress).performClick();
        panel.findViewById(R.id.tvLoginBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        String address = ((TextView) pop.findViewById(R.id.tvCreateWalletAddress)).getText().toString();
        assertTrue(address, WalletUtils.isValidAddress(address));
        // The new wallet's address as stored, kept to compare after signing in again.
        String account = KVUtils.getString("walletAdress", "");
        // Exporting copies the key to the clipboard and, as the wait shows, also signs in.
        pop.findViewById(R.id.tvCreateWalletExportPrivateKey).performClick();
        waitFor("signed in", () -> !KVUtils.getString("userToken", "").isEmpty());
        String key = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // The clipboard must hold exactly the key text the pop shows.
        assertEquals(((TextView) pop.findViewById(R.id.tvCreateWalletPrivateKey)).getText().toString(), key);

        // signed out, the exported key (pasted) signs in to the same account
        Controls.INSTANCE.logOut();
        NewMainActivity again = open(new Intent(app, NewMainActivity.class).putExtra("initPosition", 1)).get();
        View login = again.findViewById(R.id.llDiskLogin);
        // Paste fills the key field from the clipboard, which still holds the exported key.
        login.findViewById(R.id.imgLoginPaste).performClick();
        login.findViewById(R.id.tvLoginBtn).performClick();
        // Checked without waiting, so the address must be stored as soon as the login button is
        // tapped.
        assertEquals(account, KVUtils.getString("walletAdress", ""));
    }

    /** The next screen the app started (permission requests aside). */
    private Intent nextScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next.getComponent() == null) next = shadowOf(app).getNextStartedActivity();
        return next;
    }

    /** Posts a form to the backend stand-in and gives its reply's data. */
    private JsonObject post(String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // Form arguments alternate field name and value.
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(backend.url() + "/api/" + path).post(body.build()).build()).execute()) {
            // Only object-valued data is returned; an array or missing data gives null.
            JsonElement data = JsonParser.parseString(response.body().string()).getAsJsonObject().get("data");
            return data != null && data.isJsonObject() ? data.getAsJsonObject() : null;
        }
    }

    @Test
    public void deepLinksAreTheAppsAndOpenTheirScreens() {
        Intent share = new Intent(Intent.ACTION_VIEW, Uri.parse("https://files.example/?shareInfo=abc123"));
        Intent invite = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/share/?v=1&address=0x90f8bf6a479f320ead074411a4b0e7944ea8c9c1"));
        // Limiting each intent to this package makes the resolver answer from the app's own intent
        // filters.
        assertEquals(NewMainActivity.class.getName(), app.getPackageManager().resolveActivity(share.setPackage(app.getPackageName()), 0).activityInfo.name);
        assertEquals(WelfareCentreActivity.class.getName(), app.getPackageManager().resolveActivity(invite.setPackage(app.getPackageName()), 0).activityInfo.name);

        // The shareInfo query parameter makes the main screen start the task share screen with the
        // value as its extra.
        open(share);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TaskShareInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("abc123", next.getStringExtra("shareInfo"));

        // a share link handed over as downInfo: its pop, then the disk share's screen
        NewMainActivity main = open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://files.example/?downInfo="
                + Uri.encode("https://files.example/share-file?code=AB12")))).get();
        // 600 ms of looper time lets the share pop show before its button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tvToViewShareBtn).performClick();
        next = nextScreen();
        assertEquals(ShareInfoActivity.class.getName(), next.getComponent().getClassName());
        // The code parameter of the link inside downInfo becomes the diskCode extra.
        assertEquals("AB12", next.getStringExtra("diskCode"));

        // A plain hex address opens the screen on the dig tab.
        Intent inviter = new Intent(Intent.ACTION_VIEW, Uri.parse("https://files.example/?address=0x90f8bf6a479f320ead074411a4b0e7944ea8c9c1"));
        assertEquals("DigFragment", shownTab(open(inviter).get()));
        // the app's own invite link carries the stored address, Base64, here with a '+'
        String stored = AESUtil.encryptEcb("YOUR_AES_KEY_16B", "0xcd44f1c26b715a214271a330c630db6547112e50");
        // The encrypted value goes into the query unencoded. The stored parent address must equal
        // it exactly, '+' included.
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://files.example/?address=" + stored)));
        assertEquals(stored, WConstant.INSTANCE.getParentAddress());
    }

    @Test
    public void aMagnetLinkOnTheClipboardOpensTheAddTaskPopAndAShareLinkItsSharePop() throws Exception {
        // Stored as a signed-in user has them, before the screen opens.
        KVUtils.put("walletAdress", "signed-in");
        KVUtils.put("userToken", "token");
        String magnet = "magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567&dn=film";
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, magnet));
        NewMainActivity main = open(new Intent(app, NewMainActivity.class)).get();
        // The magnet pop appears after window focus is given here by hand and the looper idles.
        main.onWindowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        EditText url = pop.findViewById(R.id.edtAddTaskUrl);
        assertNotNull(url);
        // The add-task pop's URL field is prefilled with the whole magnet link.
        assertEquals(magnet, url.getText().toString());

        // a share link on the clipboard: the share pop at the start, which opens the task share
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "https://files.example/share-file-locad?code=XY12"));
        open(new Intent(app, NewMainActivity.class));
        // No focus call this time: the share pop comes from start-up after 600 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tvToViewShareBtn).performClick();
        Intent next = nextScreen();
        assertEquals(TaskShareInfoActivity.class.getName(), next.getComponent().getClassName());
        // The code from a share-file-locad link becomes the shareCode extra, unlike the diskCode
        // that the downInfo link produces.
        assertEquals("XY12", next.getStringExtra("shareCode"));
    }
}
