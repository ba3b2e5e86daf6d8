/*
 * Ties a capture thread, the UDP socket and a main-looper handler together. startSocketConn
 * registers for the login and heartbeat broadcasts, attaches to AudioReceiver, connects, and
 * starts a 100 ms tick that drains actionInfoList. The login broadcast sets loggedIn, and every
 * state setter funnels into updateMic, which starts or stops capture from the combined flags. A
 * missing heartbeat clears loggedIn and reconnects, so capture and sending stop until the next
 * login. After release, startSocketConn does nothing.
 */
package com.taldedex.chess.unit.recordaudio.stream;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.ByteString;
import com.taldedex.chess.interf.ILiveActionCallback;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.StreamDataProto;
import com.taldedex.chess.net.message.StreamLoginProto;
import com.taldedex.chess.net.socket.AudioSocket;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.RSAUtils;
import com.taldedex.chess.util.XCLog;

import org.easydarwin.audio.AudioCodec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 直播间语音流。经 AudioSocket（UDP）登录语音服务器（包 1，StreamLoginMessage），之后用包 3
 * （StreamDataMessage.stream_data）收发数据单元：第 1 字节为类型（TYPE_AUDIO 语音帧，
 * TYPE_CHESS 棋盘操作 SceneActionInfoMessage），其后为内容。
 * <p>
 * 说话的一方（主播未静音，或已连麦的观众）用平台 AudioRecord 采集麦克风（16kHz 单声道），
 * 每 1024 个采样经 AudioCodec 编码后发送；收到的语音由 AudioReceiver 解码播放。
 * 麦克风打不开或读取出错时停止采集并记录错误。
 * <p>
 * 棋盘操作以游戏 socket 的 304 包为准：SceneActionInfoResp 把它们排入 actionInfoList，
 * 本类按顺序交给页面（ILiveActionCallback.onReceiveChessDataFromVoice）。
 * 注册了语音观察者（TDVoiceObserver.isRegister）时 304 包不再排队，改用语音流里的棋盘操作。
 */
public class AudioStream {

    /** 等待交给页面的棋盘操作广播（extra "data" 为 SceneActionInfoMessage） */
    public static final List<Intent> actionInfoList = Collections.synchronizedList(new ArrayList<Intent>());

    /**
     * Written as the first byte of every unit; AudioReceiver dispatches on the same values.
     */
    static final byte TYPE_AUDIO = 1;
    static final byte TYPE_CHESS = 2;
    static final int SAMPLE_RATE = 16000;
    /**
     * One frame is 1024 samples, which is 64 ms at 16 kHz. Capture pacing and both the capture and
     * playback buffers are sized from it.
     */
    static final int FRAME_SAMPLES = 1024;

    private static final short MSG_LOGIN = 1;
    private static final short MSG_STREAM = 3;
    /** 棋盘操作队列的检查间隔 */
    private static final long ACTION_TICK_MS = 100;
    /** 发出心跳后等待服务器心跳的时间，超时则重连 */
    private static final long BEAT_TIMEOUT_MS = 5000;
    /** 与 socket 登录相同的服务器公钥 */
    private static final String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCQp7GBWMKm1IblFWGRs/y9t73K6qpMbV8kv3ZbrqPflsk1Ef/c2JzF6/YcEtfXPgcz3JtW4oOMnavxm7lTGR38Y8A8PDp5SRUMZtnKqHMbfYXtnxj+1iEiS6ts0he+Sj/uECnrGzeCbXa/sK2FWhkuaPDB86+dmEo8uCP7iza5vQIDAQAB";

    private final Context context;
    /**
     * Posts to the main looper, so the action tick, the heartbeat check and the page callbacks
     * they make all run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ILiveActionCallback callback;
    private boolean isAudience;
    private boolean linkMic;
    private boolean silence;
    /**
     * paused, loggedIn and capturing are read by the capture thread and by whatever thread
     * delivers received units, which is why they are volatile.
     */
    private volatile boolean paused;
    private volatile boolean loggedIn;
    private boolean released;
    private int authorUserId;
    private int sceneId;
    private volatile boolean capturing;
    /**
     * Always the newest capture thread. An older thread sees it is no longer this one and leaves
     * its loop.
     */
    private volatile Thread captureThread;
    private BroadcastReceiver receiver;

    /**
     * Reschedules itself every ACTION_TICK_MS until release. release also removes pending posts,
     * so the released check only stops a tick that is already running.
     */
    private final Runnable actionTick = new Runnable() {
        @Override
        public void run() {
            dealWidthIntentMsg();
            if (!released) {
                handler.postDelayed(this, ACTION_TICK_MS);
            }
        }
    };

    /**
     * Runs BEAT_TIMEOUT_MS after a check broadcast. If the socket's beat flag is still false,
     * loggedIn is cleared before reconnecting, so updateMic stops capture and send drops units
     * until a new login broadcast arrives.
     */
    private final Runnable beatCheck = new Runnable() {
        @Override
        public void run() {
            AudioSocket socket = AudioSocket.getInstance();
            if (!released && !socket.isReceiveBeat) {
                XCLog.debug("audio stream", "no audio heartbeat, reconnecting");
                loggedIn = false;
                updateMic();
                socket.startConnect();
            }
        }
    };

