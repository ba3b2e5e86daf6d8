/*
 * One downloadable theme (a background, piece set, board image or sound pack) identified by id and
 * type. From the type and id it derives the remote URL, the local directory and the file name, and
 * it checks whether the theme is already on disk. isDownload, progress and isDownloading are
 * public fields that callers update.
 */
package com.taldedex.chess.model.config;

import com.taldedex.chess.net.download.dbcontrol.FileHelper;
import com.taldedex.chess.util.Util;

import java.io.File;
import java.io.Serializable;

public class ThemeTmpl implements Serializable {


    public static final int ID_DEF_THEME = -1;//默认皮肤ID
    public static final int ID_LOCAL_BOARD_GRAY = -2;//本地灰色棋盘ID

    public static final int THEME_BACKGROUND = 1;//背景主题
    public static final int THEME_PIECE = 2;//棋子主题
    public static final int THEME_BOARD = 3;//棋盘主题
    public static final int THEME_SOUND = 4;//音效主题


    private String name;
    private int id;
    private int type;
    private int version;

    public boolean isDownload;
    public int progress;
    public boolean isDownloading;

    private boolean isSelected;

    public ThemeTmpl(String name, int id, int type){
        this.name = name;
        this.id = id;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected(){
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getDownloadUrl(){
        String url = "";
        switch (type){
            case THEME_BACKGROUND:
                url = "images/" + id + "/images@2x.zip";
                break;
            case THEME_PIECE:
                url = id + "/piece.zip";
                break;
            case THEME_BOARD:
                url = id + "/board.png";
                break;
        }
        url = Util.getFileUrl(url, 9);
        return url;
    }

    /**
     * Name plus extension, for example a board named "Wood" gives "Wood.png". Unknown types get no
     * extension.
     */
    public String getFileName(){
        return name + getFilePostfix();
    }

    /**
     * The local target for a piece set with id 7 is <default path>/piece/7.zip.
     */
    public String getFilePath(){
        return getFileDirPath(type) + File.separator + id + getFilePostfix();
    }

    /**
     * Each type has its own folder under FileHelper's default path. An unknown type leaves the
     * folder name empty, so the path ends with the separator.
     */
    public static String getFileDirPath(int type){
        String fileName = "";
        switch (type){
            case ThemeTmpl.THEME_BACKGROUND:
                fileName = "background";
                break;
            case ThemeTmpl.THEME_PIECE:
                fileName = "piece";
                break;
            case ThemeTmpl.THEME_BOARD:
                fileName = "board";
                break;
            case ThemeTmpl.THEME_SOUND:
                fileName = "sound";
                break;
        }

        return FileHelper.getFileDefaultPath() + File.separator + fileName;
    }

    public String getFilePostfix(){
        String postfix = "";
        switch (type){
            case ThemeTmpl.THEME_BACKGROUND:
                postfix = ".zip";
                break;
            case ThemeTmpl.THEME_PIECE:
                postfix = ".zip";
                break;
            case ThemeTmpl.THEME_BOARD:
                postfix = ".png";
                break;
            case ThemeTmpl.THEME_SOUND:
                postfix = ".zip";
                break;
        }
        return postfix;
    }

    /**
     * Background and piece themes count as present when a non-empty folder named by the id exists,
     * not the .zip that getFilePath names. A board needs <id>.png. Sound and unknown types check
     * their type folder itself. A plain file at the checked path counts as present.
     */
    public boolean isExit(){
        boolean isExit = true;
        String filePath = getFileDirPath(type) + File.separator;
        switch (type){
            case ThemeTmpl.THEME_BACKGROUND:
                filePath += id;
                break;
            case ThemeTmpl.THEME_PIECE:
                filePath += id;
                break;
            case ThemeTmpl.THEME_BOARD:
                filePath += id + ".png";
                break;
        }

        File file = new File(filePath);
        if(!file.exists()){
            isExit = false;
        }else if(file.isDirectory()){
            File[] files = file.listFiles();
            if(files.length <= 0){
                isExit = false;
            }
        }
        return isExit;
    }
}
