/*
 * Integer codes for the login types. LoginManager uses the same values as strings, for example "1"
 * for DYNA_PWD.
 */
package com.taldedex.chess.net;

/**
 * <p>
 * 登录类型-用户名密码、动态密码
 */
public class LoginType {
    public final static int USER_PWD = 0;
    public final static int DYNA_PWD = 1;
    public final static int AUTH_QQ = 2;
    public final static int AUTH_WX = 3;
    public final static int AUTH_WB = 4;
}
