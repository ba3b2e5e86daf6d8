/*
 * Holds a share key and its expiry time taken from a UserShareMessage; getInstance returns an
 * object with a null key and an expiry of 0 when the message is null.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.UserShareProto;

import java.io.Serializable;

public class UserShareInfo implements Serializable {

    private String shareKey;

    private long expiredTime;

    public String getShareKey() {
        return shareKey;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public static UserShareInfo getInstance(UserShareProto.UserShareMessage userShareMessage) {
        UserShareInfo userShareInfo = new UserShareInfo();
        if(userShareMessage != null){
            userShareInfo.shareKey = userShareMessage.getShareKeys();
            userShareInfo.expiredTime = userShareMessage.getShareExpired();
        }
        return userShareInfo;
    }
}
