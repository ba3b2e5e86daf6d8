/*
 * Shows a full-screen clickable panel in the main background colour that takes touches. Tapping
 * its child with id btn_reload checks connectivity and shows an alert only when the network is
 * unavailable.
 */
package com.taldedex.chess.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.taldedex.chess.R
import com.taldedex.chess.util.Alert
import com.taldedex.chess.util.NetworkUtil

class NetErrorTipView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), View.OnClickListener {

    init {
        this.setBackgroundColor(resources.getColor(R.color.main_bg))
        this.isClickable = true
    }

    override fun onClick(v: View?) {
        showNetworkErrorTip()
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // Hooks the reload button as each child is added, including children inflated from XML, so
        // no lookup is needed afterwards.
        if (child?.id != null && child.id == R.id.btn_reload) {
            child.setOnClickListener(this)
        }
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Whatever params are passed, both dimensions become MATCH_PARENT.
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        super.setLayoutParams(params)
    }

    fun showNetworkErrorTip() {
        if (!NetworkUtil.isNetworkAvailable(this.context)) {
            Alert.show(R.string.the_network_is_not_very_good)
        }
    }

}
