/*
 * Holds the outcome of redeeming a coupon code: the code, the shopping cart built from the nested
 * cart message through ShopCartInfo.getInstance, and the server's result enum, which getHintMsg
 * turns into a string resource id.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.R;
import com.taldedex.chess.net.message.UserCouponProto;

import java.io.Serializable;

/**
 * Description: 用户优惠券实体类。
 */
public class UserCouponInfo implements Serializable {

    private String couponCode;
    private ShopCartInfo shopCart;
    private UserCouponProto.CouponResult result;

    public static UserCouponInfo getInstance(UserCouponProto.UserCouponMessage couponMessage) {
        UserCouponInfo couponInfo = new UserCouponInfo();
        if (couponMessage != null) {
            couponInfo.couponCode = couponMessage.getCouponCode();
            couponInfo.shopCart = ShopCartInfo.getInstance(couponMessage.getShopCart());
            couponInfo.result = couponMessage.getResult();
        }
        return couponInfo;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public ShopCartInfo getShopCart() {
        return shopCart;
    }

    public UserCouponProto.CouponResult getResult() {
        return result;
    }

    /**
     * Only EXPIRED maps to code_expired; NOTEXISTS and every other result value fall back to
     * code_not_exit. A null result, as left by a null message, makes the switch throw
     * NullPointerException.
     */
    public int getHintMsg() {
        int msgRes = R.string.code_not_exit;
        switch (result) {
            case NOTEXISTS:
                msgRes = R.string.code_not_exit;
                break;
            case EXPIRED:
                msgRes = R.string.code_expired;
                break;
        }
        return msgRes;
    }
}
