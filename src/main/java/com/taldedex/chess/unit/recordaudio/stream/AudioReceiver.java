/*
 * Singleton sink for incoming stream units. receive looks at the first byte: chess units go to the
 * current AudioStream only while a voice observer is registered, and audio units are decoded and
 * played unless that stream is paused. AudioStream attaches itself through setStream when it
 * connects and detaches with null on release, and detaching also tears down playback. play and
 * stopPlayback share the codec and track under the instance lock. Any playback error drops the
 * track, so the next frame builds a new one.
 */
package com.taldedex.chess.unit.recordaudio.stream;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.taldedex.chess.util.XCLog;

import org.easydarwin.audio.AudioCodec;

import java.util.Arrays;

import io.agora.TDVoiceObserver;

/**
 * 语音流的接收端：AudioStreamResp 把收到的数据单元交给它（见 AudioStream 的单元格式）。
 * 语音帧经 AudioCodec 解码后用平台 AudioTrack 播放；棋盘操作只在注册了语音观察者时交给 AudioStream。
 * 没有进行中的 AudioStream 或已暂停时丢弃。
 */
public class AudioReceiver {

    private static AudioReceiver instance;

    /**
     * Read once into a local in receive, so a concurrent setStream(null) cannot clear it between
     * the null check and the use.
     */
    private volatile AudioStream stream;
    private AudioCodec codec;
    private AudioTrack track;

    private AudioReceiver() {
    }

    public static synchronized AudioReceiver getInstance() {
        if (instance == null) {
            instance = new AudioReceiver();
        }
        return instance;
    }

    public void receive(byte[] data) {
        AudioStream s = stream;
        // A unit needs a type byte plus at least one content byte. Shorter arrays, and any unit
        // that arrives with no attached stream, are dropped.
        if (s == null || data == null || data.length < 2) {
            return;
        }
        byte[] payload = Arrays.copyOfRange(data, 1, data.length);
        if (data[0] == AudioStream.TYPE_CHESS) {
            if (TDVoiceObserver.isRegister) {
                s.onVoiceChessData(payload);
            }
        } else if (data[0] == AudioStream.TYPE_AUDIO && !s.isPaused()) {
            play(payload);
        }
    }

    void setStream(AudioStream stream) {
        this.stream = stream;
        if (stream == null) {
            stopPlayback();
        }
    }

    synchronized void stopPlayback() {
        if (track != null) {
            track.stop();
            track.release();
            track = null;
        }
    }

    /**
     * Codec and track are created lazily on the first frame and kept until stopPlayback. Each
     * frame decodes into a 2048-byte buffer (1024 samples x 2 bytes). Only a zero return with a
     * positive length is written, so frames that fail to decode are skipped silently.
     */
    private synchronized void play(byte[] frame) {
        try {
            if (codec == null) {
                codec = AudioCodec.create(AudioStream.SAMPLE_RATE, 1, 32000);
            }
            if (track == null) {
                int size = AudioTrack.getMinBufferSize(AudioStream.SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                        AudioFormat.ENCODING_PCM_16BIT);
                // The buffer is at least FRAME_SAMPLES * 4 = 4096 bytes, which is two mono 16-bit
                // frames, even when the platform minimum is smaller.
                track = new AudioTrack(AudioManager.STREAM_MUSIC, AudioStream.SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, Math.max(size, AudioStream.FRAME_SAMPLES * 4), AudioTrack.MODE_STREAM);
                track.play();
            }
            byte[] pcm = new byte[AudioStream.FRAME_SAMPLES * 2];
            int[] len = new int[1];
            if (codec.decode(frame, pcm, len) == 0 && len[0] > 0) {
                track.write(pcm, 0, len[0]);
            }
        } catch (Exception e) {
            XCLog.debug("audio receiver", "playback error: " + e);
            stopPlayback();
        }
    }
}
