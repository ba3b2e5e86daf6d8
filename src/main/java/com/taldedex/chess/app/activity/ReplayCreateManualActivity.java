/*
 * Lets a player build a game record on a board by playing moves, then attach it to a replay order
 * and go on to choose a teacher. initViews reads the order from the intent and wires the title
 * bar, and onViewDidLoad starts the board in touch-move mode with this activity as the touch
 * callback. humanMoveMade raises hasPgn on the first real move; that flag decides whether
 * confirming is allowed and whether back needs a confirmation dialog. Confirming either forwards
 * the unchanged order straight to SelectTeacherActivity or first asks for a name through
 * ManualEditDialog, whose callback stores the PGN and name. Every exit through finish hands the
 * current order back to the caller.
 */
package com.taldedex.chess.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.constant.Constant;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.ManualEditDialog;
import com.taldedex.chess.widget.dialog.TipNoTitleDialog;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIImageView;

import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.ChessTouchMoveListener;
import org.petero.droidfish.gamelogic.Move;

/**
 * 为棋手创建棋谱进行复盘
 */
public class ReplayCreateManualActivity extends BaseChessActivity implements View.OnClickListener,
        ChessTouchMoveListener.TouchCallBack, ManualEditDialog.Callback {

    /**
     * Order received under "replayInfo"; it gets the built PGN and the entered name, is replaced
     * by the copy SelectTeacherActivity returns, and is passed back in finish.
     */
    private ReplayOrderInfo orderInfo;
    /**
     * Becomes true once the user plays a move rather than stepping with previous/next; nothing
     * here resets it.
     */
    private boolean hasPgn;
    /**
     * Created on first use and reused, so its registered callback is added only once.
     */
    private ManualEditDialog tipDialog;
    private TipNoTitleDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replay_create_manual);
        initViews();
        onViewDidLoad();
    }

    private void initViews() {
        orderInfo = (ReplayOrderInfo) getIntent().getSerializableExtra("replayInfo");

        TDTitleView titleView = getView(R.id.titleView);
        titleView.addOptionBtn(new int[]{R.mipmap.confirm_right_icon}, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // When the order already carries a non-empty manual and the board's PGN still
                // equals it, the naming dialog is skipped and the order goes to teacher selection
                // as is.
                if (orderInfo.manual != null
                        && !"".equals(orderInfo.manual)
                        && ctrl.getSimplePGN().equals(orderInfo.manual)) {//用户没有修改棋谱
                    Intent intent = new Intent(activity, SelectTeacherActivity.class);
                    intent.putExtra("replayInfo", orderInfo);
                    startActivityForResult(intent, 2);
                } else {
                    // With no move played there is nothing to submit, so only a hint is shown.
                    if (!hasPgn) {
                        Alert.show(R.string.commit_replay_after_create_pgn);
                    } else {
                        if (tipDialog == null) {
                            tipDialog = new ManualEditDialog(activity);
                            tipDialog.addCallback(ReplayCreateManualActivity.this);
                        }
                        tipDialog.setCollectData(ctrl.getSimplePGN(),ctrl.getFEN(),true);
                        tipDialog.show();
                    }
                }
            }
        });
        titleView.setOnBackListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });

        // cb must be assigned before resetLayoutParams, which reads its layout params.
        cb = getView(R.id.chessBoard);
        resetLayoutParams();
    }

    /**
     * Leaving asks for confirmation only after moves were entered; an untouched board closes at
     * once.
     */
    @Override
    public void onBackPressed() {
        if (hasPgn) {
            showFinishEditDialog();
        } else {
            finish();
        }
    }

    private void showFinishEditDialog() {
        if (dialog == null) {
            dialog = new TipNoTitleDialog(this);
            dialog.setContent(R.string.confirm_to_give_up_edit_manual);
            dialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_confirm_back, new DialogCallback() {
                @Override
                public void onCallback(Dialog dialog, int which, Object extra) {
                    // Only which value 1 closes the screen; any other value keeps the edited
                    // board.
                    if (which == 1) {
                        finish();
                    }
                }
            });
        }
        dialog.show();
    }

    private void onViewDidLoad() {
        // Passing this registers the activity as TouchCallBack, so board touches reach
        // onTouchStart and humanMoveMade.
        initChessEngineWithTouchMove(3, 0, this);
        startGame("", true, false);
    }

    @Override
    public void finish() {
        // The order is returned even on cancel, so the caller receives any manual, name or teacher
        // choice made here.
        if (orderInfo != null) {
            Intent intent = new Intent();
            intent.putExtra("replayInfo", orderInfo);
            setResult(RESULT_CANCELED, intent);
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 2 is used by both paths that open teacher selection, so both results
            // land here.
            case 2://从选择老师页面返回，更新复盘单信息
                if (data != null && data.hasExtra("replayInfo")) {
                    orderInfo = (ReplayOrderInfo) data.getSerializableExtra("replayInfo");
                }
                break;
        }
    }

    private void resetLayoutParams() {
        int referH = TDLayoutMgr.referHeight;

        UIImageView ivPrevious = getView(R.id.iv_previous);
        ivPrevious.setOnClickListener(this);
        UIImageView ivNext = getView(R.id.iv_next);
        ivNext.setOnClickListener(this);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) cb.getLayoutParams();
        // Top margin is 8.2% of the reference height, e.g. 1920 gives 157 px; on pads the board is
        // also widened by padWidthRate and kept square.
        lp.topMargin = (int) (referH * 0.082d);
        if (TDLayoutMgr.isPad) {
            lp.width = (int) (TDLayoutMgr.screenW * Constant.padWidthRate);
            lp.height = lp.width;
        }
        cb.setLayoutParams(lp);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_previous:
                ctrl.undoMove();
                break;
            case R.id.iv_next:
                ctrl.redoMove();
                break;
        }
    }

    @Override
    public boolean onTouchStart() {
        return true;
    }

    @Override
    public void onMakeHumanMove(Move m) {

    }

    @Override
    public void humanMoveMade(Move m, final boolean isGo, final boolean isNextOrBack) {
        super.humanMoveMade(m, isGo, isNextOrBack);
        // Previous/next navigation does not count as editing; only other moves mark the record as
        // changed.
        if (!isNextOrBack) {
            hasPgn = true;
        }
    }

    @Override
    public void onClick(ManualEditDialog dialog, String content) {
        // Naming-dialog callback: saves the current PGN and the entered name into the order, then
        // opens teacher selection with request code 2.
        orderInfo.manual = ctrl.getSimplePGN();
        orderInfo.replayName = content;
        Intent intent = new Intent(this, SelectTeacherActivity.class);
        intent.putExtra("replayInfo", orderInfo);
        startActivityForResult(intent, 2);
    }

    @Override
    public String[] configBroadcastAddress() {
        return new String[]{"com.taldedex.chess.create.replay.return"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        // This broadcast closes the screen, and finish still posts the order back as the result.
        if (intent.getAction().equals("com.taldedex.chess.create.replay.return")) {
            finish();
        }
    }
}
