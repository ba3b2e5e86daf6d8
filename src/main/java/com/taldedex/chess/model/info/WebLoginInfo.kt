/*
 * Holds a web login result: avatar, nickname, ids, account name and token, plus per-platform names
 * for mixed accounts. Most fields have private setters.
 */
package com.taldedex.chess.model.info

import com.google.gson.annotations.SerializedName

class WebLoginInfo {

    //用户头像
    var avatar: String = ""
      private set

    //用户昵称
    var nickName: String = ""
      private set

    /**
     * Unlike most fields, isNotPwd and phoneNum have public setters.
     */
    var isNotPwd: Boolean = false
    var phoneNum: String = ""

    var userId: Int = 0
      private set
    var userNo: Int = 0
      private set
    var userName: String = ""
      private set//用户账号

    /**
     * The token is read from the JSON key "password".
     */
    @SerializedName("password")
    var token: String = ""
      private set


//    --- 以下为混合账户使用信息

    var userNameWX: String = ""
    var userNameWB: String = ""
    var userNameQQ: String = ""

    var nickNameWX: String = ""
    var nickNameWB: String = ""
    var nickNameQQ: String = ""
}
