/*
 * A RelativeLayout that hosts the chess board, a touch view and a scene background, and zooms
 * itself in while a game loads. When attached, it sizes the board margins and the background for a
 * 4:3 pad or 16:9 phone frame and derives three scale points (start, center, end) from its current
 * scale. startLoad zooms from start toward center over 2.5 s, complete marks the load finished,
 * and endLoad zooms on to end. A shared animId tells onAnimationUpdate which zoom is running.
 * Calls made before attachment are kept in the isNeedStart, isScaleEnd and hasCompleteCmd flags
 * and replayed by setViewScale.
 */
package com.taldedex.chess.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.widget.dialog.LoadingView;

import java.util.HashMap;

import org.petero.droidfish.BezierEvaluator;
import org.petero.droidfish.ChessBoardPlay;

public class BattleSceneView extends RelativeLayout implements ValueAnimator.AnimatorUpdateListener {
    public interface OnGameLoadCallback {
        void onGameLoaded();
    }

    /**
     * Scale factors for both axes, all null until onAttachedToWindow runs setViewScale; several
     * methods test endPoint for null to detect that case.
     */
    private PointF startPoint, endPoint, centerPoint;
    private View viewSceneBg;
    private AnimatorSet set;
    /**
     * hasCompleteCmd records a complete() that arrived while the start zoom was still short of
     * centerPoint; isWait is true from startLoad until that zoom reaches centerPoint.
     */
    private boolean hasCompleteCmd, isWait, isScaleEnd;
    private LoadingView loadingView;

    private boolean isNeedStart;
    private ChessBoardPlay cb;
    private OnGameLoadCallback callback;

    private final int ANIM_START = 0, ANIM_END = 1, ANIM_RESUME = 2;
    /**
     * Selects how onAnimationUpdate treats each value: ANIM_START checks for reaching centerPoint,
     * ANIM_END fires the callback, and ANIM_RESUME only applies the scale.
     */
    private int animId;

