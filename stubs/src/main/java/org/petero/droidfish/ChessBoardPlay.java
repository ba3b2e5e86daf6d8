/*
 * Stand-in for org.petero.droidfish.ChessBoardPlay (DroidFish library, not on Maven Central),
 * written from the app's callers: the board the games are played on. It selects a piece on a first
 * tap and returns the move on a tap on one of its targets, and draws legal-move hints, the last
 * move, marked squares, hint arrows and square labels.
 */
package org.petero.droidfish;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.petero.droidfish.gamelogic.Move;
import org.petero.droidfish.gamelogic.MoveGen;
import org.petero.droidfish.gamelogic.Piece;
import org.petero.droidfish.gamelogic.Position;

public class ChessBoardPlay extends ChessBoard {

    /** Told when a move animation has finished. */
    public interface onAnimEndCallback {
        void onAnimEnd();
    }

    /** When true the last move's squares are marked. */
    public boolean highlightLastMove = true;

    private PGNOptions pgnOptions;
    private boolean freeMode;
    private onAnimEndCallback animEndCallback;
    private Move currMoveTrack;
    private final ArrayList<Integer> legalHints = new ArrayList<Integer>();
    private final LinkedHashMap<Integer, Integer> highLightSquares = new LinkedHashMap<Integer, Integer>();
    private boolean hideHighLightSquare;
    private List<Move> moveHints;
    private int labelColorBright, labelColorDark;
    private boolean customLabelColors;

    private final Paint trackPaint = new Paint();
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint();
    private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Colour of a marked square when none is given. */
    private static final int DEFAULT_MARK_COLOR = 0xa24d9727;

