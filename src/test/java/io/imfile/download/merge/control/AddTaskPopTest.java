/*
 * Tests drive the app's add-task pop through Robolectric. The main activity opens on a tab, and a
 * tap on an add button shows either the sign-in pop (when signed out) or the add-task pop, whose
 * link is handed to the bt, ed2k or http engine. A fresh UserScreens is built before each test and
 * supplies the backend, a local file server that honours Range, and a loopback seeder. After each
 * test, every torrent, ed2k transfer and Aria task is removed with its files, then the servers are
 * stopped. Results are checked through the rows of the transfers list and the bytes written to
 * disk.
 */
package io.imfile.download.merge.control;

import static io.imfile.download.merge.control.UserScreens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;
import java.util.Scanner;

import io.imfile.download.R;
import io.imfile.download.core.TorrentEngine;
import io.imfile.download.core.model.data.TorrentInfo;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.emule.transfers.Transfer;
import io.imfile.download.emule.util.Engine;
import io.imfile.download.merge.ui.NewMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 12: the add-task pop (PopControl.createAddDownTaskPop) from the home and transfers tabs' add buttons. */
@RunWith(RobolectricTestRunner.class)
public class AddTaskPopTest {
    /**
     * A fresh directory per test; the bt seeding client reads its movie files from a folder made
     * here.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private UserScreens screens;

    @Before
    public void setUp() throws Exception {
        // Building UserScreens points the app at a new backend, grants storage, logs any earlier
        // session out and starts the file server, so each test begins signed out.
        screens = new UserScreens();
    }

    @After
    public void tearDown() throws Exception {
        // The engines are reached through shared instances, so their tasks would carry into the
        // next test; each is removed with its files (true) before screens.stop closes the servers.
        TorrentEngine engine = TorrentEngine.getInstance(screens.app);
        for (TorrentInfo info : engine.getTorrentInfoList()) {
            engine.deleteTorrent(info.getInfoHash(), true);
        }
        for (Transfer transfer : Engine.instance().getTransfers()) {
            transfer.remove(true);
        }
        Controls.INSTANCE.getAriaControl().removeAllTask(true);
        screens.stop();
    }

    /**
     * The "initPosition" extra picks the tab the activity opens on. Idling a full second lets the
     * guide that appears after half a second show first, so that popup() after a later tap finds
     * the pop that the tap opened.
     */
    private NewMainActivity open(int tab) throws InterruptedException {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class,
                new Intent().putExtra("initPosition", tab)).setup().get();
        // the first-run guide shows after half a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    @Test
    public void signedOutALinkAsksForSignInThenIsPastedAndEmptyAndFtpLinksAreRefused() throws Exception {
        // The link is put on the clipboard before the activity opens; the assertion after sign-in
        // shows that the add-task pop prefills its url field from it.
        String link = screens.file("/docs/alpha.pdf", 1000);
        ClipboardManager clipboard = (ClipboardManager) screens.app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
        NewMainActivity main = open(0);
        View add = main.findViewById(R.id.imgAddTask);

        // Signed out, the add button opens the sign-in pop (private-key field, no url field)
        // instead of the add-task pop.
        add.performClick();
        View login = screens.popup();
        assertNotNull(login.findViewById(R.id.edtLginPrivateKey));
        assertNull(login.findViewById(R.id.edtAddTaskUrl));
        screens.signIn();

        add.performClick();
        View pop = screens.popup();
        EditText url = pop.findViewById(R.id.edtAddTaskUrl);
        assertEquals(link, url.getText().toString());
        // The prefilled link is cleared, so "download now" must refuse with the empty-link toast;
        // the mobile-data prompt is confirmed only if it shows.
        url.setText("");
        pop.findViewById(R.id.tvAddTaskDwonNow).performClick();
        View prompt = screens.popup();
        if (prompt.findViewById(R.id.tvDownPromptConfirm) != null) {
            prompt.findViewById(R.id.tvDownPromptConfirm).performClick();
        }
        assertEquals(main.getString(R.string.str_qxsrljdz), ShadowToast.getTextOfLatestToast());

        // Aria's FTP and SFTP components are not served: such links are refused like any unknown link
        for (String ftp : new String[] {"ftp://127.0.0.1/docs/alpha.pdf", "sftp://127.0.0.1/docs/alpha.pdf"}) {
            // Each link goes through the full add flow with the phone as target, and the latest
            // toast must be the invalid-url message.
            screens.addTask(add, ftp, true);
            assertEquals(main.getString(R.string.please_enter_valid_url), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void magnetEd2kAndHttpLinksStartInTheirEngines() throws Exception {
        // 200,000 bytes from a fixed seed (3); seed writes them as movie/a.bin next to a one-byte
        // b.bin and returns a magnet link to the loopback seeder.
        byte[] movie = new byte[200_000];
        new Random(3).nextBytes(movie);
        String magnet = screens.seed(tmp.newFolder("seed"), movie);
        // No peer serves this ed2k link, so it is only expected to appear as a row; it is added
        // without choosing the phone and never waited on to finish.
        String ed2k = "ed2k://|file|Big%20Buck%20Bunny.avi|3654957056|0123456789abcdef0123456789abcdef|/";
        String http = screens.file("/docs/report.pdf", 150_000);
        NewMainActivity home = open(0);
        home.findViewById(R.id.imgAddTask).performClick();
        // Sign-in is reached through the home tab's add button, since that pop shows while signed
        // out.
        screens.signIn();
        // signed in, the app opens its main screen again; the user goes to the transfers tab
        Intent again = shadowOf(screens.app).getNextStartedActivity();
        // Started intents are taken in order until one targets NewMainActivity, skipping any other
        // screens launched on the way.
        while (!NewMainActivity.class.getName().equals(again.getComponent().getClassName())) {
            again = shadowOf(screens.app).getNextStartedActivity();
        }
        // The controller is kept so the activity's lifecycle can be driven later, when the test
        // leaves the app twice.
        ActivityController<NewMainActivity> screen = Robolectric.buildActivity(NewMainActivity.class, again).setup();
        NewMainActivity main = screen.get();
        // Taps the third bottom tab; the idle lets the tab switch finish so its add button can be
        // found.
        main.findViewById(R.id.ls_bottom_03).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View add = main.findViewById(R.id.iv_list_task_add);

        screens.addTask(add, magnet, true);
        screens.addTask(add, ed2k, false);
        screens.addTask(add, http, true);

        RecyclerView list = main.findViewById(R.id.in_task).findViewById(R.id.recyclerView);
        // Waits until the bt and http rows are done; the ed2k row only has to exist.
        waitFor("three rows, the bt and http ones done", () -> finished(list, "movie")
                && row(list, "Big Buck Bunny.avi") != null && finished(list, "report.pdf"));
        // The torrent's root folder "movie" is recreated under the engine's download path, so
        // a.bin must match the seeded bytes exactly.
        File bt = new File(TorrentEngine.getInstance(screens.app).getDownloadPath(), "movie/a.bin");
        assertArrayEquals(movie, Files.readAllBytes(bt.toPath()));
        // Aria's entity for the url gives the path it saved to, which is compared with the bytes
        // the file server holds for that path.
        File file = new File(Aria.download(this).getFirstDownloadEntity(http).getFilePath());
        assertArrayEquals(screens.served("/docs/report.pdf"), Files.readAllBytes(file.toPath()));

        // leaving the app twice reports the bt session's traffic once (the backend adds each report)
        TorrentEngine engine = TorrentEngine.getInstance(screens.app);
        // The session must count the whole movie before the app is left, or the reported total
        // could be compared too early.
        waitFor("the session counts the movie", () -> engine.getSessionStats().totalDownload >= movie.length);
        // Each idle advances the looper 100 ms and sleeps 50 ms, so 15 rounds give the app time to
        // settle before it is left.
        for (int i = 0; i < 15; i++) UserScreens.idle();
        // pause and stop make the first leave; restart and resume return; the later pause and stop
        // make the second leave. If both leaves reported the full session, the backend's sum would
        // be double and the wait below would fail.
        screen.pause().stop().restart().resume();
        for (int i = 0; i < 15; i++) UserScreens.idle();
        screen.pause().stop();
        waitFor("the traffic reported once", () -> reportedDownload() == engine.getSessionStats().totalDownload);
    }

    /** The total download the backend keeps for the app's traffic reports. */
    private long reportedDownload() {
        // The "\\A" delimiter makes next() return the whole response as one token; the count is
        // read from data.down. IOException is rethrown as AssertionError so the method fits inside
        // a BooleanSupplier lambda.
        try (Scanner in = new Scanner(new URL(screens.backend.url() + "/api/flow/t").openStream(), "UTF-8")) {
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject().getAsJsonObject("data").get("down").getAsLong();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Only the children currently attached to the RecyclerView are searched, so a row scrolled out
     * of view is not found; null when no attached row shows that name.
     */
    static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(R.id.tvTransferName);
            if (text != null && name.contentEquals(text.getText())) {
                return row;
            }
        }
        return null;
    }

    /** A done row shows no second info line (no speed, no state). */
    static boolean finished(RecyclerView list, String name) {
        View row = row(list, name);
        // A missing row counts as not finished.
        return row != null && ((TextView) row.findViewById(R.id.tvTransferInfo1)).getText().length() == 0;
    }
}
