/*
 * Analysis board that loads a position or game from the "fen" extra into a TDChessController, then
 * lets the user move pieces freely, step back and forth, flip the board and save the game text.
 * PgnScreenText is both the controller's text listener and the source of onDynamicPgnStr, which
 * keeps the latest PGN for saving and shows it in cmdView. humanMoveMade tracks a main line:
 * stepping back stores a snapshot, a new move from there records the branch point, and stepping
 * back to that point reloads the snapshot. onViewDidLoad must run after initViews because it
 * configures the cb that initViews assigns.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.taldedex.chess.R;
import com.taldedex.chess.constant.Constant;
import com.taldedex.chess.interf.OnCustomerClickListener;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.CmdView;
import com.taldedex.chess.widget.MenuBar4;

import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.GameMode;
import org.petero.droidfish.PgnScreenText;
import org.petero.droidfish.gamelogic.ChessParseError;
import org.petero.droidfish.gamelogic.Move;
import org.petero.droidfish.gamelogic.TDChessController;
import org.petero.droidfish.gamelogic.TextIO;
import org.petero.droidfish.gamelogic.TimeControlData;

public class BoardAnalyzeActivity extends BaseChessActivity implements PgnScreenText.DynamicPgnStrListener {

    private CmdView cmdView;
    /**
     * Latest non-empty PGN from onDynamicPgnStr, which is what the save button stores.
     */
    private String pgn;
    /**
     * Snapshot of the game text taken on the first step back; null while no main line is kept.
     */
    private String mainPgn;
    /**
     * Move index at which a new move left the snapshot's line; -1 while no branch exists.
     */
    private int mainPgnNodeIndex = -1;
    int time = 150;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_board_analyze);
        initViews();
        onViewDidLoad();
    }

    private void initViews() {
        MenuBar4 menuBar = (MenuBar4) findViewById(R.id.menuBar);
        menuBar.setButtons(
                R.drawable.tool_analyze,
                R.mipmap.exchange,
                R.mipmap.save,
                R.mipmap.piece_back,
                R.drawable.piece_go
        );
        menuBar.setOnCustomerClickListener(onCustomerClickListener);

        cb = (ChessBoardPlay) getView(R.id.chessBoard);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) cb.getLayoutParams();
        // The board sits 40 layout units below the top, converted to pixels by TDLayoutMgr.
        lp.topMargin = (int) TDLayoutMgr.getActualPX(40);
        if (TDLayoutMgr.isPad) {
            // On tablets both sides get the width share left over by padWidthRate; for example,
            // screenW 1000 with a rate of 0.8 gives 200 px per side.
            lp.leftMargin = (int) (TDLayoutMgr.screenW * (1 - Constant.padWidthRate));
            lp.rightMargin = lp.leftMargin;
        }
        cb.setLayoutParams(lp);
        cmdView = (CmdView) getView(R.id.cmdView);
    }

    OnCustomerClickListener onCustomerClickListener = new OnCustomerClickListener() {
        @Override
        public void onClick(int index) {
            if (index == 2) {
                // A PGN that is empty or only "1." holds no moves, so a tip is shown instead of
                // saving; the first argument is true when the board is not flipped.
                if (!TextUtils.isEmpty(pgn) && !"1.".equals(pgn)) {
                    collectPgn(!cb.flipped, ctrl.getSimplePGN(pgn));
                } else {
                    Alert.show(R.string.no_pgn_tip);
                }
            } else if (index == 0) {

            } else if (index == 1) {
                // The flip state lives in isFlip and is pushed to the board on each toggle.
                isFlip = !isFlip;
                cb.setFlipped(isFlip);
            } else if (index == 3) {
                ctrl.undoMove();
            } else if (index == 4) {
                ctrl.redoMove();
            }
        }
    };

    private void onViewDidLoad() {
        Intent intent = getIntent();
        boolean isPlayerWhite = intent.getBooleanExtra("playWhite", true);
        String fen = intent.getStringExtra("fen");

        cb.setFocusable(true);
        cb.requestFocus();

        cb.setClickable(true);
        cb.setPgnOptions(pgnOptions);

        cb.setDrawSquareLabels(true);
        cb.setAnimEndCallback(this);
        cb.setFreeMode(true);
        cb.setOnTouchListener(new View.OnTouchListener() {
            private boolean pending = false;
            private boolean pendingClick = false;
            private int sq0 = -1;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int eAction = MotionEventCompat.getActionMasked(event);
                switch (eAction) {
                    case MotionEvent.ACTION_DOWN:
                        pending = true;
                        pendingClick = true;
                        // Pressing down records the touched square and shows its legal hints;
                        // whether a move is made is decided on release.
                        sq0 = cb.eventToSquare(event);
                        cb.setLegalHint(ctrl.getCurrPosition(), sq0);
                        break;
                    case MotionEvent.ACTION_UP:
                        if (pending) {
                            pending = false;
                            int sq = cb.eventToSquare(event);
                            // A move is tried only for a tap released on the square it began on
                            // while the human is to move; a null result from mousePressed makes no
                            // move.
                            if (pendingClick && sq == sq0 && ctrl.humansTurn()) {
                                Move m = cb.mousePressed(sq);
                                if (m != null) {
                                    // When the previous step was not a human move, this move
                                    // starts a branch in the game text.
                                    if (!gameTextListener.isHumanMove) {
                                        gameTextListener.isBranch = true;
                                    }
                                    gameTextListener.isHumanMove = true;
                                    ctrl.makeHumanMove(m);
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture clears pending, so a later ACTION_UP makes no move.
                        pending = false;
                        break;
                }
                // Returning true consumes every touch event, so the board's own touch handling
                // never receives them.
                return true;
            }
        });

        // Any earlier controller's engine is shut down before the controller is replaced.
        if (ctrl != null) {
            ctrl.shutdownEngine();
        }
        gameTextListener = new PgnScreenText(pgnOptions);
        ctrl = new TDChessController(this, gameTextListener, pgnOptions, true);
        gameTextListener.setPGNListener(this);
        gameTextListener.setIsCanResumeMainPgn(true);
        gameTextListener.setCtrl(ctrl);

        ctrl.setEngineStrength("cuckoochess", 1000);

        GameMode gameMode = new GameMode(3);
        TimeControlData tcData = new TimeControlData();
        // The first value is 120000 ms, that is two minutes.
        tcData.setTimeControl(2 * 60 * 1000, 60, 0);
        // The game is created and started before any position is loaded into it.
        ctrl.newGame(gameMode, tcData);
        ctrl.setGuiPaused(false);

        ctrl.startGame();

        // A null extra becomes an empty string, so setFENOrPGN always receives a string.
        if (null == fen) {
            fen = "";
        }

        try {
            ctrl.setFENOrPGN(fen);
            isFlip = !isPlayerWhite;
            // Orientation follows the "playWhite" extra only when parsing succeeds.
            cb.setFlipped(isFlip);
        } catch (ChessParseError ex) {
            try {
                // The readFEN result is discarded, any exception from it is printed, and the
                // orientation stays unchanged.
                TextIO.readFEN(fen);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Integer.MAX_VALUE moves to the last move of the loaded game.
        ctrl.gotoMove(Integer.MAX_VALUE);
    }

    /**
     * @param dynamicPgn Pgn->String for analyze
     */
    @Override
    public void onDynamicPgnStr(String dynamicPgn, String sourcePgn) {
        // Empty strings are ignored, so pgn and cmdView keep the previous text.
        if(!dynamicPgn.equals("")) {
            pgn = dynamicPgn;
            cmdView.refreshCmd(dynamicPgn);
            XCLog.sout("moveIndex=" + ctrl.getCurrMoveIndex() + "  lastMove=" + ctrl.getLastMove()
                + " isLast=" + !ctrl.canRedoMove());
        }
    }

    @Override
    public void humanMoveMade(Move m, boolean isForward, boolean isBackOrGo) {
        super.humanMoveMade(m, isForward, isBackOrGo);

        // Back or forward navigation manages the snapshot, while a real move may record the branch
        // point.
        if (isBackOrGo) {
            // Going forward with nothing left to redo means the end of the line has been reached,
            // so the snapshot and branch point are dropped.
            if (isForward && !ctrl.canRedoMove()) {
                mainPgn = null;
                mainPgnNodeIndex = -1;
            } else if (!isForward && mainPgn == null) {
                XCLog.sout("---> mainPgn 赋值");
                mainPgn = ctrl.getSimplePGN();
            } else if (!isForward && mainPgnNodeIndex == ctrl.getCurrMoveIndex() && !mainPgn.equals(ctrl.getSimplePGN())) {
                XCLog.sout("---> mainPgn 恢复");
                try {
                    ctrl.setFENOrPGN(mainPgn);
                    ctrl.goToHalfMove(mainPgnNodeIndex);
                    mainPgnNodeIndex = -1;
                    mainPgn = null;
                } catch (ChessParseError chessParseError) {
                    chessParseError.printStackTrace();
                }
            }
        } else if (mainPgnNodeIndex == -1 && mainPgn != null) {
            XCLog.sout("---> mainPgnNodeIndex 赋值");
            // The index before the new move is stored; for example, if the index is 6 after the
            // move, 5 is kept.
            mainPgnNodeIndex = ctrl.getCurrMoveIndex() - 1;
        }
    }
}
