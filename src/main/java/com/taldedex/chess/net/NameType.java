/*
 * Int constants 0 to 4, each naming the account-name kind in its comment.
 */
package com.taldedex.chess.net;

public class NameType {
	/** 用户名 */
	public static final int UN = 0;
	/** 手机号 */
	public static final int PN = 1;
	/** QQ */
	public static final int QQ = 2;
	/** 微信 */
	public static final int WX = 3;
	/** 微博 */
	public static final int WB = 4;
}