    public AudioStream(Context context) {
        this.context = context;
    }

    public void setILiveActionCallback(ILiveActionCallback callback) {
        this.callback = callback;
    }

    public void setIsAudience(boolean isAudience) {
        this.isAudience = isAudience;
        updateMic();
    }

    public void setAuthorUserId(int authorUserId) {
        this.authorUserId = authorUserId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    /** 连接语音服务器并登录，开始把排队的棋盘操作交给页面 */
    public void startSocketConn() {
        // A released stream never reconnects.
        if (released) {
            return;
        }
        // Registered only once, so repeated calls do not stack receivers.
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context ctx, Intent intent) {
                    onBroadcast(intent);
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.taldedex.chess.online_audio_login");
            filter.addAction("com.taldedex.chess.audio_beat");
            filter.addAction("com.taldedex.chess.check_audio_beat");
            // From API 33 the receiver is registered as not exported, so only the app's own
            // broadcasts reach it.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }
        // Attaching here lets incoming units be played and chess units reach onVoiceChessData
        // while this stream is live.
        AudioReceiver.getInstance().setStream(this);
        AudioSocket socket = AudioSocket.getInstance();
        // Login is sent on every connect, including reconnects started by beatCheck.
        socket.setListener(new AudioSocket.OnConnectListener() {
            @Override
            public void onConnect() {
                login();
            }
        });
        socket.startConnect();
        // Removing first keeps a single tick chain even if startSocketConn runs twice.
        handler.removeCallbacks(actionTick);
        handler.post(actionTick);
    }

    /** 按顺序把排队的棋盘操作交给页面 */
    public void dealWidthIntentMsg() {
        // Each intent is taken out under the list lock but delivered outside it, so producers can
        // keep adding while the callback runs. The loop drains everything, including items added
        // during delivery.
        while (true) {
            Intent intent;
            synchronized (actionInfoList) {
                if (actionInfoList.isEmpty()) {
                    return;
                }
                intent = actionInfoList.remove(0);
            }
            Serializable data = intent.getSerializableExtra("data");
            // Intents without a SceneActionInfoMessage in "data", or taken while no callback is
            // set, are dropped, not requeued.
            if (data instanceof SceneBaseProto.SceneActionInfoMessage && callback != null) {
                callback.onReceiveChessDataFromVoice((SceneBaseProto.SceneActionInfoMessage) data);
            }
        }
    }

    /** 把本方的棋盘操作放进语音流 */
    public void addChessData(byte[] data) {
        // As with audio, nothing is sent before the login broadcast or after release.
        send(TYPE_CHESS, data, data.length);
    }

    /** 观众的连麦状态：连麦时说话。棋权不影响语音。 */
    public void setLinkMic(boolean isInMic, boolean isInChess) {
        this.linkMic = isInMic;
        updateMic();
    }

    /** 主播静音：不再采集麦克风 */
    public void setIsSilenceVoice(boolean isSilenceVoice) {
        this.silence = isSilenceVoice;
        updateMic();
    }

    /** 暂停：停止采集和播放 */
    public void onPause() {
        // The receiver also checks isPaused, so frames that arrive while paused are not played,
        // and the track is rebuilt on the first frame after resume.
        paused = true;
        updateMic();
        AudioReceiver.getInstance().stopPlayback();
    }

    public void onResume(boolean isSilenceVoice) {
        paused = false;
        // The mute flag is overwritten together with paused, so one updateMic applies both
        // changes.
        silence = isSilenceVoice;
        updateMic();
    }

    public void release() {
        // Flags are set before the handler is cleared, so a tick or beat check running right now
        // neither reschedules nor reconnects. Clearing capturing makes the capture loop exit on
        // its next pass.
        released = true;
        capturing = false;
        handler.removeCallbacksAndMessages(null);
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            receiver = null;
        }
        AudioReceiver.getInstance().setStream(null);
        AudioSocket.getInstance().closeConnect();
    }

    boolean isPaused() {
        return paused;
    }

    /** 语音流里的棋盘操作（只在注册了语音观察者时使用） */
    void onVoiceChessData(byte[] data) {
        try {
            // A unit that fails to parse is logged and ignored, so one bad unit does not disturb
            // the receiver.
            SceneBaseProto.SceneActionInfoMessage msg = SceneBaseProto.SceneActionInfoMessage.parseFrom(data);
            if (callback != null) {
                callback.onReceiveChessDataFromVoice(msg);
            }
        } catch (Exception e) {
            XCLog.debug("audio stream", "bad chess data: " + e);
        }
    }

