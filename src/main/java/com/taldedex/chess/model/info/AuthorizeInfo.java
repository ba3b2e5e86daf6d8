/*
 * Copies an authorization type and its expiry time out of a protocol message into a serializable
 * holder that exposes both through getters.
 */
package com.taldedex.chess.model.info;

import com.taldedex.chess.net.message.UserAuthorizeProto;

import java.io.Serializable;

public class AuthorizeInfo implements Serializable {
    private UserAuthorizeProto.AuthorizeType authorizeType;
    private long expireTime;

    /**
     * Reads the message without a null check, so a null message throws NullPointerException.
     */
    public static AuthorizeInfo getInstance(UserAuthorizeProto.AuthorizeInfoMessage authorizeInfoMessage){
        AuthorizeInfo authorizeInfo=new AuthorizeInfo();
        authorizeInfo.authorizeType=authorizeInfoMessage.getAuthorizeType();
        authorizeInfo.expireTime=authorizeInfoMessage.getExpireTime();
        return authorizeInfo;
    }

    public UserAuthorizeProto.AuthorizeType getAuthorizeType() {
        return authorizeType;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
