/*
 * EmojiPopup calls this right after toggle shows the panel.
 */
package com.taldedex.chess.widget.emoji;

/**
 * 表情面板弹出时回调。
 */
public interface OnEmojiPopupShownListener {
    void onEmojiPopupShown();
}
