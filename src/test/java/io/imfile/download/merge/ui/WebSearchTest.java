/*
 * Drives the browser feature of the app from the home search box, under Robolectric. The flow is
 * the main screen, then the search screen, then the browser. Before each test, setUp blanks the
 * stored values that the screens read: engines, bookmarks, history and the chosen engine position.
 * Each test can then assert both what the screens show and what KVUtils holds afterwards.
 * openSearch and search are the two steps most tests repeat. openSearch reuses a single main
 * screen per test, and search turns a search screen into a browser that has already been set up.
 */
package io.imfile.download.merge.ui;

import static io.imfile.download.merge.ui.WebScreens.loaded;
import static io.imfile.download.merge.ui.WebScreens.next;
import static io.imfile.download.merge.ui.WebScreens.row;
import static io.imfile.download.merge.ui.WebScreens.text;
import static io.imfile.download.merge.ui.WebScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;


import io.imfile.download.R;
import io.imfile.download.merge.ui.activity.search.BrowserActivity;
import io.imfile.download.merge.ui.activity.search.NewSearchActivity;
import io.imfile.download.merge.ui.activity.search.WebsiteBatchoperationActivity;
import io.imfile.download.ui.newui.utils.KVUtils;
import io.imfile.download.ui.newui.utils.TimeUtils;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The browser reached from the home search box: search, engines, bookmarks, history, batch delete. */
@RunWith(RobolectricTestRunner.class)
public class WebSearchTest {
    /**
     * Made fresh for each test and stopped in tearDown, so nothing it runs carries into the next
     * test.
     */
    private WebScreens screens;
    /**
     * Starts null in every test, because JUnit 4 makes a new instance per test method. openSearch
     * builds it on first use, so every search screen in one test is started from this same main
     * screen.
     */
    private NewMainActivity main;

    @Before
    public void setUp() throws Exception {
        screens = new WebScreens();
        // Every test starts from empty stored lists rather than the bookmarks, history or added
        // engines an earlier test wrote. Blanking the engine list leaves only the three engines
        // the pop lists by default.
        for (String key : new String[] {"searchEngin", "web_url_collect_list", "browser_history_record", "is_complete_tip"}) {
            KVUtils.put(key, "");
        }
        // Position 0 picks the first engine, which the first test expects to be shown as Google.
        KVUtils.put("searchEnginPosition", 0);
    }

    @After
    public void tearDown() {
        // Stops what the WebScreens helper started, even when the test failed.
        screens.stop();
    }

    /**
     * Taps the home search box and returns the search screen started by that tap. Each call yields
     * a new search screen, which reads the stored engine, bookmarks and history afresh.
     */
    private NewSearchActivity openSearch() {
        if (main == null) {
            // initPosition 0 opens the home tab, which holds edtHomeSearch.
            main = Robolectric.buildActivity(NewMainActivity.class, new Intent().putExtra("initPosition", 0)).setup().get();
        }
        main.findViewById(R.id.edtHomeSearch).performClick();
        return next(main, NewSearchActivity.class);
    }

    /** Searches for words, lets the page report its title and leaves the browser (which keeps the history). */
    private ActivityController<BrowserActivity> search(NewSearchActivity search, String words) {
        ((EditText) search.findViewById(R.id.edtSearch)).setText(words);
        // The browser is not started by Robolectric itself. The intent the search screen asked for
        // is taken and built through setup, so the browser is created, started and resumed with
        // exactly that intent.
        search.findViewById(R.id.tvSearchStart).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        ActivityController<BrowserActivity> browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup();
        WebView page = browser.get().findViewById(R.id.x5webViewBrowser);
        // Calls the chrome client the browser installed, as a loaded page would, with the search
        // words as the page title.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, words);
        return browser;
    }

