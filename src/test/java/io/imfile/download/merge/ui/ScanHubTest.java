/*
 * Drives the resource scan hub under Robolectric, starting each test from the task list's search
 * icon and building the ScanActivity that tap started. setUp builds WebScreens, which starts a
 * local backend and signs a user in, and empties the stored bookmark list; tearDown stops that
 * backend. The first test picks an engine from the browser popup, follows a tapped link, bookmarks
 * the page, reopens it from the hub's bookmark list and switches back to local search. The second
 * test checks that the back key finishes the activity when the web view has no earlier page.
 */
package io.imfile.download.merge.ui;

import static io.imfile.download.merge.ui.WebScreens.loaded;
import static io.imfile.download.merge.ui.WebScreens.next;
import static io.imfile.download.merge.ui.WebScreens.pop;
import static io.imfile.download.merge.ui.WebScreens.row;
import static io.imfile.download.merge.ui.WebScreens.text;
import static io.imfile.download.merge.ui.WebScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;
import io.imfile.download.ui.newui.activity.tasklist.TaskListActivity;
import io.imfile.download.ui.newui.utils.KVUtils;
import io.imfile.download.ui.newui.webcollect.ScanActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The resource scan hub, opened from the older task list's search icon. */
@RunWith(RobolectricTestRunner.class)
public class ScanHubTest {
    private WebScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new WebScreens();
        // Empties the saved bookmark list so rows stored by an earlier test cannot satisfy the
        // bookmark lookup later on.
        KVUtils.put("web_url_collect_list", "");
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void searchTheChosenEngineBookmarkAPageAndOpenItFromTheScanHome() throws Exception {
        Activity tasks = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        tasks.findViewById(R.id.iv_list_task_search).performClick();
        ScanActivity scan = next(tasks, ScanActivity.class);
        // Opening the hub should be counted once for the welfare task with tag 1, and the test
        // waits for the backend to show that count before going on.
        screens.waitForTask(1, 1);

        scan.findViewById(R.id.imgBrowser).performClick();
        // pop() returns the latest popup window, which here is the engine chooser that imgBrowser
        // just opened.
        pop().getContentView().findViewById(R.id.tvGoogle).performClick();
        scan.findViewById(R.id.llSearch).performClick();
        assertEquals("https://www.google.com/", loaded(scan, R.id.webView));

        String page = "https://www.google.com/search?q=owls";
        WebView web = scan.findViewById(R.id.webView);
        // Runs the page-load client callbacks so the activity treats the engine page as finished
        // before the link request arrives.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        // The request is for the main frame and carries a gesture, as a tap on a link would;
        // returning true means the activity takes over the load itself, which the URL check below
        // confirms.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, WebScreens.request(page, true, true)));
        // waitFor idles the main looper in 100 ms steps, up to 100 times, because the collect icon
        // is shown asynchronously after the load.
        waitFor("page shown", () -> scan.findViewById(R.id.imgCollect).getVisibility() == View.VISIBLE);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        scan.findViewById(R.id.imgCollect).performClick();
        View add = pop().getContentView();
        // The add-bookmark popup must come prefilled with the page just loaded.
        assertEquals(page, ((EditText) add.findViewById(R.id.etUrl)).getText().toString());
        ((EditText) add.findViewById(R.id.etName)).setText("Owls");
        add.findViewById(R.id.tvAdd).performClick();
        assertEquals(scan.getString(R.string.str_collect_success), ShadowToast.getTextOfLatestToast());

        scan.findViewById(R.id.imgHome).performClick();
        RecyclerView bookmarks = scan.findViewById(R.id.rlCollect);
        // row only checks the list's attached, visible children, so this waits until the reloaded
        // list has bound the new row.
        waitFor("bookmark on the scan home", () -> row(bookmarks, "Owls") != null);
        row(bookmarks, "Owls").performClick();
        assertEquals(page, loaded(scan, R.id.webView));

        scan.findViewById(R.id.imgBrowser).performClick();
        pop().getContentView().findViewById(R.id.tvLocal).performClick();
        // Choosing local search puts the title back to the plain search string.
        assertEquals(scan.getString(R.string.search), text(scan, R.id.tvTitle));
    }

    @Test
    public void theBackKeyClosesASearchPageThatHasNoEarlierPage() throws Exception {
        Activity tasks = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        tasks.findViewById(R.id.iv_list_task_search).performClick();
        ScanActivity scan = next(tasks, ScanActivity.class);
        scan.findViewById(R.id.imgBrowser).performClick();
        pop().getContentView().findViewById(R.id.tvGoogle).performClick();
        scan.findViewById(R.id.llSearch).performClick();
        WebView web = scan.findViewById(R.id.webView);
        // Finishes the only page loaded, leaving the web view with no history to go back to, so
        // the back key has to close the screen.
        shadowOf(web).getWebViewClient().onPageFinished(web, loaded(scan, R.id.webView));
        scan.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(scan.isFinishing());
    }
}
