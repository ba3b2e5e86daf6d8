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
