package com.tencent.qcload.playersdk.util;

/**
 * Stand-in for the Tencent video player SDK's listener. The states are VideoRootFrame's STATE_*
 * values (3 is playing).
 */
public interface PlayerListener {

    void onStateChanged(int state);

    void onError(Exception e);
}
