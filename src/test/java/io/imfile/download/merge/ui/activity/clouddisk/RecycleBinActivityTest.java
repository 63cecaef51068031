/*
 * Checks the cloud disk recycle bin. Files are added and then thrown away at once through a POST
 * to the recycle endpoint. openBin opens the bin from the main screen. Each test checks the open
 * list after an action. It also checks a freshly opened bin, or the refreshed disk tab, so that
 * the stored state is tested and not only the list on screen.
 */
package io.imfile.download.merge.ui.activity.clouddisk;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;
import io.imfile.download.merge.ui.DiskTestBase;
import io.imfile.download.merge.ui.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 42: the recycle bin lists what was thrown away; files are restored, deleted for good, or all emptied. */
@RunWith(RobolectricTestRunner.class)
public class RecycleBinActivityTest extends DiskTestBase {

    @Test
    public void restoresTwoFilesAndDeletesOne() throws Exception {
        NewMainActivity main = signIn();
        // file returns each new entry's id. The three ids, joined with commas, form the id
        // parameter, so all three go to the bin in one call.
        api("POST", "yunpan/recycle", "id", file("0", "a.txt", 1, "http://127.0.0.1/a") + ","
                + file("0", "b.txt", 1, "http://127.0.0.1/b") + "," + file("0", "c.txt", 1, "http://127.0.0.1/c"));
        RecycleBinActivity bin = openBin(main);
        RecyclerView list = bin.findViewById(R.id.rvRecyclyBin);
        shows(list, "a.txt", "b.txt", "c.txt");
        row(bin, "a.txt").performClick();
        row(bin, "b.txt").performClick();
        // Restoring the two selected files leaves only c.txt in the bin, and they reappear on the
        // disk tab after a refresh.
        bin.findViewById(R.id.tvRecycleBinReduction).performClick();
        shows(list, "c.txt");
        refresh(main);
        shows(main.findViewById(R.id.rvDisk), "a.txt", "b.txt");

        row(bin, "c.txt").performClick();
        bin.findViewById(R.id.tvRecycleBinDel).performClick();
        // Deleting for good asks first, under this title.
        assertEquals("Delete files", ((TextView) popup().findViewById(R.id.tvDelFileTitle)).getText().toString());
        popup().findViewById(R.id.tvDelFileConfirm).performClick();
        shows(list);
        // A new bin screen is empty too, so the deletion was stored.
        shows(openBin(main).findViewById(R.id.rvRecyclyBin));
    }

    @Test
    public void emptiesTheBin() throws Exception {
        NewMainActivity main = signIn();
        api("POST", "yunpan/recycle", "id", file("0", "a.txt", 1, "http://127.0.0.1/a") + "," + file("0", "b.txt", 1, "http://127.0.0.1/b"));
        RecycleBinActivity bin = openBin(main);
        shows(bin.findViewById(R.id.rvRecyclyBin), "a.txt", "b.txt");
        // Emptying asks through the same confirm pop and needs no selection.
        bin.findViewById(R.id.tvRecycleBinEmpty).performClick();
        popup().findViewById(R.id.tvDelFileConfirm).performClick();
        shows(bin.findViewById(R.id.rvRecyclyBin));
        RecycleBinActivity again = openBin(main);
        idle();
        // The looper is run once more before checking the new bin screen, which must list nothing.
        shows(again.findViewById(R.id.rvRecyclyBin));
    }

    private RecycleBinActivity openBin(NewMainActivity main) throws Exception {
        // imgDiskDel on the disk tab starts the bin. That screen is built from the intent it
        // started, and the looper is run so the list is loaded.
        main.findViewById(R.id.imgDiskDel).performClick();
        RecycleBinActivity bin = Robolectric.buildActivity(RecycleBinActivity.class, started(RecycleBinActivity.class)).setup().get();
        idle();
        return bin;
    }

}
