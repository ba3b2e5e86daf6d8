/*
 * Pads this layout left and right so its content keeps a width equal to the screen height divided
 * by 1.6, once the screen's height-to-width ratio is below 16:9. Taller screens get no padding.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.MathUtil;

public class PhoneLayout extends RelativeLayout{

	public PhoneLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		int p = getPhonePadding();
		
		setPadding(p, 0, p, 0);
	}

	public static int getPhonePadding()
	{
		int p = 0;
		
		double phoneRate = MathUtil.div(16d, 9d);
		double r = MathUtil.div(TDLayoutMgr.screenH, TDLayoutMgr.screenW);
		
		if(r < phoneRate)
		{
			// With screenH 1920 and screenW 1440, r = 1.33 < 1.78, standardW = 1200, and each side
			// gets 120 px.
			double standardW = MathUtil.div(TDLayoutMgr.screenH, 1.6d);
			p = (int) ((TDLayoutMgr.screenW - standardW)/2);
		}
		
		
		// When standardW exceeds the screen width, p comes out negative. For screenW 1100, p =
		// -50, and the absolute value turns it into 50.
		return Math.abs(p);
	}
	
	
	
}
