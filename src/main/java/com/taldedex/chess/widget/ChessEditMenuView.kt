/*
 * A menu bar with four icon children that forwards each tap to a single registered callback.
 * Children are wired as the layout adds them, so no lookup by id is needed. Until a callback is
 * registered, taps are ignored.
 */
package com.taldedex.chess.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.growingio.android.sdk.agent.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.taldedex.chess.R
import com.taldedex.chess.widget.ui.UILinearLayout

class ChessEditMenuView(context: Context, attrs: AttributeSet) : UILinearLayout(context, attrs), View.OnClickListener {

    private var callback: ChessEditMenuCallback? = null

    @Instrumented
    override fun onClick(v: View?) {
        // Reports the tap to the GrowingIO SDK before it is dispatched.
        VdsAgent.onClick(this, v)
        if (this.callback == null) return
        when (v?.id) {
            R.id.iv_more -> {
                callback?.onEditMenuMore()
            }
            R.id.iv_flip -> {
                callback?.onEditMenuFlip()
            }
            R.id.iv_save -> {
                callback?.onEditMenuSave()
            }
            R.id.iv_analyze -> {
                callback?.onEditMenuAnalyze()
            }
        }
    }

    /**
     * Runs for every child, including ones inflated from XML. Children with any other id keep
     * their own listeners.
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        val id: Int? = child?.id
        if (id == R.id.iv_more || id == R.id.iv_flip || id == R.id.iv_save || id == R.id.iv_analyze) {
            child?.setOnClickListener(this)
        }
    }

    /**
     * Only one callback is kept, so a later call replaces the earlier one.
     */
    fun addClickCallBack(callback: ChessEditMenuCallback) {
        this.callback = callback
    }

    interface ChessEditMenuCallback {
        fun onEditMenuMore()
        fun onEditMenuFlip()
        fun onEditMenuSave()
        fun onEditMenuAnalyze()
    }

}
