/*
 * Stand-in for org.petero.droidfish.ChessBoard (DroidFish library, not on Maven Central), written
 * from the app's callers: a View that draws a position on a Canvas (squares or a board image,
 * pieces from the theme or drawn as figurines, labels, selection and last move) and maps touches to
 * squares. Subclasses place the squares through the protected hooks.
 */
package org.petero.droidfish;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;

import org.petero.droidfish.gamelogic.Move;
import org.petero.droidfish.gamelogic.Piece;
import org.petero.droidfish.gamelogic.Position;
import org.petero.droidfish.gamelogic.TextIO;

public abstract class ChessBoard extends View {
    public Position pos;
    public int selectedSquare = -1;
    public boolean userSelectedSquare = false;
    public boolean flipped = false;
    public boolean drawSquareLabels = false;

    /** Top-left corner of the board in the view, and the square size, in pixels. */
    protected int x0, y0, sqSize;

    protected HashMap<Integer, Drawable> pieceDrawables;
    protected Drawable boardDrawable;
    /** Square the user drags a piece from (drawn empty), or -1. */
    protected int touchSquare = -1;
    protected BoardTouchView touchView;

    protected final Paint darkPaint = new Paint();
    protected final Paint brightPaint = new Paint();
    protected final Paint selectedPaint = new Paint();
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint piecePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Move animation
    private boolean animEnabled = true;
    private long animStart;
    private long animEnd;
    private int animPiece = Piece.EMPTY;
    private int animFrom = -1, animTo = -1;
    private int animHideSquare = -1;

