/*
 * A translucent banner that reports connection state with a spinner and red text, both built in
 * code. Whatever layout params a caller supplies, the banner is forced to full width and a scaled
 * height of 60. setConnectStatus picks the message and decides whether the spinner shows.
 */
package com.taldedex.chess.widget

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.taldedex.chess.R
import com.taldedex.chess.manager.TDLayoutMgr

class ConnectStatusView(context: Context) : LinearLayout(context) {

    enum class ConnectStatus {
        NET_BREAK, NET_SUCCESS, LOGIN_CONNECTING, LOGIN_ERROR, LOGIN_SUCCESS
    }

    private val pb: ProgressBar
    private val tv: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
        // Black at alpha 0xcc, which is about 80% opaque.
        setBackgroundColor(Color.parseColor("#cc000000"))

        pb = ProgressBar(context)
        // The spinner is a square of 30 design units, scaled to pixels, with a 10-unit gap before
        // the text.
        val pbWH = TDLayoutMgr.getActualPX(30f).toInt()
        val pbLp = LayoutParams(pbWH, pbWH)
        pbLp.rightMargin = TDLayoutMgr.getActualPX(10f).toInt()
        addView(pb, pbLp)

        tv = TextView(context)
        tv.setTextColor(Color.RED)
        // The size is given in raw pixels because the value is already scaled by TDLayoutMgr.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, TDLayoutMgr.getActualPX(30f))
        tv.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
        addView(tv)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // The caller's width and height are overridden, and null params are passed through
        // unchanged.
        params?.width = LayoutParams.MATCH_PARENT
        params?.height = TDLayoutMgr.getActualPX(60f).toInt()
        super.setLayoutParams(params)
    }

    fun setConnectStatus(status: ConnectStatus) {
        tv.visibility = View.VISIBLE
        when (status) {
            ConnectStatus.NET_BREAK -> {
                tv.setText(R.string.hint_status_net)
                pb.visibility = View.GONE
            }
            ConnectStatus.LOGIN_CONNECTING -> {
                tv.setText(R.string.on_connecting)
                // Only the connecting state shows the spinner.
                pb.visibility = View.VISIBLE
            }
            ConnectStatus.LOGIN_ERROR -> {
                tv.setText(R.string.error_connect)
                pb.visibility = View.GONE
            }
            else -> {
                // NET_SUCCESS and LOGIN_SUCCESS hide the text; any other status shows it again.
                tv.visibility = View.GONE
                pb.visibility = View.GONE
            }
        }
    }
}
