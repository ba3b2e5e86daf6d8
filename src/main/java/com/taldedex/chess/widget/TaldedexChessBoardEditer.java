/*
 * An editable chess board on which pieces are placed, moved and taken off by touch. addPieces
 * makes this board the touch listener of each piece view, so all drags come to onTouch, and square
 * views are clicked through onClick. A first touch selects the square under the view and shows a
 * circle around it. A later touch or click while that square is still selected sends its piece
 * there with an animation. A drag moves the view itself and drops it on the square below, or hides
 * it when it is pulled off the board. ACTION_DOWN has to run before MOVE and UP, because it sets
 * sqWhendown, squareViewFrom and currentViewSelected, which they read.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import chess.Move;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.util.AnimationHelper;
import com.taldedex.chess.util.Util;

public class TaldedexChessBoardEditer extends TaldedexChessBoardBase {
    /**
     * Raw screen position of the last touch event, kept so each ACTION_MOVE can shift the view by
     * the distance moved since the previous event.
     */
    private int lastX;
    private int lastY;
    /**
     * Source square saved at selection; later moves go from here. Square numbers double as
     * SquareView ids, so findViewById(sqWhendown) returns that square's view.
     */
    private int sqWhendown;
    /**
     * View of the selected source square. Its pieceViewId names the piece being moved, and -1
     * means the square is empty.
     */
    private SquareView squareViewFrom;
    /**
     * True while the current gesture is a tap-to-move of an already selected piece. ACTION_MOVE
     * then ignores dragging, and ACTION_UP skips the drop-and-snap step. ACTION_UP resets it.
     */
    private boolean isMoveTouch = false;

    public TaldedexChessBoardEditer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    /**
     * 清除操作状态.
     */
    public void clearTrack() {
        // Clears only the highlight on the source square. currentViewSelected keeps its value.
        if (null != squareViewFrom) {
            squareViewFrom.cancelSelectedBox();
        }
    }
    
    /**
     * 获取localbuff的截图.
     * @return 返回的bitmap
     */
    public Bitmap getThumbnail() {
        // The cache is built first so the returned bitmap shows the board as it is drawn now.
        buildDrawingCache();
        return this.getDrawingCache();
    }
    
    private ImageView imageViewBlackKing; // 黑将
    private ImageView imageViewBlackQueen; // 黑后
    private ImageView imageViewBlackRook; // 黑城
    private ImageView imageViewBlackBishop; // 黑相
    private ImageView imageViewBlackKnight; // 黑马
    private ImageView imageViewBlackPawn; // 黑兵
    private ImageView imageViewWhiteKing; // 白将
    private ImageView imageViewWhiteQueen; // 白后
    private ImageView imageViewWhiteRook; // 白城
    private ImageView imageViewWhiteBishop; // 白相
    private ImageView imageViewWhiteKnight; // 白马
    private ImageView imageViewWhitePawn; // 白兵
    
    /**
     * 添加棋子.
     */
    public void addPieces(ImageView blackKing,
            ImageView blackQueen, ImageView blackRook, ImageView blackBishop,
            ImageView blackKnight, ImageView blackPawn, ImageView whiteKing,
            ImageView whiteQueen, ImageView whiteRook, ImageView whiteBishop,
            ImageView whiteKnight, ImageView whitePawn) {
        // Each piece view is stored and given this board as its touch listener, so it can be
        // dragged through this board.
        imageViewBlackKing = blackKing;
        imageViewBlackKing.setOnTouchListener(this);
        imageViewBlackQueen = blackQueen;
        imageViewBlackQueen.setOnTouchListener(this);
        imageViewBlackRook = blackRook;
        imageViewBlackRook.setOnTouchListener(this);
        imageViewBlackBishop = blackBishop;
        imageViewBlackBishop.setOnTouchListener(this);
        imageViewBlackKnight = blackKnight;
        imageViewBlackKnight.setOnTouchListener(this);
        imageViewBlackPawn = blackPawn;
        imageViewBlackPawn.setOnTouchListener(this);
        imageViewWhiteKing = whiteKing;
        imageViewWhiteKing.setOnTouchListener(this);
        imageViewWhiteQueen = whiteQueen;
        imageViewWhiteQueen.setOnTouchListener(this);
        imageViewWhiteRook = whiteRook;
        imageViewWhiteRook.setOnTouchListener(this);
        imageViewWhiteBishop = whiteBishop;
        imageViewWhiteBishop.setOnTouchListener(this);
        imageViewWhiteKnight = whiteKnight;
        imageViewWhiteKnight.setOnTouchListener(this);
        imageViewWhitePawn = whitePawn;
        imageViewWhitePawn.setOnTouchListener(this);
    }
    
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        commonLog.i("squre clicked:" + v.getId());
        if (null == currentViewSelected) { // 没有选中的square,不处理.
            return;
        }
        if (!currentViewSelected.isSelected()) { // 未处于选中状态,不处理.
            return;
        }
        if (TDApplication.isMoving) { // 正在移动中,不响应点击事件.
            return;
        }
        
        // The piece to move is the one recorded on the selected square.
        PieceView v2 = (PieceView) findViewById(currentViewSelected
                .getPieceViewId());
        commonLog.i("有选中的square..");
        
        int sqWhenup = v.getId(); // up时的sq
        commonLog.i("from " + sqWhendown + " to " + sqWhenup);
        
        new Move(sqWhendown, sqWhenup, 0);
        commonLog.i("when touch up");
        
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(squareWidth,
                squareWidth);
        // The selected square is empty, so both highlights are cleared and nothing moves.
        if (null == v2) {
            currentViewSelected.cancelSelectedBox();
            squareViewFrom.cancelSelectedBox();
            return;
        }

        // set layout params
        int[] position = chessPosition.getSqurePosition(playWhite, sqWhenup);
        params.leftMargin = position[0];
        params.topMargin = position[1];
        animationHelper = new AnimationHelper(v2, params);
        animationHelper.translate(position);
        // 修改tag
        int pieceViewId = squareViewFrom.getPieceViewId();
        squareViewFrom.setPieceViewId(-1);

        commonLog.i("set square " + sqWhendown + " as pieceViewId -1");

        SquareView squareViewTo = (SquareView) findViewById(sqWhenup);
        Util.playSound(context, 0, true);
        // 移动
        squareViewTo.setPieceViewId(pieceViewId);
        commonLog.i("set square " + sqWhenup + " as pieceViewId" + pieceViewId);

        commonLog.i("eatenSquare list:" + eatenSquareList.size());
        commonLog.i("eaten list:" + eatenList.size());

        /**** 根据情况还原选中状态 ****/
        if (sqWhenup != sqWhendown) {
            squareViewFrom.cancelSelectedBox();
        }
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean result = true;
        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    // Puts the touched piece above its siblings so it is drawn over other pieces
                    // while dragged.
                    v.bringToFront();
                    // 获得down时sqaure
                    int thisDown = chessPosition.getSquareFromXY(playWhite,
                            (int) v.getX(), (int) v.getY());
                    
                    commonLog.i("sq when down:" + thisDown);
                    
                    SquareView sqV = (SquareView) findViewById(thisDown);
                    // A square is already selected, so this touch is the target of a tap-to-move
                    // and not a new selection.
                    if (null != currentViewSelected
                            && currentViewSelected.isSelected()
                            && !TDApplication.isMoving) { // 已有选中的square,移动到按下的位置
                        isMoveTouch = true;
                        
                        commonLog.i("有选中的square..");
                        commonLog.i("id:" + currentViewSelected.getId());
                        // 获得移动的棋子
                        PieceView v2 = (PieceView) findViewById(currentViewSelected
                                .getPieceViewId());
                        int sqWhenup = thisDown; // up时的sq
                        
                        new Move(sqWhendown, sqWhenup, 0);
                        commonLog.i("when touch up");
                        
                        params = new RelativeLayout.LayoutParams(squareWidth,
                                squareWidth);
                        if (null == v2) {
                            currentViewSelected.cancelSelectedBox();
                            squareViewFrom.cancelSelectedBox();
                            // Exits the switch with isMoveTouch still true. The matching ACTION_UP
                            // resets it.
                            break;
                        }

                        // set layout params
                        int[] position = chessPosition.getSqurePosition(playWhite,
                                sqWhenup);
                        params.leftMargin = position[0];
                        params.topMargin = position[1];
                        animationHelper = new AnimationHelper(v2, params);
                        animationHelper.translate(position);
                        // 修改tag
                        int pieceViewId = squareViewFrom.getPieceViewId();
                        squareViewFrom.setPieceViewId(-1);

                        commonLog.i("set square " + sqWhendown + " pieceViewId -1");

                        SquareView squareViewTo = (SquareView) findViewById(sqWhenup);
                        // 目标格上已有棋子时将其移除
                        if (squareViewTo.getPieceViewId() != -1) {
                            int eatPieceId = squareViewTo.getPieceViewId();
                            PieceView p = (PieceView) findViewById(eatPieceId);
                            removeView(p);

                            commonLog.i("setVisibility " + eatPieceId);
                        }
                        // 移动
                        squareViewTo.setPieceViewId(pieceViewId);
                        commonLog.i("set square " + sqWhenup + " pieceViewId "
                                + pieceViewId);
                        break;
                    }
                    
                    // 没有选中的square,选中按下的square
                    sqWhendown = chessPosition.getSquareFromXY(playWhite,
                            (int) v.getX(), (int) v.getY());
                    int[] circlePosition = chessPosition.getCirclePosition2(
                            playWhite, sqWhendown);
                    // The circle spans 2.5 squares. With screenWidth 800, a square is 100 px and
                    // the circle is 250 by 250 px.
                    params = new RelativeLayout.LayoutParams(
                            (int) (2.5 * screenWidth / 8.0),
                            (int) (2.5 * screenWidth / 8.0));
                    params.leftMargin = circlePosition[0];
                    params.topMargin = circlePosition[1];
                    imageViewCircle.setLayoutParams(params);
                    // Makes the first ACTION_MOVE of this drag enlarge the piece once.
                    biggerSwitch = true;
                    squareViewFrom = (SquareView) findViewById(sqWhendown);
                    squareViewFrom.setSelectedBox();
                    currentViewSelected = squareViewFrom;
                    break;
                }
                
                case MotionEvent.ACTION_UP: {
                    // 获得up时sqaure
                    int sqWhenup = chessPosition.getSquareFromXYScale(
                            playWhite, (int) v.getX(), (int) v.getY());
                    
                    commonLog.i("sq when up:" + sqWhenup);
                    
                    float getX = v.getX();
                    float getY = v.getY();
                    commonLog.i("when up getX:" + getX + " getY:" + getY);
                    
                    // The hover circle is shown only during a drag, so it is hidden on release.
                    imageViewCircle.setVisibility(View.GONE);
                    
                    new Move(sqWhendown, sqWhenup, 0);
                    commonLog.i("when touch up");
                    params = new RelativeLayout.LayoutParams(squareWidth,
                            squareWidth);
                    
                    SquareView squareViewTo = (SquareView) findViewById(sqWhenup);
                    commonLog.i("when up ");
                    // 拖出棋盘时移除棋子
                    if (squareViewTo == null || (getY < 0 && -getY > getHeight() / 8)) {
                        int removePieceViewId = squareViewFrom.getPieceViewId();
                        PieceView p = (PieceView) findViewById(removePieceViewId);
                        p.setVisibility(View.GONE);
                        squareViewFrom.setPieceViewId(-1);
                        squareViewFrom.cancelSelectedBox();
                        break;
                    }
                    
                    // Drag drop: the view snaps to the target with one-square params, which also
                    // undoes the enlargement made in ACTION_MOVE.
                    if (!isMoveTouch) {
                        // set layout params
                        int[] position = chessPosition.getSqurePosition(
                                playWhite, sqWhenup);
                        params.leftMargin = position[0];
                        params.topMargin = position[1];
                        v.setLayoutParams(params);
                        // 修改tag
                        int pieceViewId = squareViewFrom.getPieceViewId();
                        squareViewFrom.setPieceViewId(-1);
                        
                        commonLog.i("set square " + sqWhendown
                                + " pieceViewId -1");
                        // 目标格上已有棋子时将其移除
                        if (squareViewTo.getPieceViewId() != -1 && !isMoveTouch) {
                            int eatPieceId = squareViewTo.getPieceViewId();
                            PieceView p = (PieceView) findViewById(eatPieceId);
                            this.removeView(p);
                            commonLog.i("setVisibility " + eatPieceId);
                        }
                        // 移动
                        squareViewTo.setPieceViewId(pieceViewId);
                        commonLog.i("set square " + sqWhenup
                                + " pieceViewId " + pieceViewId);
                    }
                    
                    /**** 根据情况还原选中状态 ****/
                    if (sqWhenup != sqWhendown) {
                        Util.playSound(context, 0, true);
                        squareViewFrom.cancelSelectedBox();
                        currentViewSelected.cancelSelectedBox();
                    }
                    isMoveTouch = false;
                    break;
                }
                
                case MotionEvent.ACTION_MOVE:
                    // In a tap-to-move the piece is moved by animation, so finger motion is
                    // ignored.
                    if (isMoveTouch) {
                        break;
                    }
                    // Distance moved since the last event. If lastX was 100 and the raw x is now
                    // 112, dx is 12 and all four edges shift 12 px right.
                    int dx = (int) event.getRawX() - lastX;
                    int dy = (int) event.getRawY() - lastY;
                    
                    int left = v.getLeft() + dx;
                    int top = v.getTop() + dy;
                    int right = v.getRight() + dx;
                    int bottom = v.getBottom() + dy;
                    
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    // 改变顶部,底部,左边,右边的偏移量
                    v.layout(left, top, right, bottom);
                    // Runs once per drag. It enlarges the piece to 1.5 squares placed at the
                    // scaled position of the source. With screenWidth 800, the integer 800 / 8 =
                    // 100 times 1.5 gives 150 px.
                    if (biggerSwitch) {
                        params = new RelativeLayout.LayoutParams(
                                (int) (screenWidth / 8 * 1.5),
                                (int) (screenWidth / 8 * 1.5));
                        int[] pos = chessPosition.getSqurePositionScale(
                                playWhite, sqWhendown);
                        params.leftMargin = pos[0];
                        params.topMargin = pos[1];
                        v.setLayoutParams(params);
                        biggerSwitch = false;
                    }

                    // Square now under the dragged view; the circle is moved onto it as the finger
                    // moves.
                    int overSq = chessPosition.getSquareFromXYScale(playWhite,
                            (int) v.getX(), (int) v.getY());
                    int[] position = chessPosition
                            .getSqurePosition(playWhite, overSq);
                    params = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = position[0];
                    params.topMargin = position[1];

                    int[] circlePosition = chessPosition.getCirclePosition(
                            playWhite, overSq);
                    // getCirclePosition returns left, top, right and bottom, which are passed
                    // straight to layout.
                    imageViewCircle.layout(circlePosition[0], circlePosition[1],
                            circlePosition[2], circlePosition[3]);
                    imageViewCircle.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = true;
        }
        
        return result;
    }
}
