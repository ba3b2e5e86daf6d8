/*
 * Builds a title bar by inflating R.layout.public_title_bar into this RelativeLayout: a status-bar
 * spacer on top, a left label that goes back by default, a centred title, and a right slot that
 * holds a text, an icon button or a row of custom item views. The constructor runs init first,
 * which makes an Activity host's status bar translucent and inflates the layout, and only then
 * applies the XML title and exit flag, because those setters need the inflated views. The right
 * text, right icon and item row are looked up lazily on first use. Showing the right text or icon
 * hides the item row, and adding an item hides both.
 */
package com.taldedex.chess.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.util.MathUtil;

public class UITitleView extends RelativeLayout implements View.OnClickListener {

    private LinearLayout viewItemParent;
    private LinearLayout.LayoutParams itemParams;
    private TextView tvTitle;
    private TextView tvLeft;
    private TextView tvRight;
    private ImageButton imgBtnRight;
    private Context activity;
    private View viewParent;

    /**
     * Styleable index 0 is the title and index 1 says whether the left view shows, defaulting to
     * true. initTitleLeftView has already made tvLeft visible during init, so a false flag hides
     * it again here.
     */
    public UITitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TDTitleView, 0, 0);
        String title = a.getString(0);
        boolean showExit = a.getBoolean(1, true);
        setTitle(title);
        tvLeft.setVisibility(showExit ? VISIBLE : GONE);
        a.recycle();
    }

    private void init(Context context) {
        this.activity = context;
        if (Build.VERSION.SDK_INT >= 21) {
            setElevation(30);
        }
        if (context instanceof Activity) {
            translucentStatusBar((Activity) context);
        }
        createContentView();
    }

    public static void translucentStatusBar(Activity act) {
        if (Build.VERSION.SDK_INT >= 19)
            act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public <V extends View> V getView(@IdRes int id) {
        return viewParent.findViewById(id);
    }

    private void createContentView() {
        // Inflating with this as root attaches the layout's views directly as children. Clearing
        // first leaves the inflated title layout as the only content.
        removeAllViews();
        viewParent = LayoutInflater.from(activity).inflate(R.layout.public_title_bar, this);
        tvTitle = (TextView) getView(R.id.tv_title);
        tvLeft = (TextView) getView(R.id.tv_title_left);

        View view = getView(R.id.view_status_bar);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The full system status bar height is reserved, e.g. a 75 px status bar gives
        // a 75 px spacer.
        params.height = getStatusBarHeight(getContext());
        view.setLayoutParams(params);
        initTitleLeftView();
    }

    /**
     * Hides the right text and icon so they do not overlap the item row. The row and one shared
     * wrap_content params object are created on the first call and reused for every later item.
     * Each item gets a 10 dp right padding and the given listener. A null view only makes the row
     * visible.
     */
    public void addItemView(View v, OnClickListener listener) {
        if (tvRight != null)
            tvRight.setVisibility(GONE);
        if (imgBtnRight != null)
            imgBtnRight.setVisibility(GONE);
        if (viewItemParent == null) {
            viewItemParent = getView(R.id.view_item_parent);
            itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        viewItemParent.setVisibility(VISIBLE);
        if (v != null) {
            v.setPadding(0, 0, MathUtil.dip2px(v.getContext(), 10), 0);
            v.setOnClickListener(listener);
            viewItemParent.addView(v, itemParams);
        }
    }

    /**
     * Looks up the platform dimen "status_bar_height" by name and returns its pixel size. It
     * returns 0 below API 19 or when the resource id is not found, matching translucentStatusBar,
     * which only acts from API 19.
     */
    public static int getStatusBarHeight(Context ctx) {
        int result = 0;
        if (Build.VERSION.SDK_INT >= 19) {
            int resourceId = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = ctx.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    public TextView setTitle(@StringRes int title) {
        return setTitle(activity.getString(title));
    }

    public TextView setTitle(String title) {
        if (tvTitle != null)
            tvTitle.setText(title == null ? "" : title);
        return tvTitle;
    }

    /**
     * Unlike the text variant, the listener is set even when it is null, which clears any earlier
     * click handler on the icon.
     */
    public ImageButton setTitleRightIcon(@DrawableRes int id, OnClickListener l) {
        if (imgBtnRight == null) {
            imgBtnRight = (ImageButton) getView(R.id.imgBtn_title_right);
        }
        if (viewItemParent != null)
            viewItemParent.setVisibility(GONE);
        imgBtnRight.setVisibility(VISIBLE);
        imgBtnRight.setImageResource(id);
        imgBtnRight.setOnClickListener(l);
        return imgBtnRight;
    }

    /**
     * A null listener keeps whatever click handler tvRight already has, so the text can change
     * without rewiring the click.
     */
    public TextView setTitleRightText(String text, OnClickListener l) {
        if (viewItemParent != null)
            viewItemParent.setVisibility(GONE);
        if (tvRight == null) {
            tvRight = (TextView) getView(R.id.tv_title_right);
        }
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(text);
        if (l != null)
            tvRight.setOnClickListener(l);
        return tvRight;
    }

    public TextView setTitleRightText(@StringRes int id, OnClickListener l) {
        return setTitleRightText(activity.getString(id), l);
    }

    private TextView initTitleLeftView() {
        return setTitleLeftView("", -1, null);
    }

    public TextView setTitleLeftView(@StringRes int id) {
        return setTitleLeftView(activity.getString(id), -1, null);
    }

    public TextView setTitleLeftView(@StringRes int id, @DrawableRes int icon_id, OnClickListener l) {
        return setTitleLeftView(activity.getString(id), icon_id, l);
    }

    /**
     * Also hides the item row when it exists. The theme's selectableItemBackground gives the label
     * its pressed feedback. Without a listener, clicks go to this view's onClick, which calls
     * onBackPressed. An icon_id of -1 means no icon and leaves any existing left drawable in
     * place. Any other id is loaded through getDrawable so the icon has bounds.
     */
    public TextView setTitleLeftView(String text, int icon_id, OnClickListener l) {
        if (viewItemParent != null)
            viewItemParent.setVisibility(GONE);
        if (Build.VERSION.SDK_INT >= 11) {
            TypedValue typedValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            tvLeft.setBackgroundResource(typedValue.resourceId);
        }

        if (l == null) tvLeft.setOnClickListener(this);
        else tvLeft.setOnClickListener(l);
        tvLeft.setVisibility(VISIBLE);
        tvLeft.setText(text);
        if (icon_id != -1) {
            tvLeft.setCompoundDrawables(getDrawable(icon_id), null, null, null);
        }
        return tvLeft;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_title_left && activity instanceof Activity) {
            ((Activity) activity).onBackPressed();
        }
    }

    /**
     * setCompoundDrawables only draws a drawable that has bounds, so they are set to its minimum
     * size; for example, a 48×48 px icon gets bounds 0,0,48,48.
     */
    public Drawable getDrawable(int res) {
        Resources resources = getResources();
        Drawable drawable = resources.getDrawable(res);
        if (drawable != null)
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

}
