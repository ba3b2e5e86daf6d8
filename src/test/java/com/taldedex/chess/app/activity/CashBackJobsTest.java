/*
 * Plays a whole purchase against StubServers. The logged-in user buys a course package with WeChat
 * Pay, which leaves an unpaid order in StubServers.state(), and a receiver registered by the test
 * feeds the share-red-packet broadcast to a RedPackMessageManager. While the order is unpaid,
 * paySuccess brings no red packet and the home page keeps v_packs hidden. After StubState.pay
 * marks the order paid, the home page offers the cash-back entry, whose web URL carries a code
 * derived from the order number; the page served by the stub shows that code, and paySuccess then
 * yields a share and the red packet dialog. The servers start before each test and stop after it.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.manager.RedPackMessageManager;
import com.taldedex.chess.model.UserShareInfo;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.stub.StubState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Cash-back codes (返现, packet 37) and the red packet to share after paying (packet 33): both come only
 * from a paid order, and the stand-in's orders stay unpaid until the test itself pays one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CashBackJobsTest {

    @Before
    public void startServers() throws Exception {
        StubServers.start();
    }

    @After
    public void stopServers() {
        // JUnit runs this after every test, pass or fail: the app's socket is closed first, then
        // the servers are stopped.
        TDApplication.closeSocket();
        StubServers.stop();
    }

    @Test
    public void aPaidOrderBringsTheCashBackCodeAndTheRedPacket() throws Exception {
        StubState.User user = StandInSession.account(false);
        StandInSession.login(user);

        // the packet ordered with WeChat Pay: placed, unpaid
        final int[] bought = StandInSession.broadcasts("com.taldedex.chess.USER_COURSE");
        Activity detail = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("id", 500));
        StandInSession.waitFor(() -> bought[0] > 0); // the user's courses (packet 34)
        detail.findViewById(R.id.package_buy).performClick();
        PayTypeActivity pay = (PayTypeActivity) StandInSession.next();
        pay.findViewById(R.id.iv_select_wxPay).performClick();
        pay.findViewById(R.id.tv_confirm).performClick();
        // A toast marks the end of the order attempt; the newest entry in the stub's order list is
        // then taken as the order just placed, and its owner and unpaid flag are checked.
        StandInSession.waitFor(() -> ShadowToast.getLatestToast() != null);
        List<StubState.Order> orders = StubServers.state().orders();
        final StubState.Order order = orders.get(orders.size() - 1);
        assertEquals(user, order.user);
        assertFalse(order.paid);

        // the red packet the app asks for after a payment (RedPackMessageManager, which no screen hosts
        // yet: the test forwards its broadcast as a host would)
        final List<UserShareInfo> shares = new ArrayList<>();
        final RedPackMessageManager redPack = new RedPackMessageManager(1);
        Context app = RuntimeEnvironment.getApplication();
        // The receiver records the UserShareInfo extra so the test can tell whether a red packet
        // came, then hands the intent, together with the pay screen, to the manager.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                shares.add((UserShareInfo) intent.getSerializableExtra("data"));
                redPack.onReceiveMessage(pay, intent);
            }
        }, new IntentFilter("com.taldedex.chess.pay_share_red_packet"), Context.RECEIVER_NOT_EXPORTED);

        // unpaid: no cash-back on the home page, no red packet
        redPack.paySuccess(1, order.orderNo);
        final int[] cashBack = StandInSession.broadcasts("com.taldedex.chess.is.show.cash.back.view");
        MainActivity main = (MainActivity) StartApp.start(new Intent(app, MainActivity.class));
        StandInSession.waitFor(() -> cashBack[0] > 0); // the home page's cash-back answer, after the red packet's
        assertEquals(View.GONE, main.findViewById(R.id.v_packs).getVisibility());
        assertTrue(shares.isEmpty());

        // the test pays the order (no payment provider does); the home page then offers its cash-back
        // code, which opens the cash-back page, and the red packet comes
        StubServers.state().pay(order);
        // A fresh MainActivity is started so that the home page asks for its cash-back state
        // again, now that the order is paid.
        final MainActivity again = (MainActivity) StartApp.start(new Intent(app, MainActivity.class));
        StandInSession.waitFor(() -> again.findViewById(R.id.v_packs).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.v_packs).performClick();
        // Robolectric only records the intent that the click starts, so the test reads it here and
        // starts the web page itself further down.
        Intent web = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TDWebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = ((WebIntentInfo) web.getSerializableExtra("data")).getUrl();
        // The expected code is the first 8 characters of the MD5 of "<orderNo>:500", upper-cased,
        // where 500 is the course id passed to CourseDetailActivity; an MD5 beginning 3fa9c0d1
        // would give 3FA9C0D1.
        String code = StubState.md5(order.orderNo + ":500").substring(0, 8).toUpperCase();
        assertTrue(url, url.contains("buy=1&uid=" + user.id) && url.contains("code=" + code));
        // the page opens: it shows the code and asks the app for the user's info
        TDWebViewActivity page = (TDWebViewActivity) StartApp.start(web);
        assertEquals(url, org.robolectric.Shadows.shadowOf(page.webView).getLastLoadedUrl());
        java.net.URL u = new java.net.URL(url); // quoted as a browser sends it (the nickname goes in as it is)
        // The multi-argument URI constructor quotes characters that are illegal in a URI, and
        // toASCIIString percent-encodes non-ASCII text such as a Chinese nickname, so the request
        // reaches the stub's HTTP server in valid form.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(new java.net.URI(u.getProtocol(), null, u.getHost(),
                u.getPort(), u.getPath(), u.getQuery(), null).toASCIIString()).openConnection();
        assertEquals(url, 200, c.getResponseCode());
        // With \A as the delimiter the Scanner returns the whole response body as a single token.
        String html = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(html, html.contains("返现码：" + code) && html.contains("androidJs.requestParam(2)"));

        // The same paySuccess call as before, now on a paid order, which this time must produce a
        // share broadcast.
        redPack.paySuccess(1, order.orderNo);
        StandInSession.waitFor(() -> !shares.isEmpty());
        // The share carries a 16-character key and an expiry time that is still in the future.
        assertEquals(16, shares.get(0).getShareKey().length());
        assertTrue(shares.get(0).getExpiredTime() > System.currentTimeMillis());
        // The latest dialog is expected to be the red packet dialog, identified by its view_send
        // view.
        Dialog packet = ShadowDialog.getLatestDialog();
        assertTrue(packet.isShowing());
        assertTrue(packet.findViewById(R.id.view_send) != null);
    }
}
