/*
 * An input for the number of coins to spend, with a label for the available coins and usable cap
 * and a label for the resulting deduction. Children are captured by id as they are added, so
 * setCoinInfo only takes effect after inflation. It sets the cap that each edit is clamped to in
 * onTextChanged. A valid edit is reported to the payment callback and echoed to the deduction
 * label. When the soft keyboard opens, the enclosing ScrollView is scrolled toward the field.
 */
package com.taldedex.chess.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import com.taldedex.chess.R
import com.taldedex.chess.app.TDApplication
import com.taldedex.chess.manager.SoftKeyboardStateHelper
import com.taldedex.chess.manager.TDLayoutMgr
import com.taldedex.chess.widget.ui.UIEditText
import com.taldedex.chess.widget.ui.UIRelativeLayout
import com.taldedex.chess.widget.ui.UITextView

class CoinInputView(context: Context, attrs: AttributeSet) : UIRelativeLayout(context, attrs),
    SoftKeyboardStateHelper.SoftKeyboardStateListener, TextWatcher {

    // 金币输入框
    private var etCoinNum: UIEditText? = null
    // 当前有的币数
    private var tvCoinOfCanUse: UITextView? = null
    // 输入币兑换的金额
    private var tvCoinDeduction: UITextView? = null

    private var callback: CoinFullPaymentCallback? = null

    /**
     * Cap on spendable coins. It is 0 until setCoinInfo runs, so before then any positive input is
     * clamped to 0.
     */
    private var maxUseCoin: Int = 0

    @SuppressLint("StringFormatMatches")
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        when(child?.id) {
            R.id.et_coin_num -> {
                this.etCoinNum = child as UIEditText
                this.etCoinNum?.addTextChangedListener(this)
                val r = TDLayoutMgr.getActualPX(4f).toInt()
                this.etCoinNum?.setBackgroundDrawable(createMsgBg(r.toFloat(),r.toFloat()))
                this.etCoinNum?.setSelection(1)
                this.etCoinNum?.clearFocus()
                // The keyboard callback needs the Activity window, so it is hooked up only when
                // the context is an Activity.
                if (context is Activity) {
                    this.etCoinNum?.enableFullScreenProcess((this.context as Activity).window,false)
                    this.etCoinNum?.setKeyboardCallback(this)
                }
            }
            R.id.tv_coin_num_of_use -> {
                this.tvCoinOfCanUse = child as UITextView
                // Both labels show zeros until setCoinInfo supplies real numbers.
                this.tvCoinOfCanUse?.text = context.getString(R.string.coin_nums_of_can_use,0,0)
            }
            R.id.tv_deduction -> {
                this.tvCoinDeduction = child as UITextView
                this.tvCoinDeduction?.text = context.getString(R.string.deduction_,0)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * setText fires onTextChanged again through this watcher, so the new value is re-validated.
     * The cursor is then moved to the end.
     */
    fun setCoinAmount(n: Int) {
        this.etCoinNum?.setText(""+n)
        this.etCoinNum?.setSelection(this.etCoinNum?.text?.length ?:0)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        try {
            val s1 = s.toString()
            val n = s1.trim().toString()
            // Leading zeros are stripped by rewriting the field, e.g. "007" becomes "7".
            if (n != "" && n.length > 1 && n.startsWith("0")) {
               setCoinAmount(n.toInt())
            }
            // Empty or non-numeric text, such as a cleared field, throws here. The catch then
            // resets the field to "0" and the deduction label to 0 without calling the callback.
            var num = n.toInt()
            // 最大使用金币数控制
            if (num > maxUseCoin) {
                num = maxUseCoin
                setCoinAmount(maxUseCoin)
            }
            callback?.onCoinFullPayment(num)
            changeInputWidth(num)
        } catch (e: Exception) {
            e.printStackTrace()
            setCoinAmount(0)
            tvCoinDeduction?.text = context.getString(R.string.deduction_,0)
        }
    }

    // 金币数超过10000时加宽输入框
    private fun changeInputWidth(num: Int) {
        val lp: ViewGroup.LayoutParams?
        if (num > 10000) {
            lp = etCoinNum?.layoutParams
            if (lp != null) {
                lp.width = TDLayoutMgr.getActualPX((etCoinNum?.uip?.width ?: 0).toFloat() + 30).toInt()
            }
            etCoinNum?.layoutParams = lp
        } else {
            lp = etCoinNum?.layoutParams
            if (lp != null) {
                lp.width = TDLayoutMgr.getActualPX((etCoinNum?.uip?.width ?: 0).toFloat()).toInt()
            }
            etCoinNum?.layoutParams = lp
        }
        tvCoinDeduction?.text = context.getString(R.string.deduction_,num)
    }

    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
        // Assumes the grandparent is a ScrollView. After 200 ms on the app handler, it scrolls by
        // the keyboard height plus the navigation bar height.
        val view = this.parent.parent as ScrollView
        TDApplication.handler.postDelayed(object : Runnable {
            override fun run() {
                view.smoothScrollTo(0, keyboardHeightInPx + TDLayoutMgr.navBarHeight)
            }
        }, 200)
    }

    override fun onSoftKeyboardClosed() {
    }

    private fun createMsgBg(topRadius:Float,bottomRadius:Float): Drawable {
        // cornerRadii takes x/y pairs clockwise from top-left, so the first four values set the
        // top corners and the last four set the bottom corners.
        val radius = FloatArray(8)
        radius[0] = topRadius
        radius[1] = topRadius
        radius[2] = topRadius
        radius[3] = topRadius
        radius[4] = bottomRadius
        radius[5] = bottomRadius
        radius[6] = bottomRadius
        radius[7] = bottomRadius
        val bg = StateListDrawable()
        val gd = GradientDrawable()
        gd.cornerRadii = radius
        gd.setStroke(TDLayoutMgr.getActualPX(1.4f).toInt(), context.resources.getColor(R.color.black2))
        // An empty state set matches every state, so this drawable is the default.
        bg.addState(IntArray(0), gd)
        return bg
    }

    /**
     * The cap is the smaller of total and maxUse. Example: total 800 and maxUse 500 give a cap of
     * 500. Writing 800 into the field is then clamped to 500, which also overwrites the deduction
     * label.
     */
    fun setCoinInfo(total: Int,maxUse:Int) {
        if (this.tvCoinOfCanUse != null) {
            maxUseCoin = if(maxUse > total) {
                total
            } else {
                maxUse
            }
            this.tvCoinOfCanUse?.text = context.getString(R.string.coin_nums_of_can_use,total,maxUseCoin)
            this.tvCoinDeduction?.text = context.getString(R.string.deduction_,maxUse)
            setCoinAmount(total)
        }
    }

    /**
     * Throws NumberFormatException when the field is empty, non-numeric, or not yet captured.
     */
    fun getUseCoin(): Int {
        val s = etCoinNum?.text.toString()
        return s.trim().toInt()
    }

    fun clearUseCoin() {
        // The new text passes through onTextChanged, which reports 0 to the callback.
        etCoinNum?.setText("0")
    }

    fun setFullPaymentCallback(callback: CoinFullPaymentCallback) {
        this.callback = callback
    }

    interface CoinFullPaymentCallback {
        fun onCoinFullPayment(coinAmount: Int)
    }

}
