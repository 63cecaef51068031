package io.imfile.download.merge.ui;

import static io.imfile.download.merge.ui.WebScreens.loaded;
import static io.imfile.download.merge.ui.WebScreens.next;
import static io.imfile.download.merge.ui.WebScreens.row;
import static io.imfile.download.merge.ui.WebScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;
import io.imfile.download.merge.ui.activity.PublicX5WebViewActivity;
import io.imfile.download.merge.ui.activity.other.NewCommunityActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab: the video-site list, the community groups and the Twitter link. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private WebScreens screens;
    private NewMainActivity main;

    @Before
    public void setUp() throws Exception {
        screens = new WebScreens();
        main = Robolectric.buildActivity(NewMainActivity.class, new Intent().putExtra("initPosition", 0)).setup().get();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void videoSiteListShowsTheSitesAndATapOpensTheWebViewOnOne() throws Exception {
        RecyclerView list = main.findViewById(R.id.rvHome);
        waitFor("video sites", () -> row(list, "Video site one") != null && row(list, "Video site two") != null);
        row(list, "Video site two").performClick();
        PublicX5WebViewActivity web = next(main, PublicX5WebViewActivity.class);
        assertEquals("https://video-two.example/", loaded(web, R.id.x5webView_public));
        assertEquals("Video site two", WebScreens.text(web, R.id.web_title));
    }

    @Test
    public void communityListShowsTheGroupsToShare() throws Exception {
        View community = main.findViewById(R.id.tvHomeCommunity);
        waitFor("community entry", () -> community.getVisibility() == View.VISIBLE);
        community.performClick();
        NewCommunityActivity groups = next(main, NewCommunityActivity.class);
        RecyclerView list = groups.findViewById(R.id.rvCommunity);
        waitFor("groups", () -> row(list, "Telegram group") != null);
        row(list, "Telegram group").findViewById(R.id.tvCommunityShreLinke0).performClick();
        Intent share = shadowOf(groups).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("Join us: https://t.me/example_group",
                share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void twitterLinkOpensInTheWebViewWithoutTheTwitterApp() throws Exception {
        main.findViewById(R.id.tvHomeTwitter).performClick();
        PublicX5WebViewActivity web = next(main, PublicX5WebViewActivity.class);
        assertEquals("https://twitter.com/example_account", loaded(web, R.id.x5webView_public));
    }
}
