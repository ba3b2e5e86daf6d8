/*
 * Holds the signed parameters a WeChat Pay client request needs, copied from a WxpayMessage. The
 * SerializedName annotations make Gson read and write lowercase keys such as appid, partnerid and
 * package, so renaming the Java fields does not change the JSON.
 */
package com.taldedex.chess.model;

import com.google.gson.annotations.SerializedName;
import com.taldedex.chess.net.message.UserPrepayProto;

import java.io.Serializable;

public class WxPayInfo implements Serializable {
    @SerializedName("appid")
    private String appId;   // 微信平台的appid
    @SerializedName("partnerid")
    private String partnerId;  // 商户号(微信支付分配的商户号)
    @SerializedName("prepayid")
    private String prepayId;   //预支付交易会话ID
    /**
     * package is a Java keyword, so the field is named _package and the annotation restores the
     * key package.
     */
    @SerializedName("package")
    private String _package;        // 扩展字段
    @SerializedName("noncestr")
    private String nonceStr;   //随机字符串
    @SerializedName("timestamp")
    private String timeStamp;  //时间戳

    /**
     * Has no SerializedName, so Gson uses the field name sign as its key.
     */
    private String sign;       //签名

    /**
     * A null message yields an instance with every field null; otherwise each string is copied
     * from the message as is.
     */
    public static WxPayInfo getInstance(UserPrepayProto.WxpayMessage dataMsg) {
        WxPayInfo info = new WxPayInfo();
        if (null != dataMsg) {
            info.appId = dataMsg.getAppId();
            info.partnerId = dataMsg.getPartnerId();
            info.prepayId = dataMsg.getPrepayId();
            info._package = dataMsg.getPackage();
            info.nonceStr = dataMsg.getNonceStr();
            info.timeStamp = dataMsg.getTimeStamp();
            info.sign = dataMsg.getSign();
        }
        return info;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String get_package() {
        return _package;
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
}
