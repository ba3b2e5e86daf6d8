/*
 * Places an order over HTTP and reports every outcome through onPayResult, which posts event
 * EVENT_PAY_RESULT on the default EventBus. createOrder sends the order as JSON and reads the
 * status from the reply. By the order's payType it passes the data to wxPay or aliPay, or reports
 * the order as paid. release only sets a flag that makes the HTTP callbacks return early.
 */
package com.taldedex.chess.unit.pay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.PayOption;
import com.taldedex.chess.model.WxPayInfo;
import com.taldedex.chess.model.info.AliPayInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.model.info.GoodsOrderInfo;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.XCLog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * 支付管理：在数据服务器下单（Urls.createOrder，或网页给出的地址），剩余金额走微信支付或支付宝。
 * 支付结果以 EventBus 事件 12 通知页面：参数为 Boolean（是否已支付），extraParam 为提示文字（可为 null）。
 * <p>
 * 本版本不含微信、支付宝的支付 SDK：wxPay、aliPay 是替身，一律回答未支付。
 * 只有支付 SDK 的结果回调（onPayResult）能报告已支付。
 * 金币、代金券全额抵扣的订单不经过支付 SDK，以服务器下单的结果为准。
 */
public class PayManager {

    /** 支付结果的 EventBus 事件号 */
    public static final int EVENT_PAY_RESULT = 12;
    /** 微信客户端包名 */
    private static final String WX_PACKAGE = "com.tencent.mm";

    private final Activity activity;
    /**
     * Read by both network callbacks; once it is set they post nothing.
     */
    private boolean released;

    public PayManager(Activity activity) {
        this.activity = activity;
    }

    /** 在 Urls.createOrder 下单 */
    public void createOrder(GoodsOrderInfo info) {
        createOrder(info, Urls.createOrder);
    }

    /**
     * 下单：POST 参数 order 为订单 JSON。服务器返回 {"status":200,"data":...}，
     * data 为微信（payType 2，WxPayInfo）或支付宝（payType 4，AliPayInfo）的支付参数；
     * 无需现金支付（payType 0）时 status 200 即表示订单已用金币、代金券付清。
     */
    public void createOrder(final GoodsOrderInfo info, String url) {
        // Missing input is reported as unpaid at once, and no request is sent.
        if (info == null || url == null) {
            onPayResult(false, null);
            return;
        }
        HashMap<String, String> params = TDHttp.getDefaultReqParam();
        // The order JSON travels with the default request parameters.
        params.put("order", GsonUtil.toJson(info));
        TDHttp.post(activity, url, params, new AsyncResponseListener() {
            @Override
            public void onResponse(String json) {
                super.onResponse(json);
                if (released) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(json);
                    // The message goes out with the result on both the failure and the success
                    // paths.
                    String msg = object.has("msg") ? object.getString("msg") : null;
                    // optInt returns 0 when status is missing, so that case also counts as a
                    // failure.
                    if (object.optInt("status") != 200) {
                        onPayResult(false, msg);
                        return;
                    }
                    // The data stays a JSON string and is mapped to the class that matches the
                    // order's payType.
                    String data = object.optString("data");
                    if (info.getPayType() == PayOption.Companion.getWX_PAY()) {
                        wxPay(GsonUtil.<WxPayInfo>fromJson(data, WxPayInfo.class));
                    } else if (info.getPayType() == PayOption.Companion.getALI_PAY()) {
                        aliPay(GsonUtil.<AliPayInfo>fromJson(data, AliPayInfo.class));
                    } else {
                        // For any other payType, status 200 alone counts as paid.
                        onPayResult(true, msg);
                    }
                } catch (Exception e) {
                    // Parse or mapping errors are reported as unpaid with no message.
                    e.printStackTrace();
                    onPayResult(false, null);
                }
            }

            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
                // Covers requests that failed without a usable reply.
                if (!isSuccess && !released) {
                    onPayResult(false, null);
                }
            }
        });
    }

    /** 微信支付。替身：本版本没有微信支付 SDK，回答未支付。 */
    public void wxPay(WxPayInfo info) {
        XCLog.debug("pay", "wxPay: WeChat Pay SDK not available");
        onPayResult(false, null);
    }

    /** 支付宝支付。替身：本版本没有支付宝 SDK，回答未支付。 */
    public void aliPay(AliPayInfo info) {
        XCLog.debug("pay", "aliPay: Alipay SDK not available");
        onPayResult(false, null);
    }

    /** 是否安装了微信客户端 */
    public boolean isWeixinAvilible(Context context) {
        try {
            // Throws NameNotFoundException when no package named WX_PACKAGE is installed.
            context.getPackageManager().getPackageInfo(WX_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 支付 SDK 的结果回调：通知页面支付结果（事件 12）。 */
    public void onPayResult(boolean paid, String message) {
        // The Boolean travels as the event parameter, and the message, which may be null, goes in
        // extraParam.
        EventInfo event = new EventInfo(EVENT_PAY_RESULT, paid);
        event.extraParam = message;
        EventBus.getDefault().post(event);
    }

    /** 页面关闭后不再通知下单结果 */
    public void release() {
        // The request itself still runs; only its callbacks stop posting. A direct call to
        // onPayResult still posts.
        released = true;
    }
}
