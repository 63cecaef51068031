/*
 * Builds a task list with three HTTP downloads: a video and a PDF that finish, and a larger PDF
 * started after them that is still running. The first test checks three taps: the finished PDF
 * opens via ACTION_VIEW through the app's file provider, play on the video starts the video
 * activity with its path, and the unfinished file only shows a toast. The second test checks that
 * the local search finds both PDFs, deletes nothing while nothing is selected, and deletes the
 * selected task together with its file. setUp drains the started-activity queue, so each test
 * reads only the intents it caused.
 */
package io.imfile.download.ui.newui.activity.tasklist;

import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.idle;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.names;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.row;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import io.imfile.download.R;
import io.imfile.download.core.model.data.TorrentInfo;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.merge.ui.NewMainActivity;
import io.imfile.download.merge.ui.activity.search.SearchLocalActivity;
import io.imfile.download.ui.video.CustomVideoViewActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Open a finished file, play a video, and search the local tasks (select, delete with the file). */
@RunWith(RobolectricTestRunner.class)
public class OpenAndSearchTest {
    private TaskScreens screens;
    private NewMainActivity main;
    private RecyclerView list;
    private String lecture;
    private String paper;
    private String draft;

    @Before
    public void setUp() throws Exception {
        screens = new TaskScreens();
        // Each call returns the URL a download is started with; draft's 1,000,000 bytes keep it
        // running while the tests act.
        lecture = screens.file("/talks/lecture.mp4", 90_000);
        paper = screens.file("/docs/paper.pdf", 60_000);
        draft = screens.file("/slow/draft.pdf", 1_000_000);
        main = screens.open(NewMainActivity.class, new Intent().putExtra("initPosition", 3));
        for (String url : new String[]{lecture, paper}) {
            // Only the first two start here.
            Controls.INSTANCE.startDown(main, url, null, 1, (code, msg) -> { });
        }
        list = main.findViewById(R.id.in_task).findViewById(R.id.recyclerView);
        File saved = new File(Controls.INSTANCE.getSaveDirPath(main), "paper.pdf");
        // the third starts once these are done: Aria stops the oldest running task when a task
        // comes while as many run as it allows
        waitFor("two finished", () -> saved.length() == 60_000 && row(list, R.id.tvTransferName, "lecture.mp4") != null
                && TaskScreens.text(row(list, R.id.tvTransferName, "paper.pdf"), R.id.tvTransferInfo1).isEmpty());
        // Started only after both have finished, so Aria has no running task to stop for it.
        Controls.INSTANCE.startDown(main, draft, null, 1, (code, msg) -> { });
        // An empty first info line on the paper row stands for finished; draft only needs a row.
        waitFor("two finished, one under way", () -> saved.length() == 60_000
                && row(list, R.id.tvTransferName, "lecture.mp4") != null && row(list, R.id.tvTransferName, "draft.pdf") != null
                && TaskScreens.text(row(list, R.id.tvTransferName, "paper.pdf"), R.id.tvTransferInfo1).isEmpty());
        while (shadowOf(screens.app).getNextStartedActivity() != null) ;
    }

    @After
    public void tearDown() throws Exception {
        screens.stop();
    }

    @Test
    public void finishedFileOpensInAnotherAppVideoPlaysAndUnfinishedFileDoesNotOpen() throws Exception {
        // A tap on a finished, non-video row should hand the file to another app.
        row(list, R.id.tvTransferName, "paper.pdf").performClick();
        idle();
        Intent open = shadowOf(screens.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // The content URI comes from the app's FileProvider authority, not from a file path.
        assertEquals(screens.app.getPackageName() + ".fileProvider", open.getData().getAuthority());
        assertTrue(open.getData().toString(), open.getData().getPath().endsWith("/paper.pdf"));

        View video = row(list, R.id.tvTransferName, "lecture.mp4");
        // Video rows label their play button with the play-immediately string.
        assertEquals(main.getString(R.string.str_playImmediately), TaskScreens.text(video, R.id.tvTransferPlay));
        video.findViewById(R.id.tvTransferPlay).performClick();
        Intent play = shadowOf(screens.app).getNextStartedActivity();
        assertEquals(CustomVideoViewActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the same string the task was started with.
        assertEquals(lecture, play.getStringExtra("videoPath"));

        row(list, R.id.tvTransferName, "draft.pdf").performClick();
        idle();
        // An unfinished file starts nothing and shows the file-not-finished toast instead.
        assertNull(shadowOf(screens.app).getNextStartedActivity());
        assertEquals(main.getString(R.string.str_file_unSuccess), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFindsTasksByNameAndDeletesTheSelectedWithItsFile() throws Exception {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The search icon is tapped on tab 1 after that tab is selected.
        main.findViewById(R.id.iv_list_task_search).performClick();
        // The main screen's controller is paused and stopped as if covered by the new screen, and
        // kept so it can be resumed at the end.
        ActivityController<?> covered = screens.opened.get(0).pause().stop();
        Intent search = shadowOf(screens.app).getNextStartedActivity();
        SearchLocalActivity searcher = screens.open(SearchLocalActivity.class, search);
        EditText query = searcher.findViewById(R.id.edtSearchLocal);
        // Upper-case "PDF" must match paper.pdf and draft.pdf and leave out lecture.mp4.
        query.setText("PDF");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = searcher.findViewById(R.id.rvSearchLocal);
        // names() joins the row names with spaces, so two words means exactly two rows.
        waitFor("the two pdf files", () -> names(found, R.id.tv_task_name).split(" ").length == 2
                && row(found, R.id.tv_task_name, "paper.pdf") != null && row(found, R.id.tv_task_name, "draft.pdf") != null);

        // If delete with nothing selected opened a popup, the latest popup would differ from this
        // one.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        searcher.findViewById(R.id.tvLocalDelete).performClick();
        idle();
        assertSame("nothing selected, nothing to delete", before, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // The state icon selects the row, and the bottom bar with delete then shows.
        row(found, R.id.tv_task_name, "paper.pdf").findViewById(R.id.iv_list_task_state).performClick();
        assertEquals(View.VISIBLE, searcher.findViewById(R.id.llSearchLocalBottom).getVisibility());
        searcher.findViewById(R.id.tvLocalDelete).performClick();
        idle();
        // Confirms in the popup that delete opened.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure).performClick();
        File saved = new File(Controls.INSTANCE.getSaveDirPath(main), "paper.pdf");
        waitFor("file deleted", () -> !saved.exists());
        // Only draft.pdf may remain in the results.
        waitFor("row gone: " + names(found, R.id.tv_task_name), () -> "draft.pdf".equals(names(found, R.id.tv_task_name)));
        boolean left = false;
        // The list from Aria must hold no entry whose hash equals paper's URL.
        for (TorrentInfo info : Controls.INSTANCE.getAriaControl().getAriaToBtData(0)) {
            left |= info.getInfoHash().equals(paper);
        }
        assertTrue(!left);

        // back on the main screen, its downloading tab lists no finished task
        covered.restart().resume();
        waitFor("no finished task listed", () -> !names(list, R.id.tvTransferName).contains("lecture.mp4"));
    }
}
