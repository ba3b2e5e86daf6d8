package com.taldedex.chess.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.taldedex.chess.R;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.widget.zoom.MyBounceInterpolator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Dialog base with an optional bounce-in on show, tags like View, and optional EventBus
 * registration while attached.
 */
public abstract class BaseDialog extends Dialog {

    public static final int BTN_LEFT = 0;
    public static final int BTN_RIGHT = 1;
    public static final int BTN_BOTTOM = 2;

    public static final int BUTTON_NEGATIVE = -2;
    public static final int BUTTON_POSITIVE = -1;
    public static final int BUTTON_NEUTRAL = -3;

    private Object tag;
    private SparseArray<Object> mKeyedTags;
    protected Context context;
    private View rootView;
    private boolean showAnimEnable = true;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public <V extends View> V getView(int id) {
        return (V) super.findViewById(id);
    }

    public int getColor(@ColorRes int color) {
        return getContext().getResources().getColor(color);
    }

    public String getString(@StringRes int resId) {
        return getContext().getResources().getString(resId);
    }

    public String getString(@StringRes int resId, Object... formatArgs) {
        return getContext().getResources().getString(resId, formatArgs);
    }

    /**
     * Sets the tag associated with this dialog.
     *
     * @param tag an Object to tag the dialog with
     * @see #getTag()
     * @see #setTag(int, Object)
     */
    public void setTag(final Object tag) {
        this.tag = tag;
    }

    /**
     * Returns the tag associated with this dialog.
     *
     * @return Object The data stored with the dialog, or null if it has not been set.
     * @see #setTag(Object)
     * @see #getTag(int)
     */
    public Object getTag() {
        return tag;
    }

    /**
     * Sets a tag associated with this dialog and a key.
     * <p>
     * The specified key should be an id declared in the resources of the
     * application. Keys belonging to the Android framework or not associated
     * with any package cause an {@link IllegalArgumentException} to be thrown.
     *
     * @param key The key identifying the tag
     * @param tag An Object to tag the dialog with
     * @throws IllegalArgumentException If the specified key is not valid
     * @see #setTag(Object)
     * @see #getTag(int)
     */
    public void setTag(int key, final Object tag) {
        // If the package id is 0x00 or 0x01, it's either an undefined package
        // or a framework id
        if ((key >>> 24) < 2) {
            // Ids with a top byte of 0 or 1 are rejected, so only ids from the app package may be
            // keys.
            throw new IllegalArgumentException("The key must be an application-specific "
                    + "resource id.");
        }

        setKeyedTag(key, tag);
    }

    /**
     * Returns the tag associated with this dialog and the specified key.
     *
     * @param key The key identifying the tag
     * @return Object The tag associated with the specified key, or {@code null} if none are set.
     * @see #setTag(Object)
     * @see #setTag(int, Object)
     */
    public Object getTag(int key) {
        return mKeyedTags != null ? mKeyedTags.get(key) : null;
    }

    private void setKeyedTag(int key, Object tag) {
        if (mKeyedTags == null) {
            // Created lazily on the first keyed tag, so getTag(int) must handle a null map.
            mKeyedTags = new SparseArray<Object>(2);
        }
        mKeyedTags.put(key, tag);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        // First child of the decor view is the content root that gets hidden and animated.
        rootView = ((ViewGroup) decorView).getChildAt(0);
        if (showAnimEnable) {
            // Hidden at creation so the dialog does not appear once at full size before the
            // animation starts. If the flag is set false after creation the root stays hidden.
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        super.show();
        // The view is made visible only inside animateButton, so show needs the same flag value
        // that onCreate saw.
        if (showAnimEnable)
            animateButton();
    }

    private void animateButton() {
        final Animation myAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bounce);
        // Use custom animation interpolator to achieve the bounce effect
        double animationDuration = 700;
        myAnim.setDuration((long) animationDuration);
        // Parameters passed to the custom interpolator for the bounce; the 700 ms duration above
        // overrides the one in the animation resource.
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.1, 22.0);
        myAnim.setInterpolator(interpolator);
        rootView.setVisibility(View.VISIBLE);
        rootView.startAnimation(myAnim);
    }

    /**
     * 是否启用弹框的动画效果，默认为启用
     */
    public void setShowAnimEnable(boolean showAnimEnable) {
        this.showAnimEnable = showAnimEnable;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventInfo event) {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Register and unregister both check eventBusEnable, so a subclass must return the same
        // value for the whole life of the dialog.
        if (eventBusEnable()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Subclasses return true to receive onEventMsg on the main thread.
     */
    public boolean eventBusEnable() {
        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (eventBusEnable()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
