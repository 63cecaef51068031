/*
 * Checks BitTorrent rows of the Transfers tab. Two local Seeder instances share a torrent each: a
 * two-file pack and a single film.mp4. Their .torrent files are served and started through
 * Controls. Once both rows show an empty second info line, tapping the pack row must start
 * DetailTorrentActivity for that torrent's id, and there a finished file opens through the app's
 * FileProvider. Tapping the film row must start the video player on the saved file. The seeders
 * are stopped in finally, so a failed assertion still ends them.
 */
package io.imfile.download.ui.newui.activity.tasklist;

import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.row;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.text;
import static io.imfile.download.ui.newui.activity.tasklist.TaskScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;
import io.imfile.download.core.TorrentEngine;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.merge.ui.NewMainActivity;
import io.imfile.download.ui.detailtorrent.DetailTorrentActivity;
import io.imfile.download.ui.video.CustomVideoViewActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BT rows of the transfers tab: a torrent's row opens its files, whose finished ones open in another app; a video torrent plays from the download folder. */
@RunWith(RobolectricTestRunner.class)
public class TorrentRowsTest {
    /**
     * JUnit creates this folder before each test and deletes it afterwards; each seeder keeps its
     * content in a subfolder of it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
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
    public void torrentRowOpensItsFilesAndAVideoTorrentPlays() throws Exception {
        // Both files of this torrent sit under a pack folder, which is why its row is looked up by
        // the name pack rather than by a file name.
        TaskScreens.Seeder pack = new TaskScreens.Seeder(tmp.newFolder("pack"), new String[]{"pack/a.txt", "pack/b.txt"}, new int[]{50_000, 30_000}, 16 * 1024);
        TaskScreens.Seeder film = new TaskScreens.Seeder(tmp.newFolder("film"), new String[]{"film.mp4"}, new int[]{120_000}, 16 * 1024);
        try {
            NewMainActivity main = screens.open(NewMainActivity.class, new Intent().putExtra("initPosition", 3));
            Controls.INSTANCE.startDown(main, screens.serve("/t/pack.torrent", pack.torrent), null, 1, (code, msg) -> { });
            Controls.INSTANCE.startDown(main, screens.serve("/t/film.torrent", film.torrent), null, 1, (code, msg) -> { });
            RecyclerView list = main.findViewById(R.id.in_task).findViewById(R.id.recyclerView);
            waitFor("both torrents downloaded", () -> {
                // dial is called on every poll rather than once before the wait, so it repeats
                // until both rows look finished.
                pack.dial(screens.app);
                film.dial(screens.app);
                // An empty tvTransferInfo1 is this test's sign that a row has finished, the same
                // check TransfersTabTest uses.
                return row(list, R.id.tvTransferName, "pack") != null && row(list, R.id.tvTransferName, "film.mp4") != null
                        && text(row(list, R.id.tvTransferName, "pack"), R.id.tvTransferInfo1).isEmpty()
                        && text(row(list, R.id.tvTransferName, "film.mp4"), R.id.tvTransferInfo1).isEmpty();
            });
            while (shadowOf(main).getNextStartedActivity() != null) ;

            // The loop above drained the earlier intents, so the intent read after this tap is the
            // one the pack row started.
            row(list, R.id.tvTransferName, "pack").performClick();
            waitFor("files screen", () -> shadowOf(main).peekNextStartedActivity() != null);
            Intent files = shadowOf(main).getNextStartedActivity();
            assertEquals(DetailTorrentActivity.class.getName(), files.getComponent().getClassName());
            assertEquals(pack.id.toString(), files.getStringExtra("torrent_id"));
            // a finished file of the list opens in another app, through the app's FileProvider
            DetailTorrentActivity detail = screens.open(DetailTorrentActivity.class, files);
            RecyclerView fileList = detail.findViewById(R.id.file_list);
            waitFor("the torrent's files", () -> row(fileList, R.id.name, "a.txt") != null);
            row(fileList, R.id.name, "a.txt").performClick();
            Intent open = shadowOf(detail).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            // a.txt must open as text/plain through a content URI whose authority is the package
            // name plus ".fileProvider".
            assertEquals("text/plain", open.getType());
            assertEquals(main.getPackageName() + ".fileProvider", open.getData().getAuthority());

            // The film row has to offer immediate play before it is tapped.
            assertEquals(main.getString(R.string.str_playImmediately), text(row(list, R.id.tvTransferName, "film.mp4"), R.id.tvTransferPlay));
            row(list, R.id.tvTransferName, "film.mp4").performClick();
            waitFor("player", () -> shadowOf(main).peekNextStartedActivity() != null);
            Intent play = shadowOf(main).getNextStartedActivity();
            assertEquals(CustomVideoViewActivity.class.getName(), play.getComponent().getClassName());
            // The expected path joins the torrent's downloadPath from TorrentEngine with film.mp4.
            // The player must be given that saved file, and its length of 120,000 shows the whole
            // file is there.
            File saved = new File(TorrentEngine.getInstance(main).getTorrent(film.id.toString()).downloadPath, "film.mp4");
            assertEquals(saved.getPath(), new File(play.getStringExtra("videoPath")).getPath());
            assertEquals(120_000, saved.length());
        } finally {
            pack.stop();
            film.stop();
        }
    }
}