    @Test
    public void searchOpensTheBrowserOnTheEngineUrlAndTheFirstSearchCountsAsTheTask() throws Exception {
        NewSearchActivity search = openSearch();
        // Stored position 0, set in setUp, selects the default engine.
        assertEquals("Google", text(search, R.id.cbSearch));
        // Waits until task 1 has been reported once.
        screens.waitForTask(1, 1);

        // With the search box still empty, the tap only shows the please-enter toast and starts
        // nothing.
        search.findViewById(R.id.tvSearchStart).performClick();
        assertEquals(search.getString(R.string.str_qsryyssdne), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        // The words are URL-encoded with spaces as %20. Traced: "tom & jerry #1" becomes
        // tom%20%26%20jerry%20%231, so the & cannot start a new query parameter and the # cannot
        // cut the query into a fragment.
        ActivityController<BrowserActivity> screen = search(search, "tom & jerry #1");
        BrowserActivity browser = screen.get();
        assertEquals("https://www.google.com/search?q=tom%20%26%20jerry%20%231", loaded(browser, R.id.x5webViewBrowser));
        // The browser's address field shows the words, a dash, the engine name, then the
        // search_label string.
        assertEquals("tom & jerry #1-Google" + search.getString(R.string.search_label), text(browser, R.id.edtBrowser));
        NewSearchActivity again = openSearch();
        // The count is still 1 after a search and a second opening of the search screen, so the
        // task counts only once.
        assertEquals(1, screens.taskTimes(1));

        // a later search handed to the browser screen that is still open is the one it shows
        ((EditText) again.findViewById(R.id.edtSearch)).setText("owls");
        again.findViewById(R.id.tvSearchStart).performClick();
        // newIntent hands the second search to the controller that already exists, not to a new
        // activity. This checks that the open browser reloads from a later intent.
        screen.newIntent(shadowOf(again).getNextStartedActivity());
        // The same BrowserActivity instance, not a new one, now shows the second query.
        assertEquals("https://www.google.com/search?q=owls", loaded(browser, R.id.x5webViewBrowser));
        assertEquals("owls-Google" + search.getString(R.string.search_label), text(browser, R.id.edtBrowser));
    }

    @Test
    public void theEngineChosenInThePopIsUsedNextTime() throws Exception {
        NewSearchActivity search = openSearch();
        search.findViewById(R.id.cbSearch).performClick();
        // The tap on cbSearch opened a PopupWindow that lists the engines.
        PopupWindow pop = WebScreens.pop();
        RecyclerView engines = pop.getContentView().findViewById(R.id.rvSearchEngine);
        // Waits because the rows may not be bound yet. With the engine list blanked in setUp,
        // three rows means the default engines.
        waitFor("engines", () -> engines.getChildCount() == 3);
        row(engines, "Bing").findViewById(R.id.rbSearchEngine).performClick();
        // Choosing an engine closes the pop and relabels cbSearch at once.
        assertFalse(pop.isShowing());
        assertEquals("Bing", text(search, R.id.cbSearch));

        // A new search screen shows Bing, so the choice was stored and not only held by the first
        // screen.
        NewSearchActivity again = openSearch();
        assertEquals("Bing", text(again, R.id.cbSearch));
        assertEquals("https://www.bing.com/search?q=owls", loaded(search(again, "owls").get(), R.id.x5webViewBrowser));
    }

    @Test
    public void anAddedEngineIsSearchedAsCustomFallsBackOnAnErrorAndCanBeRenamedAndDeleted() throws Exception {
        NewSearchActivity search = openSearch();
        search.findViewById(R.id.cbSearch).performClick();
        PopupWindow pop = WebScreens.pop();
        pop.getContentView().findViewById(R.id.tvSearchEngineAdd).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edtPopAddWebCollectName)).setText("Owl search");
        ((EditText) add.findViewById(R.id.edtPopAddWebCollectUrl)).setText("owls.example/find?q=");
        add.findViewById(R.id.tvPopAddWebCollectAdd).performClick();
        assertFalse(add.isShowing());
        RecyclerView engines = pop.getContentView().findViewById(R.id.rvSearchEngine);
        waitFor("added engine", () -> row(engines, "Owl search") != null);
        row(engines, "Owl search").findViewById(R.id.rbSearchEngine).performClick();
        assertEquals("Owl search", text(search, R.id.cbSearch));

