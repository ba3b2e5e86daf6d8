/*
 * Holds one PopupWindow wrapping an EmoticonView for the given EditText, created once per
 * Builder.build call. toggle either dismisses it, or measures the soft keyboard from rootView's
 * visible frame and shows the popup at the bottom of rootView's window with that height. The shown
 * listener fires from toggle and the dismiss listener from the PopupWindow itself, so the dismiss
 * callback also runs when the popup closes by other means.
 */
package com.taldedex.chess.widget.emoji;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * 盖在软键盘位置上的表情面板：toggle 打开或收起。键盘开着时面板和键盘一样高、正好盖住键盘，
 * 否则用面板自己的高度贴在根布局底部。用 Builder 从根布局建立。
 */
public class EmojiPopup {

    private final View rootView;
    private final PopupWindow popupWindow;
    private final OnEmojiPopupShownListener shownListener;

    private EmojiPopup(View rootView, EditText editText, EmoticonView.OnEmoticonListener listener,
                       OnEmojiPopupShownListener shownListener,
                       final OnEmojiPopupDismissListener dismissListener) {
        this.rootView = rootView;
        this.shownListener = shownListener;
        EmoticonView content = new EmoticonView(rootView.getContext(), editText, listener);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.onEmojiPopupDismiss();
                }
            }
        });
    }

    public void toggle() {
        // A second toggle while the popup is showing only dismisses it, with no measuring.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        // Keyboard height is the full root view height minus the bottom of the visible frame; with
        // height 2000 and visible bottom 1200 it is 800, above the 200 threshold, so the popup is
        // 800 tall.
        int keyboardHeight = rootView.getRootView().getHeight() - visible.bottom;
        // Less than a tenth of the screen is a navigation bar, not a keyboard.
        boolean keyboardOpen = keyboardHeight > rootView.getRootView().getHeight() / 10;
        // Without an open keyboard, the popup takes its own content height.
        popupWindow.setHeight(keyboardOpen ? keyboardHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        if (shownListener != null) {
            shownListener.onEmojiPopupShown();
        }
    }

    public static final class Builder {
        private final View rootView;
        private OnEmojiPopupShownListener shownListener;
        private OnEmojiPopupDismissListener dismissListener;

        private Builder(View rootView) {
            this.rootView = rootView;
        }

        /**
         * This is the only way to create a Builder; both listeners stay null unless set.
         */
        public static Builder fromRootView(View rootView) {
            return new Builder(rootView);
        }

        public Builder setOnEmojiPopupShownListener(OnEmojiPopupShownListener listener) {
            this.shownListener = listener;
            return this;
        }

        public Builder setOnEmojiPopupDismissListener(OnEmojiPopupDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public EmojiPopup build(EditText editText, EmoticonView.OnEmoticonListener listener) {
            return new EmojiPopup(rootView, editText, listener, shownListener, dismissListener);
        }
    }
}
