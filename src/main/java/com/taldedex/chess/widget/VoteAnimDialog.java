/*
 * Dialog that plays a smile or cry frame animation after a vote and dismisses itself three seconds
 * later. The delayed dismiss runs on a Handler created on first use. Detaching from the window
 * sets isDetached and removes pending callbacks, and the dismiss also checks isDetached before it
 * runs.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.widget.ImageView;

import com.taldedex.chess.R;

/**
 * 投票动画.
 */
public class VoteAnimDialog extends BaseDialog {
    private boolean isDetached;
    private Handler handler;

    public VoteAnimDialog(Context context) {
        super(context, R.style.ProgressDialog);
        setContentView(R.layout.dialog_vote_anim);
    }

    public void setAnimType(boolean isGood) {
        ImageView ivAnim = (ImageView) getView(R.id.iv_anim);
        if (isGood) {
            ivAnim.setBackgroundResource(R.drawable.vote_anim_smile);
        } else {
            ivAnim.setBackgroundResource(R.drawable.vote_anim_cry);
        }
        // The chosen background must be an AnimationDrawable, or the cast throws; stopping a
        // running one first makes start() replay it from its first frame.
        final AnimationDrawable anim = (AnimationDrawable) ivAnim.getBackground();
        if (anim.isRunning()) {
            anim.stop();
        }
        anim.start();
        if (handler == null) {
            handler = new Handler();
        }
        // Each call posts its own 3000 ms dismiss and keeps the earlier ones, so two calls within
        // three seconds dismiss at the first deadline.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDetached) {
                    VoteAnimDialog.this.dismiss();
                }
            }
        }, 3000);
    }

    @Override
    public void onDetachedFromWindow() {
        isDetached = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isDetached = false;
    }
}
