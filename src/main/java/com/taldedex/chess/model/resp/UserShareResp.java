/*
 * Parses the red-packet share message sent after a payment into a UserShareInfo and broadcasts it
 * app-wide as the data extra of the pay_share_red_packet action; parse errors reach the caller.
 */
package com.taldedex.chess.model.resp;

import android.content.Intent;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.UserShareInfo;
import com.taldedex.chess.net.message.UserShareProto;

/**
 * 支付后分享红包的返回
 */
public class UserShareResp {

    public static void send(byte[] bytes) throws Exception {
        UserShareInfo info = UserShareInfo.getInstance(UserShareProto.UserShareMessage.parseFrom(bytes));
        Intent intent = new Intent("com.taldedex.chess.pay_share_red_packet");
        intent.putExtra("data", info);
        TDApplication.getContext().sendBroadcast(intent);
    }
}
