/*
 * Drives the task-share flow on Robolectric. Two HTTP downloads are started on the Transfers tab
 * and shared together through TaskItemControls.shareMore. The code cut from the shared text then
 * opens TaskShareInfoActivity, where select-all and download fetch both files again after their
 * tasks were removed. The same two files are next handed to that screen as an AES-encrypted JSON
 * list in the shareInfo extra. Last, an intent with neither extra must end the screen with a
 * toast. TaskScreens is built in setUp and stopped in tearDown, and it supplies the served files,
 * the screens and the polling helper the steps wait on.
 */
package io.imfile.download.ui.newui.activity.tasklist;

import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.names;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.row;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.merge.adapter.transfer.TransferListAdapter;
import io.imfile.download.merge.bean.FileBean;
import io.imfile.download.merge.ui.NewMainActivity;
import io.imfile.download.merge.ui.activity.other.TaskShareInfoActivity;
import io.imfile.download.merge.utils.AESUtil;
import io.imfile.download.ui.newui.control.TaskItemControls;
import io.imfile.download.ui.newui.utils.FastJsonUtils;
import io.imfile.download.ui.newui.utils.KVUtils;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Several tasks shared as one link (local/share), and a task share opened by its code or as a deep link and downloaded. */
@RunWith(RobolectricTestRunner.class)
public class TaskShareTest {
    private TaskScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new TaskScreens();
    }

    @After
    public void tearDown() throws Exception {
        screens.stop();
    }

    /**
     * Shared by both ways of opening a share. It waits for rows named one.pdf and two.zip and
     * checks that the empty-state view is gone. It taps select-all, which must show the footer
     * holding the download button, then taps download and expects the added-to-list toast. Last it
     * waits for the files to reach 40,000 and 30,000 bytes. That final wait only proves something
     * if the files are absent beforehand, which is why the caller removes the tasks first.
     */
    private void downloadAll(TaskShareInfoActivity share, File one, File two) throws Exception {
        RecyclerView rows = share.findViewById(R.id.rvDiskShareInfo);
        waitFor("shared files listed", () -> row(rows, R.id.tvDigTitle, "one.pdf") != null && row(rows, R.id.tvDigTitle, "two.zip") != null);
        assertEquals(View.GONE, share.findViewById(R.id.inShareNoData).getVisibility());
        share.findViewById(R.id.tvDiskShareInfo_isAll).performClick();
        assertEquals(View.VISIBLE, share.findViewById(R.id.llDiskShareInfo_footer).getVisibility());
        share.findViewById(R.id.tvDiskShareInfo_down).performClick();
        assertEquals(share.getString(R.string.str_ytjdxzrwlb), ShadowToast.getTextOfLatestToast());
        waitFor("both downloaded", () -> one.length() == 40_000 && two.length() == 30_000);
    }

    @Test
    public void tasksSharedAsOneCodeOpenAndDownloadAndADeepLinkShareToo() throws Exception {
        // The two files have different sizes, so each saved file can be judged complete by its
        // length alone.
        String oneUrl = screens.file("/share/one.pdf", 40_000);
        String twoUrl = screens.file("/share/two.zip", 30_000);
        // initPosition 3 opens the main screen on the Transfers tab, whose list holds the task
        // rows.
        NewMainActivity main = screens.open(NewMainActivity.class, new Intent().putExtra("initPosition", 3));
        // The result callbacks are ignored; completion is judged later from the file lengths and
        // the row names.
        Controls.INSTANCE.startDown(main, oneUrl, null, 1, (code, msg) -> { });
        Controls.INSTANCE.startDown(main, twoUrl, null, 1, (code, msg) -> { });
        RecyclerView list = main.findViewById(R.id.in_task).findViewById(R.id.recyclerView);
        File one = new File(Controls.INSTANCE.getSaveDirPath(main), "one.pdf");
        File two = new File(Controls.INSTANCE.getSaveDirPath(main), "two.zip");
        // The order of the two rows is not fixed, so a reversed pair is swapped before comparing:
        // "two.zip one.pdf" becomes "one.pdf two.zip", and either order passes.
        waitFor("both tasks done", () -> one.length() == 40_000 && two.length() == 30_000
                && "one.pdf two.zip".equals(names(list, R.id.tvTransferName).replace("two.zip one.pdf", "one.pdf two.zip")));
        // The tap starts an activity, and the empty-bodied loop pops every recorded intent so that
        // the next one seen comes from shareMore.
        row(list, R.id.tvTransferName, "one.pdf").findViewById(R.id.tvTransferShare).performClick();
        while (shadowOf(main).getNextStartedActivity() != null) ;

        // both rows as one share on the server
        TaskItemControls.INSTANCE.shareMore(((TransferListAdapter) list.getAdapter()).getData());
        // The recorded intent wraps the real one under EXTRA_INTENT, as a chooser does, and that
        // inner intent carries the share text.
        waitFor("share text", () -> shadowOf(main).peekNextStartedActivity() != null);
        String text = shadowOf(main).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("https://files.example/share-file-locad?code="));
        // The code is everything after "?code=", which is six characters, with surrounding
        // whitespace trimmed; text ending in "?code=abc\n" gives "abc".
        String code = text.substring(text.indexOf("?code=") + 6).trim();

        // opened on a phone without the tasks: both files download
        Controls.INSTANCE.getAriaControl().removeTask(oneUrl, true);
        Controls.INSTANCE.getAriaControl().removeTask(twoUrl, true);
        waitFor("tasks removed", () -> !one.exists() && !two.exists()
                && Controls.INSTANCE.getAriaControl().getAriaToBtData(0).isEmpty());
        TaskShareInfoActivity byCode = screens.open(TaskShareInfoActivity.class, new Intent().putExtra("shareCode", code));
        downloadAll(byCode, one, two);
        // An exception while tasksDone is polled counts as not yet, so a passing failure only
        // delays the wait instead of failing the test.
        waitFor("the sharer credited", () -> {
            try {
                return screens.tasksDone(6) == 1;
            } catch (Exception e) {
                return false;
            }
        });

        // the same list sent in a deep link, encrypted, its '+' turned to spaces on the way
        Controls.INSTANCE.getAriaControl().removeTask(oneUrl, true);
        Controls.INSTANCE.getAriaControl().removeTask(twoUrl, true);
        waitFor("tasks removed again", () -> !one.exists() && !two.exists()
                && Controls.INSTANCE.getAriaControl().getAriaToBtData(0).isEmpty());
        // The FileBean entries carry the stored walletAdress value, falling back to an empty
        // string.
        String address = KVUtils.getString("walletAdress", "");
        String json = FastJsonUtils.convertObjectToJSON(Arrays.asList(
                new FileBean("1", "one.pdf", 40_000, 1L, oneUrl, address),
                new FileBean("2", "two.zip", 30_000, 1L, twoUrl, address)));
        // The JSON list is encrypted with AES in ECB mode and Base64-encoded without line wraps.
        // Every '+' is then replaced by a space, as happens when a link's query is decoded. For
        // both files to be listed, the screen has to turn those spaces back before decrypting.
        String shareInfo = AESUtil.encryptEcb("YOUR_AES_KEY_16B", json, Base64.NO_WRAP).replace('+', ' ');
        TaskShareInfoActivity byLink = screens.open(TaskShareInfoActivity.class, new Intent().putExtra("shareInfo", shareInfo));
        downloadAll(byLink, one, two);

        // An intent with neither shareCode nor shareInfo must bring the illegal-parameter toast
        // and finish the screen.
        TaskShareInfoActivity neither = screens.open(TaskShareInfoActivity.class, new Intent());
        assertEquals(neither.getString(R.string.str_parametersOfIllegal), ShadowToast.getTextOfLatestToast());
        assertTrue(neither.isFinishing());
    }
}
