/*
 * Handles touch and click input on a chess board built from square views and piece views. A first
 * touch selects a piece and highlights its legal target squares. The move is then made in one of
 * three ways: by dragging the piece and lifting it (ACTION_UP), by touching a target square while
 * a piece is selected (the tap path in ACTION_DOWN), or by clicking a square (onClick). Every path
 * submits the move to chessController.doMove2; on results 1 to 4 it notifies the listener, moves
 * the piece view, updates which square holds which piece id, hides and records captures, moves a
 * castling rook through movePromote and redraws the last-move track. The selecting touch stores
 * sqWhendown, squareViewFrom, currentViewSelected and legalMoves, and a later touch or click reads
 * them, so a selection must come before any move.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import chess.Move;
import chess.Piece;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.util.AnimationHelper;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.util.chess.ChessUtils;
import com.taldedex.chess.widget.chessboard.OnChessMoveListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Square views use their square number 0 to 63 as view id, and each square stores the id of the
 * piece view standing on it, with -1 meaning empty; every move path keeps this mapping in step
 * with chessController.
 */
public class TaldedexChessBoardBaseControl extends TaldedexChessBoardBase {

    /**
     * Raw screen coordinates of the previous touch event; ACTION_MOVE turns their difference into
     * the drag offset and then overwrites them.
     */
    public int lastX, lastY;

    /**
     * Square of the currently selected piece; the move paths take the moving piece's id from it
     * and clear its selection box.
     */
    public SquareView squareViewFrom;

    /**
     * True from an ACTION_DOWN that played a tap move until that gesture's ACTION_UP, so the
     * gesture's ACTION_MOVE events are ignored and its ACTION_UP only resets the flag.
     */
    public boolean isMoveTouch = false;

    /**
     * Squares that carry the last-move highlight, track 0 on the origin and track 1 on the
     * destination, kept so the next move can cancel them.
     */
    public SquareView trackViewFrom, trackViewTo;

    /**
     * Origin square of the selection, recorded on ACTION_DOWN and used as the from-square of the
     * Move built by a later touch, lift or click.
     */
    public int sqWhendown;

    /**
     * Both lists are emptied whenever a move is submitted to doMove2, whatever its result.
     */
    public List<Move> backMoveList = new ArrayList<>();
    public List<String> backCmdList = new ArrayList<>();

    /**
     * Legal targets highlighted for the current selection; ACTION_DOWN assigns legalMoves to it,
     * so after a selection both fields refer to the same list.
     */
    public List<Integer> currentLegalMoves = new ArrayList<Integer>();
    /**
     * Target squares returned by chessController.getLegalMoves for sqWhendown; the tap path tries
     * a move only when this list is non-empty.
     */
    public List<Integer> legalMoves = new ArrayList<Integer>();

