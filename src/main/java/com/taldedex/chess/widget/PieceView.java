/*
 * Shows a single chess piece on a board square and records which square it sits on, its type and
 * whether it is white. The image comes from the theme the user selected in ThemeMgr. setPieceType
 * both updates the state and redraws, so a piece view is reused by changing its type.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.view.View;

import com.taldedex.chess.manager.ThemeMgr;

public class PieceView extends View{

	/**
	 * -1 until setCurrentSquare stores a real square.
	 */
	private int currentSquare = -1;
	private boolean isWhite = false;
	private int pieceType;
	private int themeId;
	private ThemeMgr themeMgr;

	public PieceView(Context context) {
		super(context);
		
		themeMgr = new ThemeMgr(context);
		
		// The piece theme is the one stored under selection category 2.
		themeId = themeMgr.getSelectedTheme(2);
		
		// If the selected theme has no image for type 1, themeId falls back to -1, and every later
		// lookup passes -1 to getThemePiece.
		if(themeMgr.getThemePiece(themeId, 1) == null)
		{
			themeId = -1;
		}
	}
	
	public void setImage(int res)
	{
		setBackgroundResource(res);
	}
	
	public void setCurrentSquare(int currentSquare) {
		this.currentSquare = currentSquare;
	}

	public int getCurrentSquare() {
		return currentSquare;
	}

	public boolean isWhite() {
		return isWhite;
	}

	public int getPieceType() {
		return pieceType;
	}

	public void setPieceType(int pieceType) {
		this.pieceType = pieceType;
		// Types 1 to 6 mark a white piece. Any other type marks a piece that is not white.
		switch (pieceType) {
		case 1:
			isWhite = true;
			break;
		case 2:
			isWhite = true;
			break;
		case 3:
			isWhite = true;
			break;
		case 4:
			isWhite = true;
			break;
		case 5:
			isWhite = true;
			break;
		case 6:
			isWhite = true;
			break;

		default:
			isWhite = false;
			break;
		}
		
		// A view hidden with GONE shows again as soon as it gets a piece type, so callers don't
		// need to make it visible separately.
		if(getVisibility() == View.GONE)
		{
			setVisibility(View.VISIBLE);
		}
		
		setBackgroundDrawable(themeMgr.getThemePiece(themeId, pieceType));
	}
}
