/*
 * Converts between square indices and pixel offsets, using one square size of width / 8. playWhite
 * picks between two mirrored layouts, and each getter has a matching reverse lookup. The reverse
 * lookups use the centre of the drawn piece and clamp points off the board to the nearest edge
 * square. The scaled and circle variants shift the square corner so that a larger image is centred
 * on the square.
 */
package com.taldedex.chess.unit.chess;

import android.content.Context;
import android.util.DisplayMetrics;

import com.taldedex.chess.R;

/**
 * 棋盘格子与像素坐标的换算。
 * Squares are numbered rank * 8 + file, a1 = 0 and h8 = 63. With white at the bottom (playWhite)
 * a1 is the bottom-left square; with black at the bottom the board is turned round and a1 is the
 * top-right square. Pixel positions are the top-left corners of the squares, relative to the
 * board's top-left corner.
 */
public class ChessPosition {

    /** 棋盘宽度（像素） */
    private int width;

    /**
     * The board is as wide as the screen less the board margin on both sides, the same width the
     * boards in widget/ lay their squares out with.
     */
    public ChessPosition(Context context) {
        // Screen width in pixels less the board margin on both sides. setWidth can replace it
        // afterwards.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int margin = context.getResources().getDimensionPixelOffset(R.dimen.chess_board_margin);
        width = dm.widthPixels - margin * 2;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /** 一个格子的边长 */
    private int squareWidth() {
        // Integer division: a width of 1003 gives 125, and the 3 px left over sit past the last
        // column and row.
        return width / 8;
    }

    /** 格子左上角的像素坐标 {left, top} */
    public int[] getSqurePosition(boolean playWhite, int sq) {
        int w = squareWidth();
        int file = sq % 8;
        int rank = sq / 8;
        if (playWhite) {
            // With w 125, e2 (12) has file 4 and rank 1, which gives {500, 750}; a1 gives {0,
            // 875}.
            return new int[]{file * w, (7 - rank) * w};
        } else {
            // The board is turned round: a1 gives {7w, 0}, and e2 gives {375, 125} when w is 125.
            return new int[]{(7 - file) * w, rank * w};
        }
    }

    /** 放大 1.5 倍的棋子在该格子居中时的左上角坐标 */
    public int[] getSqurePositionScale(boolean playWhite, int sq) {
        int[] p = getSqurePosition(playWhite, sq);
        // A piece 1.5w wide overhangs w/4 on each side, so moving the corner back by w/4 centres
        // it.
        int d = squareWidth() / 4;
        return new int[]{p[0] - d, p[1] - d};
    }

    /** 2.5 倍格子大小的圆圈在该格子居中时的左上角坐标 */
    public int[] getCirclePosition2(boolean playWhite, int sq) {
        int[] p = getSqurePosition(playWhite, sq);
        // A 2.5w circle overhangs 0.75w on each side; with w 125 that is 93 px after truncation.
        int d = squareWidth() * 3 / 4;
        return new int[]{p[0] - d, p[1] - d};
    }

    /** 2.5 倍格子大小的圆圈在该格子居中时的 {left, top, right, bottom} */
    public int[] getCirclePosition(boolean playWhite, int sq) {
        int[] p = getCirclePosition2(playWhite, sq);
        // With w 125 the size is 312, because the division truncates 312.5.
        int size = squareWidth() * 5 / 2;
        return new int[]{p[0], p[1], p[0] + size, p[1] + size};
    }

    /** 左上角在 (x, y) 的一格大小的棋子所在的格子；以棋子中心判断，超出棋盘时取最近的格子 */
    public int getSquareFromXY(boolean playWhite, int x, int y) {
        int w = squareWidth();
        // Adds half a square so the piece's centre decides the square, not its corner.
        return squareAt(playWhite, x + w / 2, y + w / 2);
    }

    /** 左上角在 (x, y) 的放大 1.5 倍的棋子所在的格子 */
    public int getSquareFromXYScale(boolean playWhite, int x, int y) {
        int w = squareWidth();
        // The centre of a 1.5w piece lies 0.75w from its top-left corner.
        return squareAt(playWhite, x + w * 3 / 4, y + w * 3 / 4);
    }

    private int squareAt(boolean playWhite, int cx, int cy) {
        // At least 1, so a width under 8 px cannot cause a division by zero.
        int w = Math.max(1, squareWidth());
        // Negative or too-large coordinates clamp to column or row 0..7, so a drop off the board
        // lands on the nearest edge square.
        int col = clamp(cx < 0 ? -1 : cx / w);
        int row = clamp(cy < 0 ? -1 : cy / w);
        if (playWhite) {
            // For example, with white at the bottom, w 125 and centre (510, 760): col 4, row 6, so
            // (7 - 6) * 8 + 4 = 12, which is e2 and agrees with getSqurePosition.
            return (7 - row) * 8 + col;
        } else {
            return row * 8 + (7 - col);
        }
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : (v > 7 ? 7 : v);
    }

    /** 棋盘翻转后同一位置的格子（转 180 度），如 a1(0) 与 h8(63) 互换 */
    public int getxy(int sq) {
        // For example, e2 (12) maps to 51 and 51 maps back to 12.
        return 63 - sq;
    }
}
