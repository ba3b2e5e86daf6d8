/*
 * Builds the two rows of selectable pieces for the board editor and reports where they sit on
 * screen. initSelectPieceViews adds twelve ImageViews to a RelativeLayout, six above and six below
 * the board view, each tagged with its piece code and drawn from the selected theme. setFlip swaps
 * the codes between the rows, and getPiecePos pairs each view's screen rectangle with its code.
 * initSelectPieceViews must run first; before that the other two methods see an empty list.
 */
package com.taldedex.chess.manager;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.model.info.PiecePos;
import com.taldedex.chess.util.ScreenUtils;

import java.util.ArrayList;

/**
 * 布局编辑：选择棋子
 */
public class ChessEditMgr {

	/**
	 * Codes 7 to 12 fill the top row and 1 to 6 the bottom row; setFlip depends on exactly six per
	 * row.
	 */
	private int[] pieces; // 可供选择的棋子
	private ThemeMgr themeMgr;
	private int themeId;
	private ArrayList<View> pieceViews;

	public ChessEditMgr(ThemeMgr themeMgr) {
		this.themeMgr = themeMgr;
		themeId = themeMgr.getSelectedTheme(2);
		pieceViews = new ArrayList<View>();
		pieces = new int[] { 7, 8, 9, 10, 11, 12, 1, 2, 3, 4, 5, 6 };
	}

	public void initSelectPieceViews(Context context, int chessViewId, RelativeLayout parent) {
		int wh = (int) TDLayoutMgr.getActualPX(90);
		int space = (int) TDLayoutMgr.getActualPX(15);
		int len = pieces.length;
		// Centres six views and five gaps; with screenW 1080 and scaled sizes of 90 and 15 the
		// margin is (1080 - 540 - 75) / 2 = 232.
		int marginLeft = (TDLayoutMgr.screenW - wh * 6 - space * 5) / 2;
		for (int i = 0; i < len; i++) {
			ImageView iv = new ImageView(context);
			// Ids start at 1 so the RIGHT_OF rules below can point at earlier views.
			iv.setId(i + 1);
			iv.setTag(R.id.piece_type, pieces[i]);
			iv.setBackgroundDrawable(themeMgr.getThemePiece(themeId, pieces[i]));
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(wh, wh);
			if (i < len - 1)
				lp.rightMargin = space;
			// Only the first view of each row, i 0 and 6, gets the left margin.
			if (i % 6 == 0)
				lp.leftMargin = marginLeft;
			if (i < len / 2) {
				lp.bottomMargin = space;
				lp.addRule(RelativeLayout.ABOVE, chessViewId);
			} else {
				lp.topMargin = space;
				lp.addRule(RelativeLayout.BELOW, chessViewId);
			}

			// Each later view sits right of the view with id i % 6, the top-row view one column to
			// its left. For example, i 8 is placed right of id 2, so the bottom row lines up under
			// the top row.
			if (i > 0)
				lp.addRule(RelativeLayout.RIGHT_OF, i % (len / 2));

			parent.addView(iv, lp);
			pieceViews.add(iv);
		}
	}

	// 设置翻转
	public void setFlip(boolean isFlip) {
		if (pieceViews == null)
			return;

		int size = pieceViews.size();
		for (int i = 0; i < size; i++) {
			View iv = pieceViews.get(i);
			int p;
			// Flipping swaps rows: view 0 shows code 1 instead of 7, and view 6 shows code 7
			// instead of 1.
			if (isFlip) {
				if (i < 6)
					p = pieces[i + 6];
				else
					p = pieces[i - 6];
			} else
				p = pieces[i];

			iv.setTag(R.id.piece_type, p);
			iv.setBackgroundDrawable(themeMgr.getThemePiece(themeId, p));
		}
	}

	public ArrayList<PiecePos> getPiecePos(Context context, boolean isFullScreen) {
		ArrayList<PiecePos> pos = new ArrayList<PiecePos>();
		for (View v : pieceViews) {
			RectF rectF = new RectF();
			int[] loc = new int[2];
			v.getLocationOnScreen(loc);
			rectF.left = loc[0];
			// Unless full screen, the status bar height is subtracted so rectangles are measured
			// from below the status bar.
			rectF.top = loc[1] - (isFullScreen ? 0 : ScreenUtils.getStatusHeight(context));
			rectF.bottom = rectF.top + v.getHeight();
			rectF.right = loc[0] + v.getWidth();
			PiecePos piecePos = new PiecePos();
			piecePos.pieceType = (Integer) v.getTag(R.id.piece_type);
			piecePos.pos = rectF;
			pos.add(piecePos);
		}

		return pos;
	}
}
