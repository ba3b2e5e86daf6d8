/*
 * Shows a loading overlay by adding an inflated layout directly onto an Activity's decor view,
 * rather than opening a dialog window. The init block inflates the layout, takes the frame
 * animation from the horse image and can show a percentage label. show() and dismiss() both go
 * through the private show(Boolean), which adds or removes the view and starts or stops the
 * animation. If the context is not an Activity, nothing is built and show and dismiss do nothing.
 */
package com.taldedex.chess.widget.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import com.taldedex.chess.R
import com.taldedex.chess.manager.TDLayoutMgr
import com.taldedex.chess.widget.RoundDrawable
import com.taldedex.chess.widget.ui.UITextView

class LoadView(context: Context, hasTextValue: Boolean) {
    private var viewGroup: FrameLayout? = null
    private var contentView: View? = null
    private var coverView: View? = null
    private var animationDrawable: AnimationDrawable? = null
    private var tvValue: UITextView? = null

    constructor(context: Context) : this(context, false)

    init {
        if (context is Activity) {
            // The decor view spans the whole window, so the added layout covers all of the
            // Activity's content.
            viewGroup = context.window.decorView as FrameLayout
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, viewGroup, false)
            // A clickable root consumes touches, so views underneath cannot be tapped while
            // loading.
            contentView?.isClickable = true
            val icHorse = contentView?.findViewById<View>(R.id.iv_horse) as ImageView
            val viewBg = contentView?.findViewById<View>(R.id.view_bg)
            animationDrawable = icHorse.drawable as AnimationDrawable
            if (hasTextValue) {
                tvValue = contentView?.findViewById<View>(R.id.tv_value) as UITextView
                tvValue?.text = context.getString(R.string._percentage, "0%")
                tvValue?.visibility = View.VISIBLE
                val lp = viewBg?.layoutParams as RelativeLayout.LayoutParams
                // Stretches the background down to the label's bottom, so the label sits inside
                // the rounded background.
                lp.addRule(RelativeLayout.ALIGN_BOTTOM, tvValue?.id ?: 0)
                viewBg?.layoutParams = lp
            }

            //设置圆角
            viewBg?.setBackgroundDrawable(RoundDrawable(Color.parseColor("#cc000000"), (TDLayoutMgr.referHeight * 0.015).toInt()))
        }
    }

    private fun show(isShow: Boolean){
        if (contentView == null || viewGroup == null)
            return
        if(isShow){
            exitSoftInputWindow()
            // Adding a view that already has a parent throws, so repeated show() calls must skip
            // the add.
            if (contentView?.parent == null) {
                viewGroup?.addView(contentView)
            }
            coverView?.visibility = View.VISIBLE
            // Only restarts the animation when it is stopped, so repeated shows do not reset the
            // frames.
            if (animationDrawable?.isRunning != true) {
                animationDrawable?.stop()
                animationDrawable?.start()
            }

        }else{
            animationDrawable?.stop()
            coverView?.visibility = View.GONE
            if (contentView?.parent != null) {
                viewGroup?.removeView(contentView)
            }
        }
    }

    fun show(){
        show(true)

    }

    fun dismiss(){
        show(false)
    }

    /**
     * Being attached is the showing state, so no separate flag is kept.
     */
    fun isShowing() = contentView?.parent != null

    /**
     * 关闭输入法
     */
   private fun exitSoftInputWindow() {
       if (contentView != null) {
           val context = contentView?.context as Activity
           // peekDecorView does not create a decor view, so hiding is skipped when none exists
           // yet.
           val decorView: View? = context.window.peekDecorView()
           if (decorView != null) {
               val inputmanger = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
               inputmanger.hideSoftInputFromWindow(decorView.windowToken, 0)
           }
       }
    }
}
