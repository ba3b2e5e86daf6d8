/*
 * Board view that returns an image of itself: getThumbnail builds the drawing cache and returns
 * that bitmap of the board as currently drawn.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

public class TaldedexChessBoardThumbnail extends TaldedexChessBoardControl {
    public TaldedexChessBoardThumbnail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    /**
     * 获取localbuff的截图.
     * @return 返回的bitmap
     */
    public Bitmap getThumbnail() {
        buildDrawingCache();
        return this.getDrawingCache();
    }
}