    public BattleSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        switch (child.getId()) {
            case R.id.chessBoard:
                cb = (ChessBoardPlay) child;
                break;
            case R.id.touchView:
                // Keeps the touch view drawn above, and hit first, over views added after it.
                child.bringToFront();
                break;
            case R.id.v_scene_bg:
                if (TDLayoutMgr.isPad) {
                    child.setBackgroundResource(R.mipmap.scene_pad);
                } else
                    child.setBackgroundResource(R.mipmap.bg_scene);
                viewSceneBg = child;
                break;
        }
    }

    public ChessBoardPlay getChessView() {
        return cb;
    }

    @Override
    protected void onAttachedToWindow() {
        if (TDLayoutMgr.isPad) {
            setPadParams();
        } else
            setPhoneParams();
        super.onAttachedToWindow();
    }

    private void setPadParams() {
        //计算场景的动态比例
        double standardRatePhone = MathUtil.div(4.0, 3.0);
        double standardHeight = MathUtil.mul(TDLayoutMgr.screenW, standardRatePhone);
        // Half the gap between the screen height and the 4:3 height; it is negative when the
        // screen is shorter than that frame.
        int p = (int) (TDLayoutMgr.screenH - standardHeight) / 2;
        RelativeLayout.LayoutParams lp = (LayoutParams) cb.getLayoutParams();
        int margin = (int) (TDLayoutMgr.screenW * 0.346f);
        lp.leftMargin = margin / 2;
        lp.rightMargin = margin / 2;
        lp.topMargin = (int) (TDLayoutMgr.screenW * 0.31f);
        cb.setLayoutParams(lp);

        ViewGroup.LayoutParams l = viewSceneBg.getLayoutParams();
        l.width = TDLayoutMgr.screenW;
        l.height = (int) standardHeight;
        viewSceneBg.setLayoutParams(l);

        //无法全面屏
        if (p < 0)
            setPadding(0, p, 0, p);

        //开始动画的全面屏偏移
        float offsetRate = 0f;
        //计算全面屏偏移
        if (p < 0) {
            offsetRate = (float) Math.abs(p / standardHeight) * 2;
            // Example: width 1536 gives a frame of 2048; with height 1900, p = -74 and offsetRate
            // = 74/2048*2 ≈ 0.072, which is above 0.04 and becomes 0.02, so center = 1.02 and end
            // = 1.14.
            if (offsetRate > 0.04f)
                offsetRate = .02f;
        }
        float centerRate = 1.04f - offsetRate;
        float endRate = 1.16f - offsetRate;
        setViewScale(centerRate, endRate);
    }

    public void scaleEnd() {
        // Before attachment, the jump is recorded here and applied by setViewScale.
        if (endPoint == null)
            isScaleEnd = true;
        else {
            if (loadingView != null)
                loadingView.dismiss();
            setScaleX(endPoint.x);
            setScaleY(endPoint.y);
        }
    }

    private void setPhoneParams() {
        //计算场景的动态比例
        double standardRatePhone = MathUtil.div(16.0, 9.0);
        double standardHeight = MathUtil.mul(TDLayoutMgr.screenW, standardRatePhone);
        // Example: width 1080 gives a 1920 frame; with height 1800, p = -60 and offsetRate =
        // 60/1920*2 = 0.0625, which stays below 0.25, so center = 1.1875 and end = 1.3475; with
        // height 2400, p = 240 and the rates stay at 1.25 and 1.41.
        int p = (int) (TDLayoutMgr.screenH - standardHeight) / 2;
        RelativeLayout.LayoutParams lp = (LayoutParams) cb.getLayoutParams();
        lp.leftMargin = lp.rightMargin = (int)(TDLayoutMgr.screenW * 0.288f) / 2;
        lp.topMargin = (int) (TDLayoutMgr.screenW * 0.455f);
        cb.setLayoutParams(lp);

        ViewGroup.LayoutParams l = viewSceneBg.getLayoutParams();
        l.width = TDLayoutMgr.screenW;
        l.height = (int) standardHeight;
        viewSceneBg.setLayoutParams(l);

        if (p < 0)
            setPadding(0, p, 0, p);

        //开始动画的全面屏偏移
        float offsetRate = 0f;
        //计算全面屏偏移
        if (p < 0) {
            offsetRate = (float) Math.abs(p / standardHeight) * 2;
            if (offsetRate > 0.25f)
                offsetRate = .1f;
        }
        float centerRate = 1.25f - offsetRate;
        float endRate = 1.41f - offsetRate;
        setViewScale(centerRate, endRate);
    }

    private void setViewScale(float centerRate, float endRate) {
        // The points are multiples of whatever scale the view has at this moment.
        startPoint = new PointF(getScaleX(), getScaleY());
        centerPoint = new PointF(getScaleX() * centerRate, getScaleY() * centerRate);
        endPoint = new PointF(getScaleX() * endRate, getScaleY() * endRate);
        if (isScaleEnd) {
            setScaleX(getScaleX() * endRate);
            setScaleY(getScaleY() * endRate);
        } else if (isNeedStart) {
            // a GAME_START that came before the layout still ends this load
            boolean completed = hasCompleteCmd;
            startLoad();
            hasCompleteCmd = completed;
        }
    }

    public void showLoading() {
        // If the scene is not fully zoomed yet, it jumps to the end scale before the loading view
        // shows.
        if (endPoint != null)
            if (getScaleX() != endPoint.x) {
                scaleEnd();
            }

        if (loadingView == null) {
            loadingView = new LoadingView(getContext());
        }
        loadingView.show();
    }

    public void startLoad() {
        // Already at the end scale means the scene is loaded, so neither the board nor the zoom is
        // reset.
        if(endPoint != null && getScaleX() == endPoint.x)
            return;
        cb.clearBoard();
        if (startPoint == null) {
            // With no scale points yet, setViewScale starts this load after attachment.
            isNeedStart = true;
        } else {
            isWait = true;
            hasCompleteCmd = false;
            animId = ANIM_START;
            ValueAnimator va1 = ValueAnimator.ofObject(new BezierEvaluator(), startPoint, centerPoint);
            va1.addUpdateListener(this);
            va1.setInterpolator(new LinearInterpolator());
            va1.setDuration(2500);
            AnimatorSet set = new AnimatorSet();
            set.playSequentially(va1);
            set.start();
            // Kept so that endLoad can cancel the start zoom partway.
            this.set = set;
        }
    }

    public void complete() {
        // Already at the end scale, so the load is reported at once with no zoom.
        if (endPoint != null && getScaleX() == endPoint.x) {
            if (callback != null)
                callback.onGameLoaded();
            if (loadingView != null)
                loadingView.dismiss();
        } else {
            hasCompleteCmd = true;
            // If the start zoom has already reached its center point, the end zoom runs at once;
            // otherwise onAnimationUpdate starts it (or, before the layout, the load setViewScale starts).
            if (!isWait && endPoint != null)
                endLoad();
        }
    }

    public void endLoad() {
        // animId is switched before the start zoom is cancelled, so any value still delivered is
        // not read as start progress.
        animId = ANIM_END;
        if (set != null)
            set.cancel();

        // The zoom starts from the current scale, so a start zoom cut short before centerPoint
        // carries on without a jump.
        PointF centerPoint = new PointF(getScaleX(), getScaleY());
        ValueAnimator va2 = ValueAnimator.ofObject(new BezierEvaluator(), centerPoint, endPoint);
        va2.addUpdateListener(this);
        va2.setDuration(500);
        va2.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(va2);
        set.start();
    }

    public void resume() {
        animId = ANIM_RESUME;
        // Requires attachment, since startPoint is read directly; the zoom runs from endPoint to
        // startPoint over 800 ms and is skipped if the view is already at the start scale.
        if (getScaleX() != startPoint.x || getScaleY() != startPoint.y) {
            ValueAnimator va2 = ValueAnimator.ofObject(new BezierEvaluator(), endPoint, startPoint);
            va2.addUpdateListener(this);
            va2.setDuration(800);
            va2.setInterpolator(new DecelerateInterpolator());

            AnimatorSet set = new AnimatorSet();
            set.playSequentially(va2);
            set.start();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        PointF v = (PointF) animation.getAnimatedValue();
        switch (animId) {
            case ANIM_START:
                // The check is ≥ rather than equality because the linear zoom may step past the
                // exact center value between frames.
                if (v.x >= centerPoint.x && v.y >= centerPoint.y) {
                    isWait = false;
                    if (hasCompleteCmd)
                        endLoad();
                }
                break;
            case ANIM_END:
                // The callback fires only when a value equals endPoint exactly, and it is posted
                // 100 ms later.
                if (callback != null && v.x == endPoint.x && v.y == endPoint.y) {
                    TDApplication.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callback.onGameLoaded();
                        }
                    }, 100);
                }
                break;
        }
        // The scale is applied for every animation id, including ANIM_RESUME.
        setScaleX(v.x);
        setScaleY(v.y);
    }

    public void setCallback(OnGameLoadCallback callback) {
        this.callback = callback;
    }

    public void updateTheme(Drawable sceneBg, HashMap<Integer, Drawable> themePieces, Drawable themeBattleBoard) {
        if (TDLayoutMgr.isPad) {
            // A null background restores the device's default scene image; the pieces and board
            // drawables go to the board either way.
            if (sceneBg == null)
                viewSceneBg.setBackgroundResource(R.mipmap.scene_pad);
            else
                viewSceneBg.setBackgroundDrawable(sceneBg);
        } else {
            if (sceneBg == null)
                viewSceneBg.setBackgroundResource(R.mipmap.bg_scene);
            else
                viewSceneBg.setBackgroundDrawable(sceneBg);
        }

        cb.updateTheme(themePieces, themeBattleBoard);
    }
}
