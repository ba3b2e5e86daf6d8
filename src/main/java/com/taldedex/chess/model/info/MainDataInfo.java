/*
 * Holds the counters and highlight flag shown on the main screen as plain public fields.
 */
package com.taldedex.chess.model.info;

import java.io.Serializable;

public class MainDataInfo implements Serializable {

    public boolean isHighlightCommGame;
    public int onlineCount;

    public int couponCount;

    public int onlineRoomCount;

    public int wheelRoomCount;

    public int findMessageCount;

    public int iLiveCount;

    public MainDataInfo() {
    }
}
