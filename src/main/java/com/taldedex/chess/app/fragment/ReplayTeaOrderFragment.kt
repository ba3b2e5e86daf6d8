/*
 * A teacher variant of the replay order list. It requests orders with isApply set to false, and
 * every tab asks for the same statuses. refreshData then filters each fetched or broadcast batch
 * in place for the tab, sorts it, and refreshes or appends to the adapter. Tab 0 keeps everything,
 * tab 1 drops finished orders and tab 2 drops pending ones. A row in replay status counts as
 * finished only when its replay file exists on disk.
 */
package com.taldedex.chess.app.fragment

import android.content.Intent
import android.os.Bundle
import com.taldedex.chess.app.adapter.ReplayOrderAdapter
import com.taldedex.chess.app.adapter.ReplayTeaOrderAdapter
import com.taldedex.chess.model.info.ReplayOrderInfo
import com.taldedex.chess.net.message.UserReplayProto
import java.io.File

/**
 * @Description: 老师课时订单列表
 */
class ReplayTeaOrderFragment : BaseReplayOrderFragment() {
    override fun getOrderAdapter(): ReplayOrderAdapter {
        return ReplayTeaOrderAdapter(activity)
    }

    private fun filterData(
        data: ArrayList<ReplayOrderInfo>,
        flag: Int
    ) {
        // Tab 0 returns early, so its rows never get isHasReplayFile set here.
        if (flag == 0) return
        // Removing through the iterator allows deleting while walking the list.
        val it = data.iterator()
        while (it.hasNext()) { //按当前tab移除不属于该tab的订单
            val info = it.next()
            when (info.status) {
                UserReplayProto.ReplayStatus.REPLAY_COMPLETE,
                UserReplayProto.ReplayStatus.PRAISE_STATUS -> {
                    if (flag == 1) { //待办
                        it.remove()
                    }
                }
                UserReplayProto.ReplayStatus.REPLAY_STATUS -> {
                    // Sets isHasReplayFile on the row as a side effect, from whether
                    // replayFilePath exists.
                    info.isHasReplayFile = File(info.replayFilePath).exists()
                    if (info.isHasReplayFile) { // 已复盘
                        if (flag == 1) { //待办
                            it.remove()
                        }
                    } else { //未复盘
                        if (flag == 2) { //已办
                            it.remove()
                        }
                    }
                }
                // Applied orders are dropped from tab 2; statuses not listed stay on every tab.
                UserReplayProto.ReplayStatus.APPLY_STATUS -> {
                    if (flag == 2) { //已办
                        it.remove()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun refreshData(
        data: ArrayList<ReplayOrderInfo>,
        pos: Int,
        isRefresh: Boolean
    ) {
        filterData(data, pos)
        // Sorting runs after filtering, so only the kept rows are ordered.
        data.sort()
        if (adapter != null) {
            if (isRefresh) {
                adapter?.refresh(data)
            } else {
                adapter?.loadMore(data)
            }
        }
    }

    override fun isApply(): Boolean {
        return false
    }

    override fun onReceiveMessage(intent: Intent) {
        super.onReceiveMessage(intent)
        when (intent.action) {
            "com.taldedex.chess.replay.list" -> { //复盘列表
                refreshView?.stopRefresh(1000)
                refreshView?.setLoadComplete(1000)
                val data = intent.getSerializableExtra("data") as ArrayList<ReplayOrderInfo>
                val pos = intent.getIntExtra("position", 0)
                // Filtering uses the broadcast's "position" (default 0), not this fragment's tab.
                refreshData(data, pos, true)
            }
        }
    }

    /**
     * Every tab requests "1,4,5,7", and any other tab requests ""; the tabs differ only through
     * filterData.
     */
    override fun getStatusStr(flag: Int): String {
        var statusList = ""
        when (flag) {
            0 -> statusList = getReplayStatusStr(1, 4, 5, 7)
            1,2 -> statusList = getReplayStatusStr(1, 4, 5, 7)
        }
        return statusList
    }

    companion object {
        fun newInstance(pos: Int): ReplayTeaOrderFragment {
            val args = Bundle()
            args.putInt("position", pos)
            val fragment = ReplayTeaOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
