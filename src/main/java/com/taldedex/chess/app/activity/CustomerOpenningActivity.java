/*
 * Lets the user play out an opening on a board and save it. Touches on the board become human
 * moves on a TDChessController, and the menu bar steps back and forward through them. The
 * PgnScreenText listener keeps the latest move text in pgn. Saving opens CustomTrainDialog with
 * the controller's PGN and FEN; its onClick callback returns the chosen name, the FEN and pgn to
 * the caller with RESULT_OK and finishes. initView must run before onViewDidLoad, because it
 * assigns cb, which onViewDidLoad configures.
 */
package com.taldedex.chess.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.interf.OnCustomerClickListener;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.widget.CustomTrainDialog;
import com.taldedex.chess.widget.TrainMenuBar;
import com.taldedex.chess.widget.dialog.TipNoTitleDialog;
import com.taldedex.chess.widget.titlebar.TDTitleView;

import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.ColorTheme;
import org.petero.droidfish.GameMode;
import org.petero.droidfish.PgnScreenText;
import org.petero.droidfish.gamelogic.Move;
import org.petero.droidfish.gamelogic.TDChessController;
import org.petero.droidfish.gamelogic.TimeControlData;

/**
 * 自定义开局
 *
 */
public class CustomerOpenningActivity extends BaseChessActivity implements PgnScreenText.DynamicPgnStrListener, CustomTrainDialog.Callback {

