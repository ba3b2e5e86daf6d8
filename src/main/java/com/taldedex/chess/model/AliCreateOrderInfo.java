/*
 * Plain data holder for the result of an Alipay pre-create order request, with values copied from
 * the protobuf response message and exposed through getters only.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.AliPayPrecreateProto;

import java.io.Serializable;

/**
 * ali 预下单时返回的信息
 */

public class AliCreateOrderInfo implements Serializable {
    private String outTradeNo; //商户网站唯一订单号
    private String code;   //返回码
    private String msg;
    private String qrCode;
    private String subCode;
    private String subMsg;
    private ShopCartInfo shopCart;

    /**
     * Copies each field from the protobuf message and converts the nested shop cart through
     * ShopCartInfo.getInstance. A null message still returns an object, with every field left
     * null.
     */
    public static AliCreateOrderInfo getInstance(AliPayPrecreateProto.AliPayPrecreateResMessage msg){
        AliCreateOrderInfo info = new AliCreateOrderInfo();
        if(msg != null){
            info.code = msg.getCode();
            info.msg = msg.getMsg();
            info.outTradeNo = msg.getOutTradeNo();
            info.qrCode = msg.getQrCode();
            info.subCode = msg.getSubCode();
            info.subMsg = msg.getSubMsg();
            info.shopCart = ShopCartInfo.getInstance(msg.getShopCart());
        }
        return info;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public ShopCartInfo getShopCart() {
        return shopCart;
    }
}
