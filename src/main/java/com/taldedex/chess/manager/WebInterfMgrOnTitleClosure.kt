/*
 * Runnable that hides the title view when the title is null or empty, and otherwise passes the
 * title to setTitle.
 */
package com.taldedex.chess.manager

import android.view.View
import com.taldedex.chess.widget.titlebar.TDTitleView

/**
 *
 * 标题名字显示控制
 */
internal class WebInterfMgrOnTitleClosure(private val title: String?, private val titleView: TDTitleView) : Runnable {

    override fun run() {
        if (title == null || "" == title) {
            titleView.visibility = View.GONE
        } else {
            titleView.setTitle(title)
        }
    }
}
