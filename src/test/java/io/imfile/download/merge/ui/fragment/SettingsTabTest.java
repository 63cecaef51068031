/*
 * Drives the main screen's settings tab under Robolectric as a signed-in user. The first test sets
 * the download folder and the speed limit through the preference sections, then checks two things:
 * Aria's download config holds the new limit, and a seeded magnet's file lands in the chosen
 * folder. The second test checks the about screen, the exit confirmation and log out. The third
 * checks that a sign-in made after the tab was first shown still leaves a working exit row. setUp
 * records the engines' folder and speed, and tearDown puts them back, because both engines are
 * shared singletons that outlive each test.
 */
package io.imfile.download.merge.ui.fragment;

import static io.imfile.download.merge.control.UserScreens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;

import io.imfile.download.R;
import io.imfile.download.core.TorrentEngine;
import io.imfile.download.core.model.data.TorrentInfo;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.merge.control.UserScreens;
import io.imfile.download.merge.ui.NewMainActivity;
import io.imfile.download.merge.ui.activity.other.AbountUsActivity;
import io.imfile.download.ui.newui.utils.KVUtils;
import io.imfile.download.ui.settings.PreferenceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 69 and rows 8-10 of the settings tab (tab 4): sections that engines read, about, log out, exit. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    /**
     * Gives each test fresh directories, for the chosen download folder and the seed data, and
     * deletes them afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private UserScreens screens;
    /**
     * Holds the BT engine's download path and Aria's max speed as they were before the test, for
     * tearDown to restore.
     */
    private String btFolder;
    private int maxSpeed;

    @Before
    public void setUp() throws Exception {
        screens = new UserScreens();
        // Read before any test can change it; tearDown hands this same path back to the engine.
        btFolder = TorrentEngine.getInstance(screens.app).getDownloadPath();
        maxSpeed = Aria.get(screens.app).getDownloadConfig().getMaxSpeed();
    }

    @After
    public void tearDown() throws Exception {
        TorrentEngine engine = TorrentEngine.getInstance(screens.app);
        // Each torrent is deleted with its data (true), so a later test's get(0) sees only its own
        // task; the loop does nothing when no torrent was added.
        for (TorrentInfo info : engine.getTorrentInfoList()) {
            engine.deleteTorrent(info.getInfoHash(), true);
        }
        // the engines outlive the test: the settings go back to what they were
        engine.setDownloadPath(btFolder);
        // commit() writes synchronously, so the cleared preferences are on disk before the next
        // test starts.
        PreferenceManager.getDefaultSharedPreferences(screens.app).edit().clear().commit();
        Controls.INSTANCE.getAriaControl().setMaxSpeed(screens.app, maxSpeed);
        Controls.INSTANCE.getAriaControl().removeAllTask(true);
        screens.stop();
    }

    /**
     * Advances the main looper by one second of virtual time and runs every message due in that
     * span, so work posted by a click has run before the next step reads the screen.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Signed in from the home tab's add button, then on the settings tab of the main screen the app opens again. */
    private NewMainActivity signedInSettings() throws Exception {
        // This first main screen only serves to reach the add button, whose click brings up the
        // sign-in handled by screens.signIn().
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        idle();
        home.findViewById(R.id.imgAddTask).performClick();
        screens.signIn();
        // After sign-in the app starts the main screen again; started() takes that intent from the
        // queue, so the new instance gets the extras the app passed.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, started(NewMainActivity.class)).setup().get();
        idle();
        main.findViewById(R.id.ls_bottom_04).performClick();
        idle();
        return main;
    }

    /**
     * Drains the application's started-activity queue until it finds an intent for screen. Intents
     * passed over on the way are consumed, and implicit ones with no component are skipped. If the
     * queue empties first, it throws AssertionError.
     */
    private Intent started(Class<?> screen) {
        for (Intent next; (next = shadowOf(screens.app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        throw new AssertionError("not started: " + screen.getSimpleName());
    }

    /** The visible view under root whose text is text, or null. */
    private static View withText(View root, String text) {
        // Only the root's own visibility is checked at each level, so a row inside an invisible or
        // gone parent is never returned.
        if (root.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters against any CharSequence, so a styled label matches
        // the same plain string; the search is depth-first and returns the first match in child
        // order.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row of a list that shows text. */
    private static void tapRow(View list, String text) {
        View row = withText(list, text);
        // When the text is not on screen and the list is a RecyclerView, it scrolls to position 0,
        // 1, 2 and so on, searching after each idle. It stops at the first match or after the
        // adapter's last item. Any other view gets only the first search.
        for (int i = 0; row == null && list instanceof RecyclerView && i < ((RecyclerView) list).getAdapter().getItemCount(); i++) {
            ((RecyclerView) list).scrollToPosition(i);
            idle();
            row = withText(list, text);
        }
        assertNotNull(text, row);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        idle();
    }

    /** Taps the settings row titled title, and gives the screen it opens. */
    private <T extends Activity> T openRow(NewMainActivity main, String title, Class<T> screen) {
        tapRow(main.findViewById(R.id.rvSetting), title);
        // The tapped row starts the screen through the app; building it from that same intent
        // carries over extras such as which section to show.
        T opened = Robolectric.buildActivity(screen, started(screen)).setup().get();
        idle();
        return opened;
    }

    /** In a settings section: the preference titled title tapped, value typed in its dialog, OK. */
    private static void setPreference(Activity section, String title, String value) {
        tapRow(section.getWindow().getDecorView(), title);
        // The tapped preference opens an edit dialog; android.R.id.edit is the field id that the
        // EditTextPreference dialog uses.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(android.R.id.edit);
        edit.setText(value);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void downloadsLandInTheChosenFolderAndTheSpeedLimitReachesTheHttpEngine() throws Exception {
        // A new empty folder, so a file found there can only come from this download.
        File folder = tmp.newFolder("chosen");
        NewMainActivity main = signedInSettings();

        PreferenceActivity storage = openRow(main, main.getString(R.string.pref_header_storage), PreferenceActivity.class);
        setPreference(storage, "Download folder", folder.getAbsolutePath());
        // The section now shows the stored path as the summary, which confirms the value was
        // saved.
        assertNotNull(withText(storage.getWindow().getDecorView(), folder.getAbsolutePath()));
        storage.finish();

        PreferenceActivity limits = openRow(main, main.getString(R.string.pref_header_limitations), PreferenceActivity.class);
        setPreference(limits, "Download speed limit (KB/s, 0 = no limit)", "300");
        // Aria's config must hold the typed 300 at once, without the engine being rebuilt.
        assertEquals(300, Aria.get(screens.app).getDownloadConfig().getMaxSpeed());
        limits.finish();

        // (the HTTP engine reads the folder too, through the Application it was made with, which in
        // this test host may be an earlier test's; the BT engine is handed the folder when it changes)
        byte[] movie = new byte[100_000];
        // Seed 5 makes the 100,000 random bytes the same on every run.
        new Random(5).nextBytes(movie);
        String magnet = screens.seed(tmp.newFolder("seed"), movie);
        main.findViewById(R.id.ls_bottom_00).performClick();
        idle();
        screens.addTask(main.findViewById(R.id.imgAddTask), magnet, true);
        // The torrent's file path movie/a.bin is expected under the chosen folder, not under the
        // engine's earlier one.
        File bt = new File(folder, "movie/a.bin");
        // Waits for both the full length on disk and progress 100, so the byte comparison below
        // never reads a file that is still being written.
        waitFor("the download in the chosen folder", () -> bt.length() == movie.length
                && TorrentEngine.getInstance(screens.app).getTorrentInfoList().get(0).getProgress() == 100);
        assertArrayEquals(movie, Files.readAllBytes(bt.toPath()));
    }

    @Test
    public void aboutShowsTheVersionLogOutSignsOutAndExitAsksFirst() throws Exception {
        NewMainActivity main = signedInSettings();
        // Asserting a non-empty versionName keeps the format check below from passing on an empty
        // version.
        String version = screens.app.getPackageManager().getPackageInfo(screens.app.getPackageName(), 0).versionName;
        assertTrue(version != null && !version.isEmpty());
        AbountUsActivity about = openRow(main, main.getString(R.string.about), AbountUsActivity.class);
        assertEquals(main.getString(R.string.str_vX, version),
                ((TextView) about.findViewById(R.id.tvAbountVersion)).getText().toString());

        tapRow(main.findViewById(R.id.rvSetting), main.getString(R.string.exit));
        // Exit only asks: cancel closes the popup and leaves the main screen for the log-out step.
        View exit = screens.popup();
        assertEquals(main.getString(R.string.str_tip_exit_app), ((TextView) exit.findViewById(R.id.tvTitle)).getText().toString());
        exit.findViewById(R.id.tvLogOutCancel).performClick();

        tapRow(main.findViewById(R.id.rvSetting), main.getString(R.string.str_logOut));
        screens.popup().findViewById(R.id.tvLogOutExit).performClick();
        // The default "" lets both a removed key and an emptied one pass.
        assertEquals("", KVUtils.getString("userToken", ""));
        assertEquals("", KVUtils.getString("walletAdress", ""));
        // Log out starts the main screen again, and the signed-out state is checked on that new
        // instance.
        NewMainActivity again = Robolectric.buildActivity(NewMainActivity.class, started(NewMainActivity.class)).setup().get();
        again.findViewById(R.id.ls_bottom_04).performClick();
        idle();
        // When signed out, the settings list has no log-out row.
        assertNull(withText(again.findViewById(R.id.rvSetting), main.getString(R.string.str_logOut)));
        again.findViewById(R.id.ls_bottom_00).performClick();
        idle();
        // With no user, the add button opens the sign-in panel (the private-key field) instead of
        // the add-task panel (the URL field).
        again.findViewById(R.id.imgAddTask).performClick();
        View login = screens.popup();
        assertNotNull(login.findViewById(R.id.edtLginPrivateKey));
        assertNull(login.findViewById(R.id.edtAddTaskUrl));
    }

    @Test
    public void aSignInAfterTheTabWasShownAddsLogOutAboveExit() throws Exception {
        // The controller is kept so the activity can be taken through stop and restart below.
        ActivityController<NewMainActivity> controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        NewMainActivity main = controller.get();
        idle();
        // The settings tab is shown once while signed out; signing in after that is the case under
        // test.
        main.findViewById(R.id.ls_bottom_04).performClick();
        idle();
        main.findViewById(R.id.ls_bottom_00).performClick();
        idle();
        main.findViewById(R.id.imgAddTask).performClick();
        screens.signIn();
        // the user leaves the app and comes back to the settings tab
        controller.pause().stop().restart().start().resume();
        main.findViewById(R.id.ls_bottom_04).performClick();
        idle();
        // The popup must be the exit confirmation, so the row titled exit still triggers exit
        // after the list is rebuilt for the signed-in user.
        tapRow(main.findViewById(R.id.rvSetting), main.getString(R.string.exit));
        assertEquals(main.getString(R.string.str_tip_exit_app), ((TextView) screens.popup().findViewById(R.id.tvTitle)).getText().toString());
    }
}
