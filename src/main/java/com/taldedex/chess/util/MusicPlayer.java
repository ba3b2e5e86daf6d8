/*
 * Plays one audio source at a time through a single shared MediaPlayer and reports progress to one
 * registered listener. playUrl always stops and releases the current player, builds a new one with
 * this object as its prepared, completion and error callback, and prepares it asynchronously. Each
 * callback first checks that the reporting player is still the current one, so late events from a
 * replaced player are ignored. Completion and error both release the player and end in
 * listener.onCompletion, with true only for a normal finish.
 */
package com.taldedex.chess.util;

import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * 语音消息播放器(单例)：同一时间只播放一条，新的 url 会停掉上一条。
 */
public class MusicPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    public interface OnPreparedListener {
        /** 准备完成；toPlay 为 true 时随即开始播放 */
        void onPrepared(boolean toPlay);

        /** 播放结束(正常播完或出错) */
        void onCompletion(boolean on);
    }

    private static MusicPlayer instance;

    private MediaPlayer mediaPlayer;
    private OnPreparedListener listener;

    private MusicPlayer() {
    }

    public static synchronized MusicPlayer getInstance() {
        if (instance == null) {
            instance = new MusicPlayer();
        }
        return instance;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.listener = listener;
    }

    /**
     * 异步准备并播放网络或本地音频。
     */
    public synchronized void playUrl(String url) {
        stop();
        try {
            MediaPlayer mp = new MediaPlayer();
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setOnPreparedListener(this);
            mp.setOnCompletionListener(this);
            mp.setOnErrorListener(this);
            mp.setDataSource(url);
            // Assigned before prepareAsync so that onPrepared recognises this player as the
            // current one.
            mediaPlayer = mp;
            mp.prepareAsync();
        } catch (Exception e) {
            XCLog.throwError(e.getMessage());
            stop();
            if (listener != null) {
                listener.onCompletion(false);
            }
        }
    }

    public synchronized void stop() {
        if (mediaPlayer != null) {
            try {
                // release runs even when stop throws, so the player is freed in any state.
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // not prepared yet
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp != mediaPlayer) {
            return;
        }
        mp.start();
        if (listener != null) {
            listener.onPrepared(true);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp != mediaPlayer) {
            return;
        }
        stop();
        if (listener != null) {
            listener.onCompletion(true);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        XCLog.error("MusicPlayer", "error what=" + what + " extra=" + extra);
        if (mp == mediaPlayer) {
            stop();
            if (listener != null) {
                listener.onCompletion(false);
            }
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }
}
