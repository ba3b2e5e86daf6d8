/*
 * Shows a grid of twelve built-in avatar pictures in a dialog as wide as the screen, and records
 * which cell the user taps. The constructor inflates the layout and then calls initView. initView
 * sizes the views, binds the drawables through SystemPicAdapter and installs the grid's item
 * listener. A tap stores its position in check and moves the check marker to that cell. The
 * confirm button passes dialogId and its own view id to the listener, which can read the choice
 * through getCheck. The close button only dismisses.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnDialogClickListener;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.zoom.ZoomButton;

public class ChooseSystemPicDialog extends Dialog implements View.OnClickListener {

    private final OnDialogClickListener onDialogClickListener;
    int dialogId;
    private SystemPicAdapter systemPicAdapter;
    private Context context;
    /**
     * Grid position of the last tapped cell, from 0 to 11. It is 0 until the first tap, so
     * confirming without a choice reports the first picture.
     */
    int check;

    /**
     * 选择系统头像对话框
     */
    public ChooseSystemPicDialog(Context context, int dialogId, OnDialogClickListener onDialogClickListener) {
        super(context, R.style.commonDialog);
        setContentView(R.layout.choose_system_pic);
        this.dialogId = dialogId;
        this.context = context;
        this.onDialogClickListener = onDialogClickListener;
        initView();
    }

    private void initView() {

        RelativeLayout dialog = (RelativeLayout) findViewById(R.id.relativeLayout_dialog);
        // The width is taken from TDLayoutMgr.screenW so the dialog spans the full screen; the
        // height wraps its content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(TDLayoutMgr.screenW, FrameLayout.LayoutParams.WRAP_CONTENT);
        dialog.setLayoutParams(layoutParams);

        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
        Util.setReleativeRate(relativeLayout, 750f, 566f, 1f);

        UIImageView close = (UIImageView) findViewById(R.id.btn_close);
        Util.setRelativeViewSize(close, 50f, 54f, 670f, 20f, 30f, 0f, 0f, 690f, 1f);
        close.setOnClickListener(this);

        UIImageView title = (UIImageView) findViewById(R.id.title);
        Util.setRelativeViewSize(title, 182f, 41f, 269f, 50f, 269f, 0f, 0f, 690f, 1f);

        GridView gridView = (GridView) findViewById(R.id.gridView);
        Util.setRelativeViewSize(gridView, 690f, 291f, 30f, 20f, 30f, 0f, 0f, 750f, 1f);

        ZoomButton button_confirm = (ZoomButton) findViewById(R.id.button_confirm);
        Util.setRelativeViewSize(button_confirm, 690f, 104f, 30f, 30f, 30f, 30f, 0f, 690f, 1f);
        button_confirm.setOnClickListener(this);


        // The order of this array is the grid order, so an index here equals the position that
        // onItemClick reports and stores in check.
        final int[] pic = {R.drawable.user_pic1, R.drawable.user_pic2, R.drawable.user_pic3, R.drawable.user_pic4,
                R.drawable.user_pic5, R.drawable.user_pic6, R.drawable.user_pic7, R.drawable.user_pic8
                , R.drawable.user_pic9, R.drawable.user_pic10, R.drawable.user_pic11, R.drawable.user_pic12};

        // initView runs only from the constructor, so this check always finds null and the adapter
        // is built once per dialog.
        if (systemPicAdapter == null) {
            systemPicAdapter = new SystemPicAdapter(context, pic);
        }

        gridView.setAdapter(systemPicAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);

                // The position is stored before the markers change, so getCheck already reflects
                // this tap.
                setCheck(position);

                int childCount = parent.getChildCount();

                // Each attached cell must be a RelativeLayout whose child at index 1 is the check
                // marker; any other cell layout fails these casts. Only the cells currently
                // attached to the grid are reset here.
                for (int i = 0; i < childCount; i++) {
                    RelativeLayout child = (RelativeLayout) parent.getChildAt(i);
                    UIImageView check = (UIImageView) child.getChildAt(1);
                    check.setVisibility(View.GONE);
                }

                // After every marker is hidden, only the tapped cell's marker is shown, so at most
                // one marker is visible.
                RelativeLayout childAt = (RelativeLayout) view;
                UIImageView check = (UIImageView) childAt.getChildAt(1);

                check.setVisibility(View.VISIBLE);
            }
        });

    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_close:
                this.dismiss();
                break;
            case R.id.button_confirm:
                // Confirm does not dismiss the dialog; closing it after reading getCheck is left
                // to the listener.
                onDialogClickListener.onClick(dialogId, v.getId());
                break;
        }
    }
}
