/*
 * Checks the footer actions of the cloud disk selection screen against the DiskTestBase fixtures.
 * In each test, signIn yields the main screen, and entries are added under parent "0" with file or
 * folder. select ticks rows to open DiskOperationActivity. After an action, refresh and shows
 * check the disk list on the main screen. Screens that the app starts by intent are built by hand
 * from the intent that started returns. Downloads fetch real content from a local IPFS node.
 */
package io.imfile.download.merge.ui.activity.clouddisk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;


import io.imfile.download.R;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.merge.ui.DiskTestBase;
import io.imfile.download.merge.ui.NewMainActivity;
import io.imfile.download.stub.IpfsNode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 39 to 41, 44 and 45: what the selection screen of the cloud disk does with the files picked. */
@RunWith(RobolectricTestRunner.class)
public class DiskOperationActivityTest extends DiskTestBase {

    @Test
    public void renamesAFile() throws Exception {
        NewMainActivity main = signIn();
        // File entries take a parent id, a name, a size and the address the file is fetched from.
        file("0", "a.txt", 10, "http://127.0.0.1/a");
        DiskOperationActivity screen = select(main, "a.txt");
        screen.findViewById(R.id.tvDiskFooterRename).performClick();
        View pop = popup();
        EditText name = pop.findViewById(R.id.editNewFolderName);
        // The rename pop starts out filled with the current name.
        assertEquals("a.txt", name.getText().toString());
        name.setText("b.txt");
        pop.findViewById(R.id.tvNewFolderCompleted).performClick();
        // A finished rename closes the selection screen.
        waitFor("the screen closes", screen::isFinishing);
        refresh(main);
        shows(main.findViewById(R.id.rvDisk), "b.txt");
    }

    @Test
    public void movesTwoFilesIntoAFolder() throws Exception {
        NewMainActivity main = signIn();
        folder("0", "Films");
        file("0", "a.mp4", 10, "http://127.0.0.1/a");
        file("0", "b.mp4", 10, "http://127.0.0.1/b");
        DiskOperationActivity screen = select(main, "a.mp4", "b.mp4");
        screen.findViewById(R.id.tvDiskFooterMove).performClick();
        MoveFileActivity move = Robolectric.buildActivity(MoveFileActivity.class, started(MoveFileActivity.class)).setup().get();
        View button = move.findViewById(R.id.tvDiskMoveBtn);
        row(move, "Films");
        // Only the folder is offered as a target. The two files being moved are not listed.
        assertEquals(Arrays.asList("Films"), names(move.findViewById(R.id.rvMoveFile)));
        button.performClick();
        idle();
        // Moving while still in the root, where the files already are, leaves the move screen
        // open.
        assertTrue("no move into the folder the files are in", !move.isFinishing());

        row(move, "Films").performClick();
        // Films has no folders inside it, so the empty list shows that it is open.
        waitFor("Films is open", () -> names(move.findViewById(R.id.rvMoveFile)).isEmpty());
        button.performClick();
        waitFor("the move screen closes", move::isFinishing);
        refresh(main);
        shows(main.findViewById(R.id.rvDisk), "Films");
        row(main, "Films").performClick();
        // The files now list inside Films on the main screen.
        shows(main.findViewById(R.id.rvDisk), "a.mp4", "b.mp4");
    }

    @Test
    public void movesTwoFilesToTheRecycleBin() throws Exception {
        NewMainActivity main = signIn();
        file("0", "a.txt", 10, "http://127.0.0.1/a");
        file("0", "b.txt", 10, "http://127.0.0.1/b");
        file("0", "keep.txt", 10, "http://127.0.0.1/k");
        DiskOperationActivity screen = select(main, "a.txt", "b.txt");
        screen.findViewById(R.id.tvDiskFooterDel).performClick();
        // Delete asks first. Confirming sends both files to the recycle bin, leaving only
        // keep.txt.
        popup().findViewById(R.id.tvDelFileConfirm).performClick();
        waitFor("the screen closes", screen::isFinishing);
        refresh(main);
        shows(main.findViewById(R.id.rvDisk), "keep.txt");
    }

    @Test
    public void downloadsTwoFilesToThePhone() throws Exception {
        // A local node that serves the file contents. The finally block stops it even when the
        // wait for the download fails.
        IpfsNode node = new IpfsNode(0, 0);
        try {
            NewMainActivity main = signIn();
            // The address is the node's gateway, then /ipfs/, then the id ipfsAdd returns. The
            // size 3 matches the three bytes of "one".
            file("0", "one.txt", 3, node.gatewayUrl() + "/ipfs/" + ipfsAdd(node, "one.txt", "one"));
            file("0", "two.txt", 3, node.gatewayUrl() + "/ipfs/" + ipfsAdd(node, "two.txt", "two"));
            DiskOperationActivity screen = select(main, "one.txt", "two.txt");
            screen.findViewById(R.id.tvDiskFooterDown).performClick();
            File one = new File(Controls.INSTANCE.getSaveDirPath(app), "one.txt");
            File two = new File(Controls.INSTANCE.getSaveDirPath(app), "two.txt");
            // Both files must reach their full 3 bytes in the save folder before the content is
            // checked.
            waitFor("both files are downloaded", () -> one.length() == 3 && two.length() == 3);
            assertEquals("one", new String(Files.readAllBytes(one.toPath()), StandardCharsets.UTF_8));
        } finally {
            node.stop();
        }
    }

    @Test
    public void sharesAFileAsALink() throws Exception {
        NewMainActivity main = signIn();
        file("0", "song.mp3", 10, "http://127.0.0.1/song.mp3");
        DiskOperationActivity screen = select(main, "song.mp3");
        screen.findViewById(R.id.tvDiskFooterShare).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The chooser wraps the real share intent. Its text is checked for the share link.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("https://files.example/s/?file="));
        // tvSelectCancel closes the selection screen.
        screen.findViewById(R.id.tvSelectCancel).performClick();
        assertTrue(screen.isFinishing());

        // a folder has no url and is shared all the same
        folder("0", "Films");
        select(main, "Films").findViewById(R.id.tvDiskFooterShare).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
    }

    /** Ticks the first file's box on the disk tab, then taps the other rows on the screen that opens. */
    private DiskOperationActivity select(NewMainActivity main, String first, String... more) throws Exception {
        // Refreshing first makes the disk tab list the files just added. Ticking the first box
        // starts the selection screen, and the other names are tapped on that screen. The looper
        // is run before and after so the rows are bound before they are tapped and read.
        refresh(main);
        row(main, first).findViewById(R.id.cbDisk).performClick();
        DiskOperationActivity screen = Robolectric.buildActivity(DiskOperationActivity.class, started(DiskOperationActivity.class)).setup().get();
        idle();
        for (String name : more) {
            row(screen, name).performClick();
        }
        idle();
        return screen;
    }

}
