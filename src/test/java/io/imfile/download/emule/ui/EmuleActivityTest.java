package io.imfile.download.emule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import io.imfile.download.R;
import io.imfile.download.emule.control.Controls;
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
 * Job 16 as a user drives the eMule screen: an ed2k link typed and added shows as a row with its
 * name and size once the 2 s timer refreshes the list; the row's button pauses and resumes it;
 * a malformed link or another kind of text is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class EmuleActivityTest {

    private static final String LINK = "ed2k://|file|Big%20Buck%20Bunny.avi|3654957056|0123456789abcdef0123456789abcdef|/";

    private EmuleActivity activity;

    @Before
    public void setUp() throws Exception {
        System.setProperty(Engine.SERVER_HOST, "127.0.0.1");
        // Controls keeps one EmuleDownControl for the process, and Robolectric drops the main
        // looper's pending timer ticks between tests: each test starts with a fresh one.
        java.lang.reflect.Field field = Controls.class.getDeclaredField("emuleControl");
        field.setAccessible(true);
        field.set(null, null);
        activity = Robolectric.buildActivity(EmuleActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty(Engine.SERVER_HOST);
        for (Transfer transfer : Engine.instance().getTransfers()) {
            transfer.remove(true);
        }
    }

    private void add(String link) {
        ((EditText) activity.findViewById(R.id.edtEd2kUrl)).setText(link);
        activity.findViewById(R.id.btnAdd).performClick();
    }

    /** The only row after the timer's next refresh. */
    private View row() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RecyclerView list = activity.findViewById(R.id.rvEmuel);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getChildCount());
        return list.getChildAt(0);
    }

    private String rowText() {
        return ((TextView) row().findViewById(R.id.tvEmuleDownloadSpeed)).getText().toString();
    }

    @Test
    public void addedLinkIsListedThenPausedAndResumedAndBadLinksAreRefused() {
        add(LINK);
        assertEquals(activity.getString(R.string.str_addSuccess), ShadowToast.getTextOfLatestToast());
        View row = row();
        assertEquals("Big Buck Bunny.avi", ((TextView) row.findViewById(R.id.tvEmuleTitle)).getText().toString());
        String text = rowText();
        assertTrue(text, text.contains("文件大小：3.4 GB"));
        assertTrue(text, text.contains(activity.getString(R.string.transfer_state_downloading)));

        row.findViewById(R.id.btnEmuleStatus).performClick();
        text = rowText();
        assertTrue(text, text.contains(activity.getString(R.string.transfer_state_paused)));
        row().findViewById(R.id.btnEmuleStatus).performClick();
        text = rowText();
        assertTrue(text, text.contains(activity.getString(R.string.transfer_state_downloading)));

        for (String bad : new String[]{"ed2k://|file|a.avi|12x|0123456789abcdef0123456789abcdef|/", "http://example.com/a.avi"}) {
            ShadowToast.reset();
            add(bad);
            assertEquals(bad, activity.getString(R.string.please_enter_valid_url), ShadowToast.getTextOfLatestToast());
        }
        row();
    }
}
