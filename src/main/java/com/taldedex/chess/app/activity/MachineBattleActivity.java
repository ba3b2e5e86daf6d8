/*
 * Runs a game of chess between the user and the engine. On creation it loads the user's saved
 * battle record, or makes a new one, builds the title, info, menu and board views, starts the
 * engine for the saved side and level, and resumes the saved PGN. Menu callbacks step through
 * moves, switch sides, restart, change the level or ask for a hint; browsing and hints put the
 * controller in analysis mode, and the play mode in gameMode is restored before the user moves
 * again. setStatus shows the result once per game and reports daily tasks, and onStop saves the
 * current PGN.
 */
package com.taldedex.chess.app.activity;

import android.os.Bundle;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.TaskEvent;
import com.taldedex.chess.manager.MachineBattleInfoMgr;
import com.taldedex.chess.manager.MachineBattleMenuViewMgr;
import com.taldedex.chess.manager.MachineTitleViewMgr;
import com.taldedex.chess.model.info.MachineBattleInfo;
import com.taldedex.chess.model.info.PgnHeaderInfo;
import com.taldedex.chess.util.ScreenUtils;
import com.taldedex.chess.widget.BattleSceneView;
import com.taldedex.chess.widget.TipDialog;
import com.taldedex.chess.widget.dialog.LevelChoiceDialog;

import java.util.ArrayList;
import java.util.List;

import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.ChessTouchMoveListener;
import org.petero.droidfish.GUIInterface;
import org.petero.droidfish.GameMode;
import org.petero.droidfish.ThemeRes;
import org.petero.droidfish.gamelogic.Game;
import org.petero.droidfish.gamelogic.Move;
import org.petero.droidfish.gamelogic.TDChessController;

public class MachineBattleActivity extends BaseChessActivity implements MachineBattleMenuViewMgr.OnMenuClickListener, LevelChoiceDialog.onLevelChoiceListener, ChessTouchMoveListener.TouchCallBack {

    private MachineTitleViewMgr titleViewMgr;
    private MachineTitleViewMgr infoViewMgr;
    private MachineBattleMenuViewMgr menuView;
    private BattleSceneView sceneView;
    private MachineBattleInfoMgr machineBattleInfoMgr;

    private MachineBattleInfo battleInfo;

    private LevelChoiceDialog levelChoiceDialog;

    private GameMode gameMode;
    /**
     * Set once a non-ALIVE result has been shown, so the dialog and sound are not repeated;
     * startGame clears it, and so does stepping back to a position that still has moves to redo.
     */
    private boolean isGameOver;
    private TipDialog resultDialog;
    /**
     * True while a hint request waits for engine output; setStatus skips result handling while it
     * is set.
     */
    private boolean isShowHint;

    private String thinkingStr1 = "";
    private String thinkingStr2 = "";
    private String bookInfoStr = "";
    private String variantStr = "";
    /**
     * Latest principal variations from setThinkingInfo; updateThinkingInfo reads them when
     * building a hint.
     */
    private ArrayList<ArrayList<Move>> pvMoves = new ArrayList<>();
    private ArrayList<Move> bookMoves = null;
    private ArrayList<Move> variantMoves = null;

    /**
     * The controller is switched to this mode while browsing moves or computing a hint.
     */
    private GameMode analyzeMode;

    /**
     * Once true, commitTask does nothing, so a game's tasks are reported at most once; onPlayWhite
     * and onPlayBlack reset it for a new game.
     */
    private boolean isDoSubject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.translucentStatusBar(this);

        setContentView(R.layout.activity_machine_battle);
        machineBattleInfoMgr = new MachineBattleInfoMgr(this);
        int suerId = cacheUtil.getLoginInfo().getUserId();
        // The saved record is looked up by user id; a missing record becomes a fresh one for that
        // user.
        battleInfo = machineBattleInfoMgr.find(suerId);
        if (battleInfo == null) {
            battleInfo = new MachineBattleInfo();
            battleInfo.userId = suerId;
        }
        String[] levels = getResources().getStringArray(R.array.computerLevel);

        titleViewMgr = new MachineTitleViewMgr(this, R.id.view_title, R.mipmap.bg_battle_user_yellow, true);

        // levelIndex must be a valid index into the computerLevel array.
        titleViewMgr.setMachineLevel(levels[battleInfo.levelIndex]);

        infoViewMgr = new MachineTitleViewMgr(this, R.id.view_info, R.mipmap.bg_battle_user_yellow2, false);
        infoViewMgr.setUserInfo();

        menuView = new MachineBattleMenuViewMgr(this);
        menuView.setOnMenuClickListener(this);

        sceneView = (BattleSceneView) getView(R.id.view_scene);
        cb = sceneView.getChessView();
        sceneView.scaleEnd();

