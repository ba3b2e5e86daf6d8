/*
 * Pairs a user's UserViewInfo, taken from a WheelUserInfoMessage, with a public isLight flag that
 * decides sort order.
 */
package com.taldedex.chess.model;

import android.support.annotation.NonNull;

import com.taldedex.chess.net.message.WheelUserInfoProto;

import java.io.Serializable;

public class WheelUserInfo implements Serializable, Comparable<WheelUserInfo> {
    private UserViewInfo userViewInfo;
    public boolean isLight;

    /**
     * A null message leaves userViewInfo null. isLight starts false and is set directly by
     * callers.
     */
    public static WheelUserInfo getInstance(WheelUserInfoProto.WheelUserInfoMessage userInfo) {
        WheelUserInfo info = new WheelUserInfo();
        if (null != userInfo) {
            info.userViewInfo = new UserViewInfo(userInfo.getUserView());
        }
        return info;
    }

    public UserViewInfo getUserViewInfo() {
        return userViewInfo;
    }

    /**
     * Places entries with isLight true before those with false, so sorting [false, true, false]
     * gives [true, false, false]. Equal flags compare as 0, so a stable sort keeps their relative
     * order.
     */
    @Override
    public int compareTo(@NonNull WheelUserInfo another) {
        return isLight == another.isLight ? 0 : isLight ? -1:1;
    }

}
