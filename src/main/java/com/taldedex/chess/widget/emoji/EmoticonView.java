/*
 * Stacks the paging emoticon panel from unit.emoji above a right-aligned send button. Passing this
 * as the panel's tap listener routes taps and deletes back here, where they edit the EditText
 * given at construction; the send button only calls the optional listener.
 */
package com.taldedex.chess.widget.emoji;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.unit.emoji.EmojiParser;

/**
 * 输入框配套的表情面板：上面是可翻页的表情格(unit.emoji.EmoticonView)，下面一行是"发送"。
 * 点表情在输入框光标处插入该表情，点删除键删掉光标前一个字符(表情算一个)，点发送回调 onSendClick。
 */
public class EmoticonView extends LinearLayout implements com.taldedex.chess.unit.emoji.EmoticonView.OnEmoticonTapListener {

    public interface OnEmoticonListener {
        void onSendClick();
    }

    private final EditText editText;

    public EmoticonView(Context context, EditText editText, final OnEmoticonListener listener) {
        super(context);
        this.editText = editText;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#f5f5f5"));
        com.taldedex.chess.unit.emoji.EmoticonView panel = new com.taldedex.chess.unit.emoji.EmoticonView(context);
        panel.setOrientation(VERTICAL);
        panel.init(context, this, context.getResources());
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TextView send = new TextView(context);
        send.setText(R.string.send);
        send.setGravity(Gravity.CENTER);
        send.setTextColor(Color.WHITE);
        send.setBackgroundColor(Color.parseColor("#3cb371"));
        // Converts 8 dp to pixels; at density 3 that is 24 px vertical and 72 px horizontal
        // padding.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        send.setPadding(pad * 3, pad, pad * 3, pad);
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSendClick();
                }
            }
        });
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.RIGHT;
        addView(send, lp);
    }

    @Override
    public void onEmoticonTap(String drawableName) {
        String emoji = EmojiParser.getInstance(getContext()).convertToUnicode(drawableName);
        // Selection indices are -1 when the field has no selection or cursor, so they are clamped
        // to 0.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        // A backward selection has start after end, so min and max put them in order, and a
        // selection from 5 to 2 is replaced as range 2 to 5; equal values insert at the caret.
        editText.getText().replace(Math.min(start, end), Math.max(start, end), emoji);
    }

    @Override
    public void onEmoticonDel() {
        // A full DEL down-and-up pair makes the EditText delete as if its delete key were pressed.
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }

    /**
     * Page changes need no handling here.
     */
    @Override
    public void onPageChanged(int index) {
    }
}
