/*
 * Robolectric tests of the main screen's dig tab, which shows the balance, the prices and the
 * tasks. Before each test a WelfareScreens is built with (0, 0), and it is stopped afterwards.
 * digTab opens the main screen on position 2 and returns once the task list holds a Search row.
 * The tests then tap the tab's views and the dialogs they open, which are found through popup.
 * They poll with waitFor because the answers arrive asynchronously. digTab is static and
 * package-visible, so ExchangeTest reuses it.
 */
package io.imfile.download.merge.ui.fragment;

import static io.imfile.download.merge.ui.fragment.WelfareScreens.popup;
import static io.imfile.download.merge.ui.fragment.WelfareScreens.row;
import static io.imfile.download.merge.ui.fragment.WelfareScreens.sharedText;
import static io.imfile.download.merge.ui.fragment.WelfareScreens.text;
import static io.imfile.download.merge.ui.fragment.WelfareScreens.texts;
import static io.imfile.download.merge.ui.fragment.WelfareScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import io.imfile.download.R;
import io.imfile.download.merge.network.API;
import io.imfile.download.merge.ui.NewMainActivity;
import io.imfile.download.merge.ui.activity.PublicX5WebViewActivity;
import io.imfile.download.merge.ui.activity.search.NewSearchActivity;
import io.imfile.download.ui.custom_view.appupdate.utils.ApkUtil;
import io.imfile.download.ui.newui.utils.KVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The dig tab (tab 2): balance, prices and tasks, daily sign-in, the invite poster, tasks and rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DigTabTest {
    /**
     * Made anew for each test in setUp and stopped in tearDown.
     */
    private WelfareScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new WelfareScreens(0, 0);
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    static NewMainActivity digTab() throws InterruptedException {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class,
                new Intent().putExtra("initPosition", 2)).setup().get();
        RecyclerView tasks = main.findViewById(R.id.rvWelfare);
        // Callers may read task rows right away because this waits for the Search row.
        waitFor("task list", () -> row(tasks, "Search") != null);
        return main;
    }

    @Test
    public void signingInTwiceTheSameDayCreditsOnceThenOffersTheInvitePoster() throws Exception {
        NewMainActivity main = digTab();
        RecyclerView tasks = main.findViewById(R.id.rvWelfare);
        // A new account starts at 0 points, with prices containing 10 for a card and 20 for disk
        // space, and four tasks, the Search task offering Go.
        assertEquals("0", text(main, R.id.tvWelfareIntegral));
        assertTrue(text(main, R.id.tvWelfareCard).contains("10"));
        assertTrue(text(main, R.id.tvWelfareDisk).contains("20"));
        assertEquals(4, tasks.getChildCount());
        assertTrue(texts(row(tasks, "Search")).contains("Go"));
        assertEquals(main.getString(R.string.str_clickSignIn), text(main, R.id.tvWelfareSignIn));

        main.findViewById(R.id.tvWelfareSignIn).performClick();
        // popup is checked for null first because the dialog opens after the tap; the wait ends
        // only when it shows a one-day streak.
        waitFor("sign-in dialog", () -> popup(R.id.tv_sing_num) != null
                && texts(popup(R.id.tv_sing_num)).contains(main.getString(R.string.str_sign_num, "1")));
        // The day's sign-in credits 5, and the balance on the tab follows.
        assertEquals("5", text(popup(R.id.tv_coin_num), R.id.tv_coin_num));
        waitFor("balance", () -> "5".equals(text(main, R.id.tvWelfareIntegral)));
        // Once signed in, the button switches to the invite-friends text, and the tip is formatted
        // with 6 and 20.
        assertEquals(main.getString(R.string.str_inviteFriendsSignIn), text(main, R.id.tvWelfareSignIn));
        assertEquals(main.getString(R.string.str_sign_continuity_tip, "6", "20"), text(popup(R.id.tv_sign_tip), R.id.tv_sign_tip));
        popup(R.id.tv_invite).findViewById(R.id.tv_invite).performClick();
        // Tapping invite swaps the dialog for the poster, so the wait needs the QR view present
        // and the invite button gone.
        waitFor("the dialog's invite poster", () -> popup(R.id.imgInvitedSigninQr) != null && popup(R.id.tv_invite) == null);
        popup(R.id.imgInvitedSigninCancel).findViewById(R.id.imgInvitedSigninCancel).performClick();
        waitFor("poster closed", () -> popup(R.id.imgInvitedSigninQr) == null);

        // the second tap of the day opens the invite poster; its QR code holds the invite link
        main.findViewById(R.id.tvWelfareSignIn).performClick();
        waitFor("invite poster", () -> popup(R.id.imgInvitedSigninQr) != null);
        // The expected link is built from the app's version code and the stored wallet address.
        String link = "https://files.example/share/?v=" + ApkUtil.getVersionCode(main) + "&address="
                + KVUtils.getString("walletAdress", "");
        // The poster's bitmap is read into an ARGB pixel array and decoded with ZXing, as a
        // luminance source, a hybrid binarizer and the QR reader, to get the text it holds.
        Bitmap qr = ((BitmapDrawable) ((ImageView) popup(R.id.imgInvitedSigninQr).findViewById(R.id.imgInvitedSigninQr)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals(link, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        popup(R.id.tvInvitedSigninCopy).findViewById(R.id.tvInvitedSigninCopy).performClick();
        // The copy button shares the link after a fixed prompt.
        assertEquals("Sign in with me every day: " + link, sharedText(main));
        // The balance stays at 5 after the second tap.
        waitFor("no second credit", () -> "5".equals(text(main, R.id.tvWelfareIntegral)));
    }

    @Test
    public void aTaskLeadsWhereItIsEarnedAndItsRewardIsClaimed() throws Exception {
        KVUtils.put("is_complete_tip", "");
        NewMainActivity main = digTab();
        RecyclerView tasks = main.findViewById(R.id.rvWelfare);

        // The Share task's status button leads to the transfers tab, and the dig tab's bottom
        // button brings the dig tab back.
        row(tasks, "Share").findViewById(R.id.tvWelfareTaskStatus).performClick();
        waitFor("transfers tab", () -> main.findViewById(R.id.in_task) != null && main.findViewById(R.id.in_task).isShown());
        main.findViewById(R.id.ls_bottom_02).performClick();
        waitFor("dig tab again", () -> main.findViewById(R.id.rvWelfare).isShown());

        // Tapping the Watch row itself, not its status button, opens the task's rule pop.
        row(tasks, "Watch").performClick();
        waitFor("task rule", () -> popup(R.id.tvTaskRuleDes) != null);
        assertEquals("Open a video site from the home tab.", text(popup(R.id.tvTaskRuleDes), R.id.tvTaskRuleDes));
        popup(R.id.tvTaskRuleBtn).findViewById(R.id.tvTaskRuleBtn).performClick();
        // The rule's button starts the main screen on position 0, the home tab.
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("initPosition", -1));

        // The Search task starts the search screen marked with isTask; building that screen counts
        // the search as done.
        row(tasks, "Search").findViewById(R.id.tvWelfareTaskStatus).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(NewSearchActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("isTask", false));
        Robolectric.buildActivity(NewSearchActivity.class, search).setup();

        // Switching away and back reloads the tasks, so Search now offers the claim text.
        main.findViewById(R.id.ls_bottom_00).performClick();
        main.findViewById(R.id.ls_bottom_02).performClick();
        waitFor("search done", () -> row(tasks, "Search") != null
                && texts(row(tasks, "Search")).contains(main.getString(R.string.str_get)));
        row(tasks, "Search").findViewById(R.id.tvWelfareTaskStatus).performClick();
        // Claiming the Search task credits 2 points and shows the success toast.
        waitFor("claimed", () -> "2".equals(text(main, R.id.tvWelfareIntegral)));
        assertEquals(main.getString(R.string.str_getSuccess), ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.tvWelfareRules).performClick();
        Intent rules = shadowOf(main).getNextStartedActivity();
        // The rules button opens the web view screen, which loads the H5_RULES address.
        assertEquals(API.H5_RULES, rules.getStringExtra("webUrl"));
        PublicX5WebViewActivity page = Robolectric.buildActivity(PublicX5WebViewActivity.class, rules).setup().get();
        assertEquals(API.H5_RULES, shadowOf((android.webkit.WebView) page.findViewById(R.id.x5webView_public)).getLastLoadedUrl());
    }
}
