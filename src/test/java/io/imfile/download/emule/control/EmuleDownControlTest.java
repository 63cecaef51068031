package io.imfile.download.emule.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import io.imfile.download.R;
import io.imfile.download.emule.interfaces.DownListening;
import io.imfile.download.emule.transfers.Transfer;
import io.imfile.download.emule.util.Engine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 16 through EmuleDownControl as EmuleActivity drives it: a link typed and added, the list the
 * 2 s timer hands to the screen's listener, pause and resume from a row.
 */
@RunWith(RobolectricTestRunner.class)
public class EmuleDownControlTest {

    private static final String LINK = "ed2k://|file|Big%20Buck%20Bunny.avi|3654957056|0123456789abcdef0123456789abcdef|/";

    private Activity activity;
    private EmuleDownControl control;
    private final List<Transfer> shown = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        control = new EmuleDownControl();
        // As EmuleVM: the screen shows the last non-empty list it is handed.
        control.setSubscribe((DownListening) (transfer, sDown, sUp, downloads, uploads) -> {
            if (!transfer.isEmpty()) {
                shown.clear();
                shown.addAll(transfer);
            }
        });
    }

    @After
    public void tearDown() {
        control.unsubscribe();
        for (Transfer transfer : Engine.instance().getTransfers()) {
            transfer.remove(true);
        }
    }

    private void tick() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void addedLinkIsListedWithItsNameAndSize() {
        assertTrue(control.startTransferFromLink(activity, LINK));
        assertEquals(activity.getString(R.string.str_addSuccess), ShadowToast.getTextOfLatestToast());
        tick();
        assertEquals(1, shown.size());
        assertEquals("Big Buck Bunny.avi", shown.get(0).getDisplayName());
        assertEquals(3654957056L, shown.get(0).getSize());
        assertEquals(Transfer.State.DOWNLOADING, shown.get(0).getState());
    }

    @Test
    public void pauseAndResumeChangeTheState() {
        control.startTransferFromLink(activity, LINK);
        tick();
        Transfer transfer = shown.get(0);
        control.pauseDownload(transfer);
        tick();
        assertEquals(Transfer.State.PAUSED, shown.get(0).getState());
        control.resumeDownload(activity, transfer);
        tick();
        assertEquals(Transfer.State.DOWNLOADING, shown.get(0).getState());
    }

    @Test
    public void resumeWithoutNetworkKeepsThePauseAndSaysSo() {
        control.startTransferFromLink(activity, LINK);
        Transfer transfer = Engine.instance().getTransfers().get(0);
        control.pauseDownload(transfer);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        control.resumeDownload(activity, transfer);
        assertEquals(Transfer.State.PAUSED, transfer.getState());
        assertEquals(activity.getString(R.string.please_check_connection_status_before_resuming_download),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void malformedOrOtherLinksAreRefusedAsInvalid() {
        String[] bad = {"ed2k://|file|a.avi|12x|0123456789abcdef0123456789abcdef|/", "http://example.com/a.avi"};
        for (String link : bad) {
            ShadowToast.reset();
            assertFalse(link, control.startTransferFromLink(activity, link));
            assertEquals(link, activity.getString(R.string.please_enter_valid_url), ShadowToast.getTextOfLatestToast());
        }
        assertTrue(Engine.instance().getTransfers().isEmpty());
    }

    @Test
    public void sameFileTwiceIsRefusedAsExisting() {
        control.startTransferFromLink(activity, LINK);
        assertFalse(control.startTransferFromLink(activity, LINK.replace("abcdef|", "ABCDEF|")));
        assertEquals(activity.getString(R.string.str_taskAlreadyExists), ShadowToast.getTextOfLatestToast());
        assertEquals(1, Engine.instance().getTransfers().size());
    }

    @Test
    public void fullyArrivedFileIsListedAsCompletedOnly() throws IOException {
        control.startTransferFromLink(activity, "ed2k://|file|done.txt|5|00000000000000000000000000000001|/");
        control.startTransferFromLink(activity, LINK);
        File file = new File(Engine.instance().getTransfers().get(0).getFilePath());
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("12345".getBytes());
        }
        assertEquals(1, control.geTransfertToBtData(2).size());
        assertEquals("done.txt", control.geTransfertToBtData(2).get(0).getName());
        assertEquals(1, control.geTransfertToBtData(1).size());
        assertEquals(2, control.getAllTransfertToBtData().size());
    }
}
