/*
 * Checks two shop screens against the stub servers: a coupon list with an unknown redeem code, and
 * the coin wallet's balance. The servers start once for the class, so each test logs in a new
 * account from StandInSession to avoid clashing with the other test's login. Both tests open their
 * activity after login and poll the main looper until the server's answer shows on screen.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.stub.StubState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Coupons and the coin wallet against the stand-in servers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopJobsTest {

    /**
     * One server run serves both tests, and their state carries over, which is why each test makes
     * its own account.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        StubServers.stop();
    }

    /** No coupon yet: the empty list shows; a redeem code the server does not know is refused (packet 37). */
    @Test
    public void unknownRedeemCodeIsRefused() throws Exception {
        StandInSession.login(StandInSession.account(false));
        // The counter is registered before the screen starts, so the broadcast for the list reply
        // cannot arrive before anyone is counting.
        final int[] listed = StandInSession.broadcasts("com.taldedex.chess.coupon.list");
        CouponListActivity coupons = (CouponListActivity) StartApp.start(new Intent(RuntimeEnvironment.getApplication(), CouponListActivity.class));
        StandInSession.waitFor(() -> listed[0] > 0); // the coupon list's answer
        ListView list = coupons.findViewById(R.id.listView);
        // With no coupons, the list's empty view must be the visible one.
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());

        ((EditText) coupons.findViewById(R.id.et_code)).setText("ABCD 1234 EFGH 5678");
        // Clearing older toasts makes the next wait succeed only on the toast this click produces.
        ShadowToast.reset();
        coupons.findViewById(R.id.btn_confirm).performClick();
        StandInSession.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast uses a custom layout, so its text is read from the tv_content view, not from a
        // plain toast message.
        assertEquals(coupons.getString(R.string.hint_coupon_code_invalid),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString());
    }

    /** The wallet shows the coins the game server reports for the user. */
    @Test
    public void walletShowsCoinBalance() throws Exception {
        StubState.User user = StandInSession.account(false);
        user.coins = 35; // coins given by this test
        StandInSession.login(user);
        MyGoldCoinActivity wallet = (MyGoldCoinActivity) StartApp.start(new Intent(RuntimeEnvironment.getApplication(), MyGoldCoinActivity.class));
        // The balance is compared as text, so 35 must appear exactly as "35" in the counter view.
        StandInSession.waitFor(() -> "35".equals(((TextView) wallet.findViewById(R.id.tv_coin_count)).getText().toString()));
    }
}
