/*
 * Theme configuration stored as JSON through ThemeMgr. getInstance reads and parses it, then
 * splits the ThemeTemplate list into piece, board, sound and background lists. It also marks each
 * theme as downloaded or not by checking local files. Only objects built by getInstance have the
 * split lists; on any other instance those getters return null.
 */
package com.taldedex.chess.model.config;

import com.google.gson.annotations.SerializedName;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.manager.ThemeMgr;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.XCLog;

import java.util.ArrayList;

public class ThemeConfigInfo {

    @SerializedName("ThemeTemplate")
    private ArrayList<ThemeTmpl> themes;

    private ArrayList<ThemeTmpl> pieceThemes;
    private ArrayList<ThemeTmpl> boardThemes;
    private ArrayList<ThemeTmpl> soundThemes;
    private ArrayList<ThemeTmpl> backgroundThemes;


    public ArrayList<ThemeTmpl> getThemes() {
        return themes;
    }

    public ArrayList<ThemeTmpl> getPieceThemes() {
        return pieceThemes;
    }

    public ArrayList<ThemeTmpl> getBoardThemes() {
        return boardThemes;
    }

    public ArrayList<ThemeTmpl> getSoundThemes() {
        return soundThemes;
    }

    public ArrayList<ThemeTmpl> getBackgroundThemes() {
        return backgroundThemes;
    }

    /**
     * Checks the file system once per theme. isDownload is set on every theme, including those
     * whose type matches no list and are left out of all four. themes must be non-null, which
     * requires ThemeTemplate to be present in the JSON.
     */
    private void formatThemes(){
        pieceThemes = new ArrayList<ThemeTmpl>();
        boardThemes = new ArrayList<ThemeTmpl>();
        backgroundThemes = new ArrayList<ThemeTmpl>();
        soundThemes = new ArrayList<ThemeTmpl>();
        for(ThemeTmpl t : themes){
            boolean isExit = t.isExit();
            t.isDownload = isExit;
            switch (t.getType()){
                case ThemeTmpl.THEME_PIECE:
                    pieceThemes.add(t);
                    break;
                case ThemeTmpl.THEME_BOARD:
                    boardThemes.add(t);
                    break;
                case ThemeTmpl.THEME_SOUND:
                    soundThemes.add(t);
                    break;
                case ThemeTmpl.THEME_BACKGROUND:
                    backgroundThemes.add(t);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds a new ThemeMgr from the application context on each call. A null parse result skips
     * formatting and is returned as is.
     */
    public static ThemeConfigInfo getInstance() {
        ThemeMgr mgr = new ThemeMgr(TDApplication.getContext());
        String data = mgr.getThemeConfig();
        ThemeConfigInfo configInfo = GsonUtil.fromJson(data, ThemeConfigInfo.class);
        if(configInfo != null){
            configInfo.formatThemes();
        }
        return configInfo;
    }

    public static void setData(String json){
        XCLog.sout("update theme config data");
        ThemeMgr mgr = new ThemeMgr(TDApplication.getContext());
        mgr.saveConfigData(json);
    }
}
