/*
 * Copies the bind mode, user name and nickname from a UserBindInfoMessage once, at construction.
 * The properties are read-only outside the class.
 */
package com.taldedex.chess.model.info

import com.taldedex.chess.net.message.UserInfoProto.UserBindInfoMessage
import com.taldedex.chess.net.message.UserInfoProto.UserBindMode

class UserBindInfo(bindInfo: UserBindInfoMessage) {
    /**
     * BIND_PH is only an initializer default; init always overwrites it from the message.
     */
    var bindMode: UserBindMode = UserBindMode.BIND_PH
        private set

    var username: String = ""
        private set
    var nickname: String = ""
        private set

    init {
        bindMode = bindInfo.bindMode
        username = bindInfo.userName
        nickname = bindInfo.nickName
    }
}