    private TrainMenuBar menuBar;
    private CustomTrainDialog tipDialog;
    private TipNoTitleDialog dialog;
    /**
     * Latest non-empty move text reported through onDynamicPgnStr; the save button tests it, and
     * it is returned as the "pgn" extra.
     */
    private String pgn;
    private int lastIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_openning);
        initView();
        onViewDidLoad();
    }

    private void initView() {
        TDTitleView titleView = (TDTitleView) getView(R.id.titleView);
        titleView.addOptionBtn(new int[]{R.mipmap.opening_preservation_button}, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Saving is refused while pgn is null, empty or only the bare "1." text; in that
                // case a no-PGN tip is shown instead.
                if (!TextUtils.isEmpty(pgn) && !"1.".equals(pgn)) {
                    // The dialog is built once and this activity is registered as its callback
                    // once, so later taps reuse the same dialog.
                    if (tipDialog == null) {
                        tipDialog = new CustomTrainDialog(activity);
                        tipDialog.addCallback(CustomerOpenningActivity.this);
                    }
                    tipDialog.setCollectData(ctrl.getSimplePGN(), ctrl.getFEN(), true);
                    tipDialog.show();
                } else {
                    Alert.show(R.string.no_pgn_tip);
                }
            }
        });

        titleView.setOnBackListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The simple PGN is split at the blank line between the header block and the move
                // text. When the move text is only the "*" result token no move was entered, so
                // the screen closes without asking: "[..]\n\n*" finishes, while "[..]\n\n1. e4 *"
                // opens the confirm dialog. Text with no blank line also closes directly.
                String simplePGN = ctrl.getSimplePGN();
                String[] pgns = simplePGN.split("\n\n");
                if (pgns.length > 1) {
                    if ("*".equals(pgns[1].trim())) {
                        finish();
                    } else {
                        showFinishEditDialog();
                    }
                } else {
                    finish();
                }
            }
        });

        menuBar = (TrainMenuBar) getView(R.id.menuBar2);
        menuBar.setButtons(R.mipmap.train_last_step_icon, R.mipmap.train_next_step_icon);
        menuBar.setOnCustomerClickListener(onCustomerClickListener);
        cb = (ChessBoardPlay) getView(R.id.chessBoard);
    }

    // 点击事件监听
    OnCustomerClickListener onCustomerClickListener = new OnCustomerClickListener() {

        // Buttons map by the order set in initView: position 0 takes back a move with undoMove,
        // position 1 replays it with redoMove, and any other position does nothing.
        @Override
        public void onClick(int position) {
            if (position == 0) {// 点击的是上一步图标
                lastIndex++;
                ctrl.undoMove();
            } else if (position == 1) {// 点击的是下一步图标
                ctrl.redoMove();
                lastIndex--;
            }

        }
    };

    private void onViewDidLoad() {
        cb.setFocusable(true);
        cb.requestFocus();
        cb.setClickable(true);
        cb.setPgnOptions(pgnOptions);
        cb.setDrawSquareLabels(true);
        // Board colours are read from the default shared preferences into the ColorTheme singleton
        // before setColors applies them to the board.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        ColorTheme.instance().readColors(settings);
        cb.setColors();

        cb.setOnTouchListener(new View.OnTouchListener() {
            // A move is only tried when the finger goes down and comes up on the same square. sq0
            // keeps the pressed square, and pending is cleared by UP or CANCEL, so an UP without a
            // matching DOWN does nothing.
            private boolean pending = false;
            private boolean pendingClick = false;
            private int sq0 = -1;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = MotionEventCompat.getActionMasked(event);
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        pending = true;
                        pendingClick = true;
                        sq0 = cb.eventToSquare(event);
                        cb.setLegalHint(ctrl.getCurrPosition(), sq0);
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        if (pending) {
                            pending = false;
                            int sq = cb.eventToSquare(event);
                            // Taps are ignored unless it is the human's turn, and only a non-null
                            // move from mousePressed is played.
                            if (pendingClick && (sq == sq0) && ctrl.humansTurn()) {
                                Move m = cb.mousePressed(sq);
                                if (m != null) {
                                    // isBranch is set only when isHumanMove was still false, that
                                    // is on the first human move after a non-human one; after that
                                    // isHumanMove stays true.
                                    if (!gameTextListener.isHumanMove) {
                                        gameTextListener.isBranch = true;
                                    }
                                    gameTextListener.isHumanMove = true;
                                    ctrl.makeHumanMove(m);
                                }
                            }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL: {
                        pending = false;
                        break;
                    }
                }
                return true;
            }
        });

        // A controller that already exists has its engine shut down before the new one replaces
        // it.
        if (ctrl != null) {
            ctrl.shutdownEngine();
        }

        // The text listener is created first because the controller constructor takes it; the
        // listener is then given this activity as its PGN listener and the new controller.
        gameTextListener = new PgnScreenText(pgnOptions);
        ctrl = new TDChessController(this, gameTextListener, pgnOptions, false);
        gameTextListener.setPGNListener(this);
        gameTextListener.setIsCanResumeMainPgn(true);
        gameTextListener.setCtrl(ctrl);

        ctrl.setEngineStrength("cuckoochess", 1000);
        GameMode gameMode = new GameMode(3);
        TimeControlData tcData = new TimeControlData();
        // The first value is 1000 * 60 * 2 = 120000, which is two minutes in milliseconds.
        tcData.setTimeControl(1000 * 60 * 2, 60, 0);
        ctrl.newGame(gameMode, tcData);
        ctrl.setGuiPaused(true);
        ctrl.setGuiPaused(false);
        ctrl.startGame();
    }

    /**
     * The confirm dialog is built once. Only button index 1 finishes the activity; any other
     * choice leaves the edit screen open.
     */
    private void showFinishEditDialog() {
        if (dialog == null) {
            dialog = new TipNoTitleDialog(this);
            dialog.setContent(R.string.confirm_to_give_up_edit_manual);
            dialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_confirm_back, new DialogCallback() {
                @Override
                public void onCallback(Dialog dialog, int which, Object moreData) {
                    if (which == 1) {
                        finish();
                    }
                }
            });
        }
        dialog.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDynamicPgnStr(String dynamicPgn, String sourcePgn) {
        // Empty reports are ignored, so pgn keeps the last non-empty move text.
        if (!dynamicPgn.equals("")) {
            pgn = dynamicPgn;
        }
    }

    @Override
    public void onClick(CustomTrainDialog dialog, String content) {
        // The result is written onto the intent that started this activity and carries the name
        // typed in the dialog, the current FEN and pgn.
        Intent intent = getIntent();
        intent.putExtra("name", content);
        intent.putExtra("fen", ctrl.getFEN());
        intent.putExtra("pgn", pgn);
        setResult(RESULT_OK, intent);
        finish();
    }
}
