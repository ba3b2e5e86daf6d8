/*
 * Search box that switches between an idle state, where a hint row is shown, and a searching
 * state, where the hint row is hidden and a cancel button is shown, and reports events to three
 * listeners. Focusing the edit field enters the searching state and calls the focus listener.
 * Pressing enter or the keyboard's search key hides the keyboard and passes the trimmed text to
 * the search listener. The cancel button clears the text and returns to the idle state. All three
 * listeners are called without null checks, so each must be set before the user can trigger its
 * event.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.util.CommonUtil;
import com.taldedex.chess.widget.ui.UIEditText;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

/**
 * Desc:搜索框view
 */
public class SearchView extends LinearLayout implements View.OnClickListener, TextView.OnEditorActionListener, View.OnFocusChangeListener {

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout, so initView() can look them up right after.
        inflater.inflate(R.layout.view_search_local_friend, this);
        initView();
    }
    private RelativeLayout rlSearch;
    private UITextView tvSearchHint;
    private LinearLayout llSearch;
    private UIEditText editSearch;
    private ZoomButton btnCancel;
    private UITextView noUser;

    public void setSearchHint(int strId){
        if (tvSearchHint != null ){
            tvSearchHint.setText(strId);
        }
    }

    private void initView() {
        rlSearch = getView(R.id.rl_search);
        rlSearch.setOnClickListener(this);
        tvSearchHint = getView(R.id.search_text);
        tvSearchHint.setTextSizeSP(30);
        llSearch = getView(R.id.ll_search);
        editSearch = getView(R.id.editText_search);
        // Clearing focus at the start keeps the view in its idle state until the user taps the
        // field.
        editSearch.clearFocus();
        editSearch.setTextSizeSP(30);
        editSearch.setOnEditorActionListener(this);
        editSearch.setOnFocusChangeListener(this);
        btnCancel = getView(R.id.btn_cancel);
        noUser = getView(R.id.tv_no_user);
        noUser.setTextSizeSP(36);
        btnCancel.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_cancel:
                setBtnCancel();
                break;
        }
    }

    /**
     * Reverses onFocusChange(): the cancel button is hidden, the hint row shown, the text emptied,
     * the keyboard closed and focus dropped, and the cancel listener is told.
     */
    private void setBtnCancel(){
        btnCancel.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
        editSearch.setText("");
        isSeaching = false;
        cancelListener.onCancel();
        noUser.setVisibility(View.GONE);
        CommonUtil.handSoftInputState(getContext(), editSearch, false);
        editSearch.clearFocus();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) super.findViewById(id);
    }

    private boolean isSeaching = false;
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus is ignored, so the searching layout stays until cancel is tapped, even
        // after a search clears the focus.
        if (hasFocus){
            isSeaching = true;
            llSearch.setVisibility(View.GONE);
            btnCancel.setVisibility(View.VISIBLE);
            focuListener.onFocu();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL covers the enter key on hardware keyboards and IME_ACTION_SEARCH the soft
        // keyboard's search key; other actions pass through untouched.
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (noUser.getVisibility() == View.VISIBLE){
                noUser.setVisibility(View.GONE);
            }
            CommonUtil.handSoftInputState(getContext(), editSearch, false);
            String content = editSearch.getText().toString().trim();
            // The text is trimmed but may be empty, and the listener receives it either way.
            searchListener.onSearch(content);
            editSearch.clearFocus();
        }
        // Returning false leaves the action unconsumed, so the framework still applies its default
        // handling.
        return false;
    }

    public void showNoUser(String str,boolean show){
        // A null or empty message keeps the label's current text and only toggles its visibility.
        if (!TextUtils.isEmpty(str)){
            noUser.setText(str);
        }
        noUser.setVisibility(show?View.VISIBLE:View.GONE);
    }

    private OnCancelListener cancelListener;
    private OnSearchListener searchListener;
    private OnFocuListener focuListener;

    public void setOnSearchListener(OnSearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnFocuListener(OnFocuListener focuListener){
        this.focuListener = focuListener;
    }

    public interface OnFocuListener{
        void onFocu();
    }

    public interface OnSearchListener {
        void onSearch(String searchContent);
    }

    public interface OnCancelListener{
        void onCancel();
    }

}
