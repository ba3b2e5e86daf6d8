/*
 * Replays a finished game from a PGN string passed in the intent, scores every move with the chess
 * controller and plots the scores as a line graph under a board the user can step through.
 * onCreate parses the moves and calls init, which builds the ChessControllerOnline and board
 * arrays on a worker thread and posts message 2. Message 2 starts the game and board, and
 * waitToSMove posts message 3 half a second later. Message 3 plays and scores every move, takes
 * them all back, then adds the graph and side icons; only then do step messages 0 (forward) and 1
 * (back) take effect. Menu bar taps post one step, while long presses start threads that repeat a
 * step every 150 ms until touch up.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import chess.Game;
import chess.Move;
import chess.Position;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.interf.OnCustomerClickListener;
import com.taldedex.chess.interf.OnCustomerClickListener3;
import com.taldedex.chess.interf.OnDialogClickListener;
import com.taldedex.chess.interf.OnLineLastListener;
import com.taldedex.chess.interf.OnRedoswitchOffListener;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.FriendEditProto;
import com.taldedex.chess.net.message.FriendInfoProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.util.chess.ChessUtils;
import com.taldedex.chess.widget.CmdLineBattle;
import com.taldedex.chess.widget.EngineAnalyzeLineGraph;
import com.taldedex.chess.widget.MenuBar2;
import com.taldedex.chess.widget.PieceView;
import com.taldedex.chess.widget.SquareView;
import com.taldedex.chess.widget.TaldedexChessBoardWatch;
import com.taldedex.chess.widget.dialog.InviteDialog;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.dialog.MenuDialog2;
import com.taldedex.chess.widget.titlebar.UITitleView;

import guibase.ChessControllerOnline;
import guibase.GUIInterface;

import java.util.ArrayList;
import java.util.List;

public class EngineAnalyzeActivity extends BaseActivity implements GUIInterface {

    private CacheUtil cacheUtil;

    private EngineAnalyzeLineGraph engineAnalyzeLineGraph;       // 折线图
    private View viewLine;      // 标记当前步的竖线
    private TaldedexChessBoardWatch chessBoard;       // 棋盘界面
    private CmdLineBattle cmdLine;      // 一行可以滚动很多的走棋步数的条子
    private MenuBar2 menuBar;       // 回退下一步的按钮的条子
    private LoadingView progressDialog;     // 棋盘界面初始化时的提示进度的dialog

    private String myUserId;
    private String hisUserId;
    private String hisNickName;
    private String result;
    private String state;
    /**
     * Moves only, with the move-number tokens removed by getCmd; cmdCnt holds its size.
     */
    private List<String> cmdList;
    private int cmdCnt;
    private float[] pvScores;   // 每一步对应的pv数值

    /**
     * Shared layout params, replaced by every call to addImagView and moveLine.
     */
    private RelativeLayout.LayoutParams params;

    private boolean playerWhite = true;
    /**
     * Board arrays from setUpChessController, written on the init worker thread and read when
     * message 2 initialises chessBoard.
     */
    int sqs[];
    int ps[];
    /**
     * Created on the init worker thread; the handler uses it only after message 2 arrives.
     */
    private ChessControllerOnline ctrl;
    private InviteDialog alertDialog1;

    private HorizontalScrollView scrollView;
    private Context context;
    private CommonLog commonLog = new CommonLog();
    private MenuDialog2 menuDialog;
    private RelativeLayout relativeLayoutContain;

    /**
     * Passed to ctrl.newGame as its third argument.
     */
    private final static int ttLogSize = 16;

    /**
     * Loop flag for the goAuto and backAuto threads; set on long press and cleared on touch up.
     */
    private boolean isOnLongClick = false;

    /**
     * Scrolls the move strip horizontally to x when the strip reports a position off screen;
     * onLast does nothing.
     */
    OnLineLastListener onLastListener = new OnLineLastListener() {
        @Override
        public void outOfScreen(int x) {
            scrollView.scrollTo(x, 0);
        }

        @Override
        public void onLast() {

        }
    };

    /**
     * Button 0 posts a back step (message 1) and button 1 a forward step (message 0).
     */
    OnCustomerClickListener onCustomerClickListener = new OnCustomerClickListener() {
        // 点击menubar里的回退和下一步的按钮
        @Override
        public void onClick(int position) {
            if (position == 0) {
                handler.sendEmptyMessage(1);
            } else if (position == 1) {
                handler.sendEmptyMessage(0);
            }
        }
    };

    /**
     * Type 0 comes from the menu dialog: draw and resign only report that the game is over, and
     * the friend option sends a request unless hisUserId is already in TDApplication.friendIdList.
     * Type 1 only closes alertDialog1.
     */
    OnDialogClickListener onDialogClickListener = new OnDialogClickListener() {
        // 一个统一的菜单dialog的监听
        @Override
        public void onClick(int type, int position) {
            if (type == 0) {
                menuDialog.dismiss();
                if (position == R.id.textView_requestDraw) {     // 请求和棋
                    Alert.show(getString(R.string.game_is_over));
                } else if (position == R.id.textView_giveUp) {   // 认输
                    Alert.show(getString(R.string.game_is_over));
                } else if (position == R.id.textView_requestFriend) {
                    // 加为好友
                    if (TDApplication.friendIdList.contains(hisUserId)) {
                        Alert.show(getString(R.string.already_your_friend));
                    } else {
                        addFriend();
                        // The success alert is shown as soon as the packet is handed to
                        // TDApplication.send, without waiting for any reply.
                        Alert.show(getString(R.string.add_friend_success));
                    }
                }
            } else if (type == 1) {  // alertDialog1
                alertDialog1.dismiss();
            }
        }
    };

    /**
     * Here position 1 is back and 2 is forward, unlike the 0 and 1 used by
     * onCustomerClickListener. The flag is set before the repeat thread starts, and touch up
     * clears it, which ends that thread's loop.
     */
    OnCustomerClickListener3 customerClickListener = new OnCustomerClickListener3() {
        @Override
        public void onClick(int position) {

        }

        @Override
        public void onLongClick(int position) {
            isOnLongClick = true;
            if (position == 1) {            // 如果按住回退
                backAuto();
            } else if (position == 2) {      // 按住下一步
                goAuto();
            }
        }

        @Override
        public void onTouchUp(int position) {
            isOnLongClick = false;
        }
    };

    /**
     * Bound to the Looper of the thread that constructs the activity, so the worker threads below
     * only post message codes and all board and view changes happen on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Steps are ignored until message 3 has scored the moves and built the graph.
            if ((msg.what == 0 || msg.what == 1) && engineAnalyzeLineGraph == null) {
                return;
            }
            if (msg.what == 0) {        // 下一步

                if (cmdList.size() != 1 || !cmdList.get(0).equals("")) {    // 如果是有效的棋步，即有棋步

                    commonLog.i("stepIndex:" + index);
                    if (index < cmdCnt) {           // 未到达最后一手
                        // The handler never increments index itself; only message 3 and
                        // setMoveListString assign it, so index must already point at the next
                        // move in cmdList.
                        Move m = ctrl.getMove(cmdList.get(index));
                        commonLog.i("move from:" + m.from + " to " + m.to + " cmd:" + cmdList.get(index));
                        move(m);
                    } else {                       // 已经到达了最后一手
                        showResult();
                    }
                    // The marker is repositioned on every forward press, including when the last
                    // move was already reached.
                    moveLine();

                }
            } else if (msg.what == 1) {  // 回退1步

                if (cmdList.size() != 1 || !cmdList.get(0).equals("")) {
                    commonLog.i("stepIndex:" + index);
                    if (index > 0) {            // 未到第一手
                        // The last move is read before takeBackMove4 removes it, so its squares
                        // are still available for moveUnod to reverse the board animation.
                        Move m = ctrl.getLastMove();
                        ctrl.takeBackMove4();
                        commonLog.i("last move: from " + m.from + " to " + m.to + " cmd:" + cmdList.get(index));
                        moveUnod(cmdList.get(index), m, index);
                    }
                    moveLine();
                }
            } else if (msg.what == 2) {  // 初始化chessController

                // 初始化chessController
                ctrl.startGame2();

                // playerWhite is never changed from true in this class; sqs and ps must already be
                // set by the init thread before this message runs.
                chessBoard.init(playerWhite, -1, sqs, ps);
                chessBoard.setChessControl(ctrl);
                chessBoard.setRedoOffListener(onRedoswitchOffListener);

                // The loading view shown in onCreate stays up until here.
                progressDialog.dismiss();
                // 等待一段时间后计算得分
                waitToSMove();

            } else if (msg.what == 3) { // 获取所有步的得分

                commonLog.i("stepIndex:" + index);
                // One score per move in cmdList order, so pvScores[i] belongs to move i and the
                // graph gets exactly cmdCnt points.
                pvScores = new float[cmdList.size()];


                // 取得所有移动的pv数值
                for (int i = 0; i < cmdList.size(); i++) {
                    commonLog.i("get move from cmd:" + cmdList.get(i));
                    Move m = ctrl.getMove(cmdList.get(i));
                    commonLog.i("move from:" + m.from + " to " + m.to + " cmd:" + cmdList.get(i));
                    // sMove returns an int score for m, which is negated and then scaled; for
                    // example a returned -850 becomes 850, and getScoreArray turns that into 2.0.
                    int score = ctrl.sMove(m);     // 每步都获得分数
                    score *= -1;        // 取反
                    commonLog.i("pv score:" + score);
                    // Scores at or beyond ±30000 skip the scaling and are pinned to the graph
                    // limits; for example a returned 31000 becomes -31000 after negation and maps
                    // to -10.
                    if (score <= -30000) {      // 如果小于等于-3万
                        pvScores[i] = -10;
                    } else if (score >= 30000) {        // 如果大于等于3万
                        pvScores[i] = 10;
                    } else {
                        pvScores[i] = getScoreArray(score);     // 取得pv数值
                    }
                }


                // 将所有的步回退
                for (int j = 0; j < cmdList.size(); j++) {
                    ctrl.takeBackMove3();
                }
                index = 0;

                // moveLine later reads getLeftMargin and getPerWidth from this instance to place
                // the marker over it.
                engineAnalyzeLineGraph = new EngineAnalyzeLineGraph(context, pvScores);
                relativeLayoutContain.addView(engineAnalyzeLineGraph);

                addImagView();

            }

        }
    };


    OnRedoswitchOffListener onRedoswitchOffListener = new OnRedoswitchOffListener() {
        @Override
        public void onOnRedoswitchOff() {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_engine_analyze);
        context = this;

        progressDialog = new LoadingView(this);
        progressDialog.show();


        cacheUtil = CacheUtil.getInstance(context);

        relativeLayoutContain = (RelativeLayout) findViewById(R.id.relativeLayout_contain);
        chessBoard = (TaldedexChessBoardWatch) findViewById(R.id.taldedexChessBoardWatch);
        menuBar = ((MenuBar2) findViewById(R.id.menuBar));

        menuBar.setButtons(R.mipmap.piece_back, R.drawable.piece_go);
        menuBar.setOnCustomerClickListener(onCustomerClickListener);
        menuBar.setOnCustomerClickListener(onCustomerClickListener);

        scrollView = (HorizontalScrollView) findViewById(R.id.scrollView);
        cmdLine = (CmdLineBattle) findViewById(R.id.cmdLine);
        cmdLine.setOnLastListener(onLastListener);


        ((UITitleView) getView(R.id.titleView)).setTitle(R.string.engine_analyze);


        // The extra must be a PGN with the Date, White, Black, Result and FEN tags on its first
        // five lines, a sixth line that is skipped, and the move text from the seventh line on;
        // with fewer than five lines the fixed indexes below throw.
        String pgn = getIntent().getStringExtra("data");

        String[] strs = pgn.split("\n");
        myUserId = cacheUtil.getLoginInfo().getUserId() + "";


        commonLog.i("pgn:" + pgn);
        commonLog.i("myUserId:" + myUserId);

        // Each tag value is cut out by removing the tag prefix and the closing quote-bracket; only
        // result is kept in a field, and the other values are only logged or left unused.
        String date = strs[0].replace("[Date \"", "").replace("\"]", "");
        String white = strs[1].replace("[White \"", "").replace("\"]", "");
        String black = strs[2].replace("[Black \"", "").replace("\"]", "");
        result = strs[3].replace("[Result \"", "").replace("\"]", "");
        String fen = strs[4].replace("[FEN", "").replace("\"]", "");
        String cmd = "";
        // Move lines are joined with leading spaces and passed to ChessUtils.cleanMoveString, then
        // trimmed so blank move text compares equal to the empty string.
        for (int i = 6; i < strs.length; i++) {
            cmd += " " + strs[i];
        }
        cmd = ChessUtils.cleanMoveString(cmd).trim();

        commonLog.i("white:" + white);
        commonLog.i("black:" + black);
        commonLog.i("cmd:" + cmd);

        // With no moves there is nothing to analyse, so the activity closes and init is never
        // started; messages 2 and 3 are then never posted.
        if (cmd.equals("")) {
            finish();
            Alert.show(R.string.can_not_analyze);
        } else {
            // cmdList keeps only moves, while cmdLine is laid out with every token including the
            // move numbers, so positions in the two differ; setMoveListString converts between
            // them.
            cmdList = getCmd(cmd);

            cmdCnt = cmdList.size();

            cmdLine.layout(cmd.trim().split(" "));
            cmdLine.setChecked(0);

            init(pgn);
        }
    }

    // 发送加好友的封包
    public void addFriend() {
        // Builds an APPLY friend-edit message for hisUserId and sends it as a FRIEND_EDIT packet;
        // hisUserId must parse as an int, or Integer.valueOf throws NumberFormatException.
        commonLog.i("add friend:" + hisUserId);
        FriendEditProto.FriendEditMessage.Builder build = FriendEditProto.FriendEditMessage.newBuilder();
        FriendInfoProto.FriendApplyInfoMessage.Builder friendInfoBuilder = FriendInfoProto.FriendApplyInfoMessage.newBuilder();
        friendInfoBuilder.setFriendId(Integer.valueOf(hisUserId));
        build.setApplyInfo(friendInfoBuilder);
        build.setEditCmd(FriendEditProto.EditCmd.APPLY);
        Packet p = new Packet(UserMsgId.FRIEND_EDIT, build.build());
        TDApplication.send(p);
    }

    /**
     * Shows the menu dialog anchored at the bottom of the screen with the popDialog animation; its
     * clicks are handled by onDialogClickListener.
     */
    private void showMenuDialog() {
        //size参数代表屏幕的宽度
        menuDialog = new MenuDialog2(context, 0, onDialogClickListener, TDLayoutMgr.screenW);
        Window window = menuDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.popDialog);
        menuDialog.setCancelable(true);
        menuDialog.show();
    }

    /**
     * Adds two 40 dp icons with 5 dp padding to the graph container, black at the top and white 40
     * dp lower; called once, after the graph view is added, so the icons draw above it.
     */
    private void addImagView() {

        // 加黑白双方的图形
        int padding = Util.dp2px(context, 5);
        int w = Util.dp2px(context, 40);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.mipmap.black_pawn);
        imageView.setPadding(padding, padding, padding, padding);
        params = new RelativeLayout.LayoutParams(w, w);
        relativeLayoutContain.addView(imageView, params);

        ImageView whiteImageView = new ImageView(context);
        whiteImageView.setPadding(padding, padding, padding, padding);
        whiteImageView.setImageResource(R.mipmap.white_pawn);
        params = new RelativeLayout.LayoutParams(w, w);
        params.topMargin = Util.dp2px(context, 40);
        relativeLayoutContain.addView(whiteImageView, params);
    }

    /**
     * Places a full-height 1 dp white line over the graph at the column of the current index,
     * creating it on the first call and only replacing its layout params after that.
     */
    private void moveLine() {

        if (viewLine == null) {
            viewLine = new View(context);
            viewLine.setBackgroundColor(0xffffffff);
            params = new RelativeLayout.LayoutParams(Util.dp2px(context, 1), -1);
            // Example: with index 3 the line sits at getLeftMargin() + 2 * getPerWidth(); with
            // index 0 it sits one column width left of the margin.
            params.leftMargin = engineAnalyzeLineGraph.getLeftMargin() + (index - 1) * engineAnalyzeLineGraph.getPerWidth();
            relativeLayoutContain.addView(viewLine, params);
        } else {
            params = new RelativeLayout.LayoutParams(Util.dp2px(context, 1), -1);
            params.leftMargin = engineAnalyzeLineGraph.getLeftMargin() + (index - 1) * engineAnalyzeLineGraph.getPerWidth();
            viewLine.setLayoutParams(params);
        }

    }

    /**
     * Scales an engine score into the graph range -10 to 10.
     */
    private float getScoreArray(int score) {
        // Both divisions are integer divisions done before the float conversion, so 850 gives 8 /
        // 4 = 2.0 and -399 gives -3 / 4 = 0.0; the clamp below only applies to magnitudes of at
        // least 4400.
        float s = score / 100 / 4;
        if (s > 10) {
            s = 10;
        } else if (s < -10) {
            s = -10;
        }
        return s;
    }

    /**
     * Posts message 3 from a worker thread after 500 ms, so scoring starts after message 2 has set
     * up the board; if the sleep is interrupted, message 3 is never sent and the graph never
     * appears.
     */
    private void waitToSMove() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(500);
                    handler.sendEmptyMessage(3);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Replays one move on the controller through iMove, then updates the board for the side
     * effects the result code reports: a promotion changes the moved piece's image, and results 3
     * and 4 move the second castling piece.
     */
    private void move(Move move) {
        int from = move.from;
        int to = move.to;
        int promote = move.promoteTo;

        commonLog.i("move from " + from + " to" + to + "promote:" + promote);

        if (promote == 1) {     // promote 为 1 时按不升变处理
            promote = 0;
        }
        Move m = new Move(from, to, promote);
        int result = ctrl.iMove(m);
        commonLog.i("move result:" + result);
        // The board uses square numbers as view ids, so findViewById(to) returns the destination
        // square, and the piece view it holds is given the promoted type.
        if (promote != 0 && promote != 1) {
            Util.playSound(context, 0, ctrl.isWhiteMove());
            commonLog.i("换子...");
            SquareView squareView = ((SquareView) findViewById(to));
            int pieceViewId = squareView.getPieceViewId();
            PieceView pieceView = ((PieceView) findViewById(pieceViewId));
            pieceView.setPieceType(promote);
        }
        if (result == 3) {   //王车易位 长
            Util.playSound(context, 0, ctrl.isWhiteMove());
            commonLog.i("王车易位长");
            // isWhiteMove is read after iMove, so false means White just castled and squares 0 to
            // 3 are used; otherwise the pair 56 to 59 is used.
            if (ctrl.isWhiteMove() == false) {
                from = 0;
                to = 3;
            } else {
                from = 56;
                to = 59;
            }
            chessBoard.movePromote(-1, 1, from, to);
        } else if (result == 4) { //王车易位 短
            Util.playSound(context, 0, ctrl.isWhiteMove());
            commonLog.i("王车易位短");
            // isWhiteMove is read the same way as in the long case: squares 7 to 5 when it is
            // false, 63 to 61 otherwise.
            if (ctrl.isWhiteMove() == false) {
                from = 7;
                to = 5;
            } else {
                from = 63;
                to = 61;
            }
            commonLog.i("from:" + from + " to:" + to);
            chessBoard.movePromote(-1, 1, from, to);
        }

    }

    private void moveUnod(String cmd, Move m, int index) {
        // The move's squares are passed in reverse order, to before from, so the board animates
        // the piece back.
        chessBoard.moveUndo(cmd, m.to, m.from);
    }

    private void showResult() {

    }

    /**
     * Number of moves played on the board, which is also the cmdList position of the next move;
     * only message 3 and setMoveListString assign it.
     */
    int index = 0;

    /**
     * While the forward button is held, posts a forward step every 150 ms from a worker thread;
     * the loop ends once onTouchUp clears isOnLongClick.
     */
    private void goAuto() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                while (isOnLongClick) {
                    handler.sendEmptyMessage(0);
                    try {
                        Thread.sleep(150);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * Same repeat loop as goAuto, but it posts back steps.
     */
    private void backAuto() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                while (isOnLongClick) {
                    handler.sendEmptyMessage(1);
                    try {
                        Thread.sleep(150);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * Splits on single spaces and drops every token that contains a dot; for example "1. e4 e5 2.
     * Nf3" gives [e4, e5, Nf3], while a fused token such as "1.e4" is dropped entirely.
     */
    private List<String> getCmd(String str) {
        List<String> cmdList = new ArrayList<>();
        String strs[] = str.split(" ");
        for (int i = 0; i < strs.length; i++) {
            String s = strs[i];
            if (!s.contains(".")) {         // 去除带.的行, 也就是 1. 2. 3. 这样的式子
                cmdList.add(s);
            }
        }
        return cmdList;
    }

    /**
     * Builds the controller on a worker thread, copies the two returned arrays into sqs and ps,
     * then posts message 2 so the board is set up on the handler's thread.
     */
    private void init(final String pgn) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                int[][] data = setUpChessController(pgn);
                sqs = data[0];
                ps = data[1];
                handler.sendEmptyMessage(2);
            }
        }.start();

    }

    /**
     * Creates the controller with this activity as its GUIInterface and a 32 KB thread stack,
     * starts a new game and returns its board arrays; if getBordData throws, the exception is
     * printed and null is returned.
     */
    private int[][] setUpChessController(String pgn) {
        ctrl = new ChessControllerOnline(this);
        ctrl.setThreadStackSize(32 * 1024);

        ctrl.newGame(playerWhite, EngineAnalyzeActivity.ttLogSize, false);
        int[][] bordData = null;
        try {
            bordData = ctrl.getBordData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bordData;
    }

    /* GUIInterface functions */

    public void reportInvalidMove(Move m) {
    }

    /**
     * From here on the GUIInterface callbacks return fixed values or have empty bodies, except
     * setMoveListString and computerMove, which update index and the board.
     */
    public boolean randomMode() {
        return false;
    }

    public boolean showThinking() {
        return false;
    }

    public int getDifficulty() {
        return 0;
    }

    public int timeLimit() {
        return 0;
    }

    /**
     * Rebuilds index from the move text. An empty string means the start position; otherwise index
     * becomes the count of non-number tokens and the strip highlights its last token. Example: "1.
     * e4 e5 2. Nf3" sets index to 3 and checks strip position 4.
     */
    public void setMoveListString(String str) {
        if (str.equals("")) {
            index = 0;
            cmdLine.setChecked(index);
        } else {
            List<String> list = getCmd(str);
            String[] strs = str.split(" ");
            index = list.size();

            cmdLine.setChecked(strs.length - 1);
        }
    }

    public void setThinkingString(String str) {
    }

    public void myMoveStr(String cmd) {
    }

    public void requestPromotePiece() {
    }

    public void reportMoveStr(String cmd) {

    }


    public void setPieceType(Move m) {
    }

    public void setSelection(int sq) {
    }

    public void setPosition(Position pos) {
    }

    public void completePromoteMove(Move m, int moveType) {
    }

    public void completePromoteMove(Move m, int promoteTo, int moveType) {
    }

    public void knightOO() {
    }

    public void knightOOO() {
    }

    /**
     * Plays sound 1 for a capture and sound 0 otherwise, then asks the board to animate m, passing
     * the negation of ctrl.isWhiteMove() as the colour argument.
     */
    @Override
    public void computerMove(boolean isEat, Move m) {
        commonLog.i("from " + m.from + " to " + m.to);
        if (isEat) {
            commonLog.i("eat...");
            Util.playSound(context, 1, ctrl.isWhiteMove());
        } else {
            Util.playSound(context, 0, ctrl.isWhiteMove());
        }
        chessBoard.computerMove(ctrl.isWhiteMove() ? false : true, isEat, m);
    }

    public void setStatus(Game.GameState state) {
    }

    public void setStatusString(String string) {
    }

    public void runOnUIThread(Runnable r) {
    }

    public void undo(boolean calledInBackground, Move m, String[] cmdArray) {
    }

    public void redo() {
    }

    public void wrongMove() {
    }

    public void win() {
    }

    public void draw50() {
    }

    public void drawRep() {
    }

}