    public ChessBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            pos = TextIO.readFEN(TextIO.startPosFEN);
        } catch (Exception e) {
            pos = new Position();
        }
        darkPaint.setColor(ColorTheme.instance().getColor(ColorTheme.DARK_SQUARE));
        brightPaint.setColor(ColorTheme.instance().getColor(ColorTheme.BRIGHT_SQUARE));
        selectedPaint.setColor(ColorTheme.instance().getColor(ColorTheme.SELECTED_SQUARE));
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setAntiAlias(true);
        labelPaint.setColor(ColorTheme.instance().getColor(ColorTheme.SQUARE_LABEL));
        piecePaint.setTextAlign(Paint.Align.CENTER);
        piecePaint.setTypeface(Typeface.DEFAULT);
        outlinePaint.setTextAlign(Paint.Align.CENTER);
        outlinePaint.setStyle(Paint.Style.STROKE);
    }

    // ------------------------------------------------------------------ hooks: an 8x8 board, white at the bottom unless flipped

    protected int getWidth(int sqSize) {
        return sqSize * 8;
    }

    protected int getHeight(int sqSize) {
        return sqSize * 8;
    }

    protected int getSqSizeW(int width) {
        return width / 8;
    }

    protected int getSqSizeH(int height) {
        return height / 8;
    }

    protected int getMaxHeightPercentage() {
        return 100;
    }

    protected int getMaxWidthPercentage() {
        return 100;
    }

    protected void computeOrigin(int width, int height) {
        x0 = (width - sqSize * 8) / 2;
        y0 = (height - sqSize * 8) / 2;
        if (y0 < 0)
            y0 = 0;
    }

    protected int getXFromSq(int sq) {
        return Position.getX(sq);
    }

    protected int getYFromSq(int sq) {
        return Position.getY(sq);
    }

    protected int getXCrd(int x) {
        return x0 + sqSize * (flipped ? 7 - x : x);
    }

    protected int getYCrd(int y) {
        return y0 + sqSize * (flipped ? y : 7 - y);
    }

    protected int getXSq(int xCrd) {
        int t = (xCrd - x0) / sqSize;
        return flipped ? 7 - t : t;
    }

    protected int getYSq(int yCrd) {
        int t = (yCrd - y0) / sqSize;
        return flipped ? t : 7 - t;
    }

    protected int minValidY() {
        return 0;
    }

    protected int maxValidX() {
        return 7;
    }

    protected int getSquare(int x, int y) {
        return Position.getSquare(x, y);
    }

    protected void drawExtraSquares(Canvas canvas) {
        // no squares outside the board
    }

    /** What a press on a square does; returns the move it completes, or null. */
    protected abstract Move mousePressed(int sq);

    // ------------------------------------------------------------------ state

    public void setPosition(Position pos) {
        if (pos == null)
            return;
        if (!this.pos.equals(pos)) {
            this.pos = new Position(pos);
            if (selectedSquare >= 0 && (this.pos.getPiece(selectedSquare) == Piece.EMPTY))
                setSelection(-1);
        }
        invalidate();
    }

    public void setFlipped(boolean flipped) {
        if (this.flipped != flipped) {
            this.flipped = flipped;
            invalidate();
        }
    }

    /** Marks a square (-1: none). */
    public void setSelection(int square) {
        if (square != selectedSquare) {
            selectedSquare = square;
            invalidate();
        }
    }

    /** Piece images keyed by piece code and a board image; null gives the drawn default. */
    public void updateTheme(HashMap<Integer, Drawable> pieces, Drawable board) {
        pieceDrawables = pieces;
        boardDrawable = board;
        invalidate();
    }

    /** The square under a touch, or -1 when it is off the squares. */
    public int eventToSquare(MotionEvent evt) {
        return xyToSquare((int) evt.getX(), (int) evt.getY());
    }

    protected int xyToSquare(int xCrd, int yCrd) {
        if (sqSize <= 0)
            return -1;
        if (xCrd < x0 || yCrd < y0)
            return -1;
        int x = getXSq(xCrd);
        int y = getYSq(yCrd);
        if (x < 0 || x > maxValidX() || y < minValidY() || y > 7)
            return -1;
        return getSquare(x, y);
    }

    /** The dragged piece's square is drawn empty until clearTouchSquare. */
    public void setTouchSquare(int sq) {
        touchSquare = sq;
        invalidate();
    }

    public void clearTouchSquare() {
        touchSquare = -1;
        invalidate();
    }

    /** The overlay that draws a dragged piece with this board's pieces and square size. */
    public void setTouchView(BoardTouchView touchView) {
        this.touchView = touchView;
        if (touchView != null)
            touchView.setBoard(this);
    }

    /** With clear set the squares are not painted, so the view's background shows through. */
    public void clearSquareColor(boolean clear) {
        int dark = ColorTheme.instance().getColor(ColorTheme.DARK_SQUARE);
        int bright = ColorTheme.instance().getColor(ColorTheme.BRIGHT_SQUARE);
        darkPaint.setColor(clear ? Color.TRANSPARENT : dark);
        brightPaint.setColor(clear ? Color.TRANSPARENT : bright);
        invalidate();
    }

    /** Switches move animation on or off; off also ends a running one. */
    public void setAnimMoveEnable(boolean enable) {
        animEnabled = enable;
        if (!enable)
            animEnd = 0;
    }

    /**
     * Animates the piece of a move: forward moves it from move.from to move.to as it stands in
     * sourcePos; backward moves it back from move.to to move.from.
     */
    public void setAnimMove(Position sourcePos, Move move, boolean forward) {
        if (!animEnabled || move == null || sourcePos == null || move.from < 0 || move.to < 0)
            return;
        if (forward) {
            animPiece = sourcePos.getPiece(move.from);
            animFrom = move.from;
            animTo = move.to;
        } else {
            animPiece = sourcePos.getPiece(move.to);
            if (move.promoteTo != Piece.EMPTY)
                animPiece = Piece.isWhite(move.promoteTo) ? Piece.WPAWN : Piece.BPAWN;
            animFrom = move.to;
            animTo = move.from;
        }
        if (animPiece == Piece.EMPTY)
            return;
        animHideSquare = animTo;
        animStart = SystemClock.uptimeMillis();
        animEnd = animStart + 150;
        invalidate();
    }

    protected boolean animActive() {
        return animEnd != 0 && SystemClock.uptimeMillis() < animEnd;
    }

    /** Called once when a move animation has finished drawing. */
    protected void onAnimFinished() {
    }

    // ------------------------------------------------------------------ layout and drawing

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int sqW = getSqSizeW(width * getMaxWidthPercentage() / 100);
        int sqH = getSqSizeH(height * getMaxHeightPercentage() / 100);
        int sq;
        if (wMode == MeasureSpec.UNSPECIFIED && hMode == MeasureSpec.UNSPECIFIED)
            sq = 40;
        else if (wMode == MeasureSpec.UNSPECIFIED)
            sq = sqH;
        else if (hMode == MeasureSpec.UNSPECIFIED || height == 0)
            sq = sqW;
        else
            sq = Math.min(sqW, sqH);
        sqSize = Math.max(sq, 1);
        int w = wMode == MeasureSpec.EXACTLY ? width : getWidth(sqSize);
        int h = hMode == MeasureSpec.EXACTLY ? height : getHeight(sqSize);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int sqW = getSqSizeW(w);
        int sqH = getSqSizeH(h);
        sqSize = Math.max(1, h > 0 ? Math.min(sqW, sqH) : sqW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (sqSize <= 0 && width > 0)
            sqSize = Math.max(1, Math.min(getSqSizeW(width), height > 0 ? getSqSizeH(height) : width));
        computeOrigin(width, height);
        drawSquares(canvas);
        drawMarks(canvas);
        boolean anim = animActive();
        for (int sq = 0; sq < 64; sq++) {
            if (sq == touchSquare || (anim && sq == animHideSquare))
                continue;
            int p = pos.getPiece(sq);
            if (p != Piece.EMPTY)
                drawPiece(canvas, getXCrd(getXFromSq(sq)), getYCrd(getYFromSq(sq)), p);
        }
        if (selectedSquare >= 0 && selectedSquare < 64) {
            int xCrd = getXCrd(getXFromSq(selectedSquare));
            int yCrd = getYCrd(getYFromSq(selectedSquare));
            selectedPaint.setStrokeWidth(Math.max(2, sqSize / 16f));
            canvas.drawRect(xCrd, yCrd, xCrd + sqSize, yCrd + sqSize, selectedPaint);
        }
        drawExtraSquares(canvas);
        drawOverlay(canvas);
        if (drawSquareLabels)
            drawLabels(canvas);
        if (anim) {
            float f = (SystemClock.uptimeMillis() - animStart) / (float) (animEnd - animStart);
            f = Math.max(0, Math.min(1, f));
            int fx = getXCrd(getXFromSq(animFrom)), fy = getYCrd(getYFromSq(animFrom));
            int tx = getXCrd(getXFromSq(animTo)), ty = getYCrd(getYFromSq(animTo));
            drawPiece(canvas, Math.round(fx + (tx - fx) * f), Math.round(fy + (ty - fy) * f), animPiece);
            postInvalidateDelayed(16);
        } else if (animEnd != 0) {
            animEnd = 0;
            onAnimFinished();
        }
    }

    protected void drawSquares(Canvas canvas) {
        if (boardDrawable != null) {
            boardDrawable.setBounds(x0, y0, x0 + 8 * sqSize, y0 + 8 * sqSize);
            boardDrawable.draw(canvas);
        }
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                Paint p = Position.darkSquare(x, y) ? darkPaint : brightPaint;
                if (boardDrawable != null || p.getAlpha() == 0)
                    continue;
                int xCrd = getXCrd(x);
                int yCrd = getYCrd(y);
                canvas.drawRect(xCrd, yCrd, xCrd + sqSize, yCrd + sqSize, p);
            }
        }
    }

    /** Square marks under the pieces; subclasses add theirs. */
    protected void drawMarks(Canvas canvas) {
    }

    /** Marks over the pieces; subclasses add theirs. */
    protected void drawOverlay(Canvas canvas) {
    }

    protected void drawLabels(Canvas canvas) {
        labelPaint.setTextSize(Math.max(8, sqSize / 5f));
        for (int i = 0; i < 8; i++) {
            // files along the bottom row, ranks along the left column
            int file = flipped ? 7 - i : i;
            int rank = flipped ? i : 7 - i;
            String f = String.valueOf((char) ('a' + file));
            String r = String.valueOf((char) ('1' + rank));
            int xCrd = x0 + i * sqSize;
            int yCrd = y0 + i * sqSize;
            canvas.drawText(f, xCrd + sqSize - labelPaint.measureText(f) - 2, y0 + 8 * sqSize - 3, labelPaint);
            canvas.drawText(r, x0 + 2, yCrd + labelPaint.getTextSize(), labelPaint);
        }
    }

    private static final String FIGURINES = " \u2654\u2655\u2656\u2657\u2658\u2659\u265A\u265B\u265C\u265D\u265E\u265F";

    /** Draws a piece in the square whose top-left corner is (xCrd, yCrd). */
    protected void drawPiece(Canvas canvas, int xCrd, int yCrd, int piece) {
        Drawable d = pieceDrawables != null ? pieceDrawables.get(piece) : null;
        if (d != null) {
            d.setBounds(xCrd, yCrd, xCrd + sqSize, yCrd + sqSize);
            d.draw(canvas);
            return;
        }
        // Default pieces: filled figurines, white pieces with a dark outline.
        boolean white = Piece.isWhite(piece);
        // Without a piece drawable, this stub draws Unicode figurines in the default typeface,
        // while DroidFish draws its default pieces from its own chess font.
        String s = String.valueOf(FIGURINES.charAt(Piece.makeBlack(piece)));
        float size = sqSize * 0.8f;
        piecePaint.setTextSize(size);
        piecePaint.setColor(white ? ColorTheme.instance().getColor(ColorTheme.BRIGHT_PIECE)
                : ColorTheme.instance().getColor(ColorTheme.DARK_PIECE));
        Rect bounds = new Rect();
        piecePaint.getTextBounds(s, 0, s.length(), bounds);
        float cx = xCrd + sqSize / 2f;
        float cy = yCrd + sqSize / 2f - (bounds.top + bounds.bottom) / 2f;
        canvas.drawText(s, cx, cy, piecePaint);
        if (white) {
            outlinePaint.setTextSize(size);
            outlinePaint.setStrokeWidth(Math.max(1, sqSize / 40f));
            outlinePaint.setColor(Color.BLACK);
            canvas.drawText(s, cx, cy, outlinePaint);
        }
    }

    /** The piece drawable for a code, or null for the drawn default. */
    protected Drawable getPieceDrawable(int piece) {
        return pieceDrawables != null ? pieceDrawables.get(piece) : null;
    }
}
