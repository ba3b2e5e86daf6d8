/*
 * Collects everything the payment page needs in one Serializable object: what is bought, its base
 * price, the chosen coupon and discount, and the split between cash and coins. setGoodsPrice
 * resets actualPrice, so any coupon or coin deduction must be applied after the price is set.
 * getShopType and getTeacherInfoList derive their results from orderType and the first goods id.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.net.message.ShopProto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 支付页的参数：购买的商品（课程、复盘、金币）、价格，以及选用的代金券和金币抵扣。
 * orderType 为 OrderType 中的值；singleCourse 表示购买的是单节课程（否则为课程包）。
 */
public class PayParamsInfo implements Serializable {

    private int orderType;
    /**
     * Boxed so it may be null when no course flag applies; getSingleCourse treats null as false.
     */
    private Boolean singleCourse;
    /**
     * Starts as an empty list, so getGoodsId is non-null until setGoodsId replaces it, possibly
     * with null.
     */
    private ArrayList<Integer> goodsId = new ArrayList<Integer>();
    private String goodsName;
    private String goodsDesc;
    private int goodsPrice;
    private long goodsValidStartTime;
    private long goodsValidEndTime;
    private int couponType;
    private int couponId;
    private ShopProto.DiscountType discountType;

    /**
     * 实际需要现金支付的金额
     */
    public float actualPrice;
    /**
     * 使用的金币数
     */
    public float coinAmount;
    /**
     * 最多可使用的金币数
     */
    public int maxUseCoin;
    public String redeemCode;
    public ReplayOrderInfo replayInfo;

    /**
     * orderType and singleCourse are set together so the flag always goes with the order it
     * describes.
     */
    public void setOrderType(int orderType, Boolean singleCourse) {
        this.orderType = orderType;
        this.singleCourse = singleCourse;
    }

    public int getOrderType() {
        return orderType;
    }

    /**
     * Null and false both return false, so a course order with a null flag counts as a course
     * packet.
     */
    public boolean getSingleCourse() {
        return singleCourse != null && singleCourse;
    }

    /**
     * 代金券适用的商品类型
     */
    public ShopProto.ShopType getShopType() {
        // Only course and replay orders map to a shop type; any other order type, such as coins,
        // returns null, so callers must check for it. OrderType's values are read through its
        // Companion getters.
        if (orderType == OrderType.Companion.getCOURSE()) {
            return getSingleCourse() ? ShopProto.ShopType.COURSE_SINGLE : ShopProto.ShopType.COURSE_PACKET;
        } else if (orderType == OrderType.Companion.getREPLAY()) {
            return ShopProto.ShopType.REPLAY;
        }
        return null;
    }

    public ArrayList<Integer> getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(ArrayList<Integer> goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    /**
     * 设置商品价格，实际支付金额同时重置为该价格
     */
    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
        // Overwrites any earlier deduction: after the price is set to 128, actualPrice is 128
        // again.
        this.actualPrice = goodsPrice;
    }

    public String getGoodsPriceStr() {
        // Always uses two decimals and the Chinese locale, so 128 prints as "128.00" with a dot
        // whatever the device locale is.
        return String.format(Locale.CHINA, "%.2f", (float) goodsPrice);
    }

    public long getGoodsValidStartTime() {
        return goodsValidStartTime;
    }

    public long getGoodsValidEndTime() {
        return goodsValidEndTime;
    }

    /**
     * 课程的有效期（起止时间，毫秒）
     */
    public void setGoodsValidTime(long startTime, long endTime) {
        this.goodsValidStartTime = startTime;
        this.goodsValidEndTime = endTime;
    }

    /**
     * 所购课程的老师
     */
    public ArrayList<TeacherTemplate> getTeacherInfoList() {
        // Guards against both null and empty goods lists, returning an empty list rather than
        // null.
        if (goodsId == null || goodsId.isEmpty()) {
            return new ArrayList<TeacherTemplate>();
        }
        // Only the first goods id is used to look up teachers; a missing map entry also gives an
        // empty list.
        ArrayList<TeacherTemplate> list = ExLiveConfigInfo.getInstance().getCourseIdToTeacherListMap().get(goodsId.get(0));
        return list == null ? new ArrayList<TeacherTemplate>() : list;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setDiscountType(ShopProto.DiscountType discountType) {
        this.discountType = discountType;
    }

    /**
     * 服务器确认复盘申请后更新复盘订单
     */
    public void update(ReplayOrderInfo replayOrderInfo) {
        // A null order leaves the previous replayInfo in place.
        if (replayOrderInfo != null) {
            this.replayInfo = replayOrderInfo;
        }
    }
}
