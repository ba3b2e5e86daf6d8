/*
 * Wraps the user carried by a WheelAddUserMessage in a WheelUserInfo.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.WheelAddUserProto;

import java.io.Serializable;

public class WheelAddUserInfo implements Serializable {
    private WheelUserInfo wheelUserInfo;

    /**
     * A null message gives an instance whose getWheelUserInfo returns null. Otherwise
     * WheelUserInfo.getInstance converts the nested user info.
     */
    public static WheelAddUserInfo getInstance(WheelAddUserProto.WheelAddUserMessage waUserInfo) {
        WheelAddUserInfo info = new WheelAddUserInfo();
        if(null != waUserInfo) {
            info.wheelUserInfo = WheelUserInfo.getInstance(waUserInfo.getUserInfo());
        }
        return info;
    }

    public WheelUserInfo getWheelUserInfo() {
        return wheelUserInfo;
    }
}
