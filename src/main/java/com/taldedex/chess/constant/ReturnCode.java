/*
 * Maps numeric return codes to Android string resource ids for error text, and declares the codes
 * themselves. Two families coexist: the C_ codes (200 to 203 and 301) and a table from -3 to 38
 * that getErrorMessage reads. The switch can name constants declared below it because static final
 * int fields with literal values are compile-time constants. For the same reason, the case values
 * must stay distinct or the class will not compile.
 */
package com.taldedex.chess.constant;

import com.taldedex.chess.R;

/**
 * Description: 返回状态码
 */
public class ReturnCode {

    /**
     * Returns an R.string id, not text, so the caller still has to resolve it through Android
     * resources. Only 22 codes have a case. For example, 7 gives R.string.error_pwd, while 0, 17
     * or 200 give R.string.error_unknown.
     */
    public static int getErrorMessage(int retCode) {
        // Left unassigned here. Every branch, including default, sets it, and the compiler checks
        // this definite assignment before the return.
        int strId;
        // The cases follow the codes only loosely (29 comes before 28, and 19 after 22). The order
        // has no effect on the result, since each value matches at most one case.
        switch (retCode) {
            case ReturnCode.ERROR_PARAM_NUM:
                strId = R.string.error_param_num;
                break;
            case ReturnCode.ERROR_PARAM_FORMAT:
                strId = R.string.error_param_format;
                break;
            case ReturnCode.INVALID_SIGNING:
                strId = R.string.invalid_sign;
                break;
            case ReturnCode.ERROR_CHAT:
                strId = R.string.invalid_chat;
                break;
            case ReturnCode.DIRTY_CHAR:
                strId = R.string.contain_disable_char;
                break;
            case ReturnCode.ERROR_PASSWORD:
                strId = R.string.error_pwd;
                break;
            case ReturnCode.NOT_WEB_LOGIN:
                strId = R.string.error_not_web_login;
                break;
            case ReturnCode.NOT_SOCKET_LOGIN:
                strId = R.string.error_not_socket_login;
                break;
            case ReturnCode.REMOTE_ACCESS_ERROR:
                strId = R.string.error_remote_access;
                break;
            case ReturnCode.FAIL_TO_REGISTER:
                strId = R.string.error_fail_to_register;
                break;
            case ReturnCode.USERNAME_EXIST:
                strId = R.string.error_username_exist;
                break;
            case ReturnCode.NICKNAME_EXIST:
                strId = R.string.error_nickname_exist;
                break;
            case ReturnCode.ACCOUNT_NOT_EXIST:
                strId = R.string.error_account_not_exist;
                break;
            // USERNAME_LEN_INVALID (18) has a case but NICKNAME_LEN_INVALID (17) does not, so 17
            // ends in the default branch.
            case ReturnCode.USERNAME_LEN_INVALID:
                strId = R.string.username_len_invalid;
                break;
            case ReturnCode.ERROR_PASSWORD_FORMAT:
                strId = R.string.error_password_format;
                break;
            case ReturnCode.USERNAME_FORMAT_ERROR:
                strId = R.string.error_username_format;
                break;
            case ReturnCode.PHONE_FORMAT_ERROR:
                strId = R.string.error_phone_format;
                break;
            case ReturnCode.FORBID_LOGIN:
                strId = R.string.error_forbid_login;
                break;
            case ReturnCode.ERROR_ACCOUNT_TYPE:
                strId = R.string.error_account_type;
                break;
            case ReturnCode.PHONENUM_EXIST:
                strId = R.string.error_phone_exist;
                break;
            case ReturnCode.SEC_CODE_ERROR:
                strId = R.string.error_sec_code;
                break;
            case ReturnCode.SEC_CODE_EXPIRE:
                strId = R.string.error_sec_code_expire;
                break;
            // Reached by SUCCESS (0), the negative codes, 6, 8, 9, 17, 20, 21, 23 to 27, 32, 36 to
            // 38 and every C_ code.
            default:
                strId = R.string.error_unknown;
        }
        return strId;
    }

    /**========================== error code map ===================================*/

    public static final int C_SUCCESS = 200;

