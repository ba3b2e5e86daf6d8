package com.taldedex.chess.constant;

public class SocketName {
	
	/**socket名称*/
	public static String getName(short id){
		// Ids without a case keep only this prefix before the number.
		String msg = "sock-name@---";

		// The match is on a short, so every case constant is cast to short.
		switch (id) {
			case (short)(0x130) : msg += "SCENE_BASE 场景相关"; break;
			case (short)(0x700) : msg += "LIVE_STREAM 接收语音数据"; break;

			// Decimal 10 is a different id from hex 0x10 (16), and both are matched.
			case (short)10: msg += "LOGIN_CONFLICT 登陆冲突"; break;
			case (short)0x13: msg += "USER_MANUAL 用户棋谱"; break;
			case (short)0x16: msg += "WXPAY_PREPAY 微信下单"; break;
			case (short)0x10: msg += "USER_AUTHEN 用户认证"; break;
			case (short)0x20: msg += "USER_ITEM 代金券列表"; break;
		}

		// id is appended in decimal after the "0x" text. For example, id 0x130 prints as "0x304".
		return msg + " 0x" + id;
	}

}
