/*
 * Replays a recorded chess lesson. A CoursePlayer built from the parsed, sorted action list calls
 * back into this activity, either with one action at a time or with a whole batch. Single actions
 * are applied step by step by chessBoardOperate. A batch is folded into one final board state,
 * with its chat entries moved into the message list. A CHESS_VOTE action opens either a vote
 * dialog or an inline test view; while a test is open, taps on the board make moves that are sent
 * as answers, and a wrong answer restores a saved PGN snapshot. When a course id is present, the
 * playback position is saved for that course and user on destroy and resumed from on create.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.MsgListAdapter;
import com.taldedex.chess.interf.onFreedVoteCallback;
import com.taldedex.chess.manager.ILiveViewLayoutMgr;
import com.taldedex.chess.manager.ReviewDao;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.CoursePlayer;
import com.taldedex.chess.model.ReviewDataItem;
import com.taldedex.chess.model.ReviewDataList;
import com.taldedex.chess.model.ReviewInfo;
import com.taldedex.chess.model.SceneActionInfo;
import com.taldedex.chess.model.SceneChatInfo;
import com.taldedex.chess.model.resp.CoursePlayRecordInfo;
import com.taldedex.chess.net.message.SceneTypeProto.ActionType;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.LrcHandle;
import com.taldedex.chess.util.StringUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.ChessTestView;
import com.taldedex.chess.widget.CoursePlayControlView;
import com.taldedex.chess.widget.VoteDialog;
import com.taldedex.chess.widget.chessboard.ArrowBoard;
import com.taldedex.chess.widget.titlebar.TDTitleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.gamelogic.ChessParseError;
import org.petero.droidfish.gamelogic.Move;
import org.petero.droidfish.gamelogic.TextIO;

public class CoursePlayActivity extends BaseChessActivity implements View.OnClickListener, CoursePlayControlView
        .CoursePlayControlCallback, CoursePlayer.CourseActionCallback, View.OnTouchListener, AbsListView
        .OnScrollListener, onFreedVoteCallback {
    /**
     * Created on the first CHESS_VOTE whose type is 1, then reused for later votes of that type.
     */
    private VoteDialog voteDialog;
    /**
     * Holds the pending task that hides the title and controls, so it can be cancelled before a
     * new one is posted or when full screen is left.
     */
    private Runnable fullRun;//控制栏的隐藏

    private TDTitleView titleView;
    private ListView listView;
    //聊天内容的适配器
    private MsgListAdapter adapter;
    /**
     * Actions parsed from the lesson JSON, with nulls removed and sorted before the CoursePlayer
     * receives them.
     */
    private ReviewDataList list;
    private LrcHandle lrcHandler;

    /**
     * Set only when the course id is non-zero; its lastTime is the position playback resumes from.
     */
    private CoursePlayRecordInfo recordInfo;
    private ArrowBoard arrowBoard;
    private ViewStub chessTestStub;
    private ChessTestView chessTestView;
    /**
     * A vote action held back while playback was paused; onPlayStatus runs it on the next resume.
     * It is cleared by every batch update and whenever a vote is handled.
     */
    private ReviewDataItem testAction;

    private CoursePlayControlView controlView;
    private CoursePlayer player;
    /**
     * True while the list's last row is visible (set in onScroll); only then do messages added one
     * at a time scroll the list down.
     */
    private boolean isCanRefreshLast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_play);
        sendBroadcast(new Intent("com.taldedex.chess.CANCEL_MATCH"));
        // initViews must run first, because onViewDidLoad uses titleView, cb and controlView.
        initViews();
        onViewDidLoad();
    }

    private void initViews() {
        chessTestStub = (ViewStub) getView(R.id.stub_chess_test);
        getView(R.id.parent).setOnClickListener(this);
        listView = (ListView) getView(R.id.listView);
        listView.setOnScrollListener(this);
        titleView = (TDTitleView) getView(R.id.titleView);
        controlView = (CoursePlayControlView) getView(R.id.view_play_control);
        controlView.setControlCallback(this);
        cb = (ChessBoardPlay) getView(R.id.chessBoard);
        arrowBoard = (ArrowBoard) getView(R.id.arrowBoard);
        // The arrow overlay only draws; it takes no touches of its own.
        arrowBoard.setTouchAvailable(false);
        android.widget.RelativeLayout.LayoutParams cbLp = (android.widget.RelativeLayout.LayoutParams) cb
                .getLayoutParams();
        // The board is the full screen width on phones and that width times padRate on pads; for
        // example, a screenW of 1080 on a phone gives 1080.
        cbLp.width = (int) (TDLayoutMgr.screenW * (TDLayoutMgr.isPad ? ILiveViewLayoutMgr.padRate : 1));
        cb.setLayoutParams(cbLp);
        arrowBoard.setBoardWidth(cbLp.width);

        android.widget.RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) listView
                .getLayoutParams();
        // The list starts under the title bar plus a board height taken to equal its width, so it
        // sits directly below a square board.
        lp.topMargin = (int) (titleView.getViewHeight() + cbLp.width);
        // Pads reserve the bottom space as a margin. Phones get an empty footer row of 168 scaled
        // px instead, so the last message can scroll up past that area.
        if (TDLayoutMgr.isPad) {
            lp.bottomMargin = (int) TDLayoutMgr.getActualPX(178);
        } else {
            View view = new View(this);
            AbsListView.LayoutParams footerLp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    (int) TDLayoutMgr.getActualPX(168));
            view.setLayoutParams(footerLp);
            listView.addFooterView(view);
        }
        lp.width = cbLp.width;
        // The list fills whatever height remains below its top margin.
        lp.height = TDLayoutMgr.screenH - lp.topMargin;
        listView.setLayoutParams(lp);
        // 适配器
        adapter = new MsgListAdapter(this);
        listView.setAdapter(adapter);
    }

    private void onViewDidLoad() {
        // The intent must carry a ReviewInfo under "data"; it is used below without a null check.
        ReviewInfo reviewInfo = (ReviewInfo) getIntent().getSerializableExtra("data");
        int userId = cacheUtil.getLoginInfo().getUserId();
        // A course id of 0 leaves recordInfo null, so playback starts at 0 and nothing is saved in
        // onDestroy.
        if (reviewInfo.getCourseId() != 0) {
            recordInfo = new ReviewDao(activity).getCoursePlayRecordInfo(reviewInfo.getCourseId(), userId);
            if (recordInfo == null) {
                recordInfo = new CoursePlayRecordInfo();
                recordInfo.userId = userId;
                recordInfo.courseId = reviewInfo.getCourseId();
            }
        }
        titleView.setTitle(reviewInfo.getTitle());
        // The engine and game controller must exist before setUpChess, which works through ctrl.
        initChessEngine(3, 0, true);
        setChessBoardTouchListener(this);
        ctrl.startGame();
        setUpChess("", "", 0);
        initCommentList(reviewInfo.getMain_json(), reviewInfo.getDirectory());
        // The player is built from the list prepared just above and starts at the saved lastTime,
        // cast to int.
        player = new CoursePlayer(list);
        player.start(reviewInfo, this, recordInfo != null ? (int) recordInfo.lastTime : 0);
    }

    private void initCommentList(String main_json, String zipDir) {
        // Both are created lazily, so the lesson JSON is parsed only once per activity instance.
        if (lrcHandler == null) lrcHandler = new LrcHandle(this);
        if (list == null) list = lrcHandler.getActionList(main_json, zipDir);
        if (list != null) {
            // The list is cleaned in place and the return value is ignored. An empty list stays as
            // it is, and sorting it does nothing.
            removeEmptyData(list);
            Collections.sort(list);
        }
    }

    /**
     * Strips null entries through the iterator so the list can be changed while it is walked.
     * Returns null for null or empty input, otherwise the same list.
     */
    public ReviewDataList removeEmptyData(ReviewDataList actionList) {
        if (actionList != null && actionList.size() > 0) {
            Iterator<ReviewDataItem> iterator = actionList.iterator();
            while (iterator.hasNext()) {
                ReviewDataItem next = iterator.next();
                if (next == null) {
                    iterator.remove();
                }
            }
        } else {
            actionList = null;
        }
        return actionList;
    }

    @Override
    protected void onDestroy() {
        // Progress is read from the control view and saved before the player is torn down.
        if (recordInfo != null) {
            recordInfo.lastTime = controlView.getPlayProgress();
            new ReviewDao(activity).updateOrInsert(recordInfo);
        }
        if (player != null) player.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing goes through the control view when the activity leaves the foreground; onResume
        // resumes the same way.
        controlView.onPlayStatus(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        controlView.onPlayStatus(false);
    }

    @Override
    public void onPlayStatus(boolean isPause) {
        player.play(isPause);
        if (!isPause && testAction != null) {
            chessBoardOperate(testAction);
        }
    }

    @Override
    public void onFullScreen(boolean isFull) {
        titleView.setVisibility(isFull ? View.GONE : View.VISIBLE);
        listView.setVisibility(isFull ? View.GONE : View.VISIBLE);
        controlView.setVisibility(!isFull ? View.VISIBLE : View.GONE);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) cb.getLayoutParams();
        if (isFull) {
            lp.addRule(android.widget.RelativeLayout.BELOW, 0);
            lp.addRule(android.widget.RelativeLayout.CENTER_VERTICAL);
        } else {
            lp.addRule(android.widget.RelativeLayout.BELOW, R.id.titleView);
            lp.addRule(android.widget.RelativeLayout.CENTER_VERTICAL, 0);
        }
        cb.setLayoutParams(lp);
        cb.setFocusable(true);
        TDApplication.handler.removeCallbacks(fullRun);
    }

    @Override
    public void onAddTime(int time) {
        // Skips relative to the current progress and clamps the result. Progress 100 with time -30
        // gives 70; progress 10 with -30 gives -20, clamped to 0; anything above the bar's maximum
        // becomes the player's duration.
        int seek = time + controlView.getPlayProgress();
        if (seek > controlView.getProgressMax()) {
            seek = (int) player.getDuration();
        }
        if (seek < 0) {
            seek = 0;
        }
        player.seekTo(seek);
        // The bar is set directly only when not playing; during playback it is left to
        // onPlayProgress.
        if (!player.isPlaying()) controlView.setPlayProgress(seek);
    }

    @Override
    public void onSeekTo(int progress) {
        player.seekTo(progress);
        if (controlView.isFullScreen()) {
            if (fullRun != null) TDApplication.handler.removeCallbacks(fullRun);
            TDApplication.handler.postDelayed(fullRun = new Runnable() {
                @Override
                public void run() {
                    titleView.setVisibility(View.GONE);
                    controlView.setVisibility(View.GONE);
                }
            }, 2000);
        }
    }

    @Override
    public void onReset() {
        player.reset();
        cb.setFlipped(false);
        cb.clearBoard();
        cb.clearLegalHint();
        setUpChess("", "", 0);
        adapter.clearAll();
    }

    @Override
    public void onCourseAction(final ReviewDataItem costum) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chessBoardOperate(costum);
            }
        });
    }

    /**
     * Snapshot taken 500 ms after a free vote starts; onCommitFreedVote restores it when an answer
     * is wrong.
     */
    private int tempMoveIndex;
    private String tempPgn;

    @Override
    public void onCourseAction(ArrayList<ReviewDataItem> actions) {
        if (actions == null) return;
        if (actions.isEmpty()) {
            cb.setFlipped(false);
            cb.clearBoard();
            cb.clearLegalHint();
            setUpChess("", "", 0);
            adapter.clearAll();
            testAction = null;
        } else {
            ArrayList<SceneChatInfo> msgList = new ArrayList<>();//消息类型的聊天列表
            // Chat-type actions are removed from the caller's list itself. The board loop below
            // therefore sees only board actions, and "last" is the last non-message action.
            for (Iterator<ReviewDataItem> it = actions.iterator(); it.hasNext(); ) {
                //分离出消息
                ReviewDataItem costum = it.next();
                if (costum.getActionType() == ActionType.SYSTEMS || costum.getActionType() == ActionType.MESSAGE ||
                        costum.getActionType() == ActionType.NOTICES || costum.getActionType() == ActionType
                        .EXPLAIN) {
                    msgList.add(new SceneChatInfo(costum));
                    it.remove();
                }
            }
            adapter.refresh(msgList);
            // The scroll to the bottom is delayed 100 ms so the refreshed rows exist before the
            // selection is set.
            TDApplication.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listView.setSelection(adapter.getCount() - 1);
                }
            }, 100);
            boolean isFlip = false;
            String pgn = "";
            int moveIndex = 0;
            ArrayList<String> drawLines = new ArrayList<>();
            ArrayList<String> markPosList_Green = new ArrayList<>();
            // Later actions override earlier ones. LOAD reads "pgn|index|flip"; MOVE takes pgn and
            // index but ignores flip and any third field; INDX changes only the index; CLER drops
            // the arrows and marks gathered so far. For example, LOAD "p|5|true", DRAW a, CLER,
            // DRAW b gives flip true, index 5 and arrows [b].
            for (ReviewDataItem costum : actions) {
                String params = costum.getParams();
                switch (costum.getActionType()) {
                    case CHESS_LOAD:
                        String[] strs = params.split("\\|");
                        pgn = strs[0];
                        moveIndex = StringUtil.strToIntger(strs[1]);
                        isFlip = Boolean.valueOf(strs[2]);
                        break;
                    case CHESS_FLIP:
                        isFlip = Boolean.valueOf(params);
                        break;
                    case CHESS_MOVE:
                        String[] strs2 = params.split("\\|");
                        pgn = strs2[0];
                        moveIndex = StringUtil.strToIntger(strs2[1]);
                        break;
                    case CHESS_INDX:
                        moveIndex = StringUtil.strToIntger(params);
                        break;
                    case CHESS_CLER:
                        drawLines.clear();
                        markPosList_Green.clear();
                        break;
                    case CHESS_DRAW:
                        drawLines.add(params);
                        break;
                    case CHESS_MARK:
                        markPosList_Green.add(params);
                        break;
                }
            }
            ReviewDataItem last = null;
            if (actions.size() > 0) {
                last = actions.get(actions.size() - 1);
            }

            boolean isChessTest = false;
            // The batch counts as an active test only if it ends with a vote and play time is 1 to
            // 39 units past that vote's occasion.
            if (last != null && last.getActionType() == ActionType.CHESS_VOTE) {
                int offset = player.getCurrPlayTime() - last.getOccasion();
                if (offset > 0 && offset < 40) {
                    isChessTest = true;
                }
            }
            // In a test, arrows are drawn and then dismissed with true, and highlights are hidden.
            // Once an answer is finished, onCancelFreedVote checks isSleep() to bring both back.
            arrowBoard.clearBoard();//先清除了之前棋盘上的连线
            cb.clearHighLightSquare();
            if (drawLines.size() > 0) {
                arrowBoard.drawArrow(drawLines, !isFlip);
                if (isChessTest) {//画线测试
                    arrowBoard.dimiss(true);
                }
            } else {
                arrowBoard.dimiss(false);
            }
            cb.clearHighLightSquare();
            if (markPosList_Green.size() > 0) {
                cb.setHighLightSquare(markPosList_Green);
                if (isChessTest) {//高亮测试
                    cb.setHideHighLightSquare(true);
                }
            }
            // The field must be set before setUpChess, which applies isFlip to the board after
            // loading the PGN.
            this.isFlip = isFlip;
            setUpChess(pgn, "", moveIndex);
            testAction = null;
            // The vote is applied at once while playing; while paused it is stored in testAction
            // and run by onPlayStatus on resume.
            if (isChessTest) {
                if (player.isPlaying()) {
                    chessBoardOperate(last);
                } else {
                    testAction = last;//暂停状态下，比如刚进去时立刻发高亮行为，由于形同暂停，会有一个过滤的效果，所以此处暂存下来，在下一次播放的时候再执行
                }
            }
        }
    }

    @Override
    public boolean coursePlayEnd() {
        return controlView.isSeekEnd();
    }

    @Override
    public void onPlayProgress(final int progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                controlView.setPlayProgress(progress);
            }
        });
    }

    @Override
    public void onDuration(final int duration) {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                controlView.initPlayProgress(duration);
            }
        });
    }

    /**
     * Gates onTouch. It becomes true when a chess test opens or a free vote starts, and is turned
     * back off by the vote callbacks.
     */
    private boolean isCanMove;
    private int touchDownSq;
    private boolean isTouchDown;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean res = false;
        if (isCanMove) {
            int eventaction = MotionEventCompat.getActionMasked(event);
            switch (eventaction) {
                case MotionEvent.ACTION_DOWN: {
                    isTouchDown = true;
                    touchDownSq = cb.eventToSquare(event);
                    cb.setLegalHint(ctrl.getCurrPosition(), touchDownSq);
                }
                break;
                case MotionEvent.ACTION_UP: {
                    if (isTouchDown) {
                        isTouchDown = false;
                        int sq = cb.eventToSquare(event);
                        if (sq == touchDownSq && ctrl.humansTurn()) {
                            // A move comes back only when this tap completes one; otherwise the
                            // result is null and nothing is submitted.
                            Move m = cb.mousePressed(sq);
                            if (m != null && ctrl.makeHumanMove(m)) {
                                int cnt = ctrl.getCurrMoveIndex();
                                String cmd = gameTextListener.currMoveCmd;
                                // The answer is sent as "pgn|moveIndex|moveCommand" built from the
                                // controller after the move.
                                chessTestView.setCanCommit(ctrl.getSimplePGN() + "|" + cnt + "|" + cmd, null);
                            }
                        }
                    }
                }
                break;
                case MotionEvent.ACTION_CANCEL: {
                    isTouchDown = false;
                }
                break;
                default:
                    break;
            }
            res = true;
        }
        return res;
    }

    /**
     * Label used only in log lines. The four chat types share "chess msg"; unlisted types,
     * including CHESS_VOTE, log as "null".
     */
    public String getTypeName(ActionType type) {
        String name = "null";
        switch (type) {
            case CHESS_LOAD:
                name = "chess load";
                break;
            case CHESS_FLIP:
                name = "chess flip";
                break;
            case CHESS_MOVE:
                name = "chess move";
                break;
            case CHESS_INDX:
                name = "chess index";
                break;
            case CHESS_CLER:
                name = "chess clear";
                break;
            case CHESS_DRAW:
                name = "chess draw";
                break;
            case CHESS_MARK:
                name = "chess mark";
                break;
            case SYSTEMS:
            case MESSAGE:
            case NOTICES:
            case EXPLAIN:
                name = "chess msg";
                break;
            default:
                break;
        }
        return name;
    }

    /**
     * Applies one action on top of the current board. Any exception, such as a malformed param or
     * a failed parse, is caught and logged, so that action is skipped and playback carries on.
     */
    protected void chessBoardOperate(ReviewDataItem costum) {
        try {
            ActionType type = costum.getActionType();
            String params = costum.getParams();
            XCLog.sout("action=" + getTypeName(type) + "  time=" + (player.getCurrPlayTime() - costum.getOccasion()));
            switch (type) {
                case CHESS_LOAD:
                    String[] strs = params.split("\\|");
                    String pgn = strs[0];
                    int index = StringUtil.strToIntger(strs[1]);
                    // The flip is stored before setUpChess so the loaded position appears with
                    // that orientation.
                    isFlip = Boolean.valueOf(strs[2]);
                    setUpChess(pgn, "", index);
                    XCLog.sout("action type=" + getTypeName(type) + "actionId=" + costum.getActionId() + " flip=" +
                            isFlip + " pgn=" + pgn);
                    break;
                case CHESS_FLIP:
                    boolean flip = Boolean.valueOf(params);
                    cb.setFlipped(flip);
                    // The field is read back from the board so it matches what the board actually
                    // applied.
                    isFlip = cb.flipped;
                    XCLog.sout("action type=" + getTypeName(type) + "actionId=" + costum.getActionId() + " flip=" +
                            isFlip);
                    break;
                case CHESS_MOVE:
                    String[] strs2 = params.split("\\|");
                    String pgn2 = strs2[0];
                    int pgnIndex = Integer.valueOf(strs2[1]);
                    String cmd = strs2[2];
                    // The move is looked up against the position before the new PGN is loaded.
                    Move m = ctrl.getMove(cmd);
                    int index1 = ctrl.getCurrMoveIndex();
                    boolean a = false;
                    // Loads the position one half-move early and then redoes a single move. Index
                    // 12 loads at 11 and redoes to 12; index 0 loads at 0 with no redo. The flag
                    // "a" only feeds the log line.
                    setUpChess(pgn2, "", pgnIndex > 0 ? pgnIndex - 1 : pgnIndex);
                    if (pgnIndex > 0) ctrl.redoMove();

                    if (m == null || pgnIndex != ctrl.getCurrMoveIndex() + 1) {
                        a = true;
                    }
                    XCLog.sout("action type=" + getTypeName(type) + "actionId=" + costum.getActionId() + " a=" + a +
                            " index=" + pgnIndex + " curr=" + index1 + " m=" + m + " cmd=" + cmd + " pgn=" + pgn2.replace
                            ("\n\n", ""));
                    break;
                case CHESS_INDX:
                    int moveIndex = Integer.valueOf(params);
                    // r is current minus target, and apart from r equal to 0 the last step is
                    // always a single undo or redo. Current 10, target 9 gives r 1: one undo.
                    // Target 6 gives r 4: jump to 7, then undo to 6. Current 5, target 6 gives r
                    // -1: one redo. Target 9 gives r -4: jump to 8, then redo to 9.
                    int r = ctrl.getCurrMoveIndex() - moveIndex;
                    XCLog.sout("action type=" + getTypeName(type) + "actionId=" + costum.getActionId() + " index=" +
                            moveIndex + " curr=" + ctrl.getCurrMoveIndex() + " r=" + r + " moveIndex=" + moveIndex);
                    if (r > 0) {
                        if (r == 1) {
                            ctrl.undoMove();
                        } else {//当前着法偏移当前指定着法超过1时，先直接切换指定着法，然后再往前走一个着法
                            ctrl.goToHalfMove(moveIndex + 1);
                            ctrl.undoMove();
                        }
                    } else if (r == 0) {
                        ctrl.goToHalfMove(moveIndex);
                    } else if (r == -1) {
                        ctrl.redoMove();
                    } else {//当前着法偏移当前指定着法超过-1时，先直接切换指定着法，然后再往后退一个着法
                        ctrl.goToHalfMove(moveIndex - 1);
                        ctrl.redoMove();
                    }
                    break;
                case CHESS_CLER:
                    arrowBoard.clearBoard();
                    cb.clearHighLightSquare();
                    XCLog.sout("action type=" + getTypeName(type) + "actionId=" + costum.getActionId() + " clear line");
                    break;
                case CHESS_DRAW:
                    if (!arrowBoard.isShow()) arrowBoard.show();
                    String[] strs3;
                    int color = -1;
                    // Params are "from-to" or "from-to|colour". Square numbers are parsed as
                    // integers, the colour goes through Color.parseColor, and -1 stands for no
                    // colour; arrows use the !isFlip orientation.
                    if (params.contains("|")) {
                        String[] split = params.split("\\|");
                        arrowBoard.setMarkColor(split[1]);
                        color = Color.parseColor(split[1]);
                        strs3 = split[0].split("-");
                    } else {
                        strs3 = params.split("-");
                    }
                    arrowBoard.drawArrow2(!isFlip, Integer.valueOf(strs3[0]), Integer.valueOf(strs3[1]), color);
                    XCLog.sout("action type=" + getTypeName(type) + "actionId=" + costum.getActionId() + " from=" +
                            strs3[0]
                            + " to=" + strs3[1]);
                    break;
                case CHESS_MARK:
                    if (!arrowBoard.isShow()) arrowBoard.show();
                    // Params are either "square" or "square|colour"; without a colour, -1 is
                    // passed.
                    if (params.contains("|")) {
                        String[] ps = params.split("\\|");
                        cb.setHighLightSquare(Integer.valueOf(ps[0]), Color.parseColor(ps[1]));
                        XCLog.sout("action type=" + getTypeName(type) + "actionId=" + costum.getActionId() + " sq=" +
                                ps[0]);
                    } else {
                        cb.setHighLightSquare(Integer.valueOf(params), -1);
                        XCLog.sout("action type=" + getTypeName(type) + "actionId=" + costum.getActionId() + " sq=" +
                                params);
                    }
                    break;
                case SYSTEMS:
                case MESSAGE:
                case NOTICES:
                case EXPLAIN:
                    adapter.addMessage(new SceneChatInfo(costum));
                    // Scrolls down only if the reader was already at the bottom, so someone
                    // reading older messages is not moved.
                    if (isCanRefreshLast) {
                        TDApplication.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listView.setSelection(adapter.getCount() - 1);
                            }
                        }, 100);
                    }
                    XCLog.sout("action type=" + getTypeName(type) + "actionId=" + costum.getActionId() + " msg=" +
                            GsonUtil.toJson(new SceneChatInfo(costum).getClassChat()));
                    break;
                case CHESS_VOTE:
                    testAction = null;
                    // The first field selects the view: type 1 opens the vote dialog, anything
                    // else the inline chess test. A non-numeric type throws and is caught below.
                    String[] split = params.split("\\|");
                    int types = 0;
                    if(split.length>=1){
                        types=Integer.valueOf(split[0]);
                    }
                    // Full screen is left before either view is shown.
                    controlView.exitFullScreen();
                    if(types==1){
                        if(voteDialog==null){
                            voteDialog=new VoteDialog(getContext());
                        }
                        voteDialog.show(new SceneActionInfo(costum));
                    }else {
                        if (chessTestView == null) {
                            // The stub is inflated only once; later tests reuse the same view and
                            // callback.
                            chessTestView = (ChessTestView) chessTestStub.inflate();
                            chessTestView.setContentLayoutParams(false, 0, 0, (int) TDLayoutMgr.getActualPX(20));
                            chessTestView.setOnFreedVoteCallback(this);
                        }
                        chessTestView.show(new SceneActionInfo(costum));
                        // Board taps now reach onTouch and become answer moves.
                        isCanMove = true;
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
    }

    /**
     * Loads the PGN into the controller and applies isFlip; if parsing fails, the flip is not
     * applied here. A moveIndex of 0 keeps the position setFENOrPGN left, while a positive index
     * jumps to that half-move.
     */
    protected void setUpChess(String pgn, String fen, int moveIndex) {
        try {
            ctrl.setFENOrPGN(pgn);
            cb.setFlipped(isFlip);
        } catch (ChessParseError e) {
            try {
                TextIO.readFEN(fen);
            } catch (ChessParseError e1) {
                e1.printStackTrace();
            }
        }
        if (moveIndex > 0) {
            ctrl.goToHalfMove(moveIndex);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.parent://只有人为的关了之后才会隐藏掉，否则就会展示，只不过最多展示三秒
                // In full screen, a tap shows the title and controls, then hides them after 3 s
                // unless full screen was left or the progress bar is being dragged.
                if (controlView.isFullScreen()) {
                    if (fullRun != null) TDApplication.handler.removeCallbacks(fullRun);
                    titleView.setVisibility(View.VISIBLE);
                    controlView.setVisibility(View.VISIBLE);
                    TDApplication.handler.postDelayed(fullRun = new Runnable() {
                        @Override
                        public void run() {
                            if (controlView.isFullScreen() && !controlView.isSeeking()) {//如果拖动了进度条，就不准再隐藏了。。
                                titleView.setVisibility(View.GONE);
                                controlView.setVisibility(View.GONE);
                            }
                        }
                    }, 3000);
                }
                break;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // On phones, getCount includes the empty footer, so the footer row itself must be visible
        // for this to be true.
        isCanRefreshLast = view.getLastVisiblePosition() == view.getCount() - 1;
    }

    @Override
    public void onReceiveFreedVote() {
        controlView.setVisibility(View.GONE);
        isCanMove = true;
        TDApplication.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tempPgn = ctrl.getPGN();
                tempMoveIndex = ctrl.getCurrMoveIndex();
            }
        }, 500);
    }

    @Override
    public void onCancelFreedVote(boolean isCancelCommit) {
    }

    @Override
    public void onCancelFreedVote(boolean isNeedDelAnswer, boolean isFinishAnswer) {
        // A deleted answer takes back the last move. Moves stay allowed only when an answer was
        // deleted and the test is not finished.
        if (isNeedDelAnswer) {
            ctrl.undoMove();
        }
        isCanMove = isNeedDelAnswer && !isFinishAnswer;
        // When the test is finished, the controls return. Arrows and highlights hidden for the
        // test are restored when the arrow board is asleep; otherwise only the legal hints are
        // cleared.
        if (isFinishAnswer) {
            controlView.setVisibility(View.VISIBLE);
            if (arrowBoard.isSleep()) {
                arrowBoard.show();
                cb.setHideHighLightSquare(false);
            } else {//线是存在的
                cb.clearLegalHint();
            }
        }
    }

    @Override
    public void onCommitFreedVote(boolean isAnswer) {
        // A correct answer locks the board. A wrong one reloads the snapshot from
        // onReceiveFreedVote, logs any failure to do so, and shows the controls again.
        if (isAnswer) {//正确答案
            isCanMove = false;
        } else {//错误答案直接回退到当前着法
            try {
                ctrl.setFENOrPGN(tempPgn);
                ctrl.goToHalfMove(tempMoveIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
            controlView.setVisibility(View.VISIBLE);
        }
    }
}
