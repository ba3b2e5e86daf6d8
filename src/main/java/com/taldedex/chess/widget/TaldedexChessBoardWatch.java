/*
 * Draws a chessboard for watching or playing a game as an 8x8 grid of square views, with piece
 * views placed over it by margins taken from ChessPosition. Each square's view id is its board
 * index 0-63 whatever the orientation, and each square stores the id of the piece view on it, or
 * -1 when empty. Move methods (computerMove, movePromote, moveUndo, moveTip and the square click
 * handler) update that mapping, move or animate the piece views, and hide or reshow captured
 * pieces through a Handler, while eatenList and eatenSquareList act as paired stacks so an undo
 * can restore captures in reverse order. init must run before any piece or move call, because
 * layoutBoard creates the squares that findViewById looks up, and setChessControl must come before
 * redrawPieceView, moveUndo, moveTip or a click, since they read chessController. A valid click
 * move is checked with the controller and sent to the server as a MOVE command packet.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import chess.Move;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.interf.OnCustomerTouchListener;
import com.taldedex.chess.interf.OnRedoswitchOffListener;
import com.taldedex.chess.interf.OnTouchUpListener;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.GameChessProto;
import com.taldedex.chess.unit.chess.ChessPosition;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.AnimationHelper;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.Util;

import guibase.ChessControllerOnline;

import java.util.ArrayList;
import java.util.List;

public class TaldedexChessBoardWatch extends RelativeLayout {
    /**
     * Orientation flag: picks the square id numbering in layoutBoard and the pixel mapping in
     * getSqurePosition; changing it after init affects only later position lookups, not the square
     * ids already assigned.
     */
    private boolean playWhite;
    /**
     * Sent in every move command built by requestMove.
     */
    private int gameId;
    /**
     * Board width in pixels is the display width minus the board margin on both sides, e.g. 1080 -
     * 2*24 = 1032, giving squares of 1032/8 = 129 px; integer division drops any remainder.
     */
    private int screenWidth;
    private int screenHeight;
    private int squareWidth;
    private ChessControllerOnline chessController;
    private CacheUtil cacheUtil;
    /**
     * Squares currently marked as the last move's origin and destination; each move cancels these
     * before marking new ones, so only one pair stays highlighted.
     */
    private SquareView trackViewFrom;
    private SquareView trackViewTo;
    private SquareView squareViewFrom;
    private OnTouchUpListener onTouchUpListener;
    private OnCustomerTouchListener listener;
    private OnRedoswitchOffListener onRedoswitchOffListener;
    /**
     * Legal-move squares whose boxes the click handler clears once a piece is dropped on another
     * square.
     */
    private List<Integer> legalMoves;
    /**
     * Id of the piece hidden by moveTip, kept with isTipEatMove so the handler can show it again
     * when the hint is reversed.
     */
    private int tipEatPieceViewId;
    private ChessPosition chessPosition;
    private Context context;
    private ImageView imageViewCircle;

    private String myUserId;

    private CommonLog commonLog = new CommonLog();

    /**
     * Legal-move squares whose boxes movePromote and moveUndo clear.
     */
    private List<Integer> currentLegalMoves = new ArrayList<Integer>();
    /**
     * Paired stacks: eatenList holds captured piece view ids and eatenSquareList the squares they
     * stood on, pushed together on each capture and popped together from the end by moveUndo.
     */
    private List<Integer> eatenList = new ArrayList<Integer>();
    private List<Integer> eatenSquareList = new ArrayList<Integer>();

    private boolean isTipEatMove = false;

    /**
     * Set true by moveUndo and back to false by a successful click move, which also notifies
     * onRedoswitchOffListener.
     */
    private boolean redoSwitch = false;
    private boolean biggerSwitch = false;

    /**
     * Piece views created by layoutPieces2; redrawPieceView removes exactly these before laying
     * out again.
     */
    List<PieceView> allPieceViewList;

    private AnimationHelper animationHelper;
    private PieceView pieceView;

    /**
     * Board size comes from the display metrics, not from the view's measured size, so all squares
     * and piece offsets follow the screen width.
     */
    public TaldedexChessBoardWatch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        cacheUtil = CacheUtil.getInstance(context);
        // The user id is kept as text and parsed back to an int in requestMove.
        myUserId = cacheUtil.getLoginInfo().getUserId() + "";
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels - getResources().getDimensionPixelOffset(R.dimen.chess_board_margin) * 2;
        screenHeight = dm.heightPixels;
        squareWidth = screenWidth / 8;
        chessPosition = new ChessPosition(context);
    }

    /**
     * layoutBoard runs before drawPieceView because placing a piece looks up its square view by
     * id.
     */
    public void init(boolean isPlayWhite, int gameId, int[] sqs, int[] ps) {
        this.playWhite = isPlayWhite;
        this.gameId = gameId;
        this.layoutBoard();
        drawPieceView(sqs, ps);
    }

    public void setPlayWhite(boolean playWhite) {
        this.playWhite = playWhite;
    }

    public boolean getRedoSwitch() {
        return redoSwitch;
    }

    /**
     * Builds eight horizontal rows with ids 100-107, each placed below the previous one; these ids
     * stay apart from square ids 0-63 and piece ids 200-263.
     */
    private void layoutBoard() {
        String[] indexLabels = {"a", "b", "c", "d", "e", "f", "g", "h"};
        String[] indexLabels2 = {"h", "g", "f", "e", "d", "c", "b", "a"};
        for (int i = 0; i < 8; i++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(LinearLayout.HORIZONTAL);
            line.setId(i + 100);
            LayoutParams params = new LayoutParams(screenWidth, screenWidth / 8);
            if (i > 0) {
                params.addRule(RelativeLayout.BELOW, i - 1 + 100);
            }
            this.addView(line, params);
            for (int j = 0; j < 8; j++) {
                SquareView square = new SquareView(context);
                // White at the bottom: the top row is rank 8, so id = (7-i)*8+j, e.g. i=0,j=0
                // gives 56 and i=7,j=0 gives 0. Black at the bottom: id = i*8+(7-j), so i=0,j=0
                // gives 7 and i=7,j=7 gives 56, keeping a1 = 0 on both sides.
                if (playWhite) {//在blackOnDown的条件下id需要变更 不然在onClick的时候获取到的id不同 游离于实际棋盘之外
                    square.setId((7 - i) * 8 + j);
                } else {
                    square.setId(i * 8 + (7 - j));
                }
                square.setOnClickListener(onClickListener);
                //标记索引线
                if (playWhite) {
                    if (i == 7) {//根据不同的方位建立索引线
                        if (j == 0) {
                            square.addLineIndex(playWhite, "1", "a");
                        } else square.addLineIndex(playWhite, null, indexLabels[j]);
                    }
                    if (i != 7 && j == 0) {
                        square.addLineIndex(playWhite, (8 - i) + "", null);
                    }
                } else {
                    if (i == 0) {
                        if (j == 7) {
                            square.addLineIndex(playWhite, "1", "a");
                        } else {
                            square.addLineIndex(playWhite, null, indexLabels2[j]);
                        }
                    }
                    if (i != 0 && j == 7) {
                        square.addLineIndex(playWhite, (i + 1) + "", null);
                    }
                }
                // Squares where i+j is even are light and the rest dark, so the top-left square is
                // light in both orientations.
                if (i % 2 == 0) {
                    if (j % 2 == 0) {
                        square.setBackgroundColor(getResources().getColor(R.color.white));
                    } else {
                        square.setBackgroundColor(getResources().getColor(R.color.square_dark_bg));
                    }
                } else {
                    if (j % 2 == 1) {
                        square.setBackgroundColor(getResources().getColor(R.color.white));
                    } else {
                        square.setBackgroundColor(getResources().getColor(R.color.square_dark_bg));
                    }
                }
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(squareWidth, squareWidth);
                line.addView(square, params2);
            }
        }
        // Added after the rows so it draws above the squares; it starts hidden.
        imageViewCircle = new ImageView(context);
        imageViewCircle.setImageResource(R.drawable.circle);
        imageViewCircle.setVisibility(GONE);
        this.addView(imageViewCircle);
    }

    /**
     * sqs[i] is the square of the i-th entry and ps[i] its piece type, with 0 meaning no piece;
     * exactly 64 entries are read and a fresh piece list is started.
     */
    public void drawPieceView(int[] sqs, int[] ps) {
        allPieceViewList = new ArrayList<PieceView>();
        for (int i = 0; i < 64; i++) {
            if (ps[i] != 0) {
                layoutPieces2(sqs[i], ps[i]);
            }
        }
    }

    /**
     * Removes the previously drawn pieces, resets every square 0-63 to -1, lays out the new
     * pieces, then replaces the move highlight with the controller's last move.
     */
    public void redrawPieceView(int[] sqs, int[] ps) {
        for (int i = 0; i < allPieceViewList.size(); i++) {
            this.removeView(allPieceViewList.get(i));
        }
        allPieceViewList.clear();
        for (int i = 0; i < 64; i++) {
            ((SquareView) findViewById(i)).setPieceViewId(-1);
        }
        // Unlike drawPieceView, this loop runs over sqs.length entries.
        for (int i = 0; i < sqs.length; i++) {
            if (ps[i] != 0) {
                layoutPieces2(sqs[i], ps[i]);
            }
        }
        if (trackViewFrom != null) {
            trackViewFrom.cancelTrack();
        }
        if (trackViewTo != null) {
            trackViewTo.cancelTrack();
        }
        saveLastCmd();//恢复上一次移动的标注点
    }

    /**
     * Wraps the from/to indices in a ChessMoveMessage inside a MOVE ChessCommandMessage carrying
     * the game and user id, and sends it as a GAME_CHESS_COMMAND packet.
     */
    public void requestMove(int from, int to) {
        commonLog.i("request move:from " + from + " to" + to);
        //发送网络请求
        GameChessProto.ChessMoveMessage.Builder builderMove = GameChessProto.ChessMoveMessage.newBuilder();
        builderMove.setStatrIndex(from);
        builderMove.setEndIndex(to);
        GameChessProto.ChessCommandMessage.Builder build = GameChessProto.ChessCommandMessage.newBuilder();
        build.setCommandType(GameChessProto.CommandType.MOVE);
        build.setChessMove(builderMove);
        build.setGameId(gameId);
        build.setUserId(Integer.valueOf(myUserId));
        Packet p = new Packet(UserMsgId.GAME_CHESS_COMMAND, build.build());
        TDApplication.send(p);
    }

    /**
     * Jumps a piece to its destination without animation by setting its layout params; castling
     * code also calls it with pieceType -1 and moveType 1 to move the rook.
     */
    public void movePromote(int pieceType, int moveType, int from, int to) {
        //升变
        final LayoutParams params = new LayoutParams(squareWidth, squareWidth);
        int[] position = chessPosition.getSqurePosition(playWhite, to);
        params.leftMargin = position[0];
        params.topMargin = position[1];
        SquareView squareViewFrom = (SquareView) findViewById(from);
        SquareView squareViewTo = (SquareView) findViewById(to);
        PieceView p = (PieceView) findViewById(squareViewFrom.getPieceViewId());
        // -1 keeps the piece's current type, as the castling rook moves need.
        if (pieceType != -1) {
            p.setPieceType(pieceType);
        }
        p.setLayoutParams(params);
        commonLog.i("from " + from + " to " + to);
        // A capture hides the taken piece at once, unlike computerMove, which hides it after a
        // delay.
        if (moveType == 2) {//eat
            int eatPieceId = squareViewTo.getPieceViewId();
            commonLog.i("被吃掉的：" + eatPieceId);
            PieceView pieceView = (PieceView) findViewById(eatPieceId);
            pieceView.setVisibility(GONE);
            eatenList.add(eatPieceId);
            eatenSquareList.add(to);
        }
        // The mover's id is copied to the destination before the origin is cleared; the other
        // order would copy -1.
        squareViewTo.setPieceViewId(squareViewFrom.getPieceViewId());
        commonLog.i("set square " + to + " pieceViewId " + squareViewFrom.getPieceViewId());
        squareViewFrom.setPieceViewId(-1);
        commonLog.i("set square " + from + " pieceViewId -1");
        //背景感应
        if (trackViewFrom != null) {
            trackViewFrom.cancelTrack();
        }
        if (trackViewTo != null) {
            trackViewTo.cancelTrack();
        }
        squareViewFrom.setTrack(0);
        squareViewTo.setTrack(1);
        trackViewFrom = squareViewFrom;
        trackViewTo = squareViewTo;
        for (int i = 0; i < currentLegalMoves.size(); i++) {
            SquareView squareViewLegal = (SquareView) findViewById(currentLegalMoves.get(i));
            commonLog.i("legal moves:" + currentLegalMoves.get(i));
            squareViewLegal.cancelLegalBox();
        }
        squareViewFrom.cancelSelectedBox();

    }

    /**
     * Animates the opponent's move; a captured piece is hidden 170 ms later through waitToEat so
     * it disappears about when the mover arrives.
     */
    public void computerMove(boolean isComputerWhite, boolean isEatMove, final Move move) {
        SquareView squareViewFrom = (SquareView) findViewById(move.from);
        commonLog.i("find computer pieceId:" + squareViewFrom.getPieceViewId());
        final PieceView pieceView = ((PieceView) findViewById(squareViewFrom.getPieceViewId()));
        // Read before the origin square is cleared below.
        int pieceId = squareViewFrom.getPieceViewId();
        LayoutParams params = new LayoutParams(squareWidth, squareWidth);
        int[] position = chessPosition.getSqurePosition(playWhite, move.to);
        params.leftMargin = position[0];
        params.topMargin = position[1];
        animationHelper = new AnimationHelper(pieceView, params);
        animationHelper.translate(position);
        squareViewFrom.setPieceViewId(-1);
        commonLog.i("set square " + move.from + " pieceViewId -1");
        SquareView squareViewTo = (SquareView) findViewById(move.to);
        if (isEatMove) {//吃子
            int eatPieceId = squareViewTo.getPieceViewId();
            commonLog.i("find square " + move.to + " with pieceViewId:" + eatPieceId);
            commonLog.i("被吃掉的：" + eatPieceId);
            PieceView pieceView1 = (PieceView) findViewById(eatPieceId);
            // No piece view on the destination of a capture means en passant: the taken pawn
            // stands one rank back, at to-8 when the mover is white and to+8 when black, e.g. a
            // white pawn to d6 (43) takes the pawn on d5 (35).
            if (pieceView1 == null) {//吃过路兵
                commonLog.i("吃过路兵");
                int from = move.from;
                int to = move.to;
                commonLog.i("to " + to);
                //吃过路兵 move.to为空
                SquareView square = (SquareView) findViewById(isComputerWhite ? to - 8 : to + 8);
                eatPieceId = square.getPieceViewId();
                pieceView1 = (PieceView) findViewById(eatPieceId);
                //吃子的位置也要抹去
                eatenSquareList.add(isComputerWhite ? to - 8 : to + 8);
            } else {
                //吃子的位置也要抹去
                eatenSquareList.add(move.to);
            }
            waitToEat(pieceView1, true);
            eatenList.add(eatPieceId);
        }
        commonLog.i("eatenList size:" + eatenList.size());
        commonLog.i("eatenSquareList size:" + eatenSquareList.size());
        // Set only after the captured id has been read from this square.
        squareViewTo.setPieceViewId(pieceId);
        commonLog.i("set square " + move.to + " pieceViewId " + pieceId);
        //背景感应
        if (trackViewFrom != null) {
            trackViewFrom.cancelTrack();
        }
        if (trackViewTo != null) {
            trackViewTo.cancelTrack();
        }
        squareViewFrom.setTrack(0);
        squareViewTo.setTrack(1);
        trackViewFrom = squareViewFrom;
        trackViewTo = squareViewTo;
    }

    /**
     * Plays a move backwards: from is where the piece stands now and to is where it returns; cmd
     * is the move text, where "x" marks a capture and "O-O"/"O-O-O" castling.
     */
    public void moveUndo(String cmd, int from, int to) {
        redoSwitch = true;
        LayoutParams params = new LayoutParams(squareWidth, squareWidth);
        int[] position = chessPosition.getSqurePosition(playWhite, to);
        params.leftMargin = position[0];
        params.topMargin = position[1];
        SquareView squareViewFrom = (SquareView) findViewById(from);
        SquareView squareViewTo = (SquareView) findViewById(to);
        commonLog.i("移动 from " + from + " to " + to);
        commonLog.i("from " + from + " pieceViewId " + squareViewFrom.getPieceViewId());
        PieceView p = (PieceView) findViewById(squareViewFrom.getPieceViewId());
        // With no piece view on the origin the method alerts and returns before changing any
        // mapping, though redoSwitch has already been set.
        if (p == null) {
            Alert.show("can not find pieceView at " + from + " pieceViewId:" + squareViewFrom.getPieceViewId());
            return;
        }
        animationHelper = new AnimationHelper(p, params);
        animationHelper.translate(position);
        squareViewTo.setPieceViewId(squareViewFrom.getPieceViewId());
        commonLog.i("set square " + to + " as pieceViewId " + squareViewFrom.getPieceViewId());
        if (cmd.contains("x")) {//吃子回退
            // Pops the latest capture from both stacks together so ids and squares stay paired.
            int id = eatenList.get(eatenList.size() - 1);
            int squareEat = eatenSquareList.get(eatenSquareList.size() - 1);
            eatenList.remove(eatenList.size() - 1);
            eatenSquareList.remove(eatenSquareList.size() - 1);
            PieceView pieceView = (PieceView) findViewById(id);
            waitToEat(pieceView, false);
            // The origin is cleared before the captured id is put back, because for an ordinary
            // capture squareEat equals from and the restored id must win.
            squareViewFrom.setPieceViewId(-1);
            commonLog.i("set square " + from + " pieceViewId -1");
            SquareView square = (SquareView) findViewById(squareEat);
            square.setPieceViewId(id);
            commonLog.i("set square " + squareEat + " pieceViewId " + id);
        } else {
            squareViewFrom.setPieceViewId(-1);
            commonLog.i("set square " + from + " pieceViewId -1");
        }
        //恢复易位棋子
        Move m = chessController.getMove(cmd);
        // "O-O-O" is checked first because long castling text also contains "O-O".
        if (cmd.contains("O-O-O")) {
            commonLog.i("王车易位长");
            int from1, to1;
            // The side reported by isWhiteMove picks rank 1 or rank 8: the long-castle rook goes
            // back d1 (3) to a1 (0) or d8 (59) to a8 (56), the short-castle rook f1 (5) to h1 (7)
            // or f8 (61) to h8 (63).
            if (chessController.isWhiteMove()) {
                from1 = 3;
                to1 = 0;
            } else {
                from1 = 59;
                to1 = 56;
            }
            commonLog.i("王车易位恢复：from " + from1 + " to " + to1);
            movePromote(-1, 1, from1, to1);
        } else if (cmd.contains("O-O")) {
            commonLog.i("王车易位短");
            int from1, to1;
            if (chessController.isWhiteMove()) {
                from1 = 5;
                to1 = 7;
            } else {
                from1 = 61;
                to1 = 63;
            }
            commonLog.i("王车易位恢复：from " + from1 + " to " + to1);
            movePromote(-1, 1, from1, to1);
        } else {//恢复兵先变后退的棋子
            // A promoted piece reverts to type 6 or 12, the types layoutPieces gives to pieces
            // starting on squares 8-15 and 48-55.
            if (m.promoteTo != 0 && m.promoteTo != 1) {//升变兵撤销
                commonLog.i("撤销升变兵");
                SquareView squareView = (SquareView) findViewById(to);
                int pieceViewId = squareView.getPieceViewId();
                PieceView pv = (PieceView) findViewById(pieceViewId);
                pv.setPieceType(chessController.isWhiteMove() ? 6 : 12);
            }
        }
        commonLog.i("eatenList size:" + eatenList.size());
        commonLog.i("eatSquare list size:" + eatenSquareList.size());
        Util.playSound(context, 0, chessController.isWhiteMove());
        //背景感应
        if (trackViewFrom != null) {
            trackViewFrom.cancelTrack();
        }
        if (trackViewTo != null) {
            trackViewTo.cancelTrack();
        }
        squareViewFrom.setTrack(0);
        squareViewTo.setTrack(1);
        trackViewFrom = squareViewFrom;
        trackViewTo = squareViewTo;
        for (int i = 0; i < currentLegalMoves.size(); i++) {
            SquareView squareViewLegal = (SquareView) findViewById(currentLegalMoves.get(i));
            commonLog.i("legal moves:" + currentLegalMoves.get(i));
            squareViewLegal.cancelLegalBox();
        }
        squareViewFrom.cancelSelectedBox();
    }

    /**
     * Shows a hint: moves the piece of the controller's tip move, hides any piece on its
     * destination, and after 1500 ms the handler moves it back and shows the hidden piece again;
     * only one hidden piece is remembered at a time.
     */
    public void moveTip(boolean isEatRedo, int from, int to) {
        final Move m = chessController.getTipMove();
        final int from1 = m.from;
        final int to1 = m.to;
        LayoutParams params = new LayoutParams(squareWidth, squareWidth);
        int[] position = chessPosition.getSqurePosition(playWhite, to1);
        params.leftMargin = position[0];
        params.topMargin = position[1];
        SquareView squareViewFrom = (SquareView) findViewById(from1);
        SquareView squareViewTo = (SquareView) findViewById(to1);
        PieceView p = (PieceView) findViewById(squareViewFrom.getPieceViewId());
        p.setLayoutParams(params);
        if (squareViewTo.getPieceViewId() != -1) {
            PieceView p2 = (PieceView) findViewById(squareViewTo.getPieceViewId());
            p2.setVisibility(GONE);
            isTipEatMove = true;
            tipEatPieceViewId = squareViewTo.getPieceViewId();
        }
        squareViewTo.setPieceViewId(squareViewFrom.getPieceViewId());
        squareViewFrom.setPieceViewId(-1);

        // The delay runs on a background thread and the result is posted to the handler, so the
        // views are changed on the thread that created the handler.
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1500);
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = m;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

        }.start();
    }

    public void setRedoOffListener(OnRedoswitchOffListener onRedoswitchOffListener) {
        this.onRedoswitchOffListener = onRedoswitchOffListener;
    }

    /**
     * Setting the controller also marks its last move at once, so the controller must be ready
     * when this is called.
     */
    public void setChessControl(ChessControllerOnline chessController) {
        this.chessController = chessController;
        saveLastCmd();//恢复上一次移动的标注点
    }

    //保存最后一次的移动动作
    public void saveLastCmd() {
        lastMove = chessController.getLastMove();
        if (lastMove != null) {
            commonLog.i("lastCmd from:" + lastMove.from);
            commonLog.i("lastCmd to:" + lastMove.to);
            SquareView squareViewFrom = (SquareView) findViewById(lastMove.from);
            SquareView squareViewTo = (SquareView) findViewById(lastMove.to);
            squareViewFrom.setTrack(0);
            squareViewTo.setTrack(1);
            trackViewFrom = squareViewFrom;
            trackViewTo = squareViewTo;
        }
    }

    /**
     * After 170 ms posts message 1 to hide v or 2 to show it; the handler ignores a null view.
     */
    private void waitToEat(final View v, final boolean setGone) {
        new Thread() {
            public void run() {
                super.run();
                try {
                    Thread.sleep(170);
                    Message msg = new Message();
                    msg.obj = v;
                    msg.what = setGone ? 1 : 2;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }

    public void setOnTouchUpListener(OnTouchUpListener onTouchUpListener) {
        this.onTouchUpListener = onTouchUpListener;
    }

    public void setOnPieceViewTouchedListener(OnCustomerTouchListener listener) {
        this.listener = listener;
    }

    /**
     * p is a piece view id of 200 plus a starting square, and the square picks the type, e.g.
     * p=204 (square 4) gives type 1 and p=260 (square 60) gives type 7; squares 8-15 give 6,
     * squares 48-55 give 12, and any other square leaves -1.
     */
    private void layoutPieces(int sq, int p) {//此时的sq应该还原成原点对应的 而不能是blackOnDown中对应的
        int pieceType = -1;
        switch (p - 200) {
            case 0:
                pieceType = 3;
                break;
            case 1:
                pieceType = 5;
                break;
            case 2:
                pieceType = 4;
                break;
            case 3:
                pieceType = 2;
                break;
            case 4:
                pieceType = 1;
                break;
            case 5:
                pieceType = 4;
                break;
            case 6:
                pieceType = 5;
                break;
            case 7:
                pieceType = 3;
                break;
            case 56:
                pieceType = 9;
                break;
            case 57:
                pieceType = 11;
                break;
            case 58:
                pieceType = 10;
                break;
            case 59:
                pieceType = 8;
                break;
            case 60:
                pieceType = 7;
                break;
            case 61:
                pieceType = 10;
                break;
            case 62:
                pieceType = 11;
                break;
            case 63:
                pieceType = 9;
                break;
        }
        if (p - 200 >= 8 && p - 200 <= 15) {
            pieceType = 6;
        }
        if (p - 200 >= 48 && p - 200 <= 55) {
            pieceType = 12;
        }

        LayoutParams displayParams2 = new LayoutParams(squareWidth, squareWidth);
        LayoutParams layoutParams = new LayoutParams(squareWidth, squareWidth);
        pieceView = new PieceView(context);
        pieceView.setOnTouchListener(onTouchListener);
        pieceView.setId(p);
        pieceView.setPieceType(pieceType);
        int[] position = chessPosition.getSqurePosition(playWhite, sq);
        layoutParams.leftMargin = position[0];
        layoutParams.topMargin = position[1];
        this.addView(pieceView, layoutParams);
        SquareView squareView = (SquareView) findViewById(sq);
        squareView.setPieceViewId(p);
    }

    /**
     * p is already a piece type; the view id is sq+200, e.g. a piece on 28 gets 228, and it keeps
     * that id as it moves, so an id tells where a piece was drawn, not where it is now.
     */
    private void layoutPieces2(int sq, int p) {

        LayoutParams displayParams2 = new LayoutParams(squareWidth, squareWidth);
        LayoutParams layoutParams = new LayoutParams(squareWidth, squareWidth);
        pieceView = new PieceView(context);
        pieceView.setOnTouchListener(onTouchListener);
        pieceView.setId(sq + 200);
        pieceView.setPieceType(p);
        int position[] = chessPosition.getSqurePosition(playWhite, sq);
        layoutParams.leftMargin = position[0];
        layoutParams.topMargin = position[1];
        this.addView(pieceView, layoutParams);
        SquareView squareView = (SquareView) findViewById(sq);
        squareView.setPieceViewId(sq + 200);
        allPieceViewList.add(pieceView);
    }


    public PieceView getPieceView() {
        return null;
    }

    /**
     * Returning true consumes every touch on a piece view, so the touch isn't passed to the square
     * beneath it.
     */
    OnTouchListener onTouchListener = new OnTouchListener() {

        private LayoutParams params;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;

        }
    };

    OnClickListener onClickListener = new OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            commonLog.i("squre clicked:" + view.getId());
            // Acts only while a square is marked selected: sqWhendown is the origin and the
            // clicked square becomes the destination.
            if (currentViewSelected != null && currentViewSelected.isSelected()) {
                final PieceView v = (PieceView) findViewById(currentViewSelected.getPieceViewId());
                commonLog.i("有选中的square..");
                int sqWhenup = view.getId();
                commonLog.i("from " + sqWhendown + " to " + sqWhenup);
                Move m = new Move(sqWhendown, sqWhenup, 0);
                commonLog.i("when touch up");
                LayoutParams params = new LayoutParams(squareWidth, squareWidth);
                // Any result other than 1-4 snaps the selected piece back to its origin square.
                int moveResult = chessController.doMove2(m);//0不能移动 1普通移动 2吃子 3长易位 4短易位
                commonLog.i("move result:" + moveResult);
                if (moveResult != 1 && moveResult != 2 && moveResult != 3 && moveResult != 4) {
                    //不能移动
                    int[] position = chessPosition.getSqurePosition(playWhite, sqWhendown);
                    params.leftMargin = position[0];
                    params.topMargin = position[1];
                    v.setLayoutParams(params);
                } else {
                    //发送移动请求
                    if (playWhite) {
                        requestMove(chessPosition.getxy(sqWhendown), chessPosition.getxy(sqWhenup));
                    } else {
                        requestMove(sqWhendown, sqWhenup);
                    }
                    redoSwitch = false;
                    // The redo-off listener must be set before the first valid move, since it is
                    // called without a null check.
                    onRedoswitchOffListener.onOnRedoswitchOff();
                    int position[] = chessPosition.getSqurePosition(playWhite, sqWhenup);
                    params.leftMargin = position[0];
                    params.topMargin = position[1];
                    v.setLayoutParams(params);
                    int pieceViewId = squareViewFrom.getPieceViewId();
                    squareViewFrom.setPieceViewId(-1);
                    SquareView squareViewTo = (SquareView) findViewById(sqWhenup);
                    // En passant capture as in computerMove: the taken pawn is at sqWhenup-8 when
                    // playing white and sqWhenup+8 otherwise, e.g. landing on 43 takes the pawn on
                    // 35.
                    if (moveResult == 2) {
                        int eatPieceId = squareViewTo.getPieceViewId();
                        commonLog.i("被吃掉的：" + eatPieceId);
                        PieceView p = (PieceView) findViewById(eatPieceId);
                        if (p == null) {
                            commonLog.i("吃过路兵");
                            SquareView temp = null;
                            if (playWhite) {
                                temp = (SquareView) findViewById(sqWhenup - 8);
                                eatPieceId = temp.getPieceViewId();
                                p = (PieceView) findViewById(eatPieceId);
                                eatenSquareList.add(sqWhenup - 8);
                            } else {
                                temp = (SquareView) findViewById(sqWhenup + 8);
                                eatPieceId = temp.getPieceViewId();
                                p = (PieceView) findViewById(eatPieceId);
                                eatenSquareList.add(sqWhenup + 8);
                            }
                        } else {
                            eatenSquareList.add(sqWhenup);
                        }
                        p.setVisibility(GONE);
                        eatenList.add(eatPieceId);
                    }
                    squareViewTo.setPieceViewId(pieceViewId);
                    // Result 3 moves the rook a1 (0) to d1 (3) or a8 (56) to d8 (59); result 4
                    // moves it h1 (7) to f1 (5) or h8 (63) to f8 (61). movePromote marks the
                    // rook's squares, and the code below then replaces those marks with the king's
                    // squares.
                    if (moveResult == 3) {
                        int from = 0;
                        int to = 0;
                        if (playWhite) {
                            from = 0;
                        } else from = 56;
                        if (playWhite) {
                            to = 3;
                        } else {
                            to = 59;
                        }
                        movePromote(-1, 1, from, to);
                    } else if (moveResult == 4) {
                        int from = 0;
                        int to = 0;
                        if (playWhite) {
                            from = 7;
                        } else from = 63;
                        if (playWhite) {
                            to = 5;
                        } else {
                            to = 61;
                        }
                        movePromote(-1, 1, from, to);
                    }
                    //背景感应
                    if (trackViewFrom != null) {
                        trackViewFrom.cancelTrack();
                    }
                    if (trackViewTo != null) {
                        trackViewTo.cancelTrack();
                    }
                    squareViewFrom.setTrack(0);
                    squareViewTo.setTrack(1);
                    trackViewFrom = squareViewFrom;
                    trackViewTo = squareViewTo;
                }
                // Legal and selection boxes are cleared only when the piece was dropped on a
                // different square; clicking the origin again leaves them.
                if (sqWhenup != sqWhendown) {
                    commonLog.i("legal去掉了");
                    for (int i = 0; i < legalMoves.size(); i++) {
                        SquareView squareViewLegal = (SquareView) findViewById(legalMoves.get(i));
                        squareViewLegal.cancelLegalBox();
                        commonLog.i("cancel legal:" + legalMoves.get(i));
                    }
                    squareViewFrom.cancelSelectedBox();
                }
            }
        }
    };

    private SquareView currentViewSelected;
    private Move lastMove;

    int sqWhendown;

    /**
     * Runs the delayed work on its own thread: message 0 reverses a moveTip hint, 1 hides a view,
     * 2 shows one.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Move m = (Move) msg.obj;
                LayoutParams params = new LayoutParams(squareWidth, squareWidth);
                int[] position = chessPosition.getSqurePosition(playWhite, m.from);
                params.leftMargin = position[0];
                params.topMargin = position[1];
                // Names are reversed because the hint is undone: the piece goes from the tip's
                // destination m.to back to m.from.
                SquareView squareViewFrom = (SquareView) findViewById(m.to);
                SquareView squareViewTo = (SquareView) findViewById(m.from);
                PieceView p = (PieceView) findViewById(squareViewFrom.getPieceViewId());
                p.setLayoutParams(params);
                squareViewTo.setPieceViewId(squareViewFrom.getPieceViewId());
                squareViewFrom.setPieceViewId(-1);
                if (isTipEatMove) {//恢复消失的
                    final PieceView p2 = (PieceView) findViewById(tipEatPieceViewId);
                    p2.setVisibility(VISIBLE);
                    isTipEatMove = false;
                    // The hidden piece's id goes back on m.to, which was just cleared.
                    squareViewFrom.setPieceViewId(tipEatPieceViewId);
                }
            }
            if (msg.what == 1) {
                View v = (View) msg.obj;
                if (v != null) {
                    v.setVisibility(GONE);
                }
            }
            if (msg.what == 2) {
                View v = (View) msg.obj;
                if (v != null) {
                    v.setVisibility(VISIBLE);
                }
            }
        }
    };

    private int lastX, lastY;
    private boolean isMoveTouch = false;

    /**
     * Returns the view's drawing cache bitmap, which belongs to the view and is rebuilt with the
     * cache.
     */
    public Bitmap getPgnBitmap() {
        this.buildDrawingCache();
        this.getDrawingCache();
        return this.getDrawingCache();
    }
}
