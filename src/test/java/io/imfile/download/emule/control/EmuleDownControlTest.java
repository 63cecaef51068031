/*
 * Exercises EmuleDownControl against the process-wide eMule Engine, with a plain Robolectric
 * activity as the context. Toasts are read back through ShadowToast, and a lost network is
 * simulated through the shadow ConnectivityManager. Every transfer the engine holds is removed
 * after each test, because the engine outlives the test.
 */
package io.imfile.download.emule.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.imfile.download.R;
import io.imfile.download.emule.transfers.Transfer;
import io.imfile.download.emule.util.Engine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules under Job 16 (eMule transfers) that EmuleActivityTest does not reach: a file added
 * twice, resuming without a network, and the lists by state that the Transfers tab reads.
 */
@RunWith(RobolectricTestRunner.class)
public class EmuleDownControlTest {

    /**
     * An ed2k file link made of a URL-encoded name, a size in bytes and a hash.
     */
    private static final String LINK = "ed2k://|file|Big%20Buck%20Bunny.avi|3654957056|0123456789abcdef0123456789abcdef|/";

    private Activity activity;
    private EmuleDownControl control;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it can show toasts and
        // hand out system services.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        control = new EmuleDownControl();
    }

    @After
    public void tearDown() {
        // Unsubscribes first, then removes every transfer with remove(true), so the next test
        // starts with an empty transfer list.
        control.unsubscribe();
        for (Transfer transfer : Engine.instance().getTransfers()) {
            transfer.remove(true);
        }
    }

    @Test
    public void resumeWithoutNetworkKeepsThePauseAndSaysSo() {
        control.startTransferFromLink(activity, LINK);
        Transfer transfer = Engine.instance().getTransfers().get(0);
        control.pauseDownload(transfer);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports no connection. resumeDownload then
        // leaves the transfer paused and only shows the toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        control.resumeDownload(activity, transfer);
        assertEquals(Transfer.State.PAUSED, transfer.getState());
        assertEquals(activity.getString(R.string.please_check_connection_status_before_resuming_download),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sameFileTwiceIsRefusedAsExisting() {
        control.startTransferFromLink(activity, LINK);
        // The second link differs only in the letter case of the hash's last six characters. It is
        // still refused, so the hash comparison ignores case, the call returns false and the list
        // keeps one transfer.
        assertFalse(control.startTransferFromLink(activity, LINK.replace("abcdef|", "ABCDEF|")));
        assertEquals(activity.getString(R.string.str_taskAlreadyExists), ShadowToast.getTextOfLatestToast());
        assertEquals(1, Engine.instance().getTransfers().size());
    }

    @Test
    public void fullyArrivedFileIsListedAsCompletedOnly() throws IOException {
        // A 5-byte file whose link declares size 5. It is added first, and getTransfers().get(0)
        // below is taken to be this transfer.
        control.startTransferFromLink(activity, "ed2k://|file|done.txt|5|00000000000000000000000000000001|/");
        control.startTransferFromLink(activity, LINK);
        File file = new File(Engine.instance().getTransfers().get(0).getFilePath());
        file.getParentFile().mkdirs();
        // Writing exactly 5 bytes makes the file's length match the size in its link.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("12345".getBytes());
        }
        // With argument 2 only done.txt is listed, with argument 1 a single transfer is listed,
        // and the full list holds both transfers.
        assertEquals(1, control.geTransfertToBtData(2).size());
        assertEquals("done.txt", control.geTransfertToBtData(2).get(0).getName());
        assertEquals(1, control.geTransfertToBtData(1).size());
        assertEquals(2, control.getAllTransfertToBtData().size());
    }
}
