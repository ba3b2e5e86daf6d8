/*
 * Presents a bottom action sheet for a live game, with collect, share, previous game and next game
 * entries; each tap is reported to a GlobalGameMoreMenuCallback and then closes the sheet. The
 * share entry opens a separate UmShareDialog, which is created once on first use and kept in a
 * field so that later taps and onPause reach the same instance. The collect entry's selected state
 * is set from outside through show(boolean) and toggled inside onClick.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.GlobalGameMoreMenuCallback;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.widget.ui.UITextView;

public class GameILiveMoreMenuDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private GlobalGameMoreMenuCallback callback;
    private UmShareDialog shareDialog;
    private UITextView tvCollect;

    public GameILiveMoreMenuDialog(@NonNull Context context, GlobalGameMoreMenuCallback callback) {
        super(context, R.style.ActionSheet);
        // The cast requires the context to be an Activity, because UmShareDialog is built from it
        // later; any other Context fails here with a ClassCastException.
        activity = (Activity) context;
        setContentView(R.layout.dialog_game_ilive_more_menu);

        this.callback = callback;

        // Pins the window to the bottom edge and stretches it to the full screen width taken from
        // TDLayoutMgr, so the layout appears as a sheet rather than a centred dialog.
        Window w = getWindow();
        WindowManager.LayoutParams layoutParams = w.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = TDLayoutMgr.screenW;
        onWindowAttributesChanged(layoutParams);

        findViewById(R.id.v_down).setOnClickListener(this);
        tvCollect = (UITextView) findViewById(R.id.tv_collect);
        tvCollect.setOnClickListener(this);
        findViewById(R.id.tv_share).setOnClickListener(this);
        findViewById(R.id.tv_last_game).setOnClickListener(this);
        findViewById(R.id.tv_next_game).setOnClickListener(this);
    }

    /**
     * Forwards the host's pause to the share dialog, but only once it has been created by a share
     * tap; before that, this does nothing.
     */
    public void onPause() {
        if (shareDialog != null) {
            shareDialog.onPause();
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_share:
                // The share dialog and its content are set up lazily on the first tap only, so the
                // bitmap is decoded once and later taps just show the existing instance again.
                if (shareDialog == null) {
                    shareDialog = new UmShareDialog(activity);
                    shareDialog.setShareContent(getContext().getString(R.string.app_name),
                            getContext().getString(R.string.app_download_hint_content),
                            "http://www.boardgame.example/view/invite/fileDown.shtml",
                            BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_share_download));
                }
                shareDialog.show();
                break;
            case R.id.tv_collect:
                // The collect state is flipped on the view before the callback runs, so
                // onCollectPgn receives the new state, and it flips even when no callback is set.
                view.setSelected(!view.isSelected());
                if (callback != null) {
                    callback.onCollectPgn(view.isSelected());
                }
                break;
            case R.id.tv_last_game:
                if (callback != null) {
                    callback.onChangeGame(false);
                }
                break;
            case R.id.tv_next_game:
                if (callback != null) {
                    callback.onChangeGame(true);
                }
                break;
        }
        // Every click, including the dismiss area v_down, closes the sheet after its case has run.
        dismiss();
    }

    /**
     * The instanceof check always holds, so the dialog goes through VdsAgent.showDialog; the
     * collect entry's selected state is applied after showing, which overrides any toggle left
     * over from an earlier display.
     */
    public void show(boolean isCollect) {
        if (!(this instanceof Dialog)) {
            super.show();
        } else {
            VdsAgent.showDialog((Dialog) this);
        }
        tvCollect.setSelected(isCollect);
    }

}
