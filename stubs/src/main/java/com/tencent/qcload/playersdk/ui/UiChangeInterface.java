package com.tencent.qcload.playersdk.ui;

/**
 * Stand-in for the Tencent video player SDK's full-screen toggle handler. It is called when the
 * user toggles full screen, before VideoRootFrame.isFullScreen() changes.
 */
public interface UiChangeInterface {

    void OnChange();
}
