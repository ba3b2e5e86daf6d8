/*
 * A search row built in code: a single-line EditText whose action key is Search, and a cancel
 * label that stays hidden until the field gains focus. Typing the first character into an empty
 * box fires onSearchPrepare. The Search or Enter key hides the keyboard and fires onSearch with
 * the trimmed text. Cancel clears the text, hides itself and the keyboard, drops focus and fires
 * onSearchCancel. softInputShow records whether the keyboard was last asked to open, either on
 * focus or through handSoftInputState.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.CommonUtil;

/**
 * 列表上方的搜索框：开始输入时回调 onSearchPrepare，按键盘的搜索键回调 onSearch，
 * 点"取消"清空输入、收起键盘并回调 onSearchCancel。
 */
public class TDSearchView extends LinearLayout implements View.OnClickListener,
        TextView.OnEditorActionListener, View.OnFocusChangeListener, TextWatcher {

    public interface OnSearchListener {
        /** 开始输入搜索内容 */
        void onSearchPrepare();

        /** 取消搜索，回到完整列表 */
        void onSearchCancel();

        void onSearch(String query);
    }

    private EditText editSearch;
    private TextView btnCancel;
    private OnSearchListener listener;
    private boolean softInputShow;

    public TDSearchView(Context context) {
        this(context, null);
    }

    public TDSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Text size is 2% of referHeight; a 0 here leaves the default size.
        float textSize = TDLayoutMgr.referHeight > 0 ? (float) (TDLayoutMgr.referHeight * 0.02) : 0;
        editSearch = new EditText(context);
        editSearch.setSingleLine(true);
        editSearch.setHint(R.string.search);
        editSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editSearch.setOnEditorActionListener(this);
        editSearch.setOnFocusChangeListener(this);
        editSearch.addTextChangedListener(this);
        btnCancel = new TextView(context);
        btnCancel.setText(R.string.cancel);
        btnCancel.setGravity(Gravity.CENTER);
        btnCancel.setOnClickListener(this);
        btnCancel.setVisibility(GONE);
        if (textSize > 0) {
            editSearch.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // As with the text size, the padding becomes 0 when referHeight is 0.
        int pad = (int) (TDLayoutMgr.referHeight * 0.015);
        btnCancel.setPadding(pad, 0, pad, 0);
        addView(editSearch, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(btnCancel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
    }

    public String getSearchContent() {
        return editSearch.getText().toString().trim();
    }

    public boolean isSoftInputShow() {
        return softInputShow;
    }

    /**
     * Storing the requested state means isSoftInputShow reports the last request made here or on
     * focus.
     */
    public void handSoftInputState(boolean show) {
        softInputShow = show;
        CommonUtil.handSoftInputState(getContext(), editSearch, show);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus changes nothing here; the cancel label hides itself only through
        // clickCancelBtn.
        if (hasFocus) {
            softInputShow = true;
            btnCancel.setVisibility(VISIBLE);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL covers an Enter key that arrives without an editor action id.
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
            handSoftInputState(false);
            if (listener != null) {
                listener.onSearch(getSearchContent());
            }
            // Returning true consumes the action, so the editor does not apply its default
            // handling.
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        clickCancelBtn();
    }

    /** 和点"取消"一样：清空输入、收起键盘并回调 onSearchCancel */
    public void clickCancelBtn() {
        // Clearing the text reports a count of zero to onTextChanged, so it does not fire
        // onSearchPrepare.
        editSearch.setText("");
        btnCancel.setVisibility(GONE);
        handSoftInputState(false);
        // Dropping focus lets the next tap refocus the field and show cancel again through
        // onFocusChange.
        editSearch.clearFocus();
        if (listener != null) {
            listener.onSearchCancel();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The first character typed into an empty box starts a search.
        if (before == 0 && start == 0 && s.length() == count && count > 0 && listener != null) {
            listener.onSearchPrepare();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
