/*
 * Copies a redeem code's id, text and type out of the protocol message into a Serializable object
 * that can be stored or sent in an Intent. getInstance is the only place the fields are filled,
 * and there are no setters.
 */
package com.taldedex.chess.model.info;

import com.taldedex.chess.net.message.UserRedeemProto;

import java.io.Serializable;

/**
 * 用户的兑换码
 */
public class RedeemCodeInfo implements Serializable {
    private int codeId;
    private String redeemCode;
    private UserRedeemProto.RedeemType redeemType;

    public static RedeemCodeInfo getInstance(UserRedeemProto.RedeemCodeInfoMessage msg) {
        RedeemCodeInfo info = new RedeemCodeInfo();
        info.codeId = msg.getCodeId();
        info.redeemCode = msg.getRedeemCode();
        info.redeemType = msg.getRedeemType();
        return info;
    }

    public int getCodeId() {
        return codeId;
    }

    public String getRedeemCode() {
        return redeemCode;
    }

    public UserRedeemProto.RedeemType getRedeemType() {
        return redeemType;
    }
}
