/*
 * Configures an XCThemeDialog as a two-button confirm box and relays the button code it receives
 * to the caller's ForbidListener.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;

import com.taldedex.chess.R;
import com.taldedex.chess.widget.XCThemeDialog;

/**
 * 直播间禁言确认框：左按钮取消回调 10，右按钮"禁言"回调 11。
 */
public class ForbidSpeakTipDialog extends XCThemeDialog {

    public interface ForbidListener {
        void onClick(int which);
    }

    public ForbidSpeakTipDialog(Context context, final ForbidListener listener) {
        super(context, new DialogOnClickListener() {
            @Override
            public void onClick(XCThemeDialog dialog, int which) {
                // The listener is optional; with null, button codes are simply not forwarded.
                if (listener != null) {
                    listener.onClick(which);
                }
            }
        });
        setTheme(1);
        setTitle(R.string.forbid_speak);
        setContent(R.string.forbid_speak_tip);
        setButtonText(R.string.cancel, R.string.forbid_speak);
    }
}