        // The first argument is 1 when the user plays white and 2 otherwise.
        initChessEngineWithTouchMove(battleInfo.playWhite ? 1 : 2, LevelChoiceDialog.getEngineLevel(battleInfo.levelIndex), this);

        PgnHeaderInfo header = PgnHeaderInfo.getInstance(battleInfo.pgn);
        String result = header.getResult();
        // A result such as "1-0" marks the saved game as finished, so resuming it will not report
        // tasks again; "*" or a blank result means it is still in progress.
        if (result != null && !header.getResult().contains("*")
                && (!"".equals(result.trim()))) {
            isDoSubject = true;
        }

        startGame(battleInfo.pgn, battleInfo.playWhite, true);

        analyzeMode = new GameMode(GameMode.ANALYSIS);
    }

    @Override
    public void startGame(String pgn, boolean isflip, boolean isMoveLast) {
        // Records the controller's play mode before the game starts; onTip and onTouchStart
        // restore this mode after analysis.
        this.gameMode = ctrl.getGameMode();
        this.isGameOver = false;
        super.startGame(pgn, isflip, isMoveLast);
        playSound(R.raw.game_start);
    }

    @Override
    public boolean isCanSetAudio() {
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saves the position on every stop, so onCreate can resume it later.
        battleInfo.pgn = ctrl.getPGN();
        machineBattleInfoMgr.updateOrInsert(battleInfo);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            TDApplication.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideBottomUIMenu(activity);
                }
            }, 500);
        }
    }

    @Override
    public void onNext() {
        if (ctrl != null) {
            ctrl.setGameMode(analyzeMode);
            ctrl.redoMove();
        }
    }

    @Override
    public void onPrevious() {
        if (ctrl != null) {
            ctrl.setGameMode(analyzeMode);
            ctrl.undoMove();
            // If a move can still be redone, the last position is ahead again, so the result may
            // be shown once more on reaching it.
            if (ctrl.canRedoMove()) {
                isGameOver = false;
            }
        }
    }

    @Override
    public void onExit() {
        onBackPressed();
    }

    @Override
    public void onChangeSide() {
        // Flips the board, keeps the current moves and restarts the engine on the other side. For
        // example, when the user plays white (isFlip false), the board flips, the engine gets side
        // 2 and playWhite becomes false.
        setFlipped(!isFlip);
        String pgn = ctrl.getPGN();
        initChessEngineWithTouchMove(isFlip ? 2 : 1, LevelChoiceDialog.getEngineLevel(battleInfo.levelIndex), this);
        battleInfo.playWhite = !isFlip;
        startGame(pgn, battleInfo.playWhite, true);
    }

    @Override
    public void onChangeLevel() {
        if (levelChoiceDialog == null) {
            levelChoiceDialog = new LevelChoiceDialog(this, this);
        }
        levelChoiceDialog.setLevel(battleInfo.levelIndex);
        levelChoiceDialog.show();
    }

    @Override
    public void onPlayWhite() {
        isDoSubject = false;
        initChessEngineWithTouchMove(1, LevelChoiceDialog.getEngineLevel(battleInfo.levelIndex), this);
        battleInfo.playWhite = true;
        // Starts an empty game that is not moved to the last move, with the user as white.
        startGame("", true, false);
    }

    @Override
    public void onPlayBlack() {
        isDoSubject = false;
        initChessEngineWithTouchMove(2, LevelChoiceDialog.getEngineLevel(battleInfo.levelIndex), this);
        battleInfo.playWhite = false;
        startGame("", false, false);
    }

    @Override
    public void onTip() {
        // Play mode is restored first, so humansTurn is judged under normal play and not under
        // analysis.
        ctrl.setGameMode(gameMode);
        if (ctrl.humansTurn()) {
            isShowHint = true;
            ctrl.setGameMode(analyzeMode);
            // After 2000 ms the hint is cleared and play mode returns, whether or not a hint was
            // found.
            TDApplication.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isShowHint = false;
                    cb.setMoveHints(null);
                    ctrl.setGameMode(gameMode);
                }
            }, 2000);
        }
    }

    @Override
    public ChessBoardPlay getChessBoardView() {
        return cb;
    }

    @Override
    public TDChessController getChessController() {
        return ctrl;
    }

    @Override
    public void onLevelChoice(int pos, String level) {
        titleViewMgr.setMachineLevel(level);
        battleInfo.levelIndex = pos;
        int engineLevel = LevelChoiceDialog.getEngineLevel(pos);
        // Maps the dialog position to an engine strength and applies it to the running engine.
        setEngineLevel(engineLevel);
    }

    private void commitTask(boolean isWin) {
        if (!isDoSubject) {
            isDoSubject = true;
            // Reports 1 toward the win-streak task on a win and 0 otherwise; CHESS_AI is counted
            // for every finished game that reaches here.
            commitDailyTask(TaskEvent.CHESS_AI_WIN_CONTS, isWin ? 1 : 0);
            if (isWin) {
                commitDailyTask(TaskEvent.CHESS_AI_WIN, 1);
            }
            commitDailyTask(TaskEvent.CHESS_AI, 1);
        }
    }

    @Override
    public void setStatus(GUIInterface.GameStatus status) {
        super.setStatus(status);
        if (!isShowHint) {
            // Reacts only at the last move of the game and only until a result has been shown.
            if (!ctrl.canRedoMove() && !isGameOver) {
                if (resultDialog == null) {
                    resultDialog = new TipDialog(this);
                    resultDialog.setCanceledOnTouchOutside(false);

                    resultDialog.setButton(R.mipmap.btn_confirm, null);
                }
                switch (status.state) {
                    case WHITE_MATE:
                        resultDialog.setContent(R.string.white_win);
                        // White mates, so the user wins only when playing white; BLACK_MATE below
                        // is the mirror case.
                        commitTask(battleInfo.playWhite);
                        break;
                    case BLACK_MATE:
                        resultDialog.setContent(R.string.black_win);
                        commitTask(!battleInfo.playWhite);
                        break;
                    case WHITE_STALEMATE:
                    // Stalemates and draws show a message but report no task.
                    case BLACK_STALEMATE:
                        resultDialog.setContent(R.string.ping);
                        break;
                    case DRAW_NO_MATE: {
                        resultDialog.setContent(R.string.ping);
                        break;
                    }
                    case DRAW_REP: {
                        resultDialog.setContent(R.string.draw_rep_msg);
                        break;
                    }
                    case DRAW_50: {
                        resultDialog.setContent(R.string.draw_50_msg);
                        break;
                    }
                }
                // A game still in play leaves the dialog hidden and isGameOver false.
                if (status.state != Game.GameState.ALIVE) {
                    isGameOver = true;
                    resultDialog.show();
                    playSound(R.raw.game_over);
                }
            }
        }
    }

    @Override
    public void themeUpdate() {
        try {
            infoViewMgr.updateTheme(ThemeRes.playerBottom);
            titleViewMgr.updateTheme(ThemeRes.playerTop);
            sceneView.updateTheme(ThemeRes.sceneBg, ThemeRes.themePieces, ThemeRes.themeBoard);
            menuView.updateTheme(ThemeRes.btnNext, ThemeRes.btnPrevious);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setThinkingInfo(GUIInterface.ThinkingInfo ti) {
        thinkingStr1 = ti.pvStr;
        thinkingStr2 = ti.statStr;
        bookInfoStr = ti.bookInfo;
        pvMoves = ti.pvMoves;
        bookMoves = ti.bookMoves;

        updateThinkingInfo();
    }

    /**
     * Builds the hint from engine output only while a hint is pending and the controller is in
     * analysis mode. With several principal variations it takes the first move of each non-empty
     * one; with a single one it takes that whole line. If neither gives a list, book moves are
     * used. Only the first move is kept: three variations starting e4, d4 and Nf3 give just [e4].
     */
    private final void updateThinkingInfo() {
        if (isShowHint) {
            List<Move> hints = null;
            if (ctrl.getGameMode().analysisMode()) {
                ArrayList<ArrayList<Move>> pvMovesTmp = pvMoves;
                if (pvMovesTmp.size() == 1) {
                    hints = pvMovesTmp.get(0);
                } else if (pvMovesTmp.size() > 1) {
                    hints = new ArrayList<>();
                    for (ArrayList<Move> pv : pvMovesTmp) {
                        if (!pv.isEmpty()) {
                            hints.add(pv.get(0));
                        }
                    }
                }
            }
            if (hints == null) {
                hints = bookMoves;
            }
            if ((hints == null || hints.isEmpty()) && variantMoves != null && variantMoves.size() > 1) {
                hints = variantMoves;
            }
            // Trims a longer list to its first move.
            if (hints != null && hints.size() > 1)
                hints = hints.subList(0, 1);
            // A non-empty hint ends the request, so later thinking updates do not replace it
            // before the timer clears it.
            if(hints != null && hints.size() > 0)
                isShowHint = false;
            cb.setMoveHints(hints);
        }
    }

    @Override
    public boolean onTouchStart() {
        // While browsing earlier moves (a redo is possible), board touches are refused; at the
        // last position play mode is restored so the move counts as a game move.
        if (ctrl.canRedoMove()) {
            return false;
        }
        ctrl.setGameMode(gameMode);
        return true;
    }

    @Override
    public void onMakeHumanMove(Move move) {

    }
}
