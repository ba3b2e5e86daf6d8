/*
 * Carries the parameters of a voucher query (coupon type, shop type and goods ids), which callers
 * set and read back through accessors.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.ShopProto;

import java.io.Serializable;
import java.util.ArrayList;

public class VoucherParamInfo implements Serializable {
    private int couponType;
    private ShopProto.ShopType shopType;
    private ArrayList<Integer> goodsIds;

    public int getCouponType() {
        return couponType;
    }

    public ShopProto.ShopType getShopType() {
        return shopType;
    }

    /**
     * Creates an empty list on first use, so this never returns null. The stored list itself is
     * returned, so adding to it changes this object, and after setGoodsIds(null) the next call
     * creates a fresh empty list.
     */
    public ArrayList<Integer> getGoodsIds() {
        if (null == goodsIds) {
            goodsIds = new ArrayList<>();
        }
        return goodsIds;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setShopType(ShopProto.ShopType shopType) {
        this.shopType = shopType;
    }

    public void setGoodsIds(ArrayList<Integer> goodsIds) {
        this.goodsIds = goodsIds;
    }
}
