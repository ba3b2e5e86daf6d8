/*
 * Keeps theme choices and the theme config JSON in a private SharedPreferences file, and loads
 * theme images from files on disk. updateCacheTheme ties the parts together: it reads the selected
 * ids and fills the static ThemeRes fields that boards share. A new selection shows only after
 * that method is called again with false.
 */
package com.taldedex.chess.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import com.taldedex.chess.R;
import com.taldedex.chess.model.config.ThemeTmpl;

import org.petero.droidfish.ThemeRes;

import java.io.File;
import java.util.HashMap;

/**
 * 皮肤：各类型（背景、棋子、棋盘）选中的皮肤id、皮肤配置，以及从下载的皮肤文件读出图片。
 * 棋子皮肤目录（ThemeTmpl.getFileDirPath 下的 id 目录）中每个棋子为“棋子编号.png”（1..12）；
 * 棋盘皮肤为“id.png”；背景皮肤目录中为 scene_bg.png、player_top.png、player_bottom.png、
 * btn_next.png、btn_previous.png。id 为 -1（默认）或 -2（本地灰色棋盘）时没有图片，返回null；
 * 只有单个棋子（getThemePiece，升变框和摆棋面板用）在默认皮肤下取应用自带的棋子图。
 */
public class ThemeMgr {

    private static final String PREFS = "theme";
    private static final String KEY_CONFIG = "theme_config";
    /**
     * The full key is this prefix followed by the type number.
     */
    private static final String KEY_SELECTED = "theme_selected_";

    /** 默认皮肤的棋子，按棋子编号 1..12（白王、后、车、象、马、兵，黑王…黑兵） */
    private static final int[] DEF_PIECES = {R.mipmap.def_piece_wk, R.mipmap.def_piece_wq, R.mipmap.def_piece_wr,
            R.mipmap.def_piece_wb, R.mipmap.def_piece_wn, R.mipmap.def_piece_wp, R.mipmap.def_piece_bk,
            R.mipmap.def_piece_bq, R.mipmap.def_piece_br, R.mipmap.def_piece_bb, R.mipmap.def_piece_bn,
            R.mipmap.def_piece_bp};

    private final Context context;
    private final SharedPreferences prefs;

    public ThemeMgr(Context context) {
        // The application context lets this manager outlive any activity.
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public int getSelectedTheme(int type) {
        // A type never saved returns ThemeTmpl.ID_DEF_THEME.
        return prefs.getInt(KEY_SELECTED + type, ThemeTmpl.ID_DEF_THEME);
    }

    public void saveSelectedTheme(int type, int themeId) {
        // commit writes synchronously and blocks until the write is done.
        prefs.edit().putInt(KEY_SELECTED + type, themeId).commit();
    }

    public String getThemeConfig() {
        // Empty string when nothing has been saved.
        return prefs.getString(KEY_CONFIG, "");
    }

    public void saveConfigData(String json) {
        prefs.edit().putString(KEY_CONFIG, json).commit();
    }

    private static Drawable load(String path) {
        // A missing file gives null without any decoding; createFromPath can also return null for
        // a file it cannot decode.
        return new File(path).isFile() ? Drawable.createFromPath(path) : null;
    }

    private static String themeDir(int type, int themeId) {
        // Example: piece theme 7 gives the piece dir followed by /7/, so piece 3 loads 7/3.png
        // under it.
        return ThemeTmpl.getFileDirPath(type) + File.separator + themeId + File.separator;
    }

    public Drawable getThemePiece(int themeId, int piece) {
        // Any negative id, both -1 and -2, uses the bundled pieces; a piece number outside 1..12
        // gives null.
        if (themeId < 0) {
            return piece >= 1 && piece <= 12 ? context.getResources().getDrawable(DEF_PIECES[piece - 1]) : null;
        }
        return load(themeDir(ThemeTmpl.THEME_PIECE, themeId) + piece + ".png");
    }

    /**
     * 一套棋子皮肤，按棋子编号（1..12）；默认皮肤或文件缺失时为null
     */
    public HashMap<Integer, Drawable> getThemePieces(int themeId) {
        if (themeId < 0) {
            return null;
        }
        HashMap<Integer, Drawable> pieces = new HashMap<Integer, Drawable>();
        for (int piece = 1; piece <= 12; piece++) {
            Drawable drawable = getThemePiece(themeId, piece);
            if (drawable == null) {
                // One missing piece discards the whole set, so a set is never mixed with defaults.
                return null;
            }
            pieces.put(piece, drawable);
        }
        return pieces;
    }

    public Drawable getThemeBoard(int themeId) {
        if (themeId < 0) {
            return null;
        }
        // Board images sit directly in the board directory as id.png, not in a folder per id.
        return load(ThemeTmpl.getFileDirPath(ThemeTmpl.THEME_BOARD) + File.separator + themeId + ".png");
    }

    /**
     * 选中的棋盘皮肤
     */
    public Drawable getThemeBoard() {
        return getThemeBoard(getSelectedTheme(ThemeTmpl.THEME_BOARD));
    }

    /**
     * Every scene image follows the background selection, including the player panels and button
     * images.
     */
    private Drawable getSceneImage(String name) {
        int themeId = getSelectedTheme(ThemeTmpl.THEME_BACKGROUND);
        if (themeId < 0) {
            return null;
        }
        return load(themeDir(ThemeTmpl.THEME_BACKGROUND, themeId) + name);
    }

    /**
     * 选中的背景皮肤的场景图
     */
    public Drawable getThemeScenePreview() {
        return getSceneImage("scene_bg.png");
    }

    /**
     * 按选中的皮肤重新读取各棋盘共用的皮肤图片（ThemeRes）；onlyIfEmpty 为 true 时已读取过则不再读取
     */
    public void updateCacheTheme(boolean onlyIfEmpty) {
        // Only three fields are checked; when all three are null, for example with default themes
        // everywhere, the reload runs again on every call.
        if (onlyIfEmpty && (ThemeRes.themePieces != null || ThemeRes.themeBoard != null || ThemeRes.sceneBg != null)) {
            return;
        }
        // Every field is overwritten, with null too, so switching back to a default clears the old
        // images.
        ThemeRes.themePieces = getThemePieces(getSelectedTheme(ThemeTmpl.THEME_PIECE));
        ThemeRes.themeBoard = getThemeBoard();
        ThemeRes.sceneBg = getThemeScenePreview();
        ThemeRes.playerTop = getSceneImage("player_top.png");
        ThemeRes.playerBottom = getSceneImage("player_bottom.png");
        ThemeRes.btnNext = getSceneImage("btn_next.png");
        ThemeRes.btnPrevious = getSceneImage("btn_previous.png");
    }
}
