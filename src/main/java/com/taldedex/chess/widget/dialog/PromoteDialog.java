/*
 * Offers a choice among knight, bishop, rook and queen images laid out in a strip sized to the
 * screen. The constructor sizes the strip and its squares, then loads eight theme drawables keyed
 * by piece code, four for each side. show(boolean) picks the side's background and images before
 * showing. A tap dismisses the dialog and reports an index to the listener.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.manager.ThemeMgr;
import com.taldedex.chess.widget.BaseDialog;

import java.util.HashMap;

public class PromoteDialog extends BaseDialog implements View.OnClickListener {

	/**
	 * Keys 2 to 5 serve the playWhite side and 8 to 11 serve the other side, six apart per piece:
	 * queen 2/8, rook 3/9, bishop 4/10, knight 5/11.
	 */
	private HashMap<Integer, Drawable> data;

	private View parent;

	private ImageView ivKnight;

	private ImageView ivBishop;

	private ImageView ivRook;

	private ImageView ivQueen;

	private onPromoteSelectListener listener;

	public interface onPromoteSelectListener {
		void onPromoteSelect(int pieceIndex);
	}

	public PromoteDialog(Context context, onPromoteSelectListener listener) {
		super(context, R.style.LoadingDialog);
		setContentView(R.layout.dialog_promote);
		setShowAnimEnable(false);
		setCanceledOnTouchOutside(false);

		this.listener = listener;
		int w = TDLayoutMgr.screenW;
		// Eight columns on a pad and seven otherwise; for example, a 1080-pixel-wide phone gives
		// 1080 / 7 = 154 pixels per piece.
		int pieceW = w / (TDLayoutMgr.isPad ? 8 : 7);
		View parent = findViewById(R.id.parent);
		ViewGroup.LayoutParams lp = parent.getLayoutParams();
		lp.width = w;
		// The strip is 2.2 piece widths tall; for example, 154 × 2.2 = 338.8, truncated to 338.
		lp.height = (int) (pieceW * 2.2);
		parent.setLayoutParams(lp);
		this.parent = parent;

		ivKnight = (ImageView) findViewById(R.id.iv_knight);

		ivBishop = (ImageView) findViewById(R.id.iv_bishop);

		ivRook = (ImageView) findViewById(R.id.iv_rook);

		ivQueen = (ImageView) findViewById(R.id.iv_queen);
		setPieceLayoutParams(ivKnight, pieceW);
		setPieceLayoutParams(ivBishop, pieceW);
		setPieceLayoutParams(ivRook, pieceW);
		setPieceLayoutParams(ivQueen, pieceW);

		ThemeMgr themeMgr = new ThemeMgr(context);
		int themeId = themeMgr.getSelectedTheme(2);
		data = new HashMap<Integer, Drawable>();
		data.put(5, themeMgr.getThemePiece(themeId, 5));
		data.put(11, themeMgr.getThemePiece(themeId, 11));
		data.put(4, themeMgr.getThemePiece(themeId, 4));
		data.put(10, themeMgr.getThemePiece(themeId, 10));
		data.put(3, themeMgr.getThemePiece(themeId, 3));
		data.put(9, themeMgr.getThemePiece(themeId, 9));
		data.put(2, themeMgr.getThemePiece(themeId, 2));
		data.put(8, themeMgr.getThemePiece(themeId, 8));
	}

	/**
	 * Images are only assigned here, so this overload must be used instead of plain show(), which
	 * would display whatever images were set last, or none.
	 */
	public void show(boolean playWhite) {
		parent.setBackgroundColor(getColor(playWhite ? R.color.black5 : R.color.white5));
		ivKnight.setImageDrawable(data.get(playWhite ? 5 : 11));
		ivBishop.setImageDrawable(data.get(playWhite ? 4 : 10));
		ivQueen.setImageDrawable(data.get(playWhite ? 2 : 8));
		ivRook.setImageDrawable(data.get(playWhite ? 3 : 9));
		show();
	}

	/**
	 * Each piece is a pieceW square. All pieces except the queen get a right margin of 0.3 ×
	 * pieceW as a gap; for example, a pieceW of 154 gives a 46-pixel margin.
	 */
	private void setPieceLayoutParams(View v, int pieceW) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
		lp.width = pieceW;
		lp.height = pieceW;
		if (v != ivQueen) {
			lp.rightMargin = (int) (pieceW * 0.3);
		}
		v.setLayoutParams(lp);
		v.setOnClickListener(this);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// The dialog is already dismissed when the listener runs.
		dismiss();
		if (this.listener != null) {
			// Indices count down from the queen: queen 0, rook 1, bishop 2, knight 3.
			switch (v.getId()) {
			case R.id.iv_knight:
				listener.onPromoteSelect(3);
				break;
			case R.id.iv_bishop:
				listener.onPromoteSelect(2);
				break;
			case R.id.iv_rook:
				listener.onPromoteSelect(1);
				break;
			case R.id.iv_queen:
				listener.onPromoteSelect(0);
				break;
			default:
				break;
			}
		}
	}

}
