/*
 * Decodes item, coupon and redeem-code socket replies from protobuf bytes and passes the results
 * to the UI over two channels: EventBus events and app-wide broadcasts sent through
 * TDApplication's context. send handles only item notices. parseCoupons sends a coupon list out on
 * both channels. parseUserRedeem ends with one broadcast carrying a RedeemCodeInfo or null.
 * couponAdded is shared, so listeners see a successful code redemption exactly as they see a newly
 * added coupon. Each parser lets whatever parseFrom throws on malformed bytes reach the caller.
 */
package com.taldedex.chess.model.resp;

import android.content.Intent;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.model.CouponInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.model.info.ItemNoticeInfo;
import com.taldedex.chess.model.info.RedeemCodeInfo;
import com.taldedex.chess.net.message.UserCouponsProto;
import com.taldedex.chess.net.message.UserItemProto;
import com.taldedex.chess.net.message.UserRedeemProto;
import com.taldedex.chess.util.Alert;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 道具、代金券与兑换码的 socket 返回
 */
public class UserItemResp {

    /**
     * 道具消息；获得道具的通知（如任务奖励）以 TASK_REWARD 事件发出，参数为 ItemNoticeInfo 列表
     */
    public static void send(byte[] bytes) throws Exception {
        UserItemProto.UserItemMessage msg = UserItemProto.UserItemMessage.parseFrom(bytes);
        // Any other command, or a notice command without its payload, is ignored, and no
        // TASK_REWARD event is posted.
        if (msg.getItemCmd() == UserItemProto.ItemCmd.Item_NOTICE && msg.hasItemNotice()) {
            ArrayList<ItemNoticeInfo> list = new ArrayList<ItemNoticeInfo>();
            for (UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage info : msg.getItemNotice().getNoticeInfosList()) {
                list.add(new ItemNoticeInfo(info));
            }
            // The list is sorted by ItemNoticeInfo's own ordering before posting, so subscribers
            // get the notices already in that order.
            Collections.sort(list);
            EventBus.getDefault().post(new EventInfo(EventId.TASK_REWARD, list));
        }
    }

    /**
     * 代金券列表与新增代金券
     */
    public void parseCoupons(byte[] bytes) throws Exception {
        UserCouponsProto.UserCouponsMessage msg = UserCouponsProto.UserCouponsMessage.parseFrom(bytes);
        // Commands other than these two fall through the switch and produce nothing.
        switch (msg.getCouponsCmd()) {
            case COUPONS_LIST:
                ArrayList<CouponInfo> list = new ArrayList<CouponInfo>();
                for (UserCouponsProto.CouponsInfoMessage info : msg.getCouponsList().getCouponsInfoList()) {
                    list.add(CouponInfo.getInstance(info));
                }
                // Both channels carry the same list instance: the broadcast holds it as the data
                // extra and the event holds it as its parameter.
                Intent intent = new Intent("com.taldedex.chess.coupon.list");
                intent.putExtra("data", list);
                TDApplication.getContext().sendBroadcast(intent);
                EventBus.getDefault().post(new EventInfo(EventId.COUPON_lIST, list));
                break;
            case COUPONS_ADD:
                couponAdded();
                break;
        }
    }

    /**
     * Called for COUPONS_ADD and for a successful USE redemption, so both paths notify listeners
     * the same way, by broadcast and by a COUPON_ADD event.
     */
    private static void couponAdded() {
        TDApplication.getContext().sendBroadcast(new Intent("com.taldedex.chess.coupon.add.success"));
        EventBus.getDefault().post(new EventInfo(EventId.COUPON_ADD));
    }

    /**
     * 兑换码：使用结果，以及用户可分享的返现兑换码（没有时为null）
     */
    public void parseUserRedeem(byte[] bytes) throws Exception {
        UserRedeemProto.UserRedeemMessage msg = UserRedeemProto.UserRedeemMessage.parseFrom(bytes);
        RedeemCodeInfo codeInfo = null;
        switch (msg.getRedeemCmd()) {
            case USE:
                if (msg.getUseCode().getResult()) {
                    couponAdded();
                } else {
                    // The alert runs through TDApplication.handler, so it executes on that
                    // handler's thread rather than on the caller's.
                    TDApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Alert.show(R.string.hint_coupon_code_invalid);
                        }
                    });
                }
                // Returning here skips the cash-back broadcast below; only INFO, LIST and
                // unhandled commands reach it.
                return;
            case INFO:
                if (msg.hasCodeInfo()) {
                    codeInfo = RedeemCodeInfo.getInstance(msg.getCodeInfo());
                }
                break;
            case LIST:
                // Only the first code in the list is used; an empty list leaves codeInfo null.
                if (msg.getCodeListCount() > 0) {
                    codeInfo = RedeemCodeInfo.getInstance(msg.getCodeList(0));
                }
                break;
        }
        // A null data extra means there is no shareable code to show.
        Intent intent = new Intent("com.taldedex.chess.is.show.cash.back.view");
        intent.putExtra("data", codeInfo);
        TDApplication.getContext().sendBroadcast(intent);
    }
}
