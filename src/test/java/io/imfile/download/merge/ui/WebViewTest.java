/*
 * Checks what the app's web views do with the requests and links a page makes. Each test builds
 * the web activity, either from the screen that starts it or directly with a webUrl extra. It then
 * calls the WebViewClient or WebChromeClient that the activity installed, as the page would, and
 * reads the shadow for what followed. The results checked are an empty response for ad hosts, the
 * title shown, the add-task pop for download links, and a started intent or toast for app schemes.
 */
package io.imfile.download.merge.ui;

import static io.imfile.download.merge.ui.WebScreens.loaded;
import static io.imfile.download.merge.ui.WebScreens.next;
import static io.imfile.download.merge.ui.WebScreens.pop;
import static io.imfile.download.merge.ui.WebScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import io.imfile.download.R;
import io.imfile.download.merge.network.API;
import io.imfile.download.merge.ui.activity.PublicX5WebViewActivity;
import io.imfile.download.merge.ui.activity.other.AbountUsActivity;
import io.imfile.download.merge.ui.activity.search.BrowserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The in-app web views: ad blocking, download links tapped in a page, links for other apps. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    /**
     * A download link used twice: as the address the page navigates to, and as the text expected
     * in the add-task pop.
     */
    private static final String MAGNET = "magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567&dn=owls";
    /**
     * Made for each test and stopped in tearDown.
     */
    private WebScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new WebScreens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    /**
     * Looks up the client the activity set on the WebView with the given id, through Robolectric's
     * shadow. The lookup is done on every call rather than cached.
     */
    private static WebViewClient client(Activity activity, int webViewId) {
        return shadowOf((WebView) activity.findViewById(webViewId)).getWebViewClient();
    }

    @Test
    public void officialSitePageLoadsWithAdHostsBlocked() throws Exception {
        // A plain build of the about screen. Its website link starts the public web screen.
        AbountUsActivity about = Robolectric.buildActivity(AbountUsActivity.class).setup().get();
        about.findViewById(R.id.tvAbountGw).performClick();
        PublicX5WebViewActivity web = next(about, PublicX5WebViewActivity.class);
        assertEquals("https://files.example/", loaded(web, R.id.x5webView_public));
        WebView page = web.findViewById(R.id.x5webView_public);
        WebResourceResponse ad = client(web, R.id.x5webView_public).shouldInterceptRequest(page, "https://pagead2.googlesyndication.com/ad.js");
        // Ad hosts get a response that has no data, so the WebView uses that empty answer instead
        // of fetching the script.
        assertNotNull(ad);
        assertNull(ad.getData());
        // Null means the request is not intercepted, so the WebView loads the site's own script as
        // usual.
        assertNull(client(web, R.id.x5webView_public).shouldInterceptRequest(page, "https://files.example/app.js"));
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "Files");
        // On this screen the title follows the one the page reports.
        assertEquals("Files", text(web, R.id.web_title));
    }

    @Test
    public void rulesPageFromTheWelfareTabKeepsItsOwnTitle() throws Exception {
        // initPosition 2 opens the welfare tab, which holds tvWelfareRules.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, new Intent().putExtra("initPosition", 2)).setup().get();
        main.findViewById(R.id.tvWelfareRules).performClick();
        PublicX5WebViewActivity web = next(main, PublicX5WebViewActivity.class);
        assertEquals(API.H5_RULES, loaded(web, R.id.x5webView_public));
        WebView page = web.findViewById(R.id.x5webView_public);
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "Page title");
        // The page reports its own title, yet the screen keeps the rules title it was opened with.
        assertEquals(web.getString(R.string.str_rules), text(web, R.id.web_title));
    }

    @Test
    public void magnetLinkInAPageOpensTheAddTaskPopWithIt() throws Exception {
        Activity web = Robolectric.buildActivity(PublicX5WebViewActivity.class,
                new Intent().putExtra("webUrl", "https://video-one.example/")).setup().get();
        WebView page = web.findViewById(R.id.x5webView_public);
        // True means the WebView does not load the link. The client puts the link into the
        // add-task pop instead.
        assertTrue(client(web, R.id.x5webView_public).shouldOverrideUrlLoading(page, MAGNET));
        assertEquals(MAGNET, ((EditText) pop().getContentView().findViewById(R.id.edtAddTaskUrl)).getText().toString());
        // An ordinary web link returns false, so the WebView loads it itself.
        assertFalse(client(web, R.id.x5webView_public).shouldOverrideUrlLoading(page, "https://video-one.example/next"));
    }

    @Test
    public void ed2kLinkInTheBrowserOpensTheAddTaskPopWithIt() throws Exception {
        String ed2k = "ed2k://|file|owls.mkv|1048576|0123456789ABCDEF0123456789ABCDEF|/";
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent().putExtra("webUrl", "https://www.google.com/search?q=owls").putExtra("searchKey", "owls")).setup().get();
        WebView page = browser.findViewById(R.id.x5webViewBrowser);
        // The browser's client treats an ed2k link the same way: not loaded, and placed in the
        // add-task pop.
        assertTrue(client(browser, R.id.x5webViewBrowser).shouldOverrideUrlLoading(page, ed2k));
        assertEquals(ed2k, ((EditText) pop().getContentView().findViewById(R.id.edtAddTaskUrl)).getText().toString());
    }

    @Test
    public void appSchemeLinksAreHandedOnOrAskForTheApp() throws Exception {
        Activity web = Robolectric.buildActivity(PublicX5WebViewActivity.class,
                new Intent().putExtra("webUrl", "https://video-one.example/")).setup().get();
        WebView page = web.findViewById(R.id.x5webView_public);
        WebViewClient client = client(web, R.id.x5webView_public);
        assertTrue(client.shouldOverrideUrlLoading(page, "weixin://dl/business/?t=owls"));
        Intent handedOn = shadowOf(web).getNextStartedActivity();
        // This scheme is handed on as a VIEW intent carrying the same Uri.
        assertEquals(Intent.ACTION_VIEW, handedOn.getAction());
        assertEquals(Uri.parse("weixin://dl/business/?t=owls"), handedOn.getData());

        assertTrue(client.shouldOverrideUrlLoading(page, "tg://resolve?domain=example_group"));
        // This scheme is consumed, but it only shows the toast asking for the app to be installed,
        // and starts nothing.
        assertEquals(web.getString(R.string.str_qxazdbapp), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    @Test
    public void aWatchTaskPageReportsTheTaskAndItsBannerLeadsToTheWelfareTab() throws Exception {
        Activity web = Robolectric.buildActivity(PublicX5WebViewActivity.class, new Intent()
                .putExtra("webUrl", "https://video-one.example/").putExtra("webTitle", "Video site one").putExtra("isTask", true)).setup().get();
        assertEquals("Video site one", text(web, R.id.web_title));
        // Waits until task 2 has been reported once.
        screens.waitForTask(2, 1);
        web.findViewById(R.id.tvWelfareTaskInfo).performClick();
        Intent home = shadowOf(web).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), home.getComponent().getClassName());
        // The banner leads to the main screen with initPosition 2, the welfare tab, and closes the
        // page.
        assertEquals(2, home.getIntExtra("initPosition", 0));
        assertTrue(web.isFinishing());
    }
}
