package io.imfile.download.merge.ui;

import static io.imfile.download.merge.ui.WebScreens.loaded;
import static io.imfile.download.merge.ui.WebScreens.next;
import static io.imfile.download.merge.ui.WebScreens.row;
import static io.imfile.download.merge.ui.WebScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;
import io.imfile.download.merge.ui.activity.PublicX5WebViewActivity;
import io.imfile.download.merge.ui.activity.other.NewCommunityActivity;
import io.imfile.download.merge.ui.fragment.HomeFragment;
import io.imfile.download.stub.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The home tab: the video-site list and the watch task, the community groups and the Twitter link. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Built in setUp from the edited settings file and stopped in tearDown.
     */
    private WebScreens screens;
    /**
     * Set by openHome, which each test calls before touching any view.
     */
    private NewMainActivity main;
    /**
     * Serves the icon PNG and must be stopped after each test, or its port stays bound.
     */
    private HttpServer icons;

    /** The backend's settings give the second video site an 80x20 PNG icon served on this machine. */
    @Before
    public void setUp() throws Exception {
        // A blank 80x20 RGB image encoded as PNG. Its 4:1 width-to-height ratio is what the first
        // test checks on the decoded bitmap.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(80, 20, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 on the loopback address takes a free port, and a backlog of 0 leaves the queue
        // length to the system.
        icons = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        icons.createContext("/two.png", exchange -> {
            // The length is known up front, so the body goes out with a fixed Content-Length.
            // Closing the exchange ends the reply.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        icons.start();
        // The shipped settings file is only read. The edited JSON goes to a temp file, and
        // WebScreens is built from that.
        JsonObject settings = JsonParser.parseString(new String(Files.readAllBytes(BackendServer.SETTINGS), StandardCharsets.UTF_8)).getAsJsonObject();
        // Index 1 of the tv array is the site the first test finds as Video site two.
        settings.getAsJsonArray("tv").get(1).getAsJsonObject().addProperty("icon", "http://127.0.0.1:" + icons.getAddress().getPort() + "/two.png");
        Path settingsFile = Files.createTempFile("backend", ".json");
        Files.write(settingsFile, settings.toString().getBytes(StandardCharsets.UTF_8));
        screens = new WebScreens(settingsFile);
    }

    private void openHome(int tab) {
        // Each call builds a new activity taken through setup, and the chosen tab comes from the
        // initPosition extra.
        main = Robolectric.buildActivity(NewMainActivity.class, new Intent().putExtra("initPosition", tab)).setup().get();
    }

    @After
    public void tearDown() {
        screens.stop();
        icons.stop(0);
    }

    @Test
    public void videoSiteListShowsTheSitesAndATapOpensTheWebViewOnOne() throws Exception {
        openHome(0);
        RecyclerView list = main.findViewById(R.id.rvHome);
        // Both rows must be present before the icon is read.
        waitFor("video sites", () -> row(list, "Video site one") != null && row(list, "Video site two") != null);
        ImageView icon = row(list, "Video site two").findViewById(R.id.imgTvIcon);
        // The icon counts as loaded once the drawable is a bitmap whose width is four times its
        // height. That holds for the 80x20 image at any uniform scale.
        waitFor("the served icon decoded", () -> icon.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() == 4 * ((BitmapDrawable) icon.getDrawable()).getBitmap().getHeight());
        row(list, "Video site two").performClick();
        // next waits for the activity started from main, of the class given.
        PublicX5WebViewActivity web = next(main, PublicX5WebViewActivity.class);
        // loaded gives the URL the web view was asked to load, which comes from the site's entry
        // in the settings.
        assertEquals("https://video-two.example/", loaded(web, R.id.x5webView_public));
        assertEquals("Video site two", WebScreens.text(web, R.id.web_title));
    }

    /** The home tab's view once it shows. */
    private View home() {
        // Fragments stay in the manager while hidden, so isVisible picks the tab that shows. Until
        // one does, this returns null and waitFor keeps polling.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof HomeFragment && tab.isVisible()) return tab.getView();
        }
        return null;
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void theWatchTaskFromTheWelfareTabIsCountedByWatchingAVideoSite() throws Exception {
        // Position 2 opens the welfare tab, where the Watch task is started.
        openHome(2);
        RecyclerView tasks = main.findViewById(R.id.rvWelfare);
        waitFor("welfare tasks", () -> row(tasks, "Watch") != null);
        // Tapping the task's status button is expected to switch to the home tab and show the task
        // banner.
        row(tasks, "Watch").findViewById(R.id.tvWelfareTaskStatus).performClick();
        waitFor("home tab", () -> home() != null);
        View banner = home().findViewById(R.id.tvWelfareTaskInfo);
        waitFor("watch banner", () -> banner.getVisibility() == View.VISIBLE);
        // The banner is the string resource formatted with "2".
        assertEquals(main.getString(R.string.str_ggclysdXjf, "2"), ((TextView) banner).getText().toString());
        RecyclerView list = home().findViewById(R.id.rvHome);
        waitFor("video sites", () -> row(list, "Video site one") != null);
        row(list, "Video site one").performClick();
        PublicX5WebViewActivity web = next(main, PublicX5WebViewActivity.class);
        assertEquals("https://video-one.example/", loaded(web, R.id.x5webView_public));
        // Once the site opens, its page shows the task-done string in its own banner.
        assertEquals(web.getString(R.string.str_rwwcqlg), WebScreens.text(web, R.id.tvWelfareTaskInfo));
        screens.waitForTask(2, 1);
    }

    @Test
    public void communityListShowsTheGroupsToShare() throws Exception {
        openHome(0);
        View community = main.findViewById(R.id.tvHomeCommunity);
        waitFor("community entry", () -> community.getVisibility() == View.VISIBLE);
        community.performClick();
        NewCommunityActivity groups = next(main, NewCommunityActivity.class);
        RecyclerView list = groups.findViewById(R.id.rvCommunity);
        waitFor("groups", () -> row(list, "Telegram group") != null);
        // pop() may be null when no pop was shown. If one was, it must have closed once the groups
        // arrived.
        assertFalse("the loading pop is gone", WebScreens.pop() != null && WebScreens.pop().isShowing());
        row(list, "Telegram group").findViewById(R.id.tvCommunityShreLinke0).performClick();
        // Sharing goes through a chooser, and its wrapped intent carries the group's text and
        // link.
        Intent share = shadowOf(groups).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("Join us: https://t.me/example_group",
                share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void twitterLinkOpensInTheWebViewWithoutTheTwitterApp() throws Exception {
        openHome(0);
        main.findViewById(R.id.tvHomeTwitter).performClick();
        // The started intent is built into a real activity taken through setup, so its web view
        // runs the load.
        ActivityController<PublicX5WebViewActivity> web = Robolectric.buildActivity(PublicX5WebViewActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        assertEquals("https://twitter.com/example_account", loaded(web.get(), R.id.x5webView_public));
        // closing the page destroys its web view
        web.pause().stop().destroy();
    }
}