    private void onBroadcast(Intent intent) {
        String action = intent.getAction();
        // Login enables sending and may start capture, and the beat broadcast marks the heartbeat
        // as seen. A check broadcast restarts the 5 s timer, so only the latest check counts.
        if ("com.taldedex.chess.online_audio_login".equals(action)) {
            loggedIn = true;
            updateMic();
        } else if ("com.taldedex.chess.audio_beat".equals(action)) {
            AudioSocket.getInstance().isReceiveBeat = true;
        } else if ("com.taldedex.chess.check_audio_beat".equals(action)) {
            handler.removeCallbacks(beatCheck);
            handler.postDelayed(beatCheck, BEAT_TIMEOUT_MS);
        }
    }

    private void login() {
        CacheUtil cacheUtil = CacheUtil.get();
        // Joins user name, token, scene id and author id with "|", then encrypts the result with
        // the server key. sceneId and authorUserId must be set before connecting, or 0 is sent.
        String info = cacheUtil.getStringValue("loginUserName") + "|" + cacheUtil.getStringValue("loginToken")
                + "|" + sceneId + "|" + authorUserId;
        StreamLoginProto.StreamLoginMessage.Builder builder = StreamLoginProto.StreamLoginMessage.newBuilder();
        builder.setRsaData(RSAUtils.encryptByPublic(RSA_PUBLIC_KEY, info));
        AudioSocket.getInstance().send(MSG_LOGIN, builder.build());
    }

    private void send(byte type, byte[] data, int length) {
        if (!loggedIn || released) {
            return;
        }
        // length lets a partly filled buffer be sent. For example, a 300-byte encoded frame
        // becomes a 301-byte unit with the type at index 0.
        byte[] unit = new byte[length + 1];
        unit[0] = type;
        System.arraycopy(data, 0, unit, 1, length);
        StreamDataProto.StreamDataMessage.Builder builder = StreamDataProto.StreamDataMessage.newBuilder();
        builder.setStreamData(ByteString.copyFrom(unit));
        AudioSocket.getInstance().send(MSG_STREAM, builder.build());
    }

    private synchronized void updateMic() {
        // Audience members speak only while linked to the mic, and the host speaks unless muted.
        // Nobody speaks before login, while paused or after release.
        boolean speak = !released && !paused && loggedIn && (isAudience ? linkMic : !silence);
        // The new thread first joins the previous one, so the old AudioRecord is stopped and
        // released before the microphone opens again. capturing is set before start, so a second
        // call does not start another thread.
        if (speak && !capturing) {
            final Thread previous = captureThread;
            captureThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    if (previous != null) {
                        try {
                            previous.join();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    capture();
                }
            }, "AudioStream");
            capturing = true;
            captureThread.start();
        } else if (!speak) {
            capturing = false;
        }
    }

    private void capture() {
        int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(size, FRAME_SAMPLES * 4));
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                XCLog.debug("audio stream", "microphone not available");
                return;
            }
            record.startRecording();
            AudioCodec codec = AudioCodec.create(SAMPLE_RATE, 1, 32000);
            byte[] pcm = new byte[FRAME_SAMPLES * 2];
            byte[] aac = new byte[FRAME_SAMPLES * 2];
            int filled = 0;
            // 1024 * 1,000,000,000 / 16000 = 64,000,000 ns per frame.
            long frameNanos = FRAME_SAMPLES * 1000000000L / SAMPLE_RATE;
            long next = System.nanoTime();
            // The loop also exits once updateMic has replaced this thread, even if capturing is
            // true again.
            while (capturing && captureThread == Thread.currentThread()) {
                // A read may return fewer bytes than asked for, so filled accumulates until the
                // 2048-byte frame is full. A negative result is an error code.
                int n = record.read(pcm, filled, pcm.length - filled);
                if (n < 0) {
                    XCLog.debug("audio stream", "AudioRecord.read error " + n);
                    return;
                }
                filled += n;
                if (filled < pcm.length) {
                    continue;
                }
                filled = 0;
                // A microphone never runs ahead of real time; one that hands out samples at once
                // is held to it.
                next += frameNanos;
                long wait = next - System.nanoTime();
                if (wait > 0) {
                    // The wait is split into whole milliseconds and leftover nanoseconds. If
                    // encoding or sending falls behind, next is already past and no sleep happens.
                    Thread.sleep(wait / 1000000, (int) (wait % 1000000));
                }
                // The encoded buffer is as large as the PCM frame, and only positive lengths are
                // sent.
                int len = codec.encode(pcm, pcm.length, aac);
                if (len > 0) {
                    send(TYPE_AUDIO, aac, len);
                }
            }
        } catch (Exception e) {
            XCLog.debug("audio stream", "microphone error: " + e);
        } finally {
            // Only the current thread clears capturing, so an old thread that is exiting cannot
            // cancel its replacement.
            synchronized (this) {
                if (captureThread == Thread.currentThread()) {
                    capturing = false;
                }
            }
            if (record != null) {
                // The early return on a failed initialisation also reaches this point, with a
                // record that never started, so stop is guarded.
                if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    record.stop();
                }
                record.release();
            }
        }
    }
}
