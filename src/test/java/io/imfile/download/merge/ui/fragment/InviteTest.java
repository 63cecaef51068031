/*
 * Robolectric tests of inviting and of the welfare centre screen, with a WelfareScreens(0, 0)
 * built before each test and stopped after it. The first test opens the welfare centre from a view
 * link. The link's address parameter is the inviter's address encrypted with AESUtil.encryptEcb.
 * The test signs the invitee in, credits a daily sign-in, then signs in as INVITER and checks the
 * invite records screen and its pager. The second test checks the centre's sign-in and share
 * buttons, and that it closes on regaining focus once signed out.
 */
package io.imfile.download.merge.ui.fragment;

import static io.imfile.download.merge.ui.fragment.WelfareScreens.INVITER;
import static io.imfile.download.merge.ui.fragment.WelfareScreens.screen;
import static io.imfile.download.merge.ui.fragment.WelfareScreens.sharedText;
import static io.imfile.download.merge.ui.fragment.WelfareScreens.text;
import static io.imfile.download.merge.ui.fragment.WelfareScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.imfile.download.R;
import io.imfile.download.emule.control.Controls;
import io.imfile.download.merge.ui.NewMainActivity;
import io.imfile.download.merge.ui.activity.coin.coinmx.MyCoinMxActivity;
import io.imfile.download.merge.ui.activity.welfare.WelfareCentreActivity;
import io.imfile.download.merge.utils.AESUtil;
import io.imfile.download.ui.custom_view.appupdate.utils.ApkUtil;
import io.imfile.download.ui.newui.utils.KVUtils;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Invites: the app opened from an invite link credits the inviter at the first sign-in; the welfare centre screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class InviteTest {
    private WelfareScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new WelfareScreens(0, 0);
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void aSignInFromAnInviteLinkShowsInTheInvitersRecords() throws Exception {
        // The invitee's address is read before signing out, to be looked for later in the
        // inviter's records.
        String invitee = KVUtils.getString("walletAdress", "");
        // the inviter's own link carries its stored address (Base64, here with a '+'); the invitee is signed out
        Controls.INSTANCE.logOut();
        WelfareCentreActivity link = Robolectric.buildActivity(WelfareCentreActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://app.example/share/?v=1&address=" + AESUtil.encryptEcb("YOUR_AES_KEY_16B", INVITER)))).setup().get();
        // The link screen finishes at once and starts the main screen on position 2.
        assertTrue(link.isFinishing());
        Intent tab = shadowOf(link).getNextStartedActivity();
        assertEquals(2, tab.getIntExtra("initPosition", 0));
        ActivityController<NewMainActivity> screen = Robolectric.buildActivity(NewMainActivity.class, tab).setup();
        NewMainActivity main = screen.get();
        ((EditText) main.findViewById(R.id.edtLginPrivateKey)).setText(WelfareScreens.KEY);
        main.findViewById(R.id.tvLoginBtn).performClick();
        // Signing in with KEY is complete once a user token is stored.
        waitFor("signed in", () -> !KVUtils.getString("userToken", "").isEmpty());
        // the app goes back to the main screen, which stays (SINGLE_TOP) and is handed the home tab
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        // The intent is delivered to the existing screen, as SINGLE_TOP does, and not used to
        // build a new one.
        screen.newIntent(back);
        main.findViewById(R.id.ls_bottom_02).performClick();
        waitFor("dig tab", () -> main.findViewById(R.id.rvWelfare).isShown() && text(main, R.id.tvWelfareCard).contains("10"));
        main.findViewById(R.id.tvWelfareSignIn).performClick();
        // The invitee's first sign-in credits 5 points.
        waitFor("signed in", () -> "5".equals(text(main, R.id.tvWelfareIntegral)));
        // every tab shows the signed-in state
        main.findViewById(R.id.ls_bottom_01).performClick();
        waitFor("disk tab", () -> screen(main).contains(main.getString(R.string.str_cloudDiskSpaceLeftX, "")));
        main.findViewById(R.id.ls_bottom_03).performClick();
        waitFor("transfers tab", () -> screen(main).contains(main.getString(R.string.str_have_load)));
        main.findViewById(R.id.ls_bottom_04).performClick();
        waitFor("settings tab", () -> screen(main).contains(main.getString(R.string.str_logOut)));

        // The test switches to the inviter's account and opens its records screen directly.
        WelfareScreens.signIn(INVITER);
        MyCoinMxActivity records = Robolectric.buildActivity(MyCoinMxActivity.class).setup().get();
        TabLayout tabs = records.findViewById(R.id.tab_layout);
        assertEquals(main.getString(R.string.str_inviteRecords), tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        // The invite record shows the invitee's address and a credit of IFT+10.
        waitFor("invite record", () -> screen(records).contains(invitee) && screen(records).contains("IFT+10"));
        // a swipe on past the second page: the tabs drive the pager, which stays on the invite records
        ViewPager2 pager = records.findViewById(R.id.view_pager);
        // All events share down time t; the 15 move events drag left from x 280 to 0 in steps of
        // 20, and the up event comes at t plus 310.
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
        for (int x = 280; x >= 0; x -= 20) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 300 - x, MotionEvent.ACTION_MOVE, x, 300, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 310, MotionEvent.ACTION_UP, 0, 300, 0));
        // Idling for a second lets any settle animation finish before the page is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void theWelfareCentreSharesItsLinkOnceSignedInAndClosesWhenSignedOut() throws Exception {
        ActivityController<WelfareCentreActivity> controller = Robolectric.buildActivity(WelfareCentreActivity.class).setup();
        WelfareCentreActivity centre = controller.get();
        // Focus is given explicitly because the sign-out check at the end also acts through focus
        // changes.
        controller.windowFocusChanged(true);
        waitFor("balance", () -> text(centre, R.id.tvWelfareCard).contains("10"));
        centre.findViewById(R.id.tvWelfareSignIn).performClick();
        waitFor("signed in", () -> "5".equals(text(centre, R.id.tvWelfareIntegral)));
        assertEquals(centre.getString(R.string.str_inviteFriendsSignIn), text(centre, R.id.tvWelfareSignIn));
        // Drops the activity start queued so far, so that only the share from the next tap is
        // read.
        shadowOf(centre).getNextStartedActivity();

        centre.findViewById(R.id.tvWelfareSignIn).performClick();
        // The second tap shares the invite link, built from the version code and the stored wallet
        // address, inside the str_imfilemfwkdjlX text.
        assertEquals(centre.getString(R.string.str_imfilemfwkdjlX, "https://app.example/share/?v="
                + ApkUtil.getVersionCode(centre) + "&address=" + KVUtils.getString("walletAdress", "")), sharedText(centre));

        // A second centre screen closes through its back button.
        WelfareCentreActivity other = Robolectric.buildActivity(WelfareCentreActivity.class).setup().get();
        other.findViewById(R.id.imgWelfareBack).performClick();
        assertTrue(other.isFinishing());

        Controls.INSTANCE.logOut();
        // After signing out, losing and then regaining focus makes the open centre screen finish.
        controller.windowFocusChanged(false).windowFocusChanged(true);
        assertTrue(centre.isFinishing());
    }
}
