/*
 * Runs a chess tactics-training puzzle screen. A TRAIN_INFO broadcast supplies the puzzle: it
 * fills the stats and sets up the board from a FEN. Taps on the board become moves. On a first
 * attempt each move goes to the server as a TRAIN_PROGRESS packet, and the TRAIN_RESULT broadcast
 * says whether to continue, win or lose. After a retry or tip, moves are checked locally against
 * the answer lines parsed from that result's cmd string. The flags stepIndex, isTrainRedo,
 * isEverTip, isWrong and isShow are shared by the touch handler, the menu-bar listener and the
 * broadcast handler, and decide which path each move takes and whether touches are accepted.
 */
package com.taldedex.chess.app.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.fragment.GameTrainActivity;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.interf.SecondSureMenuBarClickListener;
import com.taldedex.chess.manager.SubjectShareManager;
import com.taldedex.chess.manager.WrongPracticeDao;
import com.taldedex.chess.model.CustomOpenning;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.model.resp.TrainInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.UserTrainProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.widget.TacticsTrainMenuBarFive;
import com.taldedex.chess.widget.TacticsTrainMenuBarFour;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.UITextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.GameMode;
import org.petero.droidfish.gamelogic.Move;
import org.petero.droidfish.gamelogic.Position;

/**
 * Subclasses get the whole training flow: layout, board touch handling, server exchange and the
 * two menu bars.
 */
public abstract class BaseTrainActivity extends BaseChessActivity implements View.OnTouchListener {

    TDTitleView titleView;
    private UITextView tvWhite;
    private TacticsTrainMenuBarFive barFive;
    private TacticsTrainMenuBarFour barFour;
    private UITextView difficulty;
    private StrokedTextView tvShowPlay;
    private UITextView testCount;
    private UITextView rightPercent;
    protected UITextView tvCurrentScore;
    protected UITextView tvWinScore;
    protected LoadingView loadingView;
    private long lastClickTime;
    private SubjectShareManager subjectShareManager;
    private CommonLog commonLog = new CommonLog();

    /**
     * Set when Tip is pressed, so the next TRAIN_RESULT replays a tip move instead of being
     * scored. A tapped move clears it.
     */
    private boolean isTip;

    /**
     * Side the user plays, taken from the FEN. Touches are accepted only while the side to move
     * equals this.
     */
    protected boolean playerWhite = true;
    /**
     * Set when a promotion piece is requested, so humanMoveMade rebuilds the move string from
     * currPosition once the piece is known.
     */
    private boolean isPromote;
    private String strMove;
    private Position currPosition;

    /**
     * Answer string from the last TRAIN_RESULT: alternative lines separated by '|', moves
     * separated by spaces.
     */
    private String cmd;
    /**
     * Marks that the next humanMoveMade comes from a board tap. Automatic replies, tips and step
     * buttons also call makeHumanMove but leave this false, so they are not checked.
     */
    private boolean isHumanMove;

    private WrongPracticeDao dao;
    /**
     * One move list per alternative solution line, filled by getList. cmdList holds a copy of the
     * first line for tips and stepping.
     */
    private ArrayList<ArrayList<String>> answers;

    private List<String> cmdList;
    private int userId;
    /**
     * Count of moves played in the current attempt. It is reset on redo and next, and resynced to
     * the controller's index by getTipMove.
     */
    private int stepIndex = 0;
    /**
     * While true, onTouch ignores input.
     */
    private boolean isWrong;

    protected String pgnId;
    protected String fen;

    @Override
    public String[] configBroadcastAddress() {
        return new String[]{"com.taldedex.chess.TRAIN_INFO", "com.taldedex.chess.TRAIN_RESULT",
                "com.taldedex.chess.TRAIN_DAILY_SYCN"};
    }

    private void initFen(String fen) {
        isWrong = false;
        // In FEN only the side-to-move field can hold a lowercase w, since pieces and castling
        // rights use other letters. So this is true exactly when White is to move.
        playerWhite = fen.contains("w");
        startGame(fen, playerWhite, true);
        tvWhite.setText(playerWhite ? R.string.you_play_white : R.string.you_play_black);
        ctrl.setGameMode(new GameMode(3));
        // The loading cover stays up until the board is ready.
        loadingView.dismiss();
    }

