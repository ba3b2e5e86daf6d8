/*
 * Draws a score badge made of a background image, an icon chosen by the game's time type, and the
 * score's decimal digits drawn as image bitmaps from left to right after the icon. The constructor
 * fixes the view's height as a fraction of TDLayoutMgr.referHeight and derives its width from the
 * background image, and onMeasure forces exactly that size. setScore stores the value and redraws
 * only when it changes. Clicks go through a ZoomAnimManager: listeners given to setOnClickListener
 * are handed to the manager, the view listens to itself, and pressed-state changes run the
 * manager's scale animation.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.net.message.GameChessTypeProto;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.widget.zoom.ZoomAnimManager;

public class ChessScoreView extends View implements View.OnClickListener{

    /**
     * Height in pixels, 3.7% of referHeight; onDraw draws nothing while this or sw is zero.
     */
    public int sh;
    public int sw;
    private ZoomAnimManager manager;
    /**
     * Horizontal step between digits; the constructor replaces this initial 20 with 1.5% of
     * referHeight.
     */
    private int numW = 20;
    /**
     * Indexed by digit value, so numRes[d] is the image for digit d (0 to 9).
     */
    private int [] numRes = new int[]{
            R.mipmap.battle_num_0,
            R.mipmap.battle_num_1,
            R.mipmap.battle_num_2,
            R.mipmap.battle_num_3,
            R.mipmap.battle_num_4,
            R.mipmap.battle_num_5,
            R.mipmap.battle_num_6,
            R.mipmap.battle_num_7,
            R.mipmap.battle_num_8,
            R.mipmap.battle_num_9,
    };
    int score;
    public GameChessTypeProto.GameChessType type;

    public ChessScoreView(Context context, GameChessTypeProto.GameChessType type) {
        super(context);
        this.sh = (int) (0.037f * TDLayoutMgr.referHeight);
        // Width is sh divided by the image rate MathUtil.getImgRate reports for the background
        // resource.
        this.sw = (int) (MathUtil.div(sh, MathUtil.getImgRate(getContext(), R.mipmap.battle_score_bg)));
        this.type = type;
        this.manager = new ZoomAnimManager();
        numW = (int) (TDLayoutMgr.referHeight * 0.015);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        manager.performScaleAnim(pressed, this);
    }

    /**
     * The supplied listener goes to the manager rather than to the view, and this view installs
     * itself, so onClick only flags the manager and any delivery to the listener is left to it.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        manager.addCallBack(l);
        super.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View clickView) {
        VdsAgent.onClick(this, clickView);
        manager.setPerformClick(true);
    }

    public GameChessTypeProto.GameChessType getType(){
        return type;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(sh == 0 || sw == 0) return;

        // Every draw rasterizes fresh bitmaps at 3.7% of referHeight, and each image is vertically
        // centred in sh with y = (sh - bitmap height) / 2.
        Drawable bgDrawable = getResources().getDrawable(R.mipmap.battle_score_bg);
        Bitmap bgBm = drawableToBitmap(bgDrawable, 0.037f);
        float y = (float) MathUtil.div(sh - bgBm.getHeight(), 2);
        canvas.drawBitmap(bgBm, 0, y, null);

        Drawable iconD = getResources().getDrawable(getScoreIcon(type));
        Bitmap iconBmp = drawableToBitmap(iconD, 0.037f);
        y = (float) MathUtil.div(sh - iconBmp.getHeight(), 2);
        canvas.drawBitmap(iconBmp, 0, y, null);

        // A negative score is drawn without its sign, because there is no drawable for '-', so only
        // scores of zero or more draw correctly.
        Bitmap[] numBs = getNumBitmap(score);
        // All digit bitmaps are rasterized at the same rate, so the first one's height centres the
        // whole row; getIntArray yields at least one digit ("0" for zero), so index 0 exists.
        int numH = numBs[0].getHeight();
        y = (float) MathUtil.div(sh - numH, 2);
        int numWall = numBs.length * numW;
        // Digits start at the icon's right edge and advance by numW whatever each bitmap's own
        // width is; with referHeight 1000, numW is 15 and three digits sit at iconW, iconW+15 and
        // iconW+30.
        int x = iconBmp.getWidth();
        for (int j = 0; j < numBs.length; j++) {
            canvas.drawBitmap(numBs[j], x, y, null);
            x += numW;
        }
    }

    public void setScore(int score) {
        if (this.score != score) {
            this.score = score;
            invalidate();
        }
    }

    private Bitmap [] getNumBitmap(int num) {
        int [] nums = getIntArray(num);
        Bitmap [] bms = new Bitmap[nums.length];
        for (int i = 0; i < nums.length; i++) {
            bms[i] = drawableToBitmap(getNumDrawable(nums[i]), 0.019f);
        }
        return bms;
    }

    /**
     * The cast to long keeps Math.abs from overflowing on Integer.MIN_VALUE; subtracting 0x30
     * ('0') turns each character into its digit, so -305 gives "305" and then {3, 0, 5}.
     */
    private int [] getIntArray(int num) {
        String data = Math.abs((long) num)+"";
        int [] result = new int[data.length()];
        for (int i = 0; i < data.length(); i++) {
            char c = data.charAt(i);
            result[i] = (0xff & c) - 0x30;
        }
        return result;
    }

    /**
     * Returns null above 9 but does not check for negatives; digits from getIntArray are always 0
     * to 9.
     */
    public Drawable getNumDrawable(int index) {
        if (index > 9){
            return null;
        }
        return getResources().getDrawable(numRes[index]);
    }


    /**
     * Height is rate times referHeight and width keeps the drawable's intrinsic proportions: with
     * referHeight 1000 and rate 0.019 the height is 19, and a 40x50 drawable (ratio 0.8) gets
     * width 15. The locals sh and sw shadow the fields. Opaque drawables use RGB_565; the rest use
     * ARGB_8888 to keep transparency.
     */
    private Bitmap drawableToBitmap(Drawable drawable, float rate) {
        float radio = (float) MathUtil.div(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        int sh = (int) (rate * TDLayoutMgr.referHeight);
        int sw = (int) (radio * sh);
        Bitmap bitmap = Bitmap.createBitmap(sw, sh, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, sw, sh);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The first setMeasuredDimension is superseded: super.onMeasure receives EXACTLY specs of sw
     * by sh, so the view always measures to that fixed size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));

        int w = MeasureSpec.makeMeasureSpec(sw, MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(sh, MeasureSpec.EXACTLY);

        super.onMeasure(w, h);
    }

    /**
     * CHESS_TIME1, CHESS_TIME2 and CHESS_TIME3 each map to their own icon; any other type keeps
     * the slow icon.
     */
    public int getScoreIcon(GameChessTypeProto.GameChessType type){
        int res = R.mipmap.ic_score_slow;
        switch (type) {
            case CHESS_TIME1:
                res = R.mipmap.ic_score_faster;
                break;
            case CHESS_TIME2:
                res = R.mipmap.ic_score_fast;
                break;
            case CHESS_TIME3:
                res = R.mipmap.ic_score_stander;
                break;
        }
        return res;
    }

}
