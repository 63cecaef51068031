package io.imfile.download.ui.newui.activity.tasklist;

import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.idle;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.names;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.row;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.text;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import io.imfile.download.R;
import io.imfile.download.core.model.data.TorrentInfo;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.merge.ui.NewMainActivity;
import io.imfile.download.merge.ui.activity.other.CopyShareUrlActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Edit mode (long-press): select, share one task as an imfile link, delete with files; the link read back by CopyShareUrlActivity. */
@RunWith(RobolectricTestRunner.class)
public class TaskEditTest {
    private TaskScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new TaskScreens();
    }

    @After
    public void tearDown() throws Exception {
        screens.stop();
    }

    private static boolean hasTask(String url) {
        for (TorrentInfo info : Controls.INSTANCE.getAriaControl().getAriaToBtData(0)) {
            if (info.getInfoHash().equals(url)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void longPressSelectsSharesOneAndDeletesAllWithTheirFilesAndTheShareDownloadsAgain() throws Exception {
        String report = screens.file("/docs/report.pdf", 120_000);
        String notes = screens.file("/docs/notes.pdf", 80_000);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class,
                new Intent().putExtra("initPosition", 3)).setup().get();
        Controls.INSTANCE.startDown(main, report, null, 1, (code, msg) -> { });
        Controls.INSTANCE.startDown(main, notes, null, 1, (code, msg) -> { });
        RecyclerView list = main.findViewById(R.id.in_task).findViewById(R.id.recyclerView);
        File reportFile = new File(Controls.INSTANCE.getSaveDirPath(main), "report.pdf");
        File notesFile = new File(Controls.INSTANCE.getSaveDirPath(main), "notes.pdf");
        waitFor("both downloaded " + TaskScreens.screen(main), () -> reportFile.length() == 120_000 && notesFile.length() == 80_000
                && names(list, R.id.tvTransferName).split(" ").length == 2);
        while (shadowOf(screens.app).getNextStartedActivity() != null) ;

        row(list, R.id.tvTransferName, "report.pdf").performLongClick();
        Intent edit = shadowOf(screens.app).getNextStartedActivity();
        assertEquals(TaskEditActivity.class.getName(), edit.getComponent().getClassName());
        TaskEditActivity editor = Robolectric.buildActivity(TaskEditActivity.class, edit).setup().get();
        RecyclerView rows = editor.findViewById(R.id.recycler_view);
        waitFor("edit rows", () -> names(rows, R.id.tv_task_name).split(" ").length == 2);
        assertEquals(editor.getString(R.string.str_select_num, "1"), text(editor.getWindow().getDecorView(), R.id.tv_select_num));

        // one task selected: shared as an imfile link, and the share task is credited once
        editor.findViewById(R.id.ll_share).performClick();
        Intent chooser = shadowOf(screens.app).getNextStartedActivity();
        String shareText = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shareText, shareText.contains("https://files.example/s/?file="));
        waitFor("share credited", () -> {
            try {
                return screens.tasksDone(5) == 1;
            } catch (Exception e) {
                return false;
            }
        });
        editor.findViewById(R.id.ll_share).performClick();
        assertTrue(shadowOf(screens.app).getNextStartedActivity() != null);
        Thread.sleep(300);
        assertEquals("the same task shared again is not credited twice", 1, screens.tasksDone(5));

        // both selected: no sharing, delete with the files
        editor.findViewById(R.id.tv_select_all).performClick();
        idle();
        assertEquals(editor.getString(R.string.str_select_num, "2"), text(editor.getWindow().getDecorView(), R.id.tv_select_num));
        assertEquals(editor.getString(R.string.str_select_all_cancle), text(editor.getWindow().getDecorView(), R.id.tv_select_all));
        editor.findViewById(R.id.ll_share).performClick();
        assertNull("two tasks are not shared as one file", shadowOf(screens.app).getNextStartedActivity());
        editor.findViewById(R.id.ll_delete).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure).performClick();
        waitFor("deleted with files", () -> !hasTask(report) && !hasTask(notes) && !reportFile.exists() && !notesFile.exists());
        assertTrue(editor.isFinishing());

        // the shared text opened on another phone shows the file and downloads it again
        CopyShareUrlActivity copy = Robolectric.buildActivity(CopyShareUrlActivity.class,
                new Intent().putExtra("downInfo", shareText)).setup().get();
        assertEquals("report.pdf", text(copy.getWindow().getDecorView(), R.id.tvCopyShareUrlName));
        copy.findViewById(R.id.tvCopyShareUrlBtn).performClick();
        waitFor("downloaded again", () -> reportFile.length() == 120_000 && hasTask(report));
        assertTrue(copy.isFinishing());

        CopyShareUrlActivity wrong = Robolectric.buildActivity(CopyShareUrlActivity.class,
                new Intent().putExtra("downInfo", "alpha.pdf, no share text")).setup().get();
        assertEquals(wrong.getString(R.string.str_parametersOfIllegal), ShadowToast.getTextOfLatestToast());
        assertTrue(wrong.isFinishing());
    }
}
