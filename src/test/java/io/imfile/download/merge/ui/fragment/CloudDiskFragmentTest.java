/*
 * Robolectric tests that drive the cloud-disk tab of the main screen through its real views. Each
 * test signs in with the inherited DiskTestBase helpers and seeds the backend with folder and
 * file, whose parent "0" is the root and whose other parents are values returned by folder. It
 * then refreshes, taps rows and pops, and polls with waitFor or shows until the list matches. The
 * two add-a-link tests share addsALinkToAChosenFolder and differ only in which tab opens the
 * add-task pop.
 */
package io.imfile.download.merge.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.imfile.download.R;
import io.imfile.download.merge.ui.DiskTestBase;
import io.imfile.download.merge.ui.NewMainActivity;
import io.imfile.download.merge.ui.activity.clouddisk.MoveFileActivity;
import io.imfile.download.merge.utils.WConstant;
import io.imfile.download.ui.video.CustomVideoViewActivity;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 35 to 38, 47 and 48: the cloud-disk tab browses, searches, sorts, makes folders, plays videos and takes a download into a chosen folder. */
@RunWith(RobolectricTestRunner.class)
public class CloudDiskFragmentTest extends DiskTestBase {

    @Test
    public void opensAFolderAndGoesBackUp() throws Exception {
        NewMainActivity main = signIn();
        String films = folder("0", "Films");
        file(films, "inside.txt", 10, "http://127.0.0.1/inside.txt");
        file("0", "top.txt", 10, "http://127.0.0.1/top.txt");
        refresh(main);
        // Opening Films replaces the listing, so the root's top.txt must no longer be shown once
        // inside.txt is.
        row(main, "Films").performClick();
        // The returned row is unused; the call only requires inside.txt to be listed before the
        // title is read.
        row(main, "inside.txt");
        TextView title = main.findViewById(R.id.tvDiskTitle);
        assertEquals("Films", title.getText().toString());
        assertFalse(texts(main).contains("top.txt"));

        // Tapping the title leads back up to the root, as the next two checks show: top.txt is
        // listed again and inside.txt is gone.
        title.performClick();
        row(main, "top.txt");
        assertFalse(texts(main).contains("inside.txt"));
        // a download added on this tab now goes to the root, not into Films
        assertTrue(WConstant.INSTANCE.getPathFile().isEmpty());
    }

    @Test
    public void aFolderOfMoreThanAPageShowsTheRestWhenScrolledToItsEnd() throws Exception {
        NewMainActivity main = signIn();
        // The loop bound is inclusive, so 101 files are made, f000.txt to f100.txt; %03d pads the
        // names so each one has three digits.
        for (int i = 0; i <= 100; i++) {
            file("0", String.format("f%03d.txt", i), 1, "http://127.0.0.1/f" + i);
        }
        refresh(main);
        RecyclerView list = main.findViewById(R.id.rvDisk);
        // The last file made, f100.txt, must appear without any scrolling.
        waitFor("the first page", () -> names(list).contains("f100.txt"));
        // Lets the first page settle before the scroll below asks for more.
        idle();
        // the newest come first: the oldest file is on the second page
        waitFor("the second page", () -> {
            // The scroll is repeated on every poll, so each time rows arrive the list is pushed to
            // its new end until f000.txt loads.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return names(list).contains("f000.txt");
        });
    }

    @Test
    public void searchFindsMatchesInSubfolders() throws Exception {
        NewMainActivity main = signIn();
        file(folder("0", "Pets"), "cat2.jpg", 10, "http://127.0.0.1/cat2.jpg");
        file("0", "cat.jpg", 10, "http://127.0.0.1/cat.jpg");
        file("0", "dog.jpg", 10, "http://127.0.0.1/dog.jpg");
        EditText search = main.findViewById(R.id.edtDiskSearch);
        search.setText("cat");
        // The search is started by the keyboard's search action, not by the text change; shows
        // then expects cat.jpg from the root and cat2.jpg from Pets, without dog.jpg.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(main.findViewById(R.id.rvDisk), "cat.jpg", "cat2.jpg");
    }

    @Test
    public void sortsByNameSizeAndTimeBothWays() throws Exception {
        NewMainActivity main = signIn();
        file("0", "a.txt", 20, "http://127.0.0.1/a");
        // The 5 ms pauses give the files distinct creation times in the order a, c, b, while their
        // sizes are 20, 10 and 30.
        Thread.sleep(5);
        file("0", "c.txt", 10, "http://127.0.0.1/c");
        Thread.sleep(5);
        file("0", "b.txt", 30, "http://127.0.0.1/b");
        // A second tap on the same box reverses the order: box 2 orders by name (a, b, c, then c,
        // b, a), box 1 by size (c 10, a 20, b 30, then reversed), box 0 by creation time (a, c, b,
        // then reversed).
        sortBy(main, R.id.cbDiskSort2, "a.txt", "b.txt", "c.txt");
        sortBy(main, R.id.cbDiskSort2, "c.txt", "b.txt", "a.txt");
        sortBy(main, R.id.cbDiskSort1, "c.txt", "a.txt", "b.txt");
        sortBy(main, R.id.cbDiskSort1, "b.txt", "a.txt", "c.txt");
        sortBy(main, R.id.cbDiskSort0, "a.txt", "c.txt", "b.txt");
        sortBy(main, R.id.cbDiskSort0, "b.txt", "c.txt", "a.txt");
    }

