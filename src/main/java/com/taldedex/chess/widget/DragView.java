/*
 * Holds a single ImageView, defaulting to the white king drawable, as a square sized from the
 * screen width. Callers can swap its background and register a back-click listener.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnCustomerClickListener2;
import com.taldedex.chess.util.CommonLog;

import java.io.IOException;

import org.json.JSONException;

public class DragView extends RelativeLayout {
    private Context context;
    private int screenWidth;
    private ImageView imageView;
    private OnCustomerClickListener2 listener;
    private CommonLog commonLog = new CommonLog();

    public DragView(Context ctx, AttributeSet attrs) throws IOException, JSONException {
        super(ctx, attrs);

        context = ctx;
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;

        imageView = new ImageView(context);
        imageView.setBackgroundResource(R.mipmap.white_king);
        // Integer division runs before the 1.5 factor. On a 1080-pixel-wide screen, 1080/8 is 135,
        // and times 1.5 that is 202.5, cast to 202 for both sides.
        int w = (int)(screenWidth/8 * 1.5);
        int h = (int)(screenWidth/8 * 1.5);
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(w, h);
        addView(imageView, params);
    }

    public void setImage(int resid){
        // Any exception from setting the background is swallowed, leaving the previous image in
        // place.
        try {
            imageView.setBackgroundResource(resid);
        } catch (Exception e){

        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            int id = v.getId();
            // Only clicks from a view with id imageButton_back reach the listener, and nothing
            // happens while none is registered.
            if(listener != null && id==R.id.imageButton_back){
                listener.onClick();
            }
        }
    };

    public void setOnBackClickListener(OnCustomerClickListener2 listener){
        this.listener = listener;
    }
}
