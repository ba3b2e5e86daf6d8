/*
 * Shows a chess position on an 8x8 board that fills its view, by overriding the coordinate, sizing
 * and square hooks of ChessBoard. Squares map to pixels through x0, y0 and sqSize, and flipped
 * mirrors both axes. setFen loads a position and picks which side is shown at the bottom. Piece
 * and board images come from the shared ThemeRes resources, and refreshTheme lets a piece change
 * and a board change combine through the two remembered drawables. onDraw keeps the background
 * drawable at the width it had when it was first drawn.
 */
package com.taldedex.chess.widget.chessboard;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.taldedex.chess.manager.ThemeMgr;
import com.taldedex.chess.model.config.ThemeTmpl;

import java.util.HashMap;

import org.petero.droidfish.ChessBoard;
import org.petero.droidfish.ThemeRes;
import org.petero.droidfish.gamelogic.ChessParseError;
import org.petero.droidfish.gamelogic.Move;
import org.petero.droidfish.gamelogic.Position;
import org.petero.droidfish.gamelogic.TextIO;

public class UIChessBoard extends ChessBoard {

    private ThemeMgr themeMgr;
    /**
     * The last pieces and board picked through refreshTheme. Each stays null until its type is
     * first chosen, and after that a change of the other type reuses it.
     */
    private HashMap<Integer, Drawable> tempPieces;
    private Drawable tempBoard;
    /**
     * Background width captured on the first draw that finds a background; zero means it has not
     * been captured yet.
     */
    private int drawableWidth;

    public UIChessBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawSquareLabels = true;
        themeMgr = new ThemeMgr(context);
        updateTheme();
    }

    @Override
    protected int getXCrd(int x) {
        // File 0 lands at x0 unless flipped, when it moves to the far column: with x0 10 and
        // sqSize 50, file 0 starts at 10 normally and at 360 flipped.
        return x0 + sqSize * (flipped ? 7 - x : x);
    }

    @Override
    protected int getYCrd(int y) {
        // Rank 0 is drawn in the bottom row in the normal view, so with y0 0 and sqSize 50 it
        // starts at 350, or at 0 when flipped.
        return y0 + sqSize * (flipped ? y : 7 - y);
    }

    @Override
    protected int getXSq(int xCrd) {
        // Inverse of getXCrd: with x0 10 and sqSize 50, x 115 gives column 2, which is file 2
        // normally and file 5 flipped.
        int t = (xCrd - x0) / sqSize;
        return flipped ? 7 - t : t;
    }

    @Override
    protected int getYSq(int yCrd) {
        int t = (yCrd - y0) / sqSize;
        return flipped ? t : 7 - t;
    }

    @Override
    protected Move mousePressed(int sq) {
        // This board reports no move for any pressed square.
        return null;
    }

    @Override
    protected int getWidth(int sqSize) {
        return sqSize * 8;
    }

    @Override
    protected int getHeight(int sqSize) {
        return sqSize * 8;
    }

    @Override
    protected int getSqSizeW(int width) {
        // Square size is a whole eighth of the width, so an 810-pixel width gives 101-pixel
        // squares and an 808-pixel board.
        return width / 8;
    }

    @Override
    protected int getSqSizeH(int height) {
        return height / 8;
    }

    @Override
    protected int getMaxHeightPercentage() {
        return 100;
    }

    @Override
    protected int getMaxWidthPercentage() {
        return 100;
    }

    @Override
    protected void computeOrigin(int width, int height) {
        // Centers horizontally: with width 810 and an 808 board, x0 is 1.
        x0 = (width - getWidth(sqSize)) / 2;
        Configuration config = getResources().getConfiguration();
        boolean landScape = (config.orientation == Configuration.ORIENTATION_LANDSCAPE);
        // In landscape the board sits against the top edge; otherwise it is centered vertically.
        y0 = landScape ? 0 : (height - getHeight(sqSize)) / 2;
    }

    @Override
    protected int getXFromSq(int sq) {
        return Position.getX(sq);
    }

    @Override
    protected int getYFromSq(int sq) {
        return Position.getY(sq);
    }

    @Override
    protected void drawExtraSquares(Canvas canvas) {
        // nothing to do
    }

    @Override
    protected int minValidY() {
        return 0;
    }

    @Override
    protected int maxValidX() {
        // Together with minValidY and the empty drawExtraSquares, this limits valid squares to the
        // plain 8x8 grid.
        return 7;
    }

    @Override
    protected int getSquare(int x, int y) {
        return Position.getSquare(x, y);
    }

    public void setFen(String fen, boolean isPlayWhite) {
        // A null or empty string falls back to the standard starting position. "".equals(null) is
        // false, so the order of the two tests does not throw.
        if ("".equals(fen) || fen == null) {
            fen = "rnbqkbnr/pppppppp/8/8/8/8/PPPPPPPP/RNBQKBNR w KQkq - 0 1";
        }
        Position pos = null;
        try {
            pos = TextIO.readFEN(fen);
        } catch (ChessParseError e) {
            // On a parse error the position carried by the exception is used. If that is null, the
            // board keeps what it showed, though the flip below still applies.
            pos = e.pos;
        }
        if (pos != null) {
            setPosition(pos);
        }
        // When the player is not white, black is shown at the bottom.
        setFlipped(!isPlayWhite);
    }

    public void updateTheme() {
        try {
            // Draws with the shared pieces and the small board. Any failure is printed and
            // otherwise ignored, so the constructor still completes.
            updateTheme(ThemeRes.themePieces, ThemeRes.smallThemeBoard);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshTheme(ThemeTmpl tmpl) {
        // Only template types 2 (pieces) and 3 (board) are handled; any other type leaves the
        // board unchanged.
        switch (tmpl.getType()) {
            case 2:
                // The new pieces are saved, and a later type 3 change draws with them.
                tempPieces = themeMgr.getThemePieces(tmpl.getId());
                ThemeRes.themePieces = tempPieces;
                updateTheme(ThemeRes.themePieces, tempBoard == null ? ThemeRes.themeBoard : tempBoard);
                break;
            case 3:
                tempBoard = themeMgr.getThemeBoard(tmpl.getId());
                // A board change is not written back to ThemeRes, so it lives only in this view's
                // tempBoard.
                updateTheme(tempPieces == null ? ThemeRes.themePieces : tempPieces, tempBoard);
                break;
            default:
                return;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width is read once, the first time a background exists.
        if (drawableWidth == 0) {
            Drawable d = getBackground();
            if (d != null) {
                Rect bound = d.getBounds();
                drawableWidth = bound.width();
            }
        }
        if (drawableWidth != 0) {
            Drawable bg = getBackground();
            Rect bound = bg.getBounds();
            int w = bound.width();
            // If something resized the background, its bounds are forced back to a square of the
            // captured width. The background is cleared first so that setting the same drawable
            // again is not ignored as unchanged.
            if (w != drawableWidth) {
                bg.setBounds(0, 0, drawableWidth, drawableWidth);
                setBackgroundDrawable(null);
                setBackgroundDrawable(bg);
            }
        }

        super.onDraw(canvas);
    }
}
