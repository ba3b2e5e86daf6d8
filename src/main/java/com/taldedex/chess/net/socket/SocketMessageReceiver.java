/*
 * Dispatches a decoded Packet by message id: login and stream bodies go to AudioStreamResp, and a
 * server heartbeat is announced app-wide by broadcast. Ids not listed are ignored, and any
 * exception from handling is printed and swallowed.
 */
package com.taldedex.chess.net.socket;

import android.content.Intent;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.resp.AudioStreamResp;
import com.taldedex.chess.net.Packet;

public class SocketMessageReceiver {
    /**
     * 接收socket消息
     *
     * @param p
     */
    public void onReceiveMessage(Packet p) {
        try {
            switch (p.getMsgid()) {
                case UserMsgId.LOGIN:
                    AudioStreamResp.login(p.getBytes());
                    break;
                case UserMsgId.STREAM:
                    AudioStreamResp.receive(p.getBytes());
                    break;
                case UserMsgId.AUDIO_BEAT:
                    /**
                     * server 心跳
                     */
                    System.out.println("---------- server 语音心跳----------");
                    // This action differs from the check broadcast that AudioSocket sends when it
                    // emits its own beat.
                    Intent intent = new Intent("com.taldedex.chess.audio_beat");
                    TDApplication.getContext().sendBroadcast(intent);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
