/*
 * Decodes two kinds of audio-server packets: stream frames, which are unwrapped and handed to the
 * shared AudioReceiver singleton, and login replies, whose session key is broadcast to the app.
 * Both methods are static, keep no state, and let parse failures escape to the caller as
 * exceptions.
 */
package com.taldedex.chess.model.resp;

import android.content.Intent;

import com.google.protobuf.ByteString;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.ILiveRoomActivity;
import com.taldedex.chess.net.message.StreamDataProto;
import com.taldedex.chess.net.message.StreamLoginProto;
import com.taldedex.chess.unit.recordaudio.stream.AudioReceiver;

public class AudioStreamResp {

    public AudioStreamResp() {
    }

    // 接收到音频数据
    public static void receive(byte[] data) throws Exception {

        // Frames that arrive while the live room is not active are dropped before parsing, so
        // nothing is queued for later playback.
        if (!ILiveRoomActivity.isActive)
            return;
        StreamDataProto.StreamDataMessage streamDataMessage = StreamDataProto.StreamDataMessage.parseFrom(data);
        ByteString streamData = streamDataMessage.getStreamData();
        AudioReceiver.getInstance().receive(streamData.toByteArray());
    }

    // 登陆音频服务器成功返回
    public static void login(byte[] data) throws Exception {

        StreamLoginProto.StreamLoginMessage message = StreamLoginProto.StreamLoginMessage.parseFrom(data);
        // Only a zero return code counts as success; any other code is ignored silently, with no
        // broadcast.
        if (message.getRetCode() == 0x00) {
            String key = message.getRetKey();
            Intent intent = new Intent("com.taldedex.chess.online_audio_login");
            intent.putExtra("key", key);
            TDApplication.getContext().sendBroadcast(intent);
        }
    }
}
