/*
 * Parses a hall-info packet, builds a HallBaseInfo from it and broadcasts it to the app under the
 * "data" extra. A malformed packet only prints its stack trace and sends nothing.
 */
package com.taldedex.chess.model.resp;

import android.content.Intent;

import com.google.protobuf.InvalidProtocolBufferException;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.HallBaseInfo;
import com.taldedex.chess.net.message.HallBaseInfoProto;

import java.io.Serializable;

public class HallBaseInfoResp implements Serializable {

    public static void parse(byte[] bytes) {
        try {
            HallBaseInfoProto.HallBaseInfoMessage hallBaseInfoMessage = HallBaseInfoProto.HallBaseInfoMessage.parseFrom(bytes);
            HallBaseInfo data = HallBaseInfo.getInstance(hallBaseInfoMessage);
            Intent intent = new Intent("com.taldedex.chess.HALL_BASE_INFO");
            intent.putExtra("data", data);
            TDApplication.getContext().sendBroadcast(intent);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }
}