    @Test
    public void makesAFolderButNotOneWithoutAName() throws Exception {
        NewMainActivity main = signIn();
        main.findViewById(R.id.imgDiskAdd).performClick();
        popup().findViewById(R.id.tvPopDiskAddFileCreate).performClick();
        View pop = popup();
        // With no name entered, tapping complete only raises the toast; the same pop is used again
        // below, so it must still be open.
        pop.findViewById(R.id.tvNewFolderCompleted).performClick();
        assertEquals(main.getString(R.string.str_pleasEnterAValidFileName), ShadowToast.getTextOfLatestToast());

        ((EditText) pop.findViewById(R.id.editNewFolderName)).setText("Docs");
        pop.findViewById(R.id.tvNewFolderCompleted).performClick();
        row(main, "Docs");
    }

    @Test
    public void tappingACloudVideoPlaysItsLink() throws Exception {
        NewMainActivity main = signIn();
        file("0", "clip.mp4", 100, "http://127.0.0.1:8080/ipfs/QmClip");
        refresh(main);
        row(main, "clip.mp4").performClick();
        // started returns the intent the tap launched; the player is then built from it by hand.
        Intent play = started(CustomVideoViewActivity.class);
        CustomVideoViewActivity player = Robolectric.buildActivity(CustomVideoViewActivity.class, play).setup().get();
        // The player's VideoView is found by searching the whole view tree, with no lookup by id.
        VideoView video = findVideo(player.getWindow().getDecorView());
        assertEquals("http://127.0.0.1:8080/ipfs/QmClip", shadowOf(video).getVideoURIString());
    }

    @Test
    public void aLinkAddedFromTheHomeTabToAChosenFolderIsListedThere() throws Exception {
        addsALinkToAChosenFolder(false);
    }

    @Test
    public void aLinkAddedFromTheDiskTabToAChosenFolderIsListedThere() throws Exception {
        addsALinkToAChosenFolder(true);
    }

    /** The add-task pop opened from the disk tab or the home tab, its link saved into the folder Films. */
    private void addsALinkToAChosenFolder(boolean fromDiskTab) throws Exception {
        signIn();
        folder("0", "Films");
        // A second main screen is opened on position 1, the disk tab, so that its queued guide is
        // shown and cleared first.
        ActivityController<NewMainActivity> screen = Robolectric.buildActivity(NewMainActivity.class, new Intent().putExtra("initPosition", 1)).setup();
        NewMainActivity main = screen.get();
        // the add-task guide this new screen queues shows before the pops below
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        row(main, "Films");
        if (fromDiskTab) {
            main.findViewById(R.id.imgDiskAdd).performClick();
            popup().findViewById(R.id.tvPopDiskAddFileAdd).performClick();
        } else {
            // The home-tab path switches to tab 0 and opens the add-task pop from its own add
            // button.
            main.findViewById(R.id.ls_bottom_00).performClick();
            idle();
            main.findViewById(R.id.imgAddTask).performClick();
        }
        View pop = popup();
        // the backend fetches what it saves to the disk
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        files.createContext("/docs/report.pdf", exchange -> {
            // The content length of 3 matches the three bytes written next.
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write("pdf".getBytes());
            exchange.close();
        });
        files.start();
        ((EditText) pop.findViewById(R.id.edtAddTaskUrl)).setText("http://127.0.0.1:" + files.getAddress().getPort() + "/docs/report.pdf");
        // Opens the download-to pop, whose file-name row opens the folder picker.
        pop.findViewById(R.id.llAddDwonTaskDownTo).performClick();
        View to = popup();
        to.findViewById(R.id.tvPopDownToFileName).performClick();
        // the folder picker covers the main screen, which comes back once Films is chosen
        screen.pause().stop();
        // The picker is built from the intent the tap started.
        MoveFileActivity pick = Robolectric.buildActivity(MoveFileActivity.class, started(MoveFileActivity.class)).setup().get();
        row(pick, "Films").performClick();
        // Films holds nothing, so an empty picker list shows it has been entered.
        waitFor("Films is open", () -> names(pick.findViewById(R.id.rvMoveFile)).isEmpty());
        pick.findViewById(R.id.tvDiskMoveBtn).performClick();
        screen.restart().resume();
        // Ten idle passes let the choice made in the picker reach the download-to pop before it is
        // confirmed.
        for (int i = 0; i < 10; i++) idle();
        to.findViewById(R.id.tvDownToConfirm).performClick();
        pop.findViewById(R.id.tvAddTaskDwonNow).performClick();
        View prompt = popup();
        // The confirm prompt may not appear; it is tapped only when the pop holds that button.
        if (prompt.findViewById(R.id.tvDownPromptConfirm) != null) {
            prompt.findViewById(R.id.tvDownPromptConfirm).performClick();
        }
        if (!fromDiskTab) {
            // The home-tab path must switch to the disk tab before Films can be opened.
            main.findViewById(R.id.ls_bottom_01).performClick();
        }
        row(main, "Films").performClick();
        shows(main.findViewById(R.id.rvDisk), "report.pdf");
        // Stopped with no delay once the saved file has been seen.
        files.stop(0);
    }

    /** Taps the box of the sort pop and waits for the list to show the names in that order. */
    private void sortBy(NewMainActivity main, int box, String... order) throws Exception {
        main.findViewById(R.id.imgDiskSort).performClick();
        popup().findViewById(box).performClick();
        RecyclerView list = main.findViewById(R.id.rvDisk);
        // equals compares the whole list, so the rows must be exactly these names in this order.
        waitFor("sorted as " + Arrays.asList(order), () -> names(list).equals(Arrays.asList(order)));
    }


    /**
     * Depth-first search that returns the first VideoView under view, or null if there is none.
     */
    private static VideoView findVideo(View view) {
        if (view instanceof VideoView) {
            return (VideoView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                VideoView v = findVideo(((android.view.ViewGroup) view).getChildAt(i));
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
