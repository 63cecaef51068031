/*
 * Robolectric test of exchanging points for speed-up cards and disk space, with a
 * WelfareScreens(3, 2) built before the test and stopped after it. The balance comes from one
 * daily sign-in on the dig tab, worth 5 points. A card costs 3 points and the disk space 2, as the
 * -3 and -2 entries in the records show. An exchange above the balance is refused with the
 * lack-of-points toast. exchange sets the count in a screen's exchange pop, and open follows a tap
 * on the dig tab to the screen it starts.
 */
package io.imfile.download.merge.ui.fragment;

import static io.imfile.download.merge.ui.fragment.DigTabTest.digTab;
import static io.imfile.download.merge.ui.fragment.WelfareScreens.popup;
import static io.imfile.download.merge.ui.fragment.WelfareScreens.screen;
import static io.imfile.download.merge.ui.fragment.WelfareScreens.text;
import static io.imfile.download.merge.ui.fragment.WelfareScreens.texts;
import static io.imfile.download.merge.ui.fragment.WelfareScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.imfile.download.R;
import io.imfile.download.merge.ui.NewMainActivity;
import io.imfile.download.merge.ui.activity.coin.MyCoinActivity;
import io.imfile.download.merge.ui.activity.coin.coinmx.MyCoinMxActivity;
import io.imfile.download.merge.ui.activity.exchange.ExchangeDiskActivity;
import io.imfile.download.merge.ui.activity.exchange.ExchangeSpeedCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Points for speed-up cards and disk space, refused past the balance; my coins and the card records show it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ExchangeTest {
    private WelfareScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new WelfareScreens(3, 2);
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    /** Opens the exchange pop of the screen, sets its count and taps exchange. */
    private static void exchange(Activity screen, int count) throws InterruptedException {
        // The toast is cleared so the wait below sees this exchange's answer and not an earlier
        // one.
        ShadowToast.reset();
        screen.findViewById(R.id.tvExchange).performClick();
        View pop = popup(R.id.tvPopExchange);
        // The loop assumes the pop starts at a count of 1; for a count of 2 it taps add once.
        for (int i = 1; i < count; i++) {
            pop.findViewById(R.id.imgPopExchangeAdd).performClick();
        }
        pop.findViewById(R.id.tvPopExchange).performClick();
        // Any toast counts as an answer, whether success or refusal.
        waitFor("an answer", () -> ShadowToast.getTextOfLatestToast() != null);
    }

    /**
     * Taps id on the main screen, checks that the started intent targets screen, and builds that
     * activity from the intent.
     */
    private static <T extends Activity> T open(NewMainActivity main, int id, Class<T> screen) {
        main.findViewById(id).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void exchangesWithinTheBalanceAndRefusesPastItThenTheRecordsShowThem() throws Exception {
        NewMainActivity main = digTab();
        main.findViewById(R.id.tvWelfareSignIn).performClick();
        waitFor("balance", () -> "5".equals(text(main, R.id.tvWelfareIntegral)));

        ExchangeSpeedCardActivity cards = open(main, R.id.llWelfareCard, ExchangeSpeedCardActivity.class);
        // Two cards need 6 points against a balance of 5, so the exchange is refused.
        exchange(cards, 2);
        assertEquals(main.getString(R.string.str_lackOfIntegral), ShadowToast.getTextOfLatestToast());
        // The pop stays open after a refusal; one tap on subtract lowers the count to 1 card, 3
        // points, which succeeds and closes the pop.
        popup(R.id.tvPopExchange).findViewById(R.id.imgPopExchangeSubtract).performClick();
        ShadowToast.reset();
        popup(R.id.tvPopExchange).findViewById(R.id.tvPopExchange).performClick();
        waitFor("exchanged", () -> "ok".equals(ShadowToast.getTextOfLatestToast()) && popup(R.id.tvPopExchange) == null);
        // With 2 points left, a further card at 3 points is refused.
        exchange(cards, 1);
        assertEquals(main.getString(R.string.str_lackOfIntegral), ShadowToast.getTextOfLatestToast());

        // Switching tabs reloads the dig tab, so the balance reads 2.
        main.findViewById(R.id.ls_bottom_00).performClick();
        main.findViewById(R.id.ls_bottom_02).performClick();
        waitFor("balance after the card", () -> "2".equals(text(main, R.id.tvWelfareIntegral)));
        ExchangeDiskActivity disk = open(main, R.id.llWelfareDisk, ExchangeDiskActivity.class);
        // One unit of disk space uses the remaining 2 points.
        exchange(disk, 1);
        assertEquals("ok", ShadowToast.getTextOfLatestToast());

        MyCoinMxActivity records = open(main, R.id.tvWelfareDetail, MyCoinMxActivity.class);
        // The records show 1 card and 100 of disk space, and the card's cost as -3IFT.
        waitFor("card records", () -> "1".equals(text(records, R.id.tv_card_num))
                && screen(records).contains(main.getString(R.string.str_XzhangX, 1, "Speed-up cards")));
        assertTrue(screen(records).contains(main.getString(R.string.str_XdiskCapacityX, 100, "Cloud-disk space")));
        assertTrue(screen(records).contains("-3IFT"));
        records.findViewById(R.id.ll_use).performClick();
        // The records' use button starts the main screen on position 3.
        assertEquals(3, shadowOf(records).getNextStartedActivity().getIntExtra("initPosition", -1));

        MyCoinActivity coins = open(main, R.id.llWelfareMyPoints, MyCoinActivity.class);
        RecyclerView ledger = coins.findViewById(R.id.recycler_view);
        waitFor("point history", () -> ledger.getChildCount() > 0);
        String history = texts(ledger);
        // The point history lists the sign-in credit of +5 and the two exchanges, -3 and -2.
        assertTrue(history, history.contains("Daily sign-in") && history.contains("+5")
                && history.contains("Speed-up cards") && history.contains("-3") && history.contains("-2"));
        String address = WelfareScreens.address();
        // The address is masked as its first 6 characters, six asterisks and its last 4; a
        // 20-character address shows characters 0 to 5, the asterisks, then characters 16 to 19.
        assertEquals(address.substring(0, 6) + "******" + address.substring(address.length() - 4), text(coins, R.id.tv_qb_address));
        // The eye button reveals the full address.
        coins.findViewById(R.id.iv_eyes).performClick();
        assertEquals(address, text(coins, R.id.tv_qb_address));
    }
}
