/*
 * Holds the fields a WeChat Pay client request needs: app id, partner id, prepay id, nonce,
 * timestamp, sign, package value and order number. parse fills them from a serialized
 * WXPayPrepayResMessage. packageValue is fixed by the constructor and is not read from the
 * message.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.WXPayPrepayProto;

import java.io.Serializable;

public class WXPayCreateOrderMsg implements Serializable{
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String sign;
    private String packageValue;
    private String orderNo;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * packageValue is set to the constant "Sign=WXPay" here, and parse does not overwrite it.
     */
    public WXPayCreateOrderMsg() {
        this.packageValue = "Sign=WXPay";
    }

    public static void send(byte[] byteArray) {
    }


    /**
     * Decodes the bytes as a WXPayPrepayResMessage and copies each field, mapping mchId to
     * partnerId. Any exception, such as one from malformed bytes, is printed and turns the result
     * into null, so callers must check for null rather than catch an exception.
     */
    private static WXPayCreateOrderMsg parse(byte[] byteArray) {
        WXPayCreateOrderMsg msg = null;
        try {
            WXPayPrepayProto.WXPayPrepayResMessage res = WXPayPrepayProto.WXPayPrepayResMessage.parseFrom(byteArray);
            msg = new WXPayCreateOrderMsg();
            msg.appId = res.getAppid();
            msg.prepayId = res.getPrepayId();
            msg.nonceStr = res.getNonceStr();
            msg.partnerId = res.getMchId();
            msg.sign = res.getSign();
            msg.timeStamp = res.getTimestamp();
            msg.orderNo = res.getOrderNo();
        } catch (Exception e) {
            e.printStackTrace();
            msg = null;
        }
        return msg;
    }

}
