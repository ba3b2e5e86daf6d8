/*
 * Search bar built in code from a weight-filled EditText and a Cancel text button that stays
 * hidden until the field gains focus. The keyboard's search or enter action hides the soft
 * keyboard and passes the trimmed text to the search listener. Cancel clears the text, hides
 * itself and the keyboard, drops focus and notifies the cancel listener. softInputShow is this
 * view's own record of the keyboard state, set on focus and through handSoftInputState, which
 * hands the actual show or hide to CommonUtil.
 */
package com.taldedex.chess.widget;

import android.content.Context;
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
 * 申请加老师页的搜索框：按键盘的搜索键用输入的群名回调 onSearch，点"取消"清空并回调 onCancel。
 */
public class AskTeacherSearchView extends LinearLayout implements View.OnClickListener,
        TextView.OnEditorActionListener, View.OnFocusChangeListener {

    public interface OnSearchListener {
        void onSearch(String query);
    }

    public interface OnCancelListener {
        void onCancel();
    }

    private EditText editSearch;
    private TextView btnCancel;
    private OnSearchListener searchListener;
    private OnCancelListener cancelListener;
    /**
     * Last keyboard state this view requested or saw on focus; it is not read back from the
     * system.
     */
    private boolean softInputShow;

    public AskTeacherSearchView(Context context) {
        this(context, null);
    }

    public AskTeacherSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editSearch = new EditText(context);
        editSearch.setSingleLine(true);
        editSearch.setHint(R.string.search_class_hint);
        editSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editSearch.setOnEditorActionListener(this);
        editSearch.setOnFocusChangeListener(this);
        btnCancel = new TextView(context);
        btnCancel.setText(R.string.cancel);
        btnCancel.setGravity(Gravity.CENTER);
        btnCancel.setOnClickListener(this);
        btnCancel.setVisibility(GONE);
        // Text size is 2% of TDLayoutMgr.referHeight in pixels, so 1920 gives 38.4 px; with no
        // reference height the default sizes stay.
        if (TDLayoutMgr.referHeight > 0) {
            float textSize = (float) (TDLayoutMgr.referHeight * 0.02);
            editSearch.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // Horizontal padding is 1.5% of the reference height, so 1920 gives 28 px.
        int pad = (int) (TDLayoutMgr.referHeight * 0.015);
        btnCancel.setPadding(pad, 0, pad, 0);
        // Zero width with weight 1 lets the field take all the space the Cancel button leaves.
        addView(editSearch, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(btnCancel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.searchListener = listener;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
    }

    public boolean isSoftInputShow() {
        return softInputShow;
    }

    public void handSoftInputState(boolean show) {
        softInputShow = show;
        CommonUtil.handSoftInputState(getContext(), editSearch, show);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus is handled; losing focus leaves the button and the flag as they are.
        if (hasFocus) {
            softInputShow = true;
            btnCancel.setVisibility(VISIBLE);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL is the enter key path, IME_ACTION_SEARCH the keyboard's search key; both
        // consume the event by returning true.
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
            handSoftInputState(false);
            if (searchListener != null) {
                searchListener.onSearch(editSearch.getText().toString().trim());
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only the Cancel button registers this listener, so any click here means cancel.
        editSearch.setText("");
        btnCancel.setVisibility(GONE);
        handSoftInputState(false);
        // Clearing focus lets the next focus gain show the Cancel button again through
        // onFocusChange.
        editSearch.clearFocus();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }
}
