/*
 * Routes coupon lists from two sources to one CouponCallback. The owner forwards broadcasts to
 * onReceive and events to onEventMsg. Each passes the list on unchanged and ignores any other
 * action or event id.
 */
package com.taldedex.chess.manager;

import android.content.Intent;

import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.model.CouponInfo;
import com.taldedex.chess.model.info.EventInfo;

import java.util.ArrayList;

/**
 * 把代金券列表（广播 coupon.list 或 COUPON_lIST 事件）交给 CouponCallback
 */
public class CouponInfoMgr {

    private final CouponCallback callback;

    public CouponInfoMgr(CouponCallback callback) {
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    public void onReceive(Intent intent) {
        if ("com.taldedex.chess.coupon.list".equals(intent.getAction())) {
            // A missing data extra reaches the callback as null, so onGetCoupon must accept null.
            callback.onGetCoupon((ArrayList<CouponInfo>) intent.getSerializableExtra("data"));
        }
    }

    @SuppressWarnings("unchecked")
    public void onEventMsg(EventInfo info) {
        if (info.eventId == EventId.COUPON_lIST) {
            callback.onGetCoupon((ArrayList<CouponInfo>) info.getParam());
        }
    }

    public interface CouponCallback {
        void onGetCoupon(ArrayList<CouponInfo> list);
    }
}