    public TaldedexChessBoardBaseControl(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Replaces the capture bookkeeping with the caller's lists; the move code and movePromote add
     * to and remove from them by reference, so the caller sees every change.
     */
    public void setEatenList(List<Integer> eatenList, List<Integer> eatenSquareList) {
        this.eatenList = eatenList;
        this.eatenSquareList = eatenSquareList;
    }

    public OnChessMoveListener onChessMoveListener;
    /**
     * A Handler built with no Looper binds to the thread that constructs the control; message what
     * 1 hides the view in obj, what 2 shows it, and a null obj is ignored.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                View v = (View) msg.obj;
                if (v != null) {
                    v.setVisibility(GONE);
                }
            } else if (msg.what == 2) {
                View v = (View) msg.obj;
                if (v != null) {
                    v.setVisibility(VISIBLE);
                }
            }
        }

    };

    /**
     * The listener is optional; every path that notifies it checks for null first.
     */
    public void setOnChessMoveListener(OnChessMoveListener onChessMoveListener) {
        this.onChessMoveListener = onChessMoveListener;
    }

    /**
     * Runs the drag-and-drop and tap moves for the views this listener is attached to; it returns
     * true for every event, so the view receives the whole gesture.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                // Raising the view keeps a dragged piece drawn above the other pieces and squares.
                v.bringToFront();
                // The square is derived from the view's position rather than its id, so the same
                // lookup works whether v is a square or a piece.
                int thisDown = chessPosition.getSquareFromXY(playWhite, (int) v.getX(), (int) v.getY());
                commonLog.i("sq when down:" + thisDown);
                SquareView view = (SquareView) this.findViewById(thisDown);

                // Tap path: a piece is already selected, the touched square is a different one and
                // legal targets exist, so this touch is treated as the destination of a move.
                if (currentViewSelected != null && currentViewSelected.isSelected() && currentViewSelected.getId() != thisDown && legalMoves.size() > 0) {
                    isMoveTouch = true;
                    commonLog.i("有选中的square..");
                    commonLog.i("id:" + currentViewSelected.getId());
                    // The moving piece is found through the selected square's stored piece id, not
                    // through v, because v is the touched destination.
                    final PieceView pieceView = (PieceView) this.findViewById(currentViewSelected.getPieceViewId());

                    int sqWhenup = thisDown;
                    Move move = new Move(sqWhendown, sqWhenup, 0);
                    commonLog.i("when touch up");
                    params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);

                    // The branches below treat 1 as a quiet move, 2 as a capture, and 3 and 4 as
                    // the two castling sides; any other result skips the board update.
                    final int moveResult = chessController.doMove2(move);
                    backMoveList.clear();
                    backCmdList.clear();
                    commonLog.i("move result:" + moveResult);
                    if (moveResult == 1 || moveResult == 2 || moveResult == 3
                            || moveResult == 4) {

                        // When playing white, the listener receives the squares converted by
                        // chessPosition.getxy; otherwise it receives the raw square numbers.
                        if (playWhite) {
                            if (onChessMoveListener != null) {
                                onChessMoveListener.onChessMove(move, ChessUtils.getLastCmd(chessController), chessPosition.getxy(sqWhendown), chessPosition.getxy(sqWhenup));
                            }
                        } else {
                            if (onChessMoveListener != null) {
                                onChessMoveListener.onChessMove(move, ChessUtils.getLastCmd(chessController), sqWhendown, sqWhenup);
                            }
                        }

                        // On this path the piece is handed to AnimationHelper with the destination
                        // params, whereas ACTION_UP sets the dragged piece's params directly.
                        final int[] position = chessPosition.getSqurePosition(playWhite, (sqWhenup));
                        params.leftMargin = position[0];
                        params.topMargin = position[1];

                        animationHelper = new AnimationHelper(pieceView, params);
                        animationHelper.translate(position);

                        // The origin is marked empty with -1 here; the destination gets the moving
                        // id only after any captured id has been read from it.
                        int pieceViewId = (squareViewFrom).getPieceViewId();
                        (squareViewFrom).setPieceViewId(-1);
                        commonLog.i("set square " + sqWhendown + " pieceViewId -1");

                        SquareView squareViewTo = (SquareView) this.findViewById((sqWhenup));

                        if (moveResult == 1) {
                            Util.playSound(context, 0, chessController.isWhiteMove());
                        }

                        if (moveResult == 2) {
                            // An empty destination stores -1, for which findViewById returns null;
                            // that case is en passant, and the captured pawn stands one rank away,
                            // 8 numbers back or forward depending on isWhiteTurn(), so destination
                            // 43 gives 35 or 51.
                            int eatPieceId = squareViewTo.getPieceViewId();
                            commonLog.i("被吃掉的：" + eatPieceId);
                            PieceView eatenPiece = (PieceView) this.findViewById(eatPieceId);
                            if (eatenPiece == null) {
                                commonLog.i("吃过路兵");
                                SquareView passedSquare = (SquareView) this.findViewById(isWhiteTurn() ? (sqWhenup - 8) : (sqWhenup + 8));
                                eatPieceId = passedSquare.getPieceViewId();
                                eatenPiece = (PieceView) this.findViewById(eatPieceId);

                                eatenSquareList.add(isWhiteTurn() ? (sqWhenup - 8) : (sqWhenup + 8));
                            } else {
                                eatenSquareList.add((sqWhenup));
                            }

                            // The captured piece is hidden 200 ms later through waitToEat, and its
                            // id and square are pushed onto eatenList and eatenSquareList in
                            // matching order, which movePromote relies on when it pops them.
                            waitToEat(eatenPiece);
                            eatenList.add(eatPieceId);
                            Util.playSound(context, 1, chessController.isWhiteMove());
                        }

                        squareViewTo.setPieceViewId(pieceViewId);
                        commonLog.i("eatenSquare list:" + eatenSquareList.size());
                        commonLog.i("eaten list:" + eatenList.size());
                        commonLog.i("set square " + sqWhenup + " pieceViewId " + pieceViewId);

                        // the rook moves along with the king
                        if (moveResult == 3) {
                            // Result 3 moves the rook from corner 0 to 3 or from 56 to 59, chosen
                            // by isWhiteTurn(); movePromote places the rook without animation and
                            // sets the track to the rook's squares, which the code below then
                            // replaces with the king's.
                            int from, to;
                            if (isWhiteTurn()) {
                                from = 0;
                                to = 3;

                            } else {
                                from = 56;
                                to = 59;
                            }

                            movePromote(-1, 1, from, to);
                            Util.playSound(context, 0, chessController.isWhiteMove());
                        } else if (moveResult == 4) {
                            // Result 4 moves the rook from corner 7 to 5 or from 63 to 61.
                            int from, to;
                            if (isWhiteTurn()) {
                                from = 7;
                                to = 5;
                            } else {
                                from = 63;
                                to = 61;
                            }
                            movePromote(-1, 1, from, to);
                            Util.playSound(context, 0, chessController.isWhiteMove());
                        }

                        // All track highlights are cleared before the new pair is drawn, so only
                        // the latest move stays marked, even after a castling rook move.
                        if (trackViewFrom != null) {
                            trackViewFrom.cancelTrack();
                        }
                        if (trackViewTo != null) {
                            trackViewTo.cancelTrack();
                        }
                        if (squareViews != null) {
                            for (SquareView squareview : squareViews) {
                                squareview.cancelTrack();
                            }
                        }
                        // Origin gets track 0 and destination track 1, and both are remembered so
                        // the next move can clear them.
                        squareViewFrom.setTrack(0);
                        squareViewTo.setTrack(1);

                        trackViewFrom = squareViewFrom;
                        trackViewTo = squareViewTo;
                    }

                    // After a tap move attempt, the legal boxes and the selection box are removed
                    // whatever doMove2 returned, and the touch ends here instead of selecting the
                    // touched piece; if the destination equals sqWhendown, the touch falls through
                    // and reselects that square.
                    if (sqWhenup != sqWhendown) {
                        commonLog.i("legal去掉了");
                        for (int i = 0; i < legalMoves.size(); i++) {
                            SquareView squareViewLegal = (SquareView) this.findViewById(legalMoves.get(i));
                            squareViewLegal.cancelLegalBox();
                            commonLog.i("cancel legal:" + String.valueOf(legalMoves.get(i)));
                        }


                        squareViewFrom.cancelSelectedBox();
                        break;
                    }
                }

                // Ownership check: in playMode 0 only pieces of the colour given by playWhite may
                // be taken, and in playMode 1 nothing may be taken while boardForbidden is set;
                // touches on square views skip this check.
                if (v instanceof PieceView) {
                    boolean isWhite = Piece.isWhite(((PieceView) v).getPieceType());
                    if (playMode == 0) {
                        if (playWhite) {
                            if (!isWhite) {
                                break;
                            }
                        } else {
                            if (isWhite) {
                                break;
                            }
                        }
                    } else if (playMode == 1) {
                        if (boardForbidden) {
                            break;
                        }
                    }
                }

                // Selection path: this square becomes the origin for the next touch, lift or
                // click.
                sqWhendown = chessPosition.getSquareFromXY(playWhite, (int) v.getX(), (int) v.getY());

                // The drop circle is 2.5 squares wide, since screenWidth / 8 is one square; with
                // screenWidth 1080 that is (int) 337.5 = 337 pixels.
                int[] circlePosition = chessPosition.getCirclePosition2(playWhite, sqWhendown);
                params = new RelativeLayout.LayoutParams((int) (2.5 * screenWidth / 8), (int) (2.5 * screenWidth / 8));
                params.leftMargin = circlePosition[0];
                params.topMargin = circlePosition[1];
                this.imageViewCircle.setLayoutParams(params);
                // Tells the first ACTION_MOVE of this gesture to enlarge the dragged piece, once.
                biggerSwitch = true;

                squareViewFrom = (SquareView) this.findViewById(sqWhendown);

                // The previous selection's square box and legal boxes are removed before the new
                // ones are drawn.
                if (currentViewSelected != null) {
                    currentViewSelected.cancelSelectedBox();

                    for (int i = 0; i < currentLegalMoves.size(); i++) {
                        SquareView squareViewLegal = (SquareView) this.findViewById(legalMoves.get(i));
                        squareViewLegal.cancelLegalBox();
                    }
                }


                // An empty result leaves the square selected with no legal boxes, and a later tap
                // then declines to move because legalMoves is empty.
                legalMoves = (chessController.getLegalMoves(sqWhendown));

                for (int i = 0; i < legalMoves.size(); i++) {
                    SquareView squareViewLegal = (SquareView) this.findViewById(legalMoves.get(i));
                    squareViewLegal.setLegalBox();
                    commonLog.i("设置legal:" + String.valueOf(legalMoves.get(i)));
                }


                squareViewFrom.setSelectedBox();
                currentViewSelected = squareViewFrom;
                currentLegalMoves = legalMoves;

                break;
            }

            case MotionEvent.ACTION_UP: {
                // The tap move was already played on ACTION_DOWN. This only ends the gesture,
                // whichever piece the finger is lifted from.
                if (isMoveTouch) {
                    isMoveTouch = false;
                    break;
                }

                // Same ownership rule as on ACTION_DOWN; a blocked piece is still where it
                // started, because ACTION_MOVE never moved it.
                if (v instanceof PieceView) {

                    int type = ((PieceView) v).getPieceType();
                    boolean isWhite = Piece.isWhite(type);
                    if (playMode == 0) {
                        if (playWhite) {
                            if (!isWhite) {
                                break;
                            }
                        } else {
                            if (isWhite) {
                                break;
                            }
                        }
                    } else if (playMode == 1) {
                        if (boardForbidden) {
                            break;
                        }
                    }
                }

                // getSquareFromXYScale is the same lookup ACTION_MOVE uses to place the drop
                // circle, so the move goes to the square the circle showed.
                int sqWhenup = chessPosition.getSquareFromXYScale(playWhite, (int) v.getX(), (int) v.getY());
                commonLog.i("sq when up:" + sqWhenup);
                // The drop circle shown during the drag is hidden whatever the outcome.
                imageViewCircle.setVisibility(GONE);

                Move move = new Move(sqWhendown, sqWhenup, 0);
                commonLog.i("when touch up");
                params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);

                // A dropped piece is submitted even when sqWhenup equals sqWhendown; the non-legal
                // branch then puts it back.
                final int moveResult = chessController.doMove2(move);
                backMoveList.clear();
                backCmdList.clear();
                commonLog.i("move result:" + moveResult);
                if (moveResult == 1 || moveResult == 2 || moveResult == 3
                        || moveResult == 4) {

                    if (playWhite) {
                        if (onChessMoveListener != null) {
                            onChessMoveListener.onChessMove(move, ChessUtils.getLastCmd(chessController), chessPosition.getxy(sqWhendown), chessPosition.getxy(sqWhenup));
                        }
                    } else {
                        if (onChessMoveListener != null) {
                            onChessMoveListener.onChessMove(move, ChessUtils.getLastCmd(chessController), sqWhendown, sqWhenup);
                        }
                    }

                    final int[] position = chessPosition.getSqurePosition(playWhite, (sqWhenup));
                    params.leftMargin = position[0];
                    params.topMargin = position[1];
                    // The dragged piece is snapped to the destination at one-square size, which
                    // also undoes the drag enlargement.
                    v.setLayoutParams(params);


                    int pieceViewId = (squareViewFrom).getPieceViewId();
                    (squareViewFrom).setPieceViewId(-1);
                    commonLog.i("set square " + sqWhendown + " pieceViewId -1");

                    SquareView squareViewTo = (SquareView) this.findViewById((sqWhenup));

                    if (moveResult == 1) {
                        Util.playSound(context, 0, chessController.isWhiteMove());
                    }

                    if (moveResult == 2) {
                        int eatPieceId = squareViewTo.getPieceViewId();
                        commonLog.i("被吃掉的：" + eatPieceId);
                        PieceView eatenPiece = (PieceView) this.findViewById(eatPieceId);
                        if (eatenPiece == null) {
                            commonLog.i("吃过路兵");
                            SquareView passedSquare = (SquareView) this.findViewById(isWhiteTurn() ? (sqWhenup - 8) : (sqWhenup + 8));
                            eatPieceId = passedSquare.getPieceViewId();
                            eatenPiece = (PieceView) this.findViewById(eatPieceId);

                            eatenSquareList.add(isWhiteTurn() ? (sqWhenup - 8) : (sqWhenup + 8));
                        } else {
                            eatenSquareList.add((sqWhenup));
                        }
                        // Here the captured piece is hidden at once, while the tap and click paths
                        // delay it through waitToEat.
                        eatenPiece.setVisibility(View.GONE);
                        eatenList.add(eatPieceId);
                        Util.playSound(context, 1, chessController.isWhiteMove());
                    }

                    squareViewTo.setPieceViewId(pieceViewId);
                    commonLog.i("eatenSquare list:" + eatenSquareList.size());
                    commonLog.i("eaten list:" + eatenList.size());
                    commonLog.i("set square " + sqWhenup + " pieceViewId " + pieceViewId);

                    if (moveResult == 3) {
                        int from, to;
                        if (isWhiteTurn()) {
                            from = 0;
                            to = 3;

                        } else {
                            from = 56;
                            to = 59;
                        }

                        movePromote(-1, 1, from, to);
                        Util.playSound(context, 0, chessController.isWhiteMove());
                    } else if (moveResult == 4) {
                        int from;
                        if (isWhiteTurn()) {
                            from = 7;
                        } else {
                            from = 63;
                        }
                        // The kingside rook goes from 7 to 5 or from 63 to 61, chosen by
                        // isWhiteTurn().
                        movePromote(-1, 1, from, isWhiteTurn() ? 5 : 61);
                        Util.playSound(context, 0, chessController.isWhiteMove());
                    }

                    if (trackViewFrom != null) {
                        trackViewFrom.cancelTrack();
                    }
                    if (trackViewTo != null) {
                        trackViewTo.cancelTrack();
                    }
                    if (squareViews != null) {
                        for (SquareView squareview : squareViews) {
                            squareview.cancelTrack();
                        }
                    }
                    squareViewFrom.setTrack(0);
                    squareViewTo.setTrack(1);

                    trackViewFrom = squareViewFrom;
                    trackViewTo = squareViewTo;
                } else {
                    // illegal move: put the piece back on its square
                    int[] position = chessPosition.getSqurePosition(playWhite, (sqWhendown));
                    params.leftMargin = position[0];
                    params.topMargin = position[1];
                    // The params are one square in size, so the piece also shrinks back from its
                    // drag size.
                    v.setLayoutParams(params);
                }

                // Dropping the piece on its own square keeps the selection and its boxes, so it
                // can still be moved by touching or clicking a target.
                if (sqWhenup != sqWhendown) {
                    commonLog.i("legal去掉了");
                    for (int i = 0; i < legalMoves.size(); i++) {
                        SquareView squareViewLegal = (SquareView) this.findViewById(legalMoves.get(i));
                        squareViewLegal.cancelLegalBox();
                        commonLog.i("cancel legal:" + String.valueOf(legalMoves.get(i)));
                    }


                    squareViewFrom.cancelSelectedBox();
                }

                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // Events that follow a tap move are ignored, so the tapped square is never
                // dragged.
                if (isMoveTouch) {
                    break;
                }

                // The view is shifted by the change in raw coordinates since the last event;
                // vertically it is clamped to 0..screenHeight, so a top of -10 becomes 0 with
                // bottom set to the view height, while horizontal movement is not limited.
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;

                int left = v.getLeft() + dx;
                int top = v.getTop() + dy;
                int right = v.getRight() + dx;
                int bottom = v.getBottom() + dy;
                if (top < 0) {
                    top = 0;
                    bottom = top + v.getHeight();
                }
                if (bottom > screenHeight) {
                    bottom = screenHeight;
                    top = bottom - v.getHeight();
                }
                // The reference point is updated even when the ownership check below stops the
                // drag.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();

                if (v instanceof PieceView) {
                    int type = ((PieceView) v).getPieceType();
                    boolean isWhite = Piece.isWhite(type);
                    if (playMode == 0) {
                        if (playWhite) {
                            if (!isWhite) {
                                break;
                            }
                        } else {
                            if (isWhite) {
                                break;
                            }
                        }
                    } else if (playMode == 1) {
                        if (boardForbidden) {
                            break;
                        }
                    }
                }
                v.layout(left, top, right, bottom);

                // On the first move of the gesture only, the piece grows to 1.5 squares;
                // screenWidth / 8 is integer division, so 1080 gives 135 * 1.5 = 202.5, cut to 202
                // pixels.
                if (biggerSwitch) {
                    params = new RelativeLayout.LayoutParams((int) (screenWidth / 8 * 1.5), (int) (screenWidth / 8 * 1.5));
                    int[] pos = chessPosition.getSqurePositionScale(playWhite, sqWhendown);
                    params.leftMargin = pos[0];
                    params.topMargin = pos[1];
                    v.setLayoutParams(params);

                    biggerSwitch = false;
                }

                // The square under the dragged view's top-left decides where the drop circle is
                // drawn, using the same lookup as ACTION_UP.
                int overSq = chessPosition.getSquareFromXYScale(playWhite, (int) v.getX(), (int) v.getY());

                final int[] position = chessPosition.getSqurePosition(playWhite, (overSq));
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = position[0];
                params.topMargin = position[1];

                int[] circlePosition = chessPosition.getCirclePosition(playWhite, (overSq));
                // The four values are left, top, right and bottom, laid out directly for this
                // frame.
                imageViewCircle.layout(circlePosition[0], circlePosition[1], circlePosition[2], circlePosition[3]);
                imageViewCircle.setVisibility(View.VISIBLE);

                break;
            }

            default:
                break;
        }
        return true;
    }

    /**
     * Removes the legal, selection and last-move highlights without changing the game, the eaten
     * lists or currentViewSelected; the legal boxes come from currentLegalMoves.
     */
    public void clearTrack() {
        for (int i = 0; i < currentLegalMoves.size(); i++) {
            SquareView squareViewLegal = (SquareView) this.findViewById(currentLegalMoves.get(i));
            commonLog.i("legal moves:" + String.valueOf(currentLegalMoves.get(i)));
            squareViewLegal.cancelLegalBox();
        }

        if (squareViewFrom != null) {
            squareViewFrom.cancelSelectedBox();
        }
        if (trackViewFrom != null) {
            trackViewFrom.cancelTrack();
        }
        if (trackViewTo != null) {
            trackViewTo.cancelTrack();
        }
    }

    // hides the captured piece after a short delay
    private void waitToEat(final View v) {
        // After 200 ms the runnable sends a what 1 message, and the handler hides v; a null v
        // passes through and is ignored there.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Message msg = new Message();
                msg.obj = v;
                msg.what = 1;
                handler.sendMessage(msg);
            }

        }, 200);
    }

    /**
     * Moves the piece on from to to without animation, optionally changing its type (pieceType -1
     * keeps it) and, when moveType is 2, capturing what stands on to; the move code calls it with
     * -1 and 1 to move the castling rook.
     */
    public void movePromote(int pieceType, int moveType, int from, int to) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);
        final int[] position = chessPosition.getSqurePosition(playWhite, (to));
        params.leftMargin = position[0];
        params.topMargin = position[1];


        // These locals shadow the field squareViewFrom, so the field keeps the caller's origin
        // while the tracks set below point at from and to.
        SquareView squareViewFrom = (SquareView) this.findViewById(from);
        SquareView squareViewTo = (SquareView) this.findViewById((to));

        PieceView p;
        // An empty from square brings back the newest captured piece: it pops eatenList and
        // eatenSquareList together, shows that view and places it on from; with an empty
        // eatenList, get(-1) throws IndexOutOfBoundsException.
        if (squareViewFrom.getPieceViewId() == -1) {
            int id = eatenList.get(eatenList.size() - 1);
            eatenList.remove(eatenList.size() - 1);
            eatenSquareList.remove(eatenSquareList.size() - 1);
            p = (PieceView) this.findViewById(id);
            p.setVisibility(View.VISIBLE);
            squareViewFrom.setPieceViewId(id);
        } else {
            p = (PieceView) this.findViewById(squareViewFrom.getPieceViewId());
        }
        // Any pieceType other than -1 replaces the piece view's type.
        if (pieceType != -1) {
            p.setPieceType(pieceType);
        }
        p.setLayoutParams(params);
        commonLog.i("from " + from + " to " + to);

        // moveType 2 hides the piece on to at once and records its id and square to on the eaten
        // lists; every other moveType only plays the move sound.
        if (moveType == 2) {
            int eatPieceId = squareViewTo.getPieceViewId();
            commonLog.i("被吃掉的：" + eatPieceId);
            PieceView eatenPiece = (PieceView) this.findViewById(eatPieceId);
            eatenPiece.setVisibility(View.GONE);
            eatenList.add(eatPieceId);
            eatenSquareList.add(to);
            Util.playSound(context, 1, chessController.isWhiteMove());
        } else {
            Util.playSound(context, 0, chessController.isWhiteMove());
        }

        // The id is copied to to before from is cleared, so the log below still reads it from
        // from.
        squareViewTo.setPieceViewId(squareViewFrom.getPieceViewId());
        commonLog.i("set square " + to + " pieceViewId " + squareViewFrom.getPieceViewId());
        squareViewFrom.setPieceViewId(-1);
        commonLog.i("set square " + from + " pieceViewId -1");
        commonLog.i("eatenSquare list:" + eatenSquareList.size());
        commonLog.i("eaten list:" + eatenList.size());
        // The track ends on from and to; during castling the caller redraws it for the king
        // afterwards.
        if (trackViewFrom != null) {
            trackViewFrom.cancelTrack();
        }
        if (trackViewTo != null) {
            trackViewTo.cancelTrack();
        }
        if (squareViews != null) {
            for (SquareView squareview : squareViews) {
                squareview.cancelTrack();
            }
        }
        squareViewFrom.setTrack(0);
        squareViewTo.setTrack(1);

        trackViewFrom = squareViewFrom;
        trackViewTo = squareViewTo;

        // The legal boxes of the current selection and the selection box on from are removed.
        for (int i = 0; i < currentLegalMoves.size(); i++) {
            SquareView squareViewLegal = (SquareView) this.findViewById(currentLegalMoves.get(i));
            commonLog.i("legal moves:" + String.valueOf(currentLegalMoves.get(i)));
            squareViewLegal.cancelLegalBox();
        }
        squareViewFrom.cancelSelectedBox();
    }

    /**
     * Click path: with a selection pending, the clicked view's id is the destination and the move
     * follows the tap path, without onTouch's ownership check and non-empty legalMoves check.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is reported to the VdsAgent instrumentation before the game logic runs.
        VdsAgent.onClick(this, v);
        commonLog.i("squre clicked:" + v.getId());

        if (currentViewSelected != null && currentViewSelected.isSelected()) {
            // The moving piece is found through the selected square's piece id, because v is the
            // clicked destination.
            PieceView v2 = (PieceView) this.findViewById(currentViewSelected.getPieceViewId());
            commonLog.i("有选中的square..");

            int sqWhenup = v.getId();
            commonLog.i("from " + sqWhendown + " to " + sqWhenup);
            Move move = new Move(sqWhendown, sqWhenup, 0);
            commonLog.i("when touch up");
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);

            final int moveResult = chessController.doMove2(move);
            backMoveList.clear();
            backCmdList.clear();
            commonLog.i("move result:" + moveResult);
            if (moveResult == 1 || moveResult == 2 || moveResult == 3
                    || moveResult == 4) {
                if (playWhite) {
                    if (onChessMoveListener != null) {
                        onChessMoveListener.onChessMove(move, ChessUtils.getLastCmd(chessController), chessPosition.getxy(sqWhendown), chessPosition.getxy(sqWhenup));
                    }
                } else {
                    if (onChessMoveListener != null) {
                        onChessMoveListener.onChessMove(move, ChessUtils.getLastCmd(chessController), sqWhendown, sqWhenup);
                    }
                }

                final int[] position = chessPosition.getSqurePosition(playWhite, (sqWhenup));
                params.leftMargin = position[0];
                params.topMargin = position[1];

                // As in the tap path, the piece is handed to AnimationHelper and a capture is
                // hidden 200 ms later through waitToEat.
                animationHelper = new AnimationHelper(v2, params);
                animationHelper.translate(position);

                int pieceViewId = (squareViewFrom).getPieceViewId();
                (squareViewFrom).setPieceViewId(-1);
                commonLog.i("set square " + sqWhendown + " as pieceViewId -1");

                SquareView squareViewTo = (SquareView) this.findViewById((sqWhenup));
                if (moveResult == 1) {
                    Util.playSound(context, 0, chessController.isWhiteMove());
                }
                if (moveResult == 2) {
                    int eatPieceId = squareViewTo.getPieceViewId();
                    commonLog.i("被吃掉的：" + eatPieceId);
                    PieceView eatenPiece = (PieceView) this.findViewById(eatPieceId);
                    if (eatenPiece == null) {
                        commonLog.i("吃过路兵");
                        SquareView passedSquare = (SquareView) this.findViewById(isWhiteTurn() ? (sqWhenup - 8) : (sqWhenup + 8));
                        eatPieceId = passedSquare.getPieceViewId();
                        eatenPiece = (PieceView) this.findViewById(eatPieceId);

                        eatenSquareList.add(isWhiteTurn() ? (sqWhenup - 8) : (sqWhenup + 8));
                    } else {
                        eatenSquareList.add((sqWhenup));
                    }
                    waitToEat(eatenPiece);
                    eatenList.add(eatPieceId);
                    Util.playSound(context, 1, chessController.isWhiteMove());
                }
                squareViewTo.setPieceViewId(pieceViewId);
                commonLog.i("set square " + sqWhenup + " as pieceViewId" + pieceViewId);
                commonLog.i("eatenSquare list:" + eatenSquareList.size());
                commonLog.i("eaten list:" + eatenList.size());

                if (moveResult == 3) {
                    int from, to;
                    if (isWhiteTurn()) {
                        from = 0;
                        to = 3;

                    } else {
                        from = 56;
                        to = 59;
                    }

                    movePromote(-1, 1, from, to);
                    Util.playSound(context, 0, chessController.isWhiteMove());
                } else if (moveResult == 4) {
                    int from;
                    if (isWhiteTurn()) {
                        from = 7;
                    } else {
                        from = 63;
                    }
                    movePromote(-1, 1, from, isWhiteTurn() ? 5 : 61);
                    Util.playSound(context, 0, chessController.isWhiteMove());
                }

                if (trackViewFrom != null) {
                    trackViewFrom.cancelTrack();
                }
                if (trackViewTo != null) {
                    trackViewTo.cancelTrack();
                }
                if (squareViews != null) {
                    for (SquareView squareview : squareViews) {
                        squareview.cancelTrack();
                    }
                }
                squareViewFrom.setTrack(0);
                squareViewTo.setTrack(1);

                trackViewFrom = squareViewFrom;
                trackViewTo = squareViewTo;
            } else {
                // illegal move: animate the piece back to its square
                int[] position = chessPosition.getSqurePosition(playWhite, (sqWhendown));
                params.leftMargin = position[0];
                params.topMargin = position[1];
                // The piece is handed to AnimationHelper with the origin params, so it travels
                // back to sqWhendown.
                animationHelper = new AnimationHelper(v2, params);
                animationHelper.translate(position);
            }

            // Clicking the origin square keeps the selection; any other square clears the boxes
            // whether or not the move was legal.
            if (sqWhenup != sqWhendown) {
                commonLog.i("legal去掉了");
                for (int i = 0; i < legalMoves.size(); i++) {
                    SquareView squareViewLegal = (SquareView) this.findViewById(legalMoves.get(i));
                    squareViewLegal.cancelLegalBox();
                    commonLog.i("cancel legal:" + String.valueOf(legalMoves.get(i)));
                }
                squareViewFrom.cancelSelectedBox();
            }
        }
    }
}
