/*
 * Wraps the content and signature of an Alipay prepay message in a serializable holder;
 * getInstance fills both fields only when the message is present.
 */
package com.taldedex.chess.model.info;

import com.taldedex.chess.net.message.UserPrepayProto;

import java.io.Serializable;

public class AliPayInfo implements Serializable {
    private String content;
    private String sign;

    public static AliPayInfo getInstance(UserPrepayProto.AlipayMessage alipayMsg) {
        AliPayInfo aliPayInfo = new AliPayInfo();
        // A null message still yields an instance, with content and sign left null.
        if (alipayMsg != null) {
            aliPayInfo.sign = alipayMsg.getSign();
            aliPayInfo.content = alipayMsg.getContent();
        }
        return aliPayInfo;
    }

    public String getContent() {
        return content;
    }

    public String getSign() {
        return sign;
    }
}
