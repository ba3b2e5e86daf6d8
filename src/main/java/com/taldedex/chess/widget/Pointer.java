/*
 * Draws a horizontal row of six page-indicator dots. The checked dot shows image d2 and the others
 * show d1. Each dot is tagged with its index 0 to 5, and setChecked finds dots by that tag,
 * swapping the images of the old and new index.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.util.Util;

public class Pointer extends LinearLayout{

	private int currentCheckedIndex;

	public Pointer(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		setOrientation(HORIZONTAL);
		
		// One shared params object gives every dot after the first a 5 dp left margin, so the
		// first dot sits flush with the start.
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.leftMargin =Util.dp2px(context, 5);
		for (int i = 0; i < 6; i++) {
			ImageView imageView = new ImageView(context);
			imageView.setTag(i);
			if(i == 0){
				imageView.setImageResource(R.drawable.d2);
				addView(imageView);
			}else{
				imageView.setImageResource(R.drawable.d1);
				addView(imageView, params);
			}
		}
		
		currentCheckedIndex = 0;
	}
	
	/**
	 * index must be 0 to 5. For any other value, findViewWithTag finds nothing and the
	 * cast-and-call fails with a null reference. Passing the current index again only resets and
	 * re-highlights the same dot.
	 */
	public void setChecked(int index)
	{
		((ImageView)findViewWithTag(currentCheckedIndex)).setImageResource(R.drawable.d1);
		((ImageView)findViewWithTag(index)).setImageResource(R.drawable.d2);
		
		currentCheckedIndex = index;
	}

}
