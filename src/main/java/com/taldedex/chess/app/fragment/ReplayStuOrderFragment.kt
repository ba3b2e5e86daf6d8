/*
 * A student variant of the replay order list. It requests orders with isApply set to true and maps
 * each tab to its own comma-joined status list. It passes fetched rows to the adapter unfiltered.
 * A list broadcast replaces the rows after sorting them.
 */
package com.taldedex.chess.app.fragment

import android.content.Intent
import android.os.Bundle
import com.taldedex.chess.app.adapter.ReplayOrderAdapter
import com.taldedex.chess.app.adapter.ReplayStuOrderAdapter
import com.taldedex.chess.model.info.ReplayOrderInfo

/**
 * @Description: 学生课时订单列表
 */
class ReplayStuOrderFragment : BaseReplayOrderFragment() {
    override fun getOrderAdapter(): ReplayOrderAdapter {
        return ReplayStuOrderAdapter(context)
    }

    override fun refreshData(
        data: ArrayList<ReplayOrderInfo>,
        pos: Int,
        isRefresh: Boolean
    ) {
        if (adapter != null) {
            if (isRefresh) {
                adapter?.refresh(data)
            } else {
                adapter?.loadMore(data)
            }
        }
    }

    override fun isApply(): Boolean {
        return true
    }

    /**
     * Tab 0 gives "1,4,5,2,6,7", tab 1 "1,4", tab 2 "5,7", tab 3 "2,6"; any other tab gives "".
     */
    override fun getStatusStr(flag: Int): String {
        var statusList = ""
        when (flag) {
            0 -> statusList = formatStatusStr(1, 4, 5, 2, 6, 7)
            1 -> statusList = formatStatusStr(1, 4)
            2 -> statusList = formatStatusStr(5, 7)
            3 -> statusList = formatStatusStr(2, 6)
        }
        return statusList
    }

    fun formatStatusStr(vararg status: Int): String{
        val sb = StringBuilder()
        for (i in status.indices) {
            if (i == status.size - 1) {
                sb.append(status[i])
            } else {
                sb.append(status[i]).append(",")
            }
        }
        return sb.toString()
    }

    override fun onReceiveMessage(intent: Intent) {
        super.onReceiveMessage(intent)
        when (intent.action) {
            "com.taldedex.chess.replay.list" -> { //课时订单列表
                refreshView?.stopRefresh(1000)
                refreshView?.setLoadComplete(1000)
                // The cast throws if the intent carries no "data" extra.
                val data = intent.getSerializableExtra("data") as ArrayList<ReplayOrderInfo>
                val pos = intent.getIntExtra("position", 0)
                // Broadcast rows are sorted by ReplayOrderInfo's natural order; fetched rows are
                // not sorted in this class.
                data.sort()
                refreshData(data, pos, true)
            }
        }
    }

    companion object {
        /**
         * initViews reads "position" as the tab index.
         */
        fun newInstance(flag: Int): ReplayStuOrderFragment {
            val args = Bundle()
            args.putInt("position", flag)
            args.putInt("tag", flag)
            val fragment = ReplayStuOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