    /**
     * On a redo or after a tip, the move is checked locally against the parsed answers. Otherwise
     * it is submitted to the server for judging.
     */
    public void myMoveStr(String strMove) {
        if (isTrainRedo) {
            waitToMove(strMove);
        } else {
            response(strMove);
        }
    }

    /**
     * 设置本地的移动着法
     *
     * @param myMoveStr
     */
    protected void localMove(String myMoveStr) {
        // After the first tip, the first move the user then makes is also reported to the server
        // once.
        if (isEverTip && isFirstTip) {
            isFirstTip = false;
            response(myMoveStr);
        }
        try {
            // answers stays empty until a TRAIN_RESULT has been parsed, so there is nothing to
            // check against before that.
            if (answers == null || answers.size() == 0) return;
            // humanMoveMade runs after the move is applied, so index minus one is the move just
            // made. For example, the first move from the start has index 1 and is compared with
            // answer element 0.
            String nextCmd = checkStep(ctrl.getCurrMoveIndex() - 1, myMoveStr);
            if (nextCmd != null) {
                commonLog.i("走对了");
                tvShowPlay.setStrokeTextColor(R.color.complete_green_color);
                // checkStep returns the played move itself when it ended the line, so equality
                // means the puzzle is solved.
                if (nextCmd.equals(myMoveStr)) {
                    tvShowPlay.setText(R.string.answer_right);
                    commonLog.i("走完了");
                    Util.playSound(activity, 5, true);
                    setTextView(1);
                    changeMenu(1);
                } else {
                    // The opponent's reply waits 800 ms so the user sees their own move first.
                    // stepIndex counts the reply too.
                    TDApplication.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Move move = ctrl.getMove(nextCmd);
                            if (move != null) {
                                ctrl.makeHumanMove(move);
                                stepIndex++;
                            }
                        }
                    }, 800);
                }
            } else {
                commonLog.i("走错了");
                ctrl.setGameMode(new GameMode(3));
                Util.playSound(activity, 6, true);
                // Type 2 is LOSE, which also sets isWrong and blocks further touches. The puzzle
                // is then stored using the last server cmd.
                setTextView(2);
                changeMenu(2);
                insertWrong(cmd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isEverTip;

    private boolean isFirstTip;
    /**
     * 移动提示
     */
    private void moveTip() {
        // Marks the tip as used, so a later win shows win_by_tip and response reports isGiveup
        // true.
        isEverTip = true;
        tvShowPlay.setText("");
        Move move = getTipMove();
        if (move != null) {
            // The hinted move is shown for 500 ms and then undone, leaving the user to play it.
            ctrl.makeHumanMove(move);
            TDApplication.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ctrl.undoMove();
                }
            }, 500);
        } else {
            Alert.show(R.string.wrong_tip);
        }
    }

    public Move getTipMove() {
        String cmd = "";
        // Resyncs stepIndex to the controller. When the index is past the end of the first line,
        // an empty command is passed to getMove.
        stepIndex = ctrl.getCurrMoveIndex();
        if (stepIndex < cmdList.size()) {
            cmd = cmdList.get(stepIndex);
        }
        return ctrl.getMove(cmd);
    }

    /**
     * 检验正确与否
     *
     * @param stepIndex
     * @param myMoveStr
     * @return 下一步着法，走完则为本步着法，走错为 null
     */
    private String checkStep(int stepIndex, String myMoveStr) {
        // The first matching line wins. Lines too short for stepIndex are skipped, and a negative
        // index returns null.
        String nextCmd = null;
        if (answers == null || answers.size() == 0
                || myMoveStr == null || stepIndex < 0) return null;
        for (ArrayList<String> answer : answers) {
            if (answer.isEmpty()) continue;
            if (stepIndex > answer.size() - 1) continue;
            String cmd = answer.get(stepIndex);
            // getList strips '=' from answer moves, so a played "e8=Q" still matches a stored
            // "e8Q".
            if (myMoveStr.equals(cmd) || myMoveStr.replace("=", "").equals(cmd)) {
                // With the line [e4, e5, Nf3]: e4 at index 0 returns e5, while Nf3 at index 2 is
                // the last move, so Nf3 itself is returned.
                if (stepIndex + 1 <= answer.size() - 1) {
                    nextCmd = answer.get(stepIndex + 1);
                } else {
                    nextCmd = myMoveStr;
                }
                break;
            }
        }
        return nextCmd;
    }


    @Override
    public void requestPromotePiece() {
        super.requestPromotePiece();
        // The flag is consumed by the next humanMoveMade.
        isPromote = true;
    }

    @Override
    public void humanMoveMade(Move m, boolean computerTurn, boolean nextOrBackOrGoto) {
        super.humanMoveMade(m, computerTurn, nextOrBackOrGoto);

        if (isPromote) {
            // onTouch built strMove before the promotion piece was chosen, so it is rebuilt from
            // the position saved before the move.
            strMove = ctrl.getMoveCmd(m, currPosition);
            isPromote = false;
        }

        if (isHumanMove) {
            isTip = false;
            isHumanMove = false;
            myMoveStr(strMove);
            // Counts the user's own move. Replies are counted where they are played.
            stepIndex++;
        }
    }

    /**
     * Hook for subclasses; by default it runs the local check.
     */
    protected void waitToMove(String strMove) {
        localMove(strMove);
    }


    protected void response(String strMove) {
        commonLog.i("提交答案：" + strMove);
        UserTrainProto.TrainProgressMessage.Builder trainProgress = UserTrainProto.TrainProgressMessage.newBuilder();
        trainProgress.setTrainPgn(strMove);
        // isGiveup tells the server whether a tip was used in this puzzle.
        trainProgress.setIsGiveup(isEverTip);
        Packet packet = new Packet(UserMsgId.TRAIN_PROGRESS, trainProgress.build());
        TDApplication.send(packet);
    }

    /**
     * True after retry, step-back retry or tip. It switches myMoveStr from server judging to local
     * checking.
     */
    private boolean isTrainRedo = false;

    protected void initTrainInfo(String pgnId, String fen) {
        this.pgnId = pgnId;
        titleView.setTitle(getString(R.string.training) + "No." + pgnId);
        this.fen = fen;
        // An empty FEN leaves the board and score untouched. Only the number and title are
        // updated.
        if (!TextUtils.isEmpty(fen)) {
            initFen(fen);
            // The displayed total is clamped at 0 even though the stored total may be negative.
            tvCurrentScore.setText(getString(R.string.bracket, Math.round(TDApplication.trainScore < 0 ? 0 : TDApplication.trainScore)));
            tvWinScore.setText("");
        }
    }

    @Override
    protected void onReceiveMessage(Context paramContext, Intent paramIntent) throws Exception {
        super.onReceiveMessage(paramContext, paramIntent);
        switch (paramIntent.getAction()) {
            case "com.taldedex.chess.TRAIN_INFO":
                TrainInfo trainInfo = (TrainInfo) paramIntent.getSerializableExtra("data");
                if (trainInfo != null) {
                    // The current score is truncated to an int for display.
                    difficulty.setText("" + (int) trainInfo.getCurScore());
                    testCount.setText("" + trainInfo.getTotalCount());
                    int curScore = trainInfo.getSuccessCount();
                    float sumCount = trainInfo.getTotalCount();
                    // This is float division. For example, 7 successes out of 9 gives 0.777…,
                    // shown as 77%. With 0 of 0 the NaN result casts to 0, giving 0%.
                    float x = curScore / sumCount;
                    int per = (int) (x * 100);
                    rightPercent.setText(per + "%");
                    // The board is set up only after the stats are shown.
                    initTrainInfo("" + trainInfo.getPgnId(), trainInfo.getFen());
                }
                break;
            case "com.taldedex.chess.TRAIN_RESULT":
                // A missing result defaults to -1, which matches no branch below.
                int result = paramIntent.getIntExtra("result", -1);
                cmd = paramIntent.getStringExtra("cmd");
                float winScore = paramIntent.getFloatExtra("score", 0f);
                commonLog.i("pgnId:" + pgnId + " cmd:" + cmd);
                titleView.setTitle(getString(R.string.training) + "No." + pgnId);
                commonLog.i("得分：" + winScore);
                commonLog.i("result:" + result);
                // This result answers a Tip request: its cmd is parsed and the hint is shown, with
                // no scoring.
                if (isTip) {
                    isTip = false;
                    getList(cmd);
                    moveTip();
                } else
                    if (result == 0) {
                    //继续下一步
                    TDApplication.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // result 0 means the move was correct and play continues. cmd is
                            // passed whole to getMove as the opponent's reply.
                            ctrl.makeHumanMove(ctrl.getMove(cmd));
                        }
                    }, 800);
                } else if (result == 1) {
                    //赢了
                    isWrong = false;
                    Util.playSound(paramContext, 5, true);
                    setTextView(WIN);
                    setScore(winScore);
                    changeMenu(1);
                    // The solution is parsed on a win so the step buttons and retry can use it.
                    getList(cmd);
                } else if (result == 2) {
                    //走错了
                    if (isEverTip) {
                        // A wrong move after a tip only updates the score. It does not lock the
                        // board or save to the wrong-practice store.
                        setScore(winScore);
                    } else {
                        isWrong = true;
                        ctrl.setGameMode(new GameMode(3));
                        Util.playSound(paramContext, 6, true);
                        setTextView(LOSE);
                        setScore(winScore);
                        changeMenu(2);
                        getList(cmd);
                        insertWrong(cmd);
                    }
                }
                break;
        }
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public void onEventMsg(EventInfo paramEventInfo) {
        super.onEventMsg(paramEventInfo);
        switch (paramEventInfo.eventId) {
            case EventId.LOGIN_SUCCESS:
                requestNext(false);
                break;
        }
    }

    private void insertWrong(String strMove) {
        CustomOpenning customOpenning = new CustomOpenning();
        customOpenning.setType(2);
        // pgnId must be numeric text, or Integer.valueOf throws.
        customOpenning.setId(Integer.valueOf(pgnId));
        customOpenning.setUserId(userId);
        customOpenning.setFen(fen);
        customOpenning.setPgn(strMove);
        customOpenning.setTableName(getString(R.string.training));
        customOpenning.setName(getString(R.string.training));
        customOpenning.setPlayWhite(fen.contains("w"));
        customOpenning.setType(2);
        long success = dao.insert(customOpenning);
        // A result of -1 means nothing was stored, so the notice appears only otherwise.
        if (success != -1) {
            Alert.show(R.string.insert_wrong);
        }
    }

    /**
     * Sends an empty TRAIN_NEXT. The puzzle arrives later as a TRAIN_INFO broadcast.
     */
    protected void requestNext(boolean isHint) {
        UserTrainProto.TrainNextMessage.Builder trainNext = UserTrainProto.TrainNextMessage.newBuilder();
        Packet packet = new Packet(UserMsgId.TRAIN_NEXT, trainNext.build());
        TDApplication.send(packet);
    }

    /**
     * Examples: 1.5 shows "(+1.5)" in green, -3 shows "(-3.0)" in red, and 0 shows "(0.0)" in red,
     * since only values above zero count as gains.
     */
    private void setScore(float winScore) {
        DecimalFormat df = new DecimalFormat("0.0");
        String score = df.format(winScore);
        tvWinScore.setTextColor(getResources().getColor(winScore > 0 ? R.color.green_text_color : R.color.red));
        tvWinScore.setText((winScore > 0 ? "(+" : "(") + score + ")");
        // The change is added to the app-wide running total, which persists across puzzles.
        TDApplication.trainScore += winScore;
        tvCurrentScore.setText(getString(R.string.bracket, Math.round(TDApplication.trainScore < 0 ? 0 : TDApplication.trainScore)));
    }

    /**
     * Example: "e4 .. e5|d4 d5" gives answers [[e4, e5], [d4, d5]] and cmdList [e4, e5]. ".."
     * tokens are dropped and '=' is removed.
     */
    private void getList(String cmd) {
        String[] cmds = cmd.split("\\|");
        // Both lists are cleared first, so each result replaces the previous solution.
        answers.clear();
        cmdList.clear();
        for (String s : cmds) {
            ArrayList<String> temps = new ArrayList();
            String[] words = s.split(" ");
            for (String word : words) {
                if (!"..".equals(word)) {
                    word = word.replace("=", "");
                    temps.add(word);
                }
            }
            answers.add(temps);
        }
        if (answers.size() > 0) {
            cmdList.addAll(answers.get(0));
        }
    }

    /**
     * LOSE and TIP_FINISH also set isWrong, so touches stop until redo or next.
     */
    private void setTextView(int type) {
        if (type == NULL) {
            tvShowPlay.setText("");
        } else if (type == WIN) {
            if (isEverTip) {
                tvShowPlay.setText(R.string.win_by_tip);
                tvShowPlay.setStrokeTextColor(R.color.complete_green_color);
            } else {
                tvShowPlay.setText(R.string.answer_right);
                tvShowPlay.setStrokeTextColor(R.color.complete_green_color);
            }
        } else if (type == LOSE) {
            isWrong = true;
            tvShowPlay.setText(R.string.wrong);
            tvShowPlay.setStrokeTextColor(R.color.fail_red_color);
        } else if (type == TIP_FINISH) {
            isWrong = true;
            tvShowPlay.setText(R.string.win_by_tip);
            tvShowPlay.setStrokeTextColor(R.color.complete_green_color);
        }
    }

    protected void onViewDidLoad() {
        // The lists are created here, before any broadcast can reach getList or checkStep.
        answers = new ArrayList();
        cmdList = new ArrayList<String>();
        dao = new WrongPracticeDao(this);
        LoginUserInfo userInfo = cacheUtil.getLoginInfo();
        // getLoginInfo must return a user here, since its id is read at once.
        userId = userInfo.getUserId();
        titleView.addOptionBtn(new int[]{R.mipmap.train_share_icon}, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (subjectShareManager == null) {
                    // The share manager is created on first use and reused afterwards.
                    subjectShareManager = new SubjectShareManager(activity, userInfo);
                }
                subjectShareManager.shareChessImage(cb.getPgnBitmap(),
                        getString(R.string.subject_train, pgnId), playerWhite);
            }
        });
        initChessEngine(1, 0, false);
        setChessBoardTouchListener(this);
        setPersonalInfo();
        // Menu 0 starts with the five-button bar showing only Tip.
        changeMenu(0);
    }

    /**
     * Rotating position for getRandomAnswer across calls.
     */
    int randomIndex;

    /**
     * With one line, that list itself is returned. With several, copies are returned in turn and
     * wrap to 0, so three lines give 0, 1, 2, 0.
     */
    private ArrayList<String> getRandomAnswer() {
        ArrayList<String> answer = new ArrayList<>();
        if (answers == null || answers.isEmpty()) return answer;
        if (answers.size() == 1) {
            answer = answers.get(0);
        } else {
            answer.addAll(answers.get(randomIndex));
            randomIndex++;
            if (randomIndex > answers.size() - 1) randomIndex = 0;
        }
        return answer;
    }

    private void setPersonalInfo() {
        // Shows the running total when the screen opens.
        tvCurrentScore.setText(getString(R.string.bracket, Math.round(TDApplication.trainScore)));
    }

    protected void trainRedo() {
        isWrong = false;
        isShow = false;
        // Moves after a redo are checked locally against answers from the last result.
        isTrainRedo = true;
        stepIndex = 0;
        tvCurrentScore.setText(getString(R.string.bracket, Math.round(TDApplication.trainScore < 0 ? 0 : TDApplication.trainScore)));
        tvWinScore.setText("");
        startGame(fen, fen.contains("w"), false);
        ctrl.setGameMode(new GameMode(3));
        changeMenu(0);
        setTextView(NULL);
    }

    protected void next() {
        isEverTip = false;
        isWrong = false;
        isShow = false;
        // Clearing the tip and redo flags sends the next puzzle's moves to the server again. The
        // board is set up when TRAIN_INFO arrives.
        isTrainRedo = false;
        stepIndex = 0;
        changeMenu(0);
        requestNext(false);
        setTextView(NULL);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static flag stays true from creation until onStop.
        GameTrainActivity.isTraining = true;
        setContentView(R.layout.activity_tacticstrain_detail);
        // Views must be bound before onViewDidLoad, which uses titleView and the score views.
        initViews();
        onViewDidLoad();
    }

    private void initViews() {
        titleView = (TDTitleView) getView(R.id.titleView);
        tvWhite = (UITextView) findViewById(R.id.tv_white);
        difficulty = (UITextView) getView(R.id.tv_difficulty);
        testCount = (UITextView) getView(R.id.tv_testCount);
        rightPercent = (UITextView) getView(R.id.tv_rightPercent);
        tvShowPlay = (StrokedTextView) findViewById(R.id.tv_showPlay);
        tvCurrentScore = (UITextView) getView(R.id.tv_score);
        tvWinScore = (UITextView) getView(R.id.tv_win_score);

        barFive = (TacticsTrainMenuBarFive) findViewById(R.id.barFive);
        barFive.setOnCustomerClickListener(onCustomerClickListener);
        barFour = (TacticsTrainMenuBarFour) findViewById(R.id.barFour);
        barFour.setOnCustomerClickListener(onCustomerClickListener);
        cb = (ChessBoardPlay) findViewById(R.id.chessBoard);

        loadingView = new LoadingView(this);
        loadingView.setCoverView(getView(R.id.view_bg));
    }

    /**
     * type picks the bar and pos the button within it.
     */
    SecondSureMenuBarClickListener onCustomerClickListener = new SecondSureMenuBarClickListener() {
        @Override
        public void onClick(int type, int pos) {
            switch (type) {
                case BAR_FIVE: {
                    switch (pos) {
                        case 0: {
                            // Switches to the four-button review bar. isShow blocks board touches
                            // while reviewing.
                            barFive.setVisibility(View.GONE);
                            barFour.setVisibility(View.VISIBLE);
                            isShow = true;
                            break;
                        }
                        case 1: { // 再来一次
                            // Takes back one step, undoing the last move and counter, and turns on
                            // local checking for the new attempt.
                            isTrainRedo = true;
                            stepIndex--;
                            ctrl.undoMove();
                            isWrong = false;
                            barFive.showTip();
                            tvShowPlay.setText("");
                            tvCurrentScore.setText(getString(R.string.bracket, Math.round(TDApplication.trainScore < 0 ? 0 : TDApplication.trainScore)));
                            tvWinScore.setText("");
                            break;
                        }
                        case 2: { // Tip
                            // Tip only works on the user's turn, and taps within 500 ms of the
                            // last one are ignored.
                            if (playerWhite == ctrl.getCurrPosition().whiteMove) {
                                long nowTime = System.currentTimeMillis();
                                if (nowTime - lastClickTime > 500) {
                                    lastClickTime = nowTime;
                                    // The first tip goes to the server, which reports giving up
                                    // and returns the answer. Its TRAIN_RESULT then takes the
                                    // isTip branch. Later tips use the already parsed cmdList.
                                    if (!isEverTip) {
                                        isEverTip = true;
                                        response("Qb3");
                                        isFirstTip = true;
                                    } else {
                                        moveTip();
                                    }
                                    // isTip routes the next result to moveTip, and isTrainRedo
                                    // makes further moves checked locally.
                                    isTip = true;
                                    isTrainRedo = true;
                                }
                            }
                            break;
                        }
                        case 3: { // 重试
                            isTrainRedo = true;
                            trainRedo();
                            break;
                        }
                        case 4: { // 下一题
                            next();
                            break;
                        }
                    }
                    break;
                }
                case BAR_FOUR: {
                    switch (pos) {
                        case 0: { // 重试
                            trainRedo();
                            break;
                        }
                        case 1: { // 下一题
                            next();
                            break;
                        }
                        case 2: { // 上一步
                            // Steps back only when a move was played. The counter never goes below
                            // 0.
                            if (stepIndex > 0) {
                                ctrl.undoMove();
                                stepIndex--;
                                if (stepIndex < 0) {
                                    stepIndex = 0;
                                }
                            }
                            break;
                        }
                        case 3: { // 下一步
                            // Plays the next move of the first answer line. The counter advances
                            // only if the move resolves.
                            if (stepIndex < cmdList.size()) {
                                Move move = ctrl.getMove(cmdList.get(stepIndex));
                                if (move != null) {
                                    stepIndex++;
                                    ctrl.makeHumanMove(move);
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * 0 resets to the five-button bar with only Tip, 1 shows Retry, and 2 shows Return. Other
     * values change nothing.
     */
    private void changeMenu(int tag) {
        if (tag == 0) {
            barFive.setVisibility(View.VISIBLE);
            barFour.setVisibility(View.GONE);
            barFive.showOnlyTip();
        } else if (tag == 1) {
            barFive.showRetry();
        } else if (tag == 2) {
            barFive.showReturn();
        }
    }

    /**
     * Display types for setTextView. localMove passes 1 and 2 as literals, which equal WIN and
     * LOSE.
     */
    private static final int NULL = 0;
    private static final int WIN = 1;
    private static final int LOSE = 2;
    private static final int TIP_FINISH = 3;

    private static final int BAR_FIVE = 0;
    private static final int BAR_FOUR = 1;

    /**
     * pending is true while a finger is down. pendingClick stays true while the finger remains on
     * sq0, the pressed square.
     */
    private boolean pending;
    private boolean pendingClick;
    private int sq0 = -1;
    private boolean isShow;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = false;
        int action = MotionEventCompat.getActionMasked(event);
        // Touches are ignored in review mode, after a wrong move, or when it is not the user's
        // side to move. false lets the event through unconsumed.
        if (isShow || isWrong || playerWhite != ctrl.getCurrPosition().whiteMove) {
            handled = false;
        } else {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    pending = true;
                    pendingClick = true;
                    sq0 = cb.eventToSquare(event);
                    // Legal-move hints for the pressed square appear on finger down.
                    cb.setLegalHint(ctrl.getCurrPosition(), sq0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (pending) {
                        int sq = cb.eventToSquare(event);
                        // Leaving the pressed square cancels the tap; dragging does not make
                        // moves.
                        if (sq != sq0)
                            pendingClick = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (pending) {
                        pending = false;
                        if (pendingClick) {
                            int sq = cb.eventToSquare(event);
                            if (sq == sq0) {
                                if (ctrl.humansTurn()) {
                                    // Only a tap that yields a move is played; a null result plays
                                    // nothing.
                                    Move m = cb.mousePressed(sq);
                                    if (m != null) {
                                        // The position before the move is kept for rebuilding a
                                        // promotion string, and strMove is computed against that
                                        // same position.
                                        currPosition = new Position(ctrl.getCurrPosition());
                                        strMove = ctrl.getMoveCmd(m, ctrl.getCurrPosition());
                                        // Setting this before makeHumanMove makes humanMoveMade
                                        // check this move.
                                        isHumanMove = true;
                                        ctrl.makeHumanMove(m);
                                    }
                                }
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    pending = false;
                    break;
            }
            // Every gesture is consumed while input is allowed.
            handled = true;
        }
        return handled;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (subjectShareManager != null) {
            subjectShareManager.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared on stop, matching the set in onCreate.
        GameTrainActivity.isTraining = false;
    }

}
