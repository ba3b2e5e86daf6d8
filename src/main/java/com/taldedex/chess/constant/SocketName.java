/*
 * Builds a log label for a socket message id: a fixed prefix, then a name and description for a
 * few known ids, then the id itself.
 */
package com.taldedex.chess.constant;

public class SocketName {
	
	/**socket名称*/
	public static String getName(short id){
		// Ids without a case keep only this prefix before the id is appended.
		String msg = "sock-name@---";

		switch (id) {
			case UserMsgId.SCENE_BASE : msg += "SCENE_BASE 场景相关"; break;
			case UserMsgId.LIVE_STREAM : msg += "LIVE_STREAM 接收语音数据"; break;

			case UserMsgId.LOGIN_CONFLICT: msg += "LOGIN_CONFLICT 登陆冲突"; break;
			case UserMsgId.USER_MANUAL: msg += "USER_MANUAL 用户棋谱"; break;
			// Matched by a literal value rather than a named constant.
			case (short)0x16: msg += "WXPAY_PREPAY 微信下单"; break;
			case UserMsgId.USER_AUTHEN: msg += "USER_AUTHEN 用户认证"; break;
			case UserMsgId.USER_ITEM: msg += "USER_ITEM 代金券列表"; break;
		}

		return msg + " 0x" + id;
	}

}
