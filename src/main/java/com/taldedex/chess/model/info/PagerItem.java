/*
 * Holds a pager page's title and icon values.
 */
package com.taldedex.chess.model.info;

public class PagerItem  {
	
	private int mTitle;
	private int icon;
	
	public PagerItem(int title, int icon) {
		mTitle = title;
		this.icon = icon;
	}

	public int getTitle() {
		return mTitle;
	}

	public int getIcon() {
		return icon;
	}
}
