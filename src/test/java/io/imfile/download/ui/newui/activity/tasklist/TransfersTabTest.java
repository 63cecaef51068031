/*
 * Exercises the Transfers tab of the main screen over two HTTP downloads. One is small and
 * finishes early; the other is large and is expected to finish only after screens.release is
 * counted down. With both rows in place, the test checks the remaining-downloads count, the status
 * sub-tabs, pause and resume on one row, and stop-all and start-all. It then drives the sort
 * pop-up: name order both ways, an added-time filter that leaves no rows, and a reset.
 * sortAndFilter opens the pop-up and taps the rows for each sort step.
 */
package io.imfile.download.ui.newui.activity.tasklist;

import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.idle;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.names;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.row;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.text;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import io.imfile.download.R;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.merge.ui.NewMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Transfers tab (tab 3): the list over the engines' tasks, pause/resume, start/stop all, sort and filter. */
@RunWith(RobolectricTestRunner.class)
public class TransfersTabTest {
    private TaskScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new TaskScreens();
    }

    @After
    public void tearDown() throws Exception {
        screens.stop();
    }

    @Test
    public void listShowsTheTasksByStatePausesResumesStopsAllAndSorts() throws Exception {
        // 2,000,000 bytes is twenty times 100,000, so alpha.pdf is done while zulu.bin is still
        // running, and the state-based checks below rely on that.
        String done = screens.file("/docs/alpha.pdf", 100_000);
        String slow = screens.file("/slow/zulu.bin", 2_000_000);
        NewMainActivity main = screens.open(NewMainActivity.class, new Intent().putExtra("initPosition", 3));
        Controls.INSTANCE.startDown(main, done, null, 1, (code, msg) -> { });
        Controls.INSTANCE.startDown(main, slow, null, 1, (code, msg) -> { });
        View tab = main.findViewById(R.id.in_task);
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // A finished row shows an empty tvTransferInfo1. The running row is recognised by the text
        // "I ^" in its tvTransferInfo0.
        waitFor("both rows", () -> row(list, R.id.tvTransferName, "alpha.pdf") != null
                && row(list, R.id.tvTransferName, "zulu.bin") != null
                && text(row(list, R.id.tvTransferName, "alpha.pdf"), R.id.tvTransferInfo1).isEmpty()
                && text(row(list, R.id.tvTransferName, "zulu.bin"), R.id.tvTransferInfo0).contains("I ^"));
        // With one task finished and one running, the count line shows the remaining-downloads
        // string with 1.
        assertEquals(main.getString(R.string.str_download_surplus, "1"), text(tab, R.id.tvDowningNum));
        TabLayout tabs = main.findViewById(R.id.tab_layout);

        // Sub-tab 1 must list only the running task and sub-tab 2 only the finished one. On
        // sub-tab 2 the count line switches to the success string and start-all is hidden.
        tabs.getTabAt(1).select();
        waitFor("downloading tab", () -> "zulu.bin".equals(names(list, R.id.tvTransferName)));
        tabs.getTabAt(2).select();
        waitFor("downloaded tab", () -> "alpha.pdf".equals(names(list, R.id.tvTransferName)));
        assertEquals(main.getString(R.string.str_download_success_num, "1"), text(tab, R.id.tvDowningNum));
        assertEquals(View.GONE, tab.findViewById(R.id.tvAllStart).getVisibility());
        tabs.getTabAt(0).select();
        // On the all sub-tab the two rows may come in either order, so only the number of names is
        // checked.
        waitFor("all tab", () -> names(list, R.id.tvTransferName).split(" ").length == 2);

        // The same status button both pauses and resumes. After a pause it reads the download
        // label and the info line reads paused; after the second tap it reads the pause action
        // again.
        row(list, R.id.tvTransferName, "zulu.bin").findViewById(R.id.tvTransferStatus).performClick();
        waitFor("paused", () -> main.getString(R.string.str_paused).equals(
                text(row(list, R.id.tvTransferName, "zulu.bin"), R.id.tvTransferInfo1)));
        assertEquals(main.getString(R.string.str_download), text(row(list, R.id.tvTransferName, "zulu.bin"), R.id.tvTransferStatus));
        row(list, R.id.tvTransferName, "zulu.bin").findViewById(R.id.tvTransferStatus).performClick();
        waitFor("resumed", () -> main.getString(R.string.pause_torrent_menu_action).equals(
                text(row(list, R.id.tvTransferName, "zulu.bin"), R.id.tvTransferStatus)));

        // Only zulu.bin is checked, since alpha.pdf has already finished and has nothing to stop.
        tab.findViewById(R.id.tvAllStop).performClick();
        waitFor("all stopped", () -> main.getString(R.string.str_paused).equals(
                text(row(list, R.id.tvTransferName, "zulu.bin"), R.id.tvTransferInfo1)));
        // Aria drops an all-tasks command that comes within half a second of the one before, as a double tap
        Thread.sleep(600);
        tab.findViewById(R.id.tvAllStart).performClick();
        waitFor("all started", () -> main.getString(R.string.pause_torrent_menu_action).equals(
                text(row(list, R.id.tvTransferName, "zulu.bin"), R.id.tvTransferStatus)));
        // zulu.bin is expected to finish only after this countdown; the remaining count then drops
        // to 0.
        screens.release.countDown();
        waitFor("finished", () -> text(row(list, R.id.tvTransferName, "zulu.bin"), R.id.tvTransferInfo1).isEmpty());
        assertEquals(main.getString(R.string.str_download_surplus, "0"), text(tab, R.id.tvDowningNum));

        // Sort row 1 with time row 0 orders by name. Choosing the same sort row again flips the
        // order: "alpha.pdf zulu.bin" becomes "zulu.bin alpha.pdf".
        sortAndFilter(main, 1, 0);
        waitFor("by name, a to z", () -> "alpha.pdf zulu.bin".equals(names(list, R.id.tvTransferName)));
        sortAndFilter(main, 1, 0);
        waitFor("by name, z to a", () -> "zulu.bin alpha.pdf".equals(names(list, R.id.tvTransferName)));
        // Time row 2 keeps only tasks added yesterday, and both tasks were added during this test,
        // so the list empties. The remaining count is then found by searching the whole screen's
        // text.
        sortAndFilter(main, 1, 2);
        waitFor("none added yesterday", () -> names(list, R.id.tvTransferName).isEmpty());
        assertTrue(TaskScreens.screen(main).contains(main.getString(R.string.str_download_surplus, "0")));
        // Reset followed by complete must bring back the default view, all tasks by date added, so
        // both rows return.
        main.findViewById(R.id.iv_list_task_px).performClick();
        idle();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.imgPopScreenReset).performClick();
        pop.findViewById(R.id.imgPopScreenComplete).performClick();
        waitFor("reset: all, by date added", () -> names(list, R.id.tvTransferName).split(" ").length == 2);
    }

    /** Opens the sort pop, taps sort row sortRow and added-time row timeRow, then "complete". */
    private static void sortAndFilter(NewMainActivity main, int sortRow, int timeRow) throws Exception {
        // The pop-up is found as the latest PopupWindow that Robolectric recorded for the
        // application. It is read after idle(), so it is the window this tap opened.
        main.findViewById(R.id.iv_list_task_px).performClick();
        idle();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView sort = pop.findViewById(R.id.rvPopSort);
        RecyclerView time = pop.findViewById(R.id.rvAddTime);
        // Both lists must hold six rows before any row is tapped. If tapped earlier, getChildAt
        // would return null for a row that is not bound yet.
        waitFor("pop rows", () -> sort.getChildCount() == 6 && time.getChildCount() == 6);
        // Rows are picked by child position, so reordering the pop-up's options changes what rows
        // 0, 1 and 2 mean here.
        sort.getChildAt(sortRow).findViewById(R.id.rbScreenSort).performClick();
        time.getChildAt(timeRow).findViewById(R.id.rbScreenAddTime).performClick();
        pop.findViewById(R.id.imgPopScreenComplete).performClick();
        idle();
    }
}
