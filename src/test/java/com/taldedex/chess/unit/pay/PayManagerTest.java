/*
 * Drives PayManager.createOrder against a local HttpServer that records each URL-decoded request
 * body and always returns the same prepay reply. The test registers itself on the default EventBus
 * and places one course order per pay type. It then pumps the main looper until an EventInfo
 * arrives or ten seconds pass, and each order must yield exactly one EVENT_PAY_RESULT carrying
 * false. Afterwards the recorded bodies are checked for the pay type codes and goods id, and the
 * purchased-course list of the logged-in user must still be empty. setUp creates the server and
 * subscription that the test needs, and tearDown undoes both.
 */
package com.taldedex.chess.unit.pay;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.taldedex.chess.manager.PurchasedCourseMgr;
import com.taldedex.chess.model.OrderType;
import com.taldedex.chess.model.PayParamsInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.model.info.GoodsOrderInfo;
import com.taldedex.chess.net.message.UserPrepayProto;
import com.taldedex.chess.util.CacheUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    private HttpServer server;
    /**
     * Request bodies in arrival order, added on the server's handler thread and read after the
     * event loop ends.
     */
    private final List<String> orders = new ArrayList<>();
    private final List<EventInfo> events = new ArrayList<>();

    /**
     * Called by EventBus for every EventInfo posted while this instance is registered.
     */
    @Subscribe
    public void onEvent(EventInfo info) {
        events.add(info);
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which the test reads back from getAddress() to
        // build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/order/pay/payment", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                // Reads until read reports no more bytes, so the whole body is collected before it
                // is decoded.
                for (int n; (n = in.read(buf)) > 0; ) {
                    body.write(buf, 0, n);
                }
                // The body is decoded as URL form text so that the quoted key:value fragments
                // checked below appear literally.
                orders.add(URLDecoder.decode(body.toString("UTF-8"), "UTF-8"));
                byte[] reply = ("{\"status\":200,\"data\":{\"appid\":\"wx01\",\"partnerid\":\"1900000109\","
                        + "\"prepayid\":\"wx2017\",\"package\":\"Sign=WXPay\",\"noncestr\":\"5K8264ILTKCH16CQ\","
                        + "\"timestamp\":\"1412000000\",\"sign\":\"C380BEC2BFD727A4B6845133519F3AD6\"}}").getBytes("UTF-8");
                // The exact length is sent, so the client reads a complete reply of known size.
                exchange.sendResponseHeaders(200, reply.length);
                OutputStream out = exchange.getResponseBody();
                out.write(reply);
                out.close();
            }
        });
        server.start();
        // Registration follows the server start; every EventInfo posted from here on lands in
        // events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering stops this instance from receiving events after the test, and stop(0)
        // closes the server without delay.
        EventBus.getDefault().unregister(this);
        server.stop(0);
    }

    /**
     * A course ordered with WeChat Pay or Alipay gets its prepay reply, but the payment never
     * completes: the pay result is "unpaid" and the course stays out of the bought list that the
     * course screens read.
     */
    @Test
    public void courseOrderStaysUnpaidAndLocked() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        PayParamsInfo payParam = new PayParamsInfo();
        payParam.setGoodsId(new ArrayList<>(Collections.singletonList(7)));
        payParam.setOrderType(OrderType.Companion.getCOURSE(), true);
        payParam.setGoodsPrice(30);
        // createOrder is pointed at the local server, so the order requests go only there.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/order/pay/payment";

        for (UserPrepayProto.PayType payType : new UserPrepayProto.PayType[]{
                UserPrepayProto.PayType.WXPAY, UserPrepayProto.PayType.ALIPAY}) {
            // Cleared per pay type so that each order is judged by its own event only.
            events.clear();
            new PayManager(activity).createOrder(new GoodsOrderInfo(payParam, payType), url);
            // A 10 s wall-clock deadline. Each pass runs what is queued on the main looper, then
            // sleeps 20 ms so the network work can progress.
            long end = System.currentTimeMillis() + 10000;
            while (events.isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // Exactly one event is required, so a second pay result for the same order fails here.
            assertEquals(1, events.size());
            assertEquals(PayManager.EVENT_PAY_RESULT, events.get(0).eventId);
            assertEquals(Boolean.FALSE, events.get(0).getParam());
        }

        // One request per pay type: WXPAY is sent as payType 2, ALIPAY as payType 4, and the goods
        // id list [7] shows up as goodsId 7.
        assertEquals(2, orders.size());
        assertTrue(orders.get(0), orders.get(0).contains("\"payType\":2") && orders.get(0).contains("\"goodsId\":7"));
        assertTrue(orders.get(1), orders.get(1).contains("\"payType\":4"));
        // The bought list is keyed by the logged-in user id from CacheUtil and must hold nothing
        // after two unpaid orders.
        assertTrue(new PurchasedCourseMgr(activity)
                .getPurchaseCourse(CacheUtil.get().getLoginInfo().getUserId()).isEmpty());
    }
}
