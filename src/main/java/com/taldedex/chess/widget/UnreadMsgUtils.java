/*
 * Puts an unread count on a MsgView: a null view is ignored, zero or less hides it, 120 shows as
 * "99+" and 7 shows as "7".
 */
package com.taldedex.chess.widget;

import android.view.View;

/**
 * 在 MsgView 上显示未读数：0 或更少时隐藏，超过 99 显示 99+。
 */
public class UnreadMsgUtils {

    public static void show(MsgView msgView, int num) {
        if (msgView == null) {
            return;
        }
        if (num <= 0) {
            msgView.setVisibility(View.GONE);
            return;
        }
        msgView.setVisibility(View.VISIBLE);
        msgView.setText(num > 99 ? "99+" : String.valueOf(num));
    }
}
