/*
 * Numeric login-name types from 0 (unknown) to 4 (third party); the fields are static but not
 * final.
 */
package com.taldedex.chess.constant;

public class UserNameType {

    public static int USER_TYPE_UNKNOW = 0;         //未知

    public static int USER_TYPE_COMMON = 1;         //普通用户名方式登录

    public static int USER_TYPE_PHONE_NUM = 2;      //手机号方式登录

    public static int USER_TYPE_MAILBOX = 3;        //邮箱方式登录

    public static int USER_TYPE_THIRD = 4;          //第三方方式登录
}
