/*
 * Hosts a chess board view (cb) and a TDChessController (ctrl), and implements the controller's
 * GUI callbacks so that game state reaches the screen. Subclasses assign cb, then call
 * initChessEngine or initChessEngineWithTouchMove, which build the move-text listener, the
 * controller and the engine strength and then configure the board. startGame then loads a FEN or
 * PGN, orients the board and can jump to the last move. Controller callbacks push positions,
 * selections and animations into cb and play move sounds, while the lifecycle methods pause the
 * controller's GUI updates and shut the engine down.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.ThemeMgr;
import com.taldedex.chess.util.SoundUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.dialog.CollectPGNDialog;
import com.taldedex.chess.widget.dialog.PromoteDialog;

import java.util.ArrayList;

import org.petero.droidfish.BoardTouchView;
import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.ChessTouchMoveListener;
import org.petero.droidfish.GUIInterface;
import org.petero.droidfish.GameMode;
import org.petero.droidfish.PGNOptions;
import org.petero.droidfish.PgnScreenText;
import org.petero.droidfish.ThemeRes;
import org.petero.droidfish.Util;
import org.petero.droidfish.gamelogic.Move;
import org.petero.droidfish.gamelogic.Position;
import org.petero.droidfish.gamelogic.TDChessController;
import org.petero.droidfish.gamelogic.TimeControlData;

public abstract class BaseChessActivity extends BaseActivity implements GUIInterface, ChessBoardPlay.onAnimEndCallback {

    // 动画
    private Move animMove;
    /**
     * Never assigned in this class; subclasses must set it before startGame or initChessEngine,
     * which skip their board work while it is null.
     */
    protected ChessBoardPlay cb; // 棋盘控件
    protected PGNOptions pgnOptions = new PGNOptions(); // 棋谱文本框选项
    protected PgnScreenText gameTextListener; // 棋谱文本框  TextView
    /**
     * Created by initChessEngine and replaced on every later call.
     */
    public TDChessController ctrl;
    /**
     * Kept so that setPosition can reapply the orientation after each position update.
     */
    protected boolean isFlip; // 翻转
    /**
     * Together with a nonzero promotePieceChoice, lets a promotion be reported without showing the
     * dialog.
     */
    private boolean isWatchBattleMode;  // 是否是观看对局模式
    private CollectPGNDialog collectDialog; // 收藏dialog
    /**
     * Piece code passed to the controller on promotion; 0 means no preset choice.
     */
    private int promotePieceChoice;    // 升变
    protected ThemeMgr themeMgr;
    protected PromoteDialog promoteDialog;
    /**
     * Sound plays only when both this flag and the cached voice switch are true.
     */
    protected boolean enableMoveVoice = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeMgr = new ThemeMgr(this);
        setScreenKeepOn();
    }

    /**
     * isFlip is only recorded when cb exists, so a call made before the board is set changes
     * nothing.
     */
    public void setFlipped(boolean isFlip) {
        if (cb != null) {
            this.isFlip = isFlip;
            cb.setFlipped(isFlip);
        }
    }

    // init chessboard 取自底部一方的视角
    public void startGame(String pgnFen, boolean isPlayWhite, boolean isToLastMove) {
        if (ctrl != null && cb != null) {
            // A FEN or PGN that fails to load is printed and swallowed; the finally block still
            // orients the board and can jump ahead, so the board shows whatever position the
            // controller holds.
            try {
                ctrl.startGame();
                ctrl.setFENOrPGN(pgnFen);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The board is drawn from the bottom player's view, so a black player gives
                // flipped = true.
                setFlipped(!isPlayWhite);
                if (isToLastMove) {
                    // Integer.MAX_VALUE is passed as a move index beyond any real game length, to
                    // reach the last move.
                    ctrl.gotoMove(Integer.MAX_VALUE);
                }
            }
        }
    }

    // init chessboard and engine 游戏模式 引擎等级
    public void initChessEngine(int mode, int level) {
        initChessEngine(mode, level, false);
    }

    public void initChessEngine(int mode, int level, boolean isFreeMode) {
        if (ctrl != null) {
            // The old engine is shut down before its controller is replaced, so repeated calls
            // don't leave an engine running.
            ctrl.shutdownEngine();
        }
        gameTextListener = new PgnScreenText(pgnOptions);
        ctrl = new TDChessController(this, gameTextListener, pgnOptions, isFreeMode);
        // Text listener and controller refer to each other; release breaks the listener's side
        // with setCtrl(null).
        gameTextListener.setCtrl(ctrl);
        // The engine name is fixed, and only the level varies between calls.
        ctrl.setEngineStrength("cuckoochess", level);

        GameMode gameMode = new GameMode(mode); // human vs engine 或者 engine vs engine
        TimeControlData tcData = new TimeControlData(); // 时间控制
        ctrl.newGame(gameMode, tcData);
        // The board is configured after newGame, and isFreeMode reaches both the controller and
        // the board.
        initChessBoard(isFreeMode);
    }

    private void initChessBoard(boolean isFreeMode) {
        if (cb != null) {
            cb.setFocusable(true);
            cb.requestFocus();
            cb.setClickable(true);
            cb.setPgnOptions(pgnOptions);
            cb.setDrawSquareLabels(true);
            cb.setAnimEndCallback(this);
            cb.setFreeMode(isFreeMode);
        }
    }


    public void setChessBoardTouchListener(View.OnTouchListener listener) {
        if (listener != null) {
            cb.setOnTouchListener(listener);
        }
    }

    /**
     * With a null callback the listener stays null and setChessBoardTouchListener ignores it,
     * leaving the board's touch handling unchanged.
     */
    public void initChessEngineWithTouchMove(int mode, int level, ChessTouchMoveListener.TouchCallBack callBack) {
        initChessEngine(mode, level);
        ChessTouchMoveListener touchMoveListener = null;
        if (callBack != null) {
            BoardTouchView touchView = (BoardTouchView) findViewById(R.id.touchView);
            touchMoveListener = new ChessTouchMoveListener(cb, ctrl, touchView, callBack);
        }
        setChessBoardTouchListener(touchMoveListener);
    }


    /**
     * Needs ctrl to exist, so it must follow initChessEngine.
     */
    public void setEngineLevel(int level) {
        ctrl.setEngineStrength("cuckoochess", level);
    }


    @Override
    public void release() {
        super.release();
        if (ctrl != null) {
            ctrl.shutdownEngine();
            if (gameTextListener != null) {
                gameTextListener.setCtrl(null);
            }
        }
    }

    @Override
    protected void onResume() {
        // The controller resumes GUI updates before super.onResume; onPause marks it paused before
        // super.onPause.
        if (ctrl != null) ctrl.setGuiPaused(false);
        super.onResume();
    }

    @Override
    public void onFirstResume() {
        super.onFirstResume();
        // The theme is applied on the first resume; later theme changes need a direct themeUpdate
        // call.
        themeUpdate();
    }

    @Override
    protected void onPause() {
        if (ctrl != null) ctrl.setGuiPaused(true);
        super.onPause();
    }

    // 每走子一次调用一次
    @Override
    public void setPosition(Position pos, String variantInfo, ArrayList<Move> variantMoves) {
        // Runs on each move: clears legal-move hints, draws the position, marks the last move's
        // track, then reapplies the stored orientation.
        cb.clearLegalHint();
        cb.setPosition(pos);
        cb.setCurrMoveTrack(ctrl.getLastMove());
        cb.setFlipped(isFlip);
    }

    @Override
    public void setSelection(int sq) {
        // With highlightLastMove off, -1 is passed so that no square is selected.
        sq = cb.highlightLastMove ? sq : -1;
        cb.setSelection(sq);
        cb.userSelectedSquare = false;
    }

    @Override
    public void setStatus(GameStatus s) {}

    @Override
    public void moveListUpdated() {
    }

    @Override
    public void reportInvalidMove(Move m) {
    }

    @Override
    public void reportEngineName(String engine) {
    }

    @Override
    public void reportEngineError(String errMsg) {
    }

    @Override
    public void setRemainingTime(int wTime, int bTime, int nextUpdate) {
    }

    @Override
    public boolean ponderMode() {
        return true;
    }


    @Override
    public void updateMaterialDifferenceTitle(Util.MaterialDiff diff) {

    }


    @Override
    public boolean discardVariations() {
        return false;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String playerName() {
        return "";
    }

    @Override
    public void updateEngineTitle() {
    }

    @Override
    public void updateTimeControlTitle() {
    }

    public void setIsWatchBattleMode(boolean isWatchBattleMode) {
        this.isWatchBattleMode = isWatchBattleMode;
    }

    public void setPromotePieceChoice(int promotePieceChoice) {
        this.promotePieceChoice = promotePieceChoice;
    }

    // 更新评分显示条
    @Override
    public void setThinkingInfo(ThinkingInfo ti) {
    }

    @Override
    public boolean isCanSetAudio() {
        return true;
    }

    // SHOW PROMOTE DIALOG
    @Override
    public void requestPromotePiece() {
        // A preset choice in watch mode is reported at once; otherwise one dialog is built lazily,
        // reused, and its listener forwards the chosen piece.
        if (isWatchBattleMode && promotePieceChoice != 0) {
            ctrl.reportPromotePiece(promotePieceChoice);
        } else {
            if (promoteDialog == null) {
                promoteDialog = new PromoteDialog(activity, new PromoteDialog.onPromoteSelectListener() {
                    @Override
                    public void onPromoteSelect(int select) {
                        ctrl.reportPromotePiece(select);
                    }
                });
            }
            // The dialog is told which side is to move in the board's current position.
            promoteDialog.show(cb.pos.whiteMove);
        }
    }

    @Override
    public boolean whiteBasedScores() {
        return true;
    }

    @Override
    public void setAnimMove(Position sourcePos, Move move, boolean forward) {
        // Returns when either move or cb is null, so the call below always has both.
        if (move == null || cb == null) {
            return;
        }
        cb.setAnimMove(sourcePos, move, forward);
    }

    @Override
    public void runOnUIThread(Runnable runnable) {
        // Maps the GUIInterface method onto the Activity's runOnUiThread.
        runOnUiThread(runnable);
    }

    @Override
    public void computerMoveMade(String cmd) {
        // Computer moves pass their command string straight to the sound check.
        playChessSound(cmd, true);
    }

    @Override
    public void humanMoveMade(Move move, boolean isGo, boolean isNextOrBack) {
        animMove = move;
        // For human moves the listener's currMoveCmd supplies the notation of the move just shown.
        playChessSound(gameTextListener.currMoveCmd, isGo);
    }
    
    /**
     * Time in milliseconds of the last played move sound, used to throttle repeats.
     */
    long lastSoundTime;

    private void playChessSound(final String cmd, final boolean isGo) {
        if (cb != null && gameTextListener != null) {
            if (cacheUtil.getVoiceSwitch() && enableMoveVoice) {
                try {
                    // Calls within 25 ms of the last sound are dropped: with lastSoundTime at
                    // 1000, a call at 1020 is skipped and one at 1025 plays.
                    if ((System.currentTimeMillis() - lastSoundTime) >= 25) {
                        // Notation containing "x" marks a capture and plays sound 1, any other
                        // move plays sound 0; the second argument is true while the board is not
                        // flipped.
                        if (cmd.contains("x")) {
                            // 吃子 CAPTURE
                            SoundUtil.getInstance(this).play(1, cb.flipped ? false : true);
                        } else {
                            SoundUtil.getInstance(this).play(0, cb.flipped ? false : true);
                        }
                        this.lastSoundTime = System.currentTimeMillis();
                    }
                } catch (Resources.NotFoundException e) {
                    // A missing sound resource is printed and skipped rather than ending the move.
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * * 收藏
     */
    public void collectPgn(boolean isPlayWhite, String pgn) {
        if (collectDialog == null) {
            collectDialog = new CollectPGNDialog(activity);
        }
        // The current FEN is read from the controller when collecting, and sent along with the
        // supplied PGN; the dialog is created once and reused.
        String curFen = ctrl.getFEN();
        collectDialog.setCollectData(pgn, curFen, isPlayWhite);
        collectDialog.show();
    }

    /*
     * 主题设置
     */
    public void themeUpdate() {
        try {
            // Theme failures are printed so that a bad theme doesn't crash the screen.
            cb.updateTheme(ThemeRes.themePieces, themeMgr.getThemeBoard());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimEnd() {
        XCLog.sout("game sync onAnimEnd ");
    }

    /** Plays a sound once, releasing its player when it ends. */
    protected void playSound(int resId) {
        // Each call creates a new MediaPlayer, and the completion listener releases it once
        // playback ends.
        MediaPlayer player = MediaPlayer.create(this, resId);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }
}
