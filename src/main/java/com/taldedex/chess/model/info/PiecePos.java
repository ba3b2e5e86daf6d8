/*
 * Public mutable pair of a piece type code and its on-screen rectangle.
 */
package com.taldedex.chess.model.info;

import android.graphics.RectF;

/**
 * 摆棋面板上一个棋子的类型与屏幕位置
 */
public class PiecePos {
    public int pieceType;
    public RectF pos;
}
