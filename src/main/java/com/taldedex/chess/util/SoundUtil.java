/*
 * Plays short game sound effects from one shared SoundPool. The single instance is created on the
 * first getInstance call with the application context and loads nine raw sounds into an index
 * table. play maps an event type, and whether the local player caused it, to one of those indices.
 */
package com.taldedex.chess.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;

public class SoundUtil {
    /**
     * Created lazily by getInstance and reused after that, so the context passed in later calls is
     * ignored.
     */
    private static SoundUtil instance;
    private SoundPool sp;
    private int[] soundIds;
    AudioManager autoMgr;

    public static SoundUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SoundUtil(context.getApplicationContext());
        }
        return instance;
    }

    private SoundUtil(Context context) {
        // Allows up to 4 sounds to play at once on the music stream.
        sp = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        autoMgr = (AudioManager) TDApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
        soundIds = new int[]{
                sp.load(context, R.raw.move, 1),  // 0，自己走棋
                sp.load(context, R.raw.capture, 1),  // 1，自己吃子
                sp.load(context, R.raw.game_player_win, 1),  // 2，自己赢了
                sp.load(context, R.raw.game_player_lose, 1),  // 3，自己输了
                sp.load(context, R.raw.draw, 1),  // 4，流局
                sp.load(context, R.raw.move, 1),  // 5，别人和训练走棋
                sp.load(context, R.raw.capture, 1),  // 6，别人和训练吃子
                sp.load(context, R.raw.game_train_win, 1),  // 7，别人对弈训练赢
                sp.load(context, R.raw.game_train_lose, 1),  // 8，别人对弈训练输
        };

    }

    /**
     * @param type     0，走棋；1，吃子；2，对弈得胜；3，对弈失败；4，流局；5，训练赢；6，训练输
     * @param isPlayer true，自己；false，AI或别人
     */
    public void play(int type, boolean isPlayer) {
        int sound = -1;
        // Only move and capture depend on isPlayer; for example, type 1 with isPlayer false picks
        // index 6, the capture sound loaded for others. Types 2 to 6 ignore isPlayer, and any type
        // outside 0 to 6 returns without playing anything.
        if (type == 0) {
            sound = isPlayer ? 0 : 5;
        } else if (type == 1) {
            sound = isPlayer ? 1 : 6;
        } else if (type == 2) {
            sound = 2;
        } else if (type == 3) {
            sound = 3;
        } else if (type == 4) {
            sound = 4;
        } else if (type == 5) {
            sound = 7;
        } else if (type == 6) {
            sound = 8;
        } else {
            return;
        }
        int streamVolume = autoMgr.getStreamVolume(AudioManager.STREAM_MUSIC) / 10;
        // Plays at full left and right volume, priority 0, with no loop and at normal rate.
        sp.play(soundIds[sound], 1, 1, 0, 0, 1);
    }
}
