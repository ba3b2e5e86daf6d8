/*
 * Draws one board square's overlays on top of a background set elsewhere: a last-move tint, a mark
 * tint, a selection frame, a dot for a legal target and optional edge coordinates. Each setter
 * only flips a field and invalidates. onDraw paints the layers in a fixed order, so later layers
 * sit on top of earlier ones. Selection reuses View's own selected flag rather than a field. mark
 * compares its argument with the view id, so one square index can be sent to every square and only
 * the matching square reacts.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * 棋盘上的一个格子：背景色由棋盘设置，格子自己画选中框、可走点、上一步轨迹、标记和边上的坐标。
 * 格子 id 为其索引(a1 = 0)，pieceViewId 记着落在格子上的棋子 view 的 id，空格为 -1。
 */
public class SquareView extends View {

    private static final int COLOR_SELECTED = Color.parseColor("#ccffc107");
    private static final int COLOR_LEGAL = Color.parseColor("#9944aa44");
    private static final int COLOR_TRACK_FROM = Color.parseColor("#66f2c94c");
    private static final int COLOR_TRACK_TO = Color.parseColor("#99f2c94c");
    private static final int COLOR_MARK = Color.parseColor("#88e53935");
    private static final int COLOR_INDEX = Color.parseColor("#8b5a2b");

    /**
     * -1 while no piece view is recorded; it changes only through setPieceViewId.
     */
    private int pieceViewId = -1;
    private boolean legal;
    /** 轨迹：-1 无，0 起点，1 终点 */
    private int track = -1;
    private boolean marked;
    /**
     * A null label leaves its corner empty.
     */
    private String rankLabel;
    private String fileLabel;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SquareView(Context context) {
        super(context);
    }

    public int getPieceViewId() {
        return pieceViewId;
    }

    public void setPieceViewId(int pieceViewId) {
        this.pieceViewId = pieceViewId;
    }

    /**
     * 在棋盘边缘的格子上显示坐标：rank 为行号(画在左上角)，file 为列号(画在右下角)，为 null 时不画；
     * 两方视角下标签都画在格子的同一位置，由棋盘挑选边缘的格子。
     */
    public void addLineIndex(boolean playWhite, String rank, String file) {
        this.rankLabel = rank;
        this.fileLabel = file;
        invalidate();
    }

    /** 选中本格(作为走子的起点) */
    public void setSelectedBox() {
        setSelected(true);
        invalidate();
    }

    public void cancelSelectedBox() {
        setSelected(false);
        invalidate();
    }

    /** 标记为选中棋子的可走格 */
    public void setLegalBox() {
        legal = true;
        invalidate();
    }

    public void cancelLegalBox() {
        legal = false;
        invalidate();
    }

    /**
     * 上一步的轨迹：0 为起点格，1 为终点格。
     */
    public void setTrack(int type) {
        track = type;
        invalidate();
    }

    public void cancelTrack() {
        track = -1;
        invalidate();
    }

    /**
     * Only the square whose view id equals sq becomes marked, so calling this on every square
     * marks exactly one; the other squares keep their current state.
     */
    public void mark(int sq) {
        if (sq == getId()) {
            marked = true;
            invalidate();
        }
    }

    public void cancelMark() {
        marked = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Nothing is drawn before layout, when every size below would be zero.
        if (w == 0 || h == 0) return;
        paint.setStyle(Paint.Style.FILL);
        // The track tint goes first so the mark, the frame and the dot draw over it.
        if (track >= 0) {
            paint.setColor(track == 0 ? COLOR_TRACK_FROM : COLOR_TRACK_TO);
            canvas.drawRect(0, 0, w, h, paint);
        }
        if (marked) {
            paint.setColor(COLOR_MARK);
            canvas.drawRect(0, 0, w, h, paint);
        }
        if (isSelected()) {
            paint.setStyle(Paint.Style.STROKE);
            // The frame is a sixteenth of the width, at least 2px, and is inset by half the stroke
            // so the whole line stays inside: with w = 64 a 4px stroke runs from 2 to 62.
            float stroke = Math.max(2, w / 16f);
            paint.setStrokeWidth(stroke);
            paint.setColor(COLOR_SELECTED);
            canvas.drawRect(stroke / 2, stroke / 2, w - stroke / 2, h - stroke / 2, paint);
            // The style goes back to fill so the legal dot and the labels come out solid.
            paint.setStyle(Paint.Style.FILL);
        }
        if (legal) {
            paint.setColor(COLOR_LEGAL);
            // The dot's radius is a sixth of the shorter side.
            canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 6f, paint);
        }
        if (rankLabel != null || fileLabel != null) {
            paint.setColor(COLOR_INDEX);
            // Label text is a fifth of the height with an 8px minimum; the padding is a twentieth
            // of the width.
            paint.setTextSize(Math.max(8, h / 5f));
            float pad = w / 20f;
            if (rankLabel != null) {
                paint.setTextAlign(Paint.Align.LEFT);
                // Subtracting the negative ascent puts the top of the rank label pad pixels below
                // the top edge.
                canvas.drawText(rankLabel, pad, pad - paint.ascent(), paint);
            }
            if (fileLabel != null) {
                paint.setTextAlign(Paint.Align.RIGHT);
                // Lifting the baseline by the descent keeps the bottom of the file label pad
                // pixels above the lower edge.
                canvas.drawText(fileLabel, w - pad, h - pad - paint.descent(), paint);
            }
        }
    }
}