    public ChessBoardPlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(ColorTheme.instance().getColor(ColorTheme.LAST_MOVE));
        hintPaint.setColor(0x80306030);
        arrowPaint.setColor(ColorTheme.instance().getColor(ColorTheme.ARROW));
        arrowPaint.setStyle(Paint.Style.FILL);
    }

    public void setPgnOptions(PGNOptions pgnOptions) {
        this.pgnOptions = pgnOptions;
    }

    public void setDrawSquareLabels(boolean drawSquareLabels) {
        this.drawSquareLabels = drawSquareLabels;
        invalidate();
    }

    /** In free mode a selected piece shows its legal moves at once. */
    public void setFreeMode(boolean freeMode) {
        this.freeMode = freeMode;
    }

    public void setAnimEndCallback(onAnimEndCallback callback) {
        this.animEndCallback = callback;
    }

    @Override
    protected void onAnimFinished() {
        if (animEndCallback != null)
            animEndCallback.onAnimEnd();
    }

    /** Takes the colours of the current ColorTheme. */
    public void setColors() {
        ColorTheme ct = ColorTheme.instance();
        darkPaint.setColor(ct.getColor(ColorTheme.DARK_SQUARE));
        brightPaint.setColor(ct.getColor(ColorTheme.BRIGHT_SQUARE));
        selectedPaint.setColor(ct.getColor(ColorTheme.SELECTED_SQUARE));
        labelPaint.setColor(ct.getColor(ColorTheme.SQUARE_LABEL));
        trackPaint.setColor(ct.getColor(ColorTheme.LAST_MOVE));
        arrowPaint.setColor(ct.getColor(ColorTheme.ARROW));
        invalidate();
    }

    /** Colours of the square labels on bright and on dark squares. */
    public void setChessLabelColor(int brightColor, int darkColor) {
        labelColorBright = brightColor;
        labelColorDark = darkColor;
        customLabelColors = true;
        invalidate();
    }

    /** Removes all pieces and marks. */
    public void clearBoard() {
        pos = new Position();
        selectedSquare = -1;
        currMoveTrack = null;
        legalHints.clear();
        moveHints = null;
        invalidate();
    }

    /** Marks the squares of the move that led to the position (null: none). */
    public void setCurrMoveTrack(Move m) {
        currMoveTrack = m;
        invalidate();
    }

    /** Shows the targets of the legal moves from sq in pos. */
    public void setLegalHint(Position pos, int sq) {
        legalHints.clear();
        if (pos != null && sq >= 0 && sq < 64 && pos.getPiece(sq) != Piece.EMPTY
                && Piece.isWhite(pos.getPiece(sq)) == pos.whiteMove) {
            for (Move m : MoveGen.legalMoves(pos))
                if (m.from == sq && !legalHints.contains(m.to))
                    legalHints.add(m.to);
        }
        invalidate();
    }

    public void clearLegalHint() {
        legalHints.clear();
        invalidate();
    }

    /**
     * Marks a square in a colour (-1: the default colour). Marking it again in the same colour
     * removes the mark.
     */
    public void setHighLightSquare(int sq, int color) {
        if (sq < 0 || sq > 63)
            return;
        int c = color == -1 ? DEFAULT_MARK_COLOR : color;
        Integer old = highLightSquares.get(sq);
        if (old != null && old == c)
            highLightSquares.remove(sq);
        else
            highLightSquares.put(sq, c);
        invalidate();
    }

    /** Replaces the marks by a list of "square" or "square|#color" entries. */
    public void setHighLightSquare(List<String> marks) {
        setHighLightSquare(marks, true);
    }

    /** Applies a list of "square" or "square|#color" entries, after removing the old marks if clear. */
    public void setHighLightSquare(List<String> marks, boolean clear) {
        if (clear)
            highLightSquares.clear();
        if (marks != null) {
            for (String mark : new ArrayList<String>(marks)) {
                try {
                    String[] p = mark.split("\\|");
                    int color = p.length > 1 ? Color.parseColor(p[1].trim()) : -1;
                    setHighLightSquare(Integer.parseInt(p[0].trim()), color);
                } catch (RuntimeException e) {
                    // not a mark
                }
            }
        }
        invalidate();
    }

    public void clearHighLightSquare() {
        highLightSquares.clear();
        invalidate();
    }

    /** Hides the marks without forgetting them. */
    public void setHideHighLightSquare(boolean hide) {
        hideHighLightSquare = hide;
        invalidate();
    }

    /** Arrows for suggested moves (null: none). */
    public void setMoveHints(List<Move> moveHints) {
        this.moveHints = moveHints == null ? null : new ArrayList<Move>(moveHints);
        invalidate();
    }

    /** The board as drawn now, pieces included. */
    public Bitmap getPgnBitmap() {
        int w = Math.max(1, getWidth() > 0 ? getWidth() : 8 * Math.max(sqSize, 1));
        int h = Math.max(1, getHeight() > 0 ? getHeight() : 8 * Math.max(sqSize, 1));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (getBackground() != null) {
            getBackground().setBounds(0, 0, w, h);
            getBackground().draw(canvas);
        }
        draw(canvas);
        return bitmap;
    }

    /**
     * A tap on a square: selects a piece of the side to move, or returns the move from the selected
     * square to this one (a promotion comes without its piece). Returns null otherwise.
     */
    @Override
    public Move mousePressed(int sq) {
        if (sq < 0 || sq > 63) {
            select(-1);
            return null;
        }
        int p = pos.getPiece(sq);
        boolean ownPiece = p != Piece.EMPTY && Piece.isWhite(p) == pos.whiteMove;
        if (userSelectedSquare && selectedSquare >= 0 && selectedSquare != sq) {
            Move found = null;
            for (Move m : MoveGen.legalMoves(pos)) {
                if (m.from == selectedSquare && m.to == sq) {
                    found = m.promoteTo == Piece.EMPTY ? m : new Move(m.from, m.to, Piece.EMPTY);
                    break;
                }
            }
            if (found != null) {
                select(-1);
                legalHints.clear();
                return found;
            }
        }
        if (ownPiece && !(userSelectedSquare && sq == selectedSquare)) {
            select(sq);
            if (freeMode)
                setLegalHint(pos, sq);
        } else {
            select(-1);
            if (freeMode)
                clearLegalHint();
        }
        return null;
    }

    private void select(int sq) {
        setSelection(sq);
        userSelectedSquare = sq >= 0;
    }

    // ------------------------------------------------------------------ marks

    @Override
    protected void drawMarks(Canvas canvas) {
        if (highlightLastMove && currMoveTrack != null && currMoveTrack.from >= 0 && currMoveTrack.to >= 0) {
            fillSquare(canvas, currMoveTrack.from, trackPaint);
            fillSquare(canvas, currMoveTrack.to, trackPaint);
        }
        if (!hideHighLightSquare) {
            for (Map.Entry<Integer, Integer> e : highLightSquares.entrySet()) {
                markPaint.setColor(e.getValue());
                fillSquare(canvas, e.getKey(), markPaint);
            }
        }
    }

    private void fillSquare(Canvas canvas, int sq, Paint paint) {
        int xCrd = getXCrd(Position.getX(sq));
        int yCrd = getYCrd(Position.getY(sq));
        canvas.drawRect(xCrd, yCrd, xCrd + sqSize, yCrd + sqSize, paint);
    }

    @Override
    protected void drawOverlay(Canvas canvas) {
        for (int sq : legalHints) {
            int xCrd = getXCrd(Position.getX(sq));
            int yCrd = getYCrd(Position.getY(sq));
            canvas.drawCircle(xCrd + sqSize / 2f, yCrd + sqSize / 2f, sqSize / 6f, hintPaint);
        }
        if (moveHints != null) {
            for (Move m : moveHints)
                if (m != null && m.from >= 0 && m.to >= 0 && m.from != m.to)
                    drawArrow(canvas, m.from, m.to);
        }
    }

    private void drawArrow(Canvas canvas, int from, int to) {
        float x1 = getXCrd(Position.getX(from)) + sqSize / 2f;
        float y1 = getYCrd(Position.getY(from)) + sqSize / 2f;
        float x2 = getXCrd(Position.getX(to)) + sqSize / 2f;
        float y2 = getYCrd(Position.getY(to)) + sqSize / 2f;
        float dx = x2 - x1, dy = y2 - y1;
        float len = (float) Math.sqrt(dx * dx + dy * dy);
        if (len < 1)
            return;
        float ux = dx / len, uy = dy / len;
        float w = sqSize / 8f, head = sqSize / 3f;
        float bx = x2 - ux * head, by = y2 - uy * head;
        Path path = new Path();
        path.moveTo(x1 - uy * w / 2, y1 + ux * w / 2);
        path.lineTo(bx - uy * w / 2, by + ux * w / 2);
        path.lineTo(bx - uy * head / 2, by + ux * head / 2);
        path.lineTo(x2, y2);
        path.lineTo(bx + uy * head / 2, by - ux * head / 2);
        path.lineTo(bx + uy * w / 2, by - ux * w / 2);
        path.lineTo(x1 + uy * w / 2, y1 - ux * w / 2);
        path.close();
        canvas.drawPath(path, arrowPaint);
    }

    @Override
    protected void drawLabels(Canvas canvas) {
        if (!customLabelColors) {
            super.drawLabels(canvas);
            return;
        }
        labelPaint.setTextSize(Math.max(8, sqSize / 5f));
        for (int i = 0; i < 8; i++) {
            int file = flipped ? 7 - i : i;
            int rank = flipped ? i : 7 - i;
            String f = String.valueOf((char) ('a' + file));
            String r = String.valueOf((char) ('1' + rank));
            // the bottom row's square i and the left column's square i
            int bottomRank = flipped ? 7 : 0;
            int leftFile = flipped ? 7 : 0;
            labelPaint.setColor(Position.darkSquare(file, bottomRank) ? labelColorDark : labelColorBright);
            canvas.drawText(f, x0 + i * sqSize + sqSize - labelPaint.measureText(f) - 2, y0 + 8 * sqSize - 3, labelPaint);
            labelPaint.setColor(Position.darkSquare(leftFile, rank) ? labelColorDark : labelColorBright);
            canvas.drawText(r, x0 + 2, y0 + i * sqSize + labelPaint.getTextSize(), labelPaint);
        }
    }
}
