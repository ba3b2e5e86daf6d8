/*
 * A general web activity on top of BaseWebActivity: it supplies the layout and UIWebView, shows
 * the page title in a TDTitleView, and vibrates when onShock is called. On the first
 * onSoftKeyboard call it inflates an input bar with an emoji popup into the window content and
 * reuses it after that. Sent text goes back to the page through onReturnParamsToWeb with code 6,
 * and text still present when the keyboard closes goes with code 5. Back always finishes the
 * activity instead of walking web history.
 */
package com.taldedex.chess.app.activity;

import android.app.Service;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.manager.SoftKeyboardStateHelper;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.util.CommonUtil;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.emoji.EmojiPopup;
import com.taldedex.chess.widget.emoji.EmoticonView;
import com.taldedex.chess.widget.emoji.OnEmojiPopupDismissListener;
import com.taldedex.chess.widget.emoji.OnEmojiPopupShownListener;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.FSEditText;
import com.taldedex.chess.widget.ui.UIWebView;

/**
 * 通用webView
 */
public class AppWebActivity extends BaseWebActivity implements TextView.OnEditorActionListener, SoftKeyboardStateHelper.SoftKeyboardStateListener,
        EmoticonView.OnEmoticonListener {

    protected TDTitleView titleView;

    /**
     * Fetched in onViewDidLoad and null until then, which onShock and onStop check.
     */
    private Vibrator vibrator;

    @Override
    protected int getContentView() {
        return R.layout.activity_app_web;
    }

    @Override
    protected UIWebView getWebView() {
        return (UIWebView) getView(R.id.webView);
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleView = (TDTitleView) getView(R.id.titleView);
    }

    @Override
    protected void onViewDidLoad() {
        super.onViewDidLoad();
        // A null title keeps the layout's default; an empty one is still set, though getWebInfo
        // has already hidden the bar.
        if (webInfo.getTitle() != null)
            titleView.setTitle(webInfo.getTitle());
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
    }

    @Override
    protected WebIntentInfo getWebInfo() {
        // A null result is returned without touching the title bar.
        WebIntentInfo webInfo = super.getWebInfo();
        if (webInfo == null) {
            return null;
        }
        // Example: a title of null or "" gives show false and a GONE bar; any other text gives
        // VISIBLE.
        boolean show = !(webInfo.getTitle() == null || "".equals(webInfo.getTitle()));
        setTitleViewVisible(show);
        return webInfo;
    }

    public void setTitleViewVisible(boolean isShow){
        titleView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean enableNetworkTipView() {
        return true;
    }

    /**
     * Replaces the parent's pause hook with no action.
     */
    @Override
    protected void onWebViewPause() {

    }

    /**
     * Replaces the parent's resume hook with no action.
     */
    @Override
    protected void onWebViewResume() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public TDTitleView getTitleView() {
        return titleView;
    }

    @Override
    public void onShock() {
        if (vibrator != null) {
            // Short 60 ms buzz.
            vibrator.vibrate(60L);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any vibration still running when the activity leaves the screen.
        if (vibrator != null)
            vibrator.cancel();
    }

    /**
     * The input bar and its field, built on the first onSoftKeyboard call and reused afterwards.
     */
    private View inputView;
    private FSEditText etInput;

    @Override
    public void onSoftKeyboard(final String historyContent, final String hintText) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Walks from the decor view to child 0, then child 1, then child 0, and expects a
                // RelativeLayout there. If the layout differs or activity is null, nothing is
                // built and this call shows nothing.
                if (inputView == null) {
                    ViewGroup vg = (ViewGroup) getWindow().getDecorView();
                    ViewGroup vg1 = (ViewGroup) vg.getChildAt(0);
                    vg1 = (ViewGroup) vg1.getChildAt(1);
                    vg1 = (ViewGroup) vg1.getChildAt(0);
                    if (!(vg1 instanceof RelativeLayout) || activity == null)
                        return;
                    // vg1 is given only for layout params; the view is attached later by addView,
                    // once its field, background and listeners are set.
                    inputView = LayoutInflater.from(activity).inflate(R.layout.layout_review_input, vg1, false);
                    inputView.findViewById(R.id.iv_emoji).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (emojiPopup != null) {
                                emojiPopup.toggle();
                            }
                        }
                    });
                    etInput = (FSEditText) SparseViewHolder.getView(inputView, R.id.et_input);
                    etInput.setBackgroundDrawable(createBg());
                    etInput.enableFullScreenProcess(getWindow());
                    etInput.setReferView(inputView);
                    etInput.setOnEditorActionListener(AppWebActivity.this);

                    // Starts hidden; it is shown further down for the current request.
                    inputView.setVisibility(View.GONE);
                    vg1.addView(inputView);
                    setUpEmojiPopup();

                    View decorView = activity.getWindow().getDecorView();
                    // The keyboard listener is registered once, together with the bar, so
                    // onSoftKeyboardClosed also fires for later closes.
                    SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(decorView);
                    softKeyboardStateHelper.addSoftKeyboardStateListener(AppWebActivity.this);
                }
                etInput.setText(historyContent);
                etInput.setHint(hintText);
                // Puts the cursor after the restored text; skipped when that text is empty.
                if (historyContent.length() > 0)
                    etInput.setSelection(historyContent.length());
                inputView.setVisibility(View.VISIBLE);
                // Taps the field and opens the keyboard 60 ms after the bar is made visible,
                // through the application's handler.
                TDApplication.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        etInput.touchClick();
                        CommonUtil.handSoftInputState(activity, etInput, true);
                    }
                },60);
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isHideKeyboard = false;
        // Triggered by the send action, or by any action on devices whose model is "S2". The text
        // goes to the page with code 6, and the field is cleared before onSoftKeyboardClosed, so
        // that call finds nothing to send with code 5.
        if (actionId == EditorInfo.IME_ACTION_SEND || "S2".equals(android.os.Build.MODEL)) {
            String text = v.getText().toString();
            onReturnParamsToWeb(text,6);
            etInput.setText("");
            onSoftKeyboardClosed();
            isHideKeyboard = true;
        } else if (actionId == 33554432) {
            onSoftKeyboardClosed();
        }
        // True only for a send, marking the action as handled.
        return isHideKeyboard;
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {

    }

    @Override
    public void onSoftKeyboardClosed() {
        // Needs the bar to exist; it is called by the keyboard helper and by onEditorAction.
        inputView.setVisibility(View.GONE);
        String content = etInput.getText().toString();
        if (!"".equals(content))
            onReturnParamsToWeb(content,5);
        CommonUtil.handSoftInputState(activity, etInput, false);
    }

    /**
     * A white box with a light grey stroke 2 scaled px wide. All eight radius entries are equal,
     * so every corner is rounded by 10 scaled px. The empty state set makes this drawable apply in
     * every state.
     */
    private Drawable createBg() {
        float raidus = TDLayoutMgr.getActualPX(10);
        float[] roundRadius = new float[]{raidus, raidus, raidus, raidus, raidus, raidus , raidus, raidus};
        StateListDrawable bg = new StateListDrawable();
        GradientDrawable defaultDrawable = new GradientDrawable();
        defaultDrawable.setCornerRadii(roundRadius);
        defaultDrawable.setColor(Color.WHITE);
        defaultDrawable.setStroke((int) TDLayoutMgr.getActualPX(2),Color.parseColor("#DDDDDD"));
        bg.addState(new int[]{}, defaultDrawable);
        return bg;
    }


    private EmojiPopup emojiPopup;

    /**
     * Built once, anchored at R.id.parent and bound to etInput, so it has to run after etInput is
     * set. The shown and dismiss listeners do nothing.
     */
    private void setUpEmojiPopup() {
        if (emojiPopup == null) {
            emojiPopup = EmojiPopup.Builder.fromRootView(getView(R.id.parent))
                    .setOnEmojiPopupShownListener(new OnEmojiPopupShownListener() {
                        @Override
                        public void onEmojiPopupShown() {
                        }
                    }).setOnEmojiPopupDismissListener(new OnEmojiPopupDismissListener() {
                        @Override
                        public void onEmojiPopupDismiss() {
                        }
                    })
                    .build(etInput, this);
        }
    }

    @Override
    public void onSendClick() {
        onEditorAction(etInput,EditorInfo.IME_ACTION_SEND, null);
    }
}
