/*
 * A loading placeholder that stacks ten copies of a caller-given item layout vertically and fills
 * its parent.
 */
package com.taldedex.chess.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

class ListLoadingEmptyView(context: Context, itemResId: Int) : LinearLayout(context) {

    init {
        orientation = LinearLayout.VERTICAL
        // 0..9 is inclusive, which gives ten rows.
        for (i in 0..9) {
            // Inflating without attaching lets each item take layout params suited to this parent.
            val view = LayoutInflater.from(context).inflate(itemResId, this, false)
            addView(view)
        }
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        params?.height = LayoutParams.MATCH_PARENT
        params?.width = LayoutParams.MATCH_PARENT
        super.setLayoutParams(params)
    }

}
