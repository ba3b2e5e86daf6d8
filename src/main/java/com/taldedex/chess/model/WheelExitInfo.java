/*
 * Converts a WheelExitMessage into a snapshot of the host id, exitId and a flag for whether the
 * user was kicked.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.WheelExitProto;

import java.io.Serializable;

/**
 * 退出房间信息
 */

public class WheelExitInfo implements Serializable {
    private int hostId;
    private int exitId;
    private boolean isKicked;

    public int getHostId() {
        return hostId;
    }

    public int getExitId() {
        return exitId;
    }

    public boolean isKicked() {
        return isKicked;
    }

    /**
     * A null message leaves hostId and exitId at 0 and isKicked false. That reads the same as a
     * non-kicked exit with id 0, so callers cannot tell it from real data.
     */
    public static WheelExitInfo getInstance(WheelExitProto.WheelExitMessage wheelExitMsg) {
        WheelExitInfo info = new WheelExitInfo();
        if(null != wheelExitMsg) {
            info.hostId = wheelExitMsg.getHostId();
            info.exitId = wheelExitMsg.getExitId();
            info.isKicked = wheelExitMsg.getIsKicked();
        }
        return info;
    }

}
