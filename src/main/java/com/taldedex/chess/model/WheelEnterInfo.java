/*
 * Converts a WheelEnterMessage into a serializable snapshot of the host id, the password, the
 * enter result and the room info.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.model.info.WheelInfo;
import com.taldedex.chess.net.message.WheelEnterProto;

import java.io.Serializable;

public class WheelEnterInfo implements Serializable {
    private int hostId;
    private String password;
    private WheelEnterProto.WheelEnterMessage.WheelEnterResult result;
    private WheelInfo wheelInfo;

    /**
     * A null message yields hostId 0 and a null password, result and wheelInfo. Otherwise
     * wheelInfo is always a new WheelInfo built from the nested message, even when that part was
     * unset, because the protobuf getter returns a default message rather than null.
     */
    public static WheelEnterInfo getInstance(WheelEnterProto.WheelEnterMessage enterMsg) {
        WheelEnterInfo info = new WheelEnterInfo();
        if(null != enterMsg) {
            info.hostId = enterMsg.getHostId();
            info.password = enterMsg.getPassword();
            info.result = enterMsg.getResult();
            info.wheelInfo = new WheelInfo(enterMsg.getWheelInfo());
        }
        return info;
    }

    public int getHostId() {
        return hostId;
    }

    public String getPassword() {
        return password;
    }

    public WheelEnterProto.WheelEnterMessage.WheelEnterResult getResult() {
        return result;
    }

    public WheelInfo getWheelInfo() {
        return wheelInfo;
    }
}
