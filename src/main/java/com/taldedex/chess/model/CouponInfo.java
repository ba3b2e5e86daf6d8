/*
 * Wraps one user coupon with its item info, usable flag, usage limits and the packet ids it came
 * from, and defines the order coupons are listed in. getInstance builds one from a
 * CouponsInfoMessage. addPacketIds lets several packets be attached to the same coupon without
 * repeats.
 */
package com.taldedex.chess.model;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.taldedex.chess.model.info.ConfineInfo;
import com.taldedex.chess.net.message.UserCouponsProto;

import java.io.Serializable;
import java.util.ArrayList;

public class CouponInfo implements Comparable<CouponInfo>, Serializable {

    /**
     * The JSON key "couponsStatus" maps to this flag; it defaults to true until set.
     */
    @SerializedName("couponsStatus")
    private boolean isCanUse = true;
    @SerializedName("confines")
    private ArrayList<ConfineInfo> confineList;
    private ItemInfoMsg itemInfo;
    private ArrayList<Integer> packetIds;

    public static CouponInfo getInstance(UserCouponsProto.CouponsInfoMessage msgInfo) {
        CouponInfo couponInfo = new CouponInfo();
        ItemInfoMsg itemInfoMsg = new ItemInfoMsg(msgInfo.getItemInfo());
        couponInfo.itemInfo = itemInfoMsg;
        couponInfo.isCanUse = msgInfo.getCouponsStatus();
        ArrayList<ConfineInfo> temp = new ArrayList<>();
        for (UserCouponsProto.ConfineMessage message : msgInfo.getConfinesList()) {
            temp.add(ConfineInfo.getInstance(message));
        }
        couponInfo.confineList = temp;
        return couponInfo;
    }

    public boolean isCanUse() {
        return isCanUse;
    }

    public ArrayList<ConfineInfo> getConfineList() {
        return confineList;
    }

    /**
     * New coupons come first, with the larger getTime ahead. After that, usable coupons come
     * before unusable ones, and within the same usability the earlier end time comes first. A
     * coupon with no item info compares equal to everything.
     */
    @Override
    public int compareTo(@NonNull CouponInfo o) {
        if (itemInfo == null) {
            return 0;
        } else {
            //如果都是新的
            if (itemInfo.isNew() && o.itemInfo.isNew()) {
                return itemInfo.getTime == o.itemInfo.getTime ? 0 : itemInfo.getTime <= o.itemInfo.getTime ? 1 : -1;
            }
            //如果是新的
            if (itemInfo.isNew()) {
                return -1;
            }

            if (o.itemInfo.isNew()) return 1;

            //如果都可用
            if (isCanUse && o.isCanUse)
                return itemInfo.getEndTime() == o.itemInfo.getEndTime() ? 0 : itemInfo.getEndTime() <= o.itemInfo.getEndTime() ? -1 : 1;
            else if (isCanUse)
                return -1;
            else if (o.isCanUse)
                return 1;
        }
        // Reached only when neither coupon is usable; equal end times compare as equal.
        return itemInfo.getEndTime() == o.itemInfo.getEndTime() ? 0 : itemInfo.getEndTime() <= o.itemInfo.getEndTime() ? -1 : 1;
    }

    /**
     * The list is created on the first call, so getPacketIds returns null before any id is added;
     * an id already present is not added again.
     */
    public void addPacketIds(int packetId) {
        if (packetIds == null) {
            packetIds = new ArrayList<>();
        }
        if (!packetIds.contains(packetId)) packetIds.add(packetId);
    }

    public ArrayList<Integer> getPacketIds() {
        return packetIds;
    }

    public ItemInfoMsg getItemInfo() {
        return itemInfo;
    }
}
