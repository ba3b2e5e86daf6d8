/*
 * Base for helpers that own one part of an Activity's layout. The constructor finds the root view
 * and, only when it exists, calls initViews and then resetLayoutParams.
 */
package com.taldedex.chess.manager;

import android.app.Activity;
import android.view.View;

public abstract class BaseViewMgr
{
    protected Activity activity;
    protected View     parent ;

    public BaseViewMgr(Activity activity, int layoutId)
    {
        this(activity, activity.findViewById(layoutId));
    }

    public BaseViewMgr(Activity activity, View parent)
    {
        this.activity = activity;
        this.parent = parent;
        if (this.parent != null)
        {
            // Both hooks run before the subclass constructor body and its field initializers.
            initViews(parent);
            resetLayoutParams();
        }
    }

    protected abstract void initViews(View mParent);

    protected void resetLayoutParams()
    {
    }

    public View getParent()
    {
        return parent;
    }

}
