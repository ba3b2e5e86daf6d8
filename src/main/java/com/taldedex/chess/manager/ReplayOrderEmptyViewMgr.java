/*
 * Controls an empty-state view inside the parent layout that BaseViewMgr resolves from parentId.
 * The icon's background is an AnimationDrawable that runs only while the view is shown. For
 * teachers, the hint bubble is hidden once at construction.
 */
package com.taldedex.chess.manager;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.taldedex.chess.R;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

public class ReplayOrderEmptyViewMgr extends BaseViewMgr {

    private AnimationDrawable anim;

    public ReplayOrderEmptyViewMgr(Activity context, int parentId, boolean isForTeacher) {
        super(context, parentId);

        UIImageView iv_icon = (UIImageView) parent.findViewById(R.id.iv_icon);
        // The cast requires the icon's background to be an AnimationDrawable, and show depends on
        // the result.
        anim = (AnimationDrawable) iv_icon.getBackground();

        UITextView tv_bubble_hint = (UITextView) parent.findViewById(R.id.tv_bubble_hint);
        if (isForTeacher){
            tv_bubble_hint.setVisibility(View.GONE);
        }
    }

    public void show(boolean isShow){
        // If the icon had no background, show neither changes visibility nor animates.
        if (anim != null){
            if (isShow){
                parent.setVisibility(View.VISIBLE);
                anim.start();
            } else {
                anim.stop();

                parent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initViews(View parent) {

    }

    @Override
    protected void resetLayoutParams() {

    }
}
