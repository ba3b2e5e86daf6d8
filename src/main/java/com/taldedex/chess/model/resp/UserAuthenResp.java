/*
 * Parses user authentication packets and broadcasts the result of an AUTHEN command under the
 * "data" extra; other commands send nothing. Any Exception, including a parse failure, is caught
 * and only printed, so callers never see it.
 */
package com.taldedex.chess.model.resp;

import android.content.Intent;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.net.message.UserAuthProto;

public class UserAuthenResp {

    public static void send(byte[] data) {
        try {
            UserAuthProto.UserAuthenMessage authenMessage = UserAuthProto.UserAuthenMessage.parseFrom(data);
            switch (authenMessage.getAuthenCmd()) {
                case AUTHEN:
                    parseAuthen(authenMessage);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void parseAuthenList(UserAuthProto.UserAuthenMessage authenMessage) throws Exception {
    }

    private static void parseAuthen(UserAuthProto.UserAuthenMessage authenMessage) throws Exception {

        UserAuthProto.AuthenMessage authen = authenMessage.getAuthen();
        UserAuthProto.AuthenMessage.UserAuthenResult result = authen.getResult();
        Intent intent = new Intent("com.taldedex.chess.USER_AUTHEN");
        // Only the result is forwarded; the rest of the AuthenMessage is dropped.
        intent.putExtra("data", result);
        TDApplication.getContext().sendBroadcast(intent);
    }
}
