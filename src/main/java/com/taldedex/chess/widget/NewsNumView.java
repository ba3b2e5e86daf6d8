package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.taldedex.chess.R;

//好友消息数量
public class NewsNumView extends View {
    private Drawable drawable;
    private int[] numRes = {R.mipmap.find_news_prompt0, R.mipmap.find_news_prompt1,
            R.mipmap.find_news_prompt2, R.mipmap.find_news_prompt3,
            R.mipmap.find_news_prompt4, R.mipmap.find_news_prompt5,
            R.mipmap.find_news_prompt6, R.mipmap.find_news_prompt7,
            R.mipmap.find_news_prompt8, R.mipmap.find_news_prompt9, R.mipmap.find_news_prompt10};
    /**
     * 未读的消息数量
     */
    int count = 99;

    public NewsNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);

        if (count > 0) {
            if (count > 99) {
                Drawable bgDrawable = getResources().getDrawable(R.mipmap.find_news_prompt_length);
                Bitmap bgBm = drawableToBitamp(bgDrawable);
                canvas.drawBitmap(bgBm, 0, 0, null);

            } else {
                Drawable bgDrawable = getResources().getDrawable(R.mipmap.bg_new_msg);
                Bitmap bgBm = drawableToBitamp(bgDrawable);
                canvas.drawBitmap(bgBm, 0, 0, null);

                int height = getHeight();
                int width = getWidth();

                Bitmap[] numBs = getNumBitmap(count);

                int numH = numBs[0].getHeight();

                int numLen = 0;
                for (Bitmap b : numBs) {
                    numLen += b.getWidth();
                }

                int StartY = (height - numH) / 2;

                int startX = (width - numLen) / 2;

                for (int i = 0; i < numBs.length; i++) {
                    canvas.drawBitmap(numBs[i], startX, StartY, null);
                    startX += numBs[i].getWidth();
                }

            }
        }
    }


    private void drawHundred(Canvas canvas) {
        int height = getHeight();
        int width = getWidth();

        Bitmap[] numBs = getNumBitmap(99);

        Drawable bgDrawable = getResources().getDrawable(R.mipmap.bg_new_msg);
        Bitmap bgBm = drawableToBitamp(bgDrawable);
        canvas.drawBitmap(bgBm, 0, 0, null);


        Drawable leftDrawable = getResources().getDrawable(R.mipmap.find_news_prompt10);

    }

    public void test() {
        count *= 10;
        requestLayout();
        invalidate();
    }

    /**
     * 获取数字font图片
     *
     * @param num
     * @return
     */
    private Bitmap[] getNumBitmap(int num) {
        int[] nums = getIntArray(num);
        Bitmap[] bms = new Bitmap[nums.length];
        for (int i = 0; i < nums.length; i++) {
            bms[i] = drawableToBitamp(getNumDrawable(nums[i]));
        }
        return bms;
    }

    /**
     * 获取每个数字
     *
     * @param num
     * @return
     */
    private int[] getIntArray(int num) {
        String data = String.valueOf(num);
        int[] result = new int[data.length()];
        for (int i = 0; i < data.length(); i++) {
            char c = data.charAt(i);
            result[i] = (int) c - 48;
        }
        return result;
    }

    /**
     * 获取数字对应的drawable
     */
    public Drawable getNumDrawable(int srcNum) {
        if (srcNum > 9) {
            return null;
        } else {
            return getResources().getDrawable(numRes[srcNum]);
        }
    }

    /**
     * drawable转bitmap
     *
     * @param drawable
     * @return
     */
    private Bitmap drawableToBitamp(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap
                .createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        if (count > 99) {
            drawable = getResources().getDrawable(R.mipmap.find_news_prompt_length);
        } else {
            drawable = getResources().getDrawable(R.mipmap.bg_new_msg);
        }
        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int childWidthSize = drawable.getIntrinsicWidth();
            int childHeightSize = drawable.getIntrinsicHeight();

            super.onMeasure(MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY));
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

}
