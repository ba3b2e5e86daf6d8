/*
 * Declares int codes 0 to 11 for kinds of file. The fields without final are mutable statics and,
 * unlike the final ones, cannot be used as switch case labels.
 */
package com.taldedex.chess.constant;

/**
 * Description: 文件类型
 */
public class FileType {

    //未知
    public static int UNKNOWN = 0;

    //App升级资源
    public static int APP = 1;

    public static final int AVATAR = 2;

    //聊天图片
    public static int CHAT = 3;

    public static int SKIN = 4;

    public static final int REPLAY = 5;

    public static final int ILIVE = 6;

    public static final int AUTHEN = 7;

    public static int STREAM = 8;

    public static final int THEME = 9;

    //图库文件类型
    public static final int RECORD = 10;

    //教学文件类型
    public static final int NOVICE = 11;

}
