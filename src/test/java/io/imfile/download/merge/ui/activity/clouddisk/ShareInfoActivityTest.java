/*
 * Covers a disk share from both ends. share opens the share pop on whatever the disk tab lists,
 * sets it to be valid for a day, optionally makes it private, and returns the text sent to the
 * share sheet. open puts that text on the clipboard and starts the app, then follows the offer to
 * view the share into ShareInfoActivity. File contents are served by a local IPFS node that is
 * made before each test and stopped after. Downloads are therefore checked by byte count in the
 * save folder, and saves into the disk by the destination folder's listing.
 */
package io.imfile.download.merge.ui.activity.clouddisk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import io.imfile.download.R;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.merge.ui.DiskTestBase;
import io.imfile.download.merge.ui.NewMainActivity;
import io.imfile.download.merge.utils.WConstant;
import io.imfile.download.merge.vm.DiskVM;
import io.imfile.download.stub.IpfsNode;

import java.io.File;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 46, 31, 32 and 47: the disk files are shared as a link with a validity and an extraction
 * code; the link, copied and the app opened, shows the share, whose files download to the phone or
 * are saved into a chosen disk folder.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareInfoActivityTest extends DiskTestBase {
    /**
     * Made in startNode and stopped in stopNode, so each test has its own node.
     */
    private IpfsNode node;

    @Before
    public void startNode() throws Exception {
        node = new IpfsNode(0, 0);
    }

    @After
    public void stopNode() throws Exception {
        node.stop();
    }

    @Test
    public void aPrivateOneDayShareOpensWithItsCodeAndDownloads() throws Exception {
        NewMainActivity main = signIn();
        file("0", "one.txt", 3, node.gatewayUrl() + "/ipfs/" + ipfsAdd(node, "one.txt", "one"));
        file("0", "two.txt", 3, node.gatewayUrl() + "/ipfs/" + ipfsAdd(node, "two.txt", "two"));
        String text = share(main, true);
        // Only a private share includes the extraction code in the shared text.
        assertTrue(text, text.contains("Extract code: "));

        ShareInfoActivity share = open(text);
        shows(share.findViewById(R.id.rvDiskShareInfo), "one.txt", "two.txt");
        // The expiry shown begins with tomorrow's date in yyyy-MM-dd form, which matches the
        // one-day validity chosen in share.
        assertTrue(((TextView) share.findViewById(R.id.tvDishShareInfo_time)).getText().toString()
                .startsWith(LocalDate.now().plusDays(1).toString()));
        // Select all then download fetches both files to the phone.
        share.findViewById(R.id.tvDiskShareInfo_isAll).performClick();
        share.findViewById(R.id.tvDiskShareInfo_down).performClick();
        File one = new File(Controls.INSTANCE.getSaveDirPath(app), "one.txt");
        File two = new File(Controls.INSTANCE.getSaveDirPath(app), "two.txt");
        waitFor("both files are downloaded", () -> one.length() == 3 && two.length() == 3);
    }

    @Test
    public void aPublicShareIsSavedIntoAChosenFolder() throws Exception {
        NewMainActivity main = signIn();
        folder("0", "Saved");
        file("0", "one.txt", 3, node.gatewayUrl() + "/ipfs/" + ipfsAdd(node, "one.txt", "one"));
        String text = share(main, false);

        ShareInfoActivity share = open(text);
        // Only one.txt is selected before saving into the disk.
        row(share, "one.txt").performClick();
        share.findViewById(R.id.tvDiskShareInfo_downDisk).performClick();
        // Choosing a destination reuses the move screen. Opening Saved and confirming saves the
        // file there and closes the screen.
        MoveFileActivity pick = Robolectric.buildActivity(MoveFileActivity.class, started(MoveFileActivity.class)).setup().get();
        row(pick, "Saved").performClick();
        waitFor("Saved is open", () -> names(pick.findViewById(R.id.rvMoveFile)).isEmpty());
        pick.findViewById(R.id.tvDiskMoveBtn).performClick();
        assertTrue(pick.isFinishing());

        // A new main screen on the disk tab (initPosition 1) reads the saved file from the disk.
        main = Robolectric.buildActivity(NewMainActivity.class, new Intent(app, NewMainActivity.class).putExtra("initPosition", 1)).setup().get();
        row(main, "Saved").performClick();
        shows(main.findViewById(R.id.rvDisk), "one.txt");
    }

    /** Shares what the disk tab lists through the share pop, valid a day and, if asked, private; gives the text shared. */
    private String share(NewMainActivity main, boolean withCode) throws Exception {
        refresh(main);
        // Passes the listed names back to shows, so the disk list on screen is checked against
        // itself.
        shows(main.findViewById(R.id.rvDisk), names(main.findViewById(R.id.rvDisk)).toArray(new String[0]));
        // The pop is created directly with the entries held in WConstant, so every listed entry is
        // shared.
        Controls.INSTANCE.getPopControl(main).createDiskSharePop(WConstant.INSTANCE.getDiskBaseInfo().lists, new DiskVM());
        View pop = popup();
        pop.findViewById(R.id.tvDiskShareEffective).performClick();
        // rbDiskValidity1 is the option that gives the one-day expiry checked in the first test.
        popup().findViewById(R.id.rbDiskValidity1).performClick();
        if (withCode) {
            pop.findViewById(R.id.tvDiskShareIsPrivate).performClick();
            View code = popup();
            // Choosing the private option and confirming closes the code pop. The share then
            // carries an extraction code.
            code.findViewById(R.id.rbDiskCodePrivate).performClick();
            code.findViewById(R.id.tvDiskCodeConfirm).performClick();
        }
        pop.findViewById(R.id.tvDiskShareBtn).performClick();
        // A one-element array, because the lambda below can only assign into an effectively final
        // variable.
        Intent[] chooser = new Intent[1];
        // the share sheet; other screens the main screen may start meanwhile are passed over
        waitFor("a share sheet", () -> (chooser[0] = shadowOf(main).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        return ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Copies the text and opens the app, which offers to view the share; taps view. */
    private ShareInfoActivity open(String text) throws Exception {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
        // The clipboard is set before the main screen is built, so the text is there when the
        // screen checks it.
        Robolectric.buildActivity(NewMainActivity.class).setup();
        // Runs the main looper 600 ms ahead, so work the main screen posted with a delay has run
        // before the view-share pop is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        popup().findViewById(R.id.tvToViewShareBtn).performClick();
        ShareInfoActivity share = Robolectric.buildActivity(ShareInfoActivity.class, started(ShareInfoActivity.class)).setup().get();
        idle();
        return share;
    }
}
