/*
 * Numeric account origins from 0 (unknown) to 4; like UserNameType, these ints are static and not
 * final.
 */
package com.taldedex.chess.constant;

public class UserSource {

    public static int USER_SOURCE_UNKNOW = 0;       //未知

    public static int USER_SOURCE_PLATFORM = 1;     //平台账号

    public static int USER_SOURCE_SINA = 2;         //新浪

    public static int USER_SOURCE_QQ = 3;           //QQ

    public static int USER_SOURCE_WEIXIN = 4;       //微信
}