    /**
     * The C_ codes are a separate family: C_SUCCESS is 200 while SUCCESS is 0, so a check against
     * one family does not cover the other.
     */
    public static final int C_FAILURE = 201;

    public static final int C_INSECURE = 202;

    public static final int C_EXPIRED = 203;

    /**
     * 301 lies outside the 200 to 203 run of the other C_ codes, and getErrorMessage maps it to
     * the unknown-error string.
     */
    public static final int C_LOGIN_FORBID = 301;

    /**成功*/
    public static final int SUCCESS = 0;

    /**未知错误*/
    public static final int UNKNOWN_ERROR = -1;

    /**数据库更新发生错误*/
    public static final int DATABASE_ERROR = -2;

    /**主键重复*/
    public static final int DUPLICATE_PRIMARY_KEY = -3;

    /**输入数据个数错误*/
    public static final int ERROR_PARAM_NUM = 1;

    /**输入数据类型错误*/
    public static final int ERROR_PARAM_FORMAT = 2;

    /**签名错误*/
    public static final int INVALID_SIGNING = 3;

    /**聊天类型错误*/
    public static final int ERROR_CHAT = 4;

    /**含不允许的字符*/
    public static final int DIRTY_CHAR = 5;

    /**加密密钥解密错误*/
    public static final int DECRYPT_ERROR = 6;

    /**密码错误*/
    public static final int ERROR_PASSWORD = 7;

    /**登录会话不存在*/
    public static final int SESSION_NOT_EXIST = 8;

    /**登录会话超时*/
    public static final int SESSION_EXPIRE = 9;

    /**网页接入未登录*/
    public static final int NOT_WEB_LOGIN = 10;

    /**未曾通过登录接口获取登录cookie，不能登陆socket*/
    public static final int NOT_SOCKET_LOGIN = 11;

    /**远程接口访问失败*/
    public static final int REMOTE_ACCESS_ERROR = 12;

    /**注册失败*/
    public static final int FAIL_TO_REGISTER = 13;

    /**用户名已存在*/
    public static final int USERNAME_EXIST = 14;

    /**昵称已存在*/
    public static final int NICKNAME_EXIST = 15;

    /**账号不存在*/
    public static final int ACCOUNT_NOT_EXIST = 16;

    /**昵称非法长度*/
    public static final int NICKNAME_LEN_INVALID = 17;

    /**登录用户名不合法*/
    public static final int USERNAME_LEN_INVALID = 18;

    /**禁止登陆*/
    public static final int FORBID_LOGIN = 19;

    /**请求没有通过IP限制*/
    public static final int IP_LIMIT = 20;

    /**内容长度非法*/
    public static final int CONTENT_LEN_INVALID = 21;

    /**密码非法长度*/
    public static final int ERROR_PASSWORD_FORMAT = 22;

    /**设备令牌错误*/
    public static final int ERROR_DEVICE_TOKEN = 23;

    /**手机类型错误*/
    public static final int ERROR_DEVICE_TYPE = 24;

    /**来源类型错误*/
    public static final int ERROR_SOURCE_TYPE = 25;

    /**年龄格式错误*/
    public static final int AGE_FORMAT_ERROR = 26;

    /**邮箱格式错误*/
    public static final int MAIL_FORMAT_ERROR = 27;

    /**手机号码格式错误*/
    public static final int PHONE_FORMAT_ERROR = 28;

    /**用户名格式错误*/
    public static final int USERNAME_FORMAT_ERROR = 29;

    /**账号类型错误*/
    public static final int ERROR_ACCOUNT_TYPE = 30;

    /**手机号码已绑定*/
    public static final int PHONENUM_EXIST = 31;

    /**邮箱已绑定*/
    public static final int MAILBOX_EXIST = 32;

    /**验证码错误*/
    public static final int SEC_CODE_ERROR = 33;

    /**验证码过期*/
    public static final int SEC_CODE_EXPIRE = 34;

    /**商品验证失败*/
    public static final int TRADE_VERIFY_FAILURE = 36;

    /**订单不存在*/
    public static final int ORDER_NOT_EXISTS = 37;

    /**支付请求下单失败*/
    public static final int PAY_DELIEVER_FAILURE = 38;
}