        BrowserActivity browser = search(search, "owls & larks").get();
        WebView page = browser.findViewById(R.id.x5webViewBrowser);
        // The custom engine's address is loaded as stored, with the scheme added and the search
        // words not appended.
        assertEquals("http://owls.example/find?q=", shadowOf(page).getLastLoadedUrl());
        // An error that reports a failed host lookup, handed to the client's onReceivedError for
        // the two requests below.
        WebResourceError lookup = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // an image of the page that fails keeps the page; the page itself failing falls back
        shadowOf(page).getWebViewClient().onReceivedError(page, WebScreens.request("http://owls.example/logo.png", false, false), lookup);
        assertEquals("http://owls.example/find?q=", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().onReceivedError(page, WebScreens.request("http://owls.example/find?q=", true, false), lookup);
        // The fallback is a different engine's address. It carries the words of this search
        // encoded as before: "owls & larks" becomes owls%20%26%20larks.
        assertEquals("https://www.baidu.com/s?word=owls%20%26%20larks", shadowOf(page).getLastLoadedUrl());

        search.findViewById(R.id.cbSearch).performClick();
        RecyclerView again = WebScreens.pop().getContentView().findViewById(R.id.rvSearchEngine);
        waitFor("engines", () -> row(again, "Owl search") != null);
        // imgSearchEngineEditor opens the same add dialog, filled from the stored engine.
        row(again, "Owl search").findViewById(R.id.imgSearchEngineEditor).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("http://owls.example/find?q=", ((EditText) edit.findViewById(R.id.edtPopAddWebCollectUrl)).getText().toString());
        ((EditText) edit.findViewById(R.id.edtPopAddWebCollectName)).setText("Owl finder");
        edit.findViewById(R.id.tvPopAddWebCollectAdd).performClick();
        waitFor("engine renamed", () -> row(again, "Owl finder") != null);
        // The renamed engine is the chosen one, so the search screen's label follows the rename.
        assertEquals("Owl finder", text(search, R.id.cbSearch));
        // a second engine (row 4) chosen, then row 3 deleted: the choice moves up with its engine
        again.getRootView().findViewById(R.id.tvSearchEngineAdd).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.edtPopAddWebCollectName)).setText("Bat search");
        ((EditText) second.findViewById(R.id.edtPopAddWebCollectUrl)).setText("bats.example/find?q=");
        second.findViewById(R.id.tvPopAddWebCollectAdd).performClick();
        waitFor("second engine", () -> row(again, "Bat search") != null);
        row(again, "Bat search").findViewById(R.id.rbSearchEngine).performClick();
        search.findViewById(R.id.cbSearch).performClick();
        RecyclerView third = WebScreens.pop().getContentView().findViewById(R.id.rvSearchEngine);
        waitFor("engines", () -> row(third, "Owl finder") != null);
        row(third, "Owl finder").findViewById(R.id.imgSearchEngineTrash).performClick();
        waitFor("engine deleted", () -> row(third, "Owl finder") == null);
        // Worked example: the defaults hold positions 0 to 2, Owl finder 3 and Bat search 4, and
        // Bat search was chosen. Deleting position 3 shifts Bat search to 3, and the stored
        // position moves with it.
        assertEquals(3, KVUtils.getInt("searchEnginPosition", -1));
        row(third, "Bat search").findViewById(R.id.imgSearchEngineTrash).performClick();
        waitFor("chosen engine deleted", () -> row(third, "Bat search") == null);
        // Deleting the chosen engine puts the choice back on the first engine, both on screen and
        // in storage.
        assertEquals("Google", text(search, R.id.cbSearch));
        assertEquals(0, KVUtils.getInt("searchEnginPosition", -1));
    }

    @Test
    public void aBookmarkedPageIsListedRenamedAndDeleted() throws Exception {
        ActivityController<BrowserActivity> browser = search(openSearch(), "owls");
        String url = "https://www.google.com/search?q=owls";
        // cbBrowserCollect bookmarks the page currently loaded, which is the owls search address.
        browser.get().findViewById(R.id.cbBrowserCollect).performClick();
        assertEquals(browser.get().getString(R.string.str_collect_success), ShadowToast.getTextOfLatestToast());
        // The browser is paused and stopped before a new search screen is opened from the main
        // screen.
        browser.pause().stop();

        NewSearchActivity search = openSearch();
        RecyclerView bookmarks = search.findViewById(R.id.rvSearchCollect);
        // Bookmark rows are found by their address, which stays the same through the rename.
        waitFor("bookmark listed", () -> row(bookmarks, url) != null);
        // imgBrowserMore reveals the row's actions. In the bookmark list, tvBrowserEditing renames
        // the bookmark through the add dialog.
        row(bookmarks, url).findViewById(R.id.imgBrowserMore).performClick();
        row(bookmarks, url).findViewById(R.id.tvBrowserEditing).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edtPopAddWebCollectName)).setText("Owl results");
        edit.findViewById(R.id.tvPopAddWebCollectAdd).performClick();
        waitFor("bookmark renamed", () -> row(bookmarks, "Owl results") != null);
        // The rename is written to the stored bookmark list, not only shown in the row.
        assertTrue(KVUtils.getString("web_url_collect_list", "").contains("Owl results"));
        row(bookmarks, url).findViewById(R.id.imgBrowserMore).performClick();
        row(bookmarks, url).findViewById(R.id.tvBrowserDelte).performClick();
        waitFor("bookmark gone", () -> row(bookmarks, url) == null);
        // The deletion also removes the entry from storage.
        assertFalse(KVUtils.getString("web_url_collect_list", "").contains(url));
        NewSearchActivity again = openSearch();
        // A new search screen reads the now empty list and shows the no-bookmarks text.
        assertEquals(search.getString(R.string.str_nhmysc), text(again, R.id.tvSearchNoData));
    }

    @Test
    public void historyListsVisitedPagesOfTheLastWeekToOpenCopyAndDelete() throws Exception {
        // The seeded times are offsets from the value TimeUtils.getTime returns, in its units.
        long today = Long.parseLong(TimeUtils.getTime());
        // Worked example: the entry 8 back is expected to be pruned and the entry 7 back kept. The
        // window therefore includes the 7-back boundary.
        KVUtils.put("browser_history_record", "[{\"title\":\"Old\",\"webUrl\":\"https://old.example/\",\"recordTime\":" + (today - 8)
                + "},{\"title\":\"Recent\",\"webUrl\":\"https://recent.example/\",\"recordTime\":" + (today - 7) + "}]");
        ActivityController<BrowserActivity> browser = search(openSearch(), "owls");
        // The history button finishes the browser and starts the search screen on its history tab.
        browser.get().findViewById(R.id.imgBrowserHistory).performClick();
        assertTrue(browser.get().isFinishing());
        browser.pause().stop().destroy();
        String url = "https://www.google.com/search?q=owls";
        // Reads the search screen that the finished browser started.
        NewSearchActivity search = next(browser.get(), NewSearchActivity.class);
        assertTrue(((RadioButton) search.findViewById(R.id.rbSearchHistory)).isChecked());
        RecyclerView history = search.findViewById(R.id.rvSearchHistory);
        waitFor("history listed", () -> history.getVisibility() == View.VISIBLE && row(history, url) != null);
        // Two rows: the owls search just made and the entry 7 back. The entry 8 back is gone.
        assertEquals(2, history.getChildCount());
        assertTrue(row(history, "Recent") != null);
        // The out-of-window entry is removed from storage, not just hidden.
        assertFalse(KVUtils.getString("browser_history_record", "").contains("https://old.example/"));

        row(history, url).findViewById(R.id.imgBrowserMore).performClick();
        // In the history list, tvBrowserEditing copies the address to the clipboard instead of
        // renaming it.
        row(history, url).findViewById(R.id.tvBrowserEditing).performClick();
        ClipboardManager clipboard = (ClipboardManager) search.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row(history, url).findViewById(R.id.llBrowser).performClick();
        // Tapping the body of the row opens the browser on that address.
        assertEquals(url, loaded(next(search, BrowserActivity.class), R.id.x5webViewBrowser));

        row(history, url).findViewById(R.id.tvBrowserDelte).performClick();
        waitFor("history entry gone", () -> row(history, url) == null);
        assertFalse(KVUtils.getString("browser_history_record", "").contains(url));
    }

    @Test
    public void batchOperationDeletesTheSelectedHistory() throws Exception {
        // Two searches, each taken out of the foreground, leave two history entries.
        search(openSearch(), "owls").pause().stop();
        search(openSearch(), "larks").pause().stop();
        NewSearchActivity search = openSearch();
        search.findViewById(R.id.rbSearchHistory).performClick();
        // tvSearchSelectMore on the history tab opens the batch screen for history.
        search.findViewById(R.id.tvSearchSelectMore).performClick();
        WebsiteBatchoperationActivity batch = next(search, WebsiteBatchoperationActivity.class);
        RecyclerView list = batch.findViewById(R.id.rvWebSiteOperation);
        waitFor("both pages", () -> list.getChildCount() == 2);

        row(list, "https://www.google.com/search?q=larks").findViewById(R.id.cbWebSite).performClick();
        // Ticking one row updates the chosen count shown, here 1.
        assertEquals(batch.getString(R.string.str_hasChosenItemX, 1), text(batch, R.id.tvWebSiteOperationHasChosen));
        batch.findViewById(R.id.tvWebSiteOperationDelete).performClick();
        // Delete asks first. Only tapping confirm in the pop removes the ticked row.
        WebScreens.pop().getContentView().findViewById(R.id.tvPopDeleteConfirml).performClick();
        waitFor("one left", () -> list.getChildCount() == 1 && row(list, "https://www.google.com/search?q=owls") != null);

        // Select all ticks every row left, and the delete after it leaves the list empty.
        batch.findViewById(R.id.tvWebSiteOperationSelectAll).performClick();
        batch.findViewById(R.id.tvWebSiteOperationDelete).performClick();
        WebScreens.pop().getContentView().findViewById(R.id.tvPopDeleteConfirml).performClick();
        waitFor("none left", () -> list.getChildCount() == 0);
        batch.findViewById(R.id.tvWebSiteOperationCancel).performClick();
        // Cancel closes the batch screen.
        assertTrue(batch.isFinishing());
        NewSearchActivity again = openSearch();
        again.findViewById(R.id.rbSearchHistory).performClick();
        // The deletions reached storage, since a new search screen shows the empty-history text.
        assertEquals(search.getString(R.string.str_nhmyllgrhwzz), text(again, R.id.tvSearchNoData));
        assertTrue(again.findViewById(R.id.tvSearchNoData).getVisibility() == View.VISIBLE);
    }
}
