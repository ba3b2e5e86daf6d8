/*
 * Fixed string constants for the app's payment configuration, kept final so nothing can reassign
 * them.
 */
package com.taldedex.chess.constant;

public class WXPayConfig {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String MCH_ID = "";

    public static final String API_KEY = "";

    public static final String PACKAGE_VALUE = "Sign=WXPay";
}
