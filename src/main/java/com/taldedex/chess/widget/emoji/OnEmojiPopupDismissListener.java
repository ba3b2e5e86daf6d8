/*
 * EmojiPopup calls this from its PopupWindow dismiss listener, whatever closed it.
 */
package com.taldedex.chess.widget.emoji;

/**
 * 表情面板收起时回调。
 */
public interface OnEmojiPopupDismissListener {
    void onEmojiPopupDismiss();
}
