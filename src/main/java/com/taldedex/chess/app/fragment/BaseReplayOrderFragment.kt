/*
 * A base fragment that shows a pull-to-refresh, paged list of replay orders fetched over HTTP.
 * Subclasses supply the adapter, the status filter string, the isApply flag and how fetched rows
 * are merged. initViews wires the list, refresh view and adapter, reads the tab index from the
 * "position" argument and fetches at once only for tab 0. Pull-down refresh and load-more both
 * call the private getOrderList, which pages backwards by the last row's applyTime, hands results
 * to refreshData and reports counts to the host's FragmentCallback.
 */
package com.taldedex.chess.app.fragment

import android.content.Context
import android.content.Intent
import android.database.DataSetObserver
import android.support.v4.widget.SwipeRefreshLayout
import android.widget.ListView
import com.google.gson.reflect.TypeToken
import com.taldedex.chess.R
import com.taldedex.chess.app.adapter.ReplayOrderAdapter
import com.taldedex.chess.constant.Urls
import com.taldedex.chess.interf.FragmentCallback
import com.taldedex.chess.manager.TDLayoutMgr
import com.taldedex.chess.model.info.ReplayOrderInfo
import com.taldedex.chess.model.resp.BaseResp
import com.taldedex.chess.net.http.AsyncResponseListener
import com.taldedex.chess.net.http.TDHttp
import com.taldedex.chess.net.volley.VolleyError
import com.taldedex.chess.util.TimeUtil
import com.taldedex.chess.widget.XCRefreshView
import com.taldedex.chess.widget.dialog.LoadView

/**
 * @Description: 课时订单列表
 */
abstract class BaseReplayOrderFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    XCRefreshView.OnLoadListener {
    protected var listView: ListView? = null
    protected var adapter: ReplayOrderAdapter? = null
    private var loadView: LoadView? = null
    protected var refreshView: XCRefreshView? = null
    private var callback: FragmentCallback? = null
    /**
     * Tab index, copied from the "position" argument near the end of initViews; it is 0 until
     * then.
     */
    private var flag = 0
    /**
     * Decides whether the blocking LoadView is shown and dismissed; the first response clears it.
     */
    private var isFirstLoad = true //是否首次加载

    override fun getContentView(): Int {
        return R.layout.fragment_replay_order
    }

    override fun initViews() {
        super.initViews()
        listView = getView(R.id.listView) as ListView?
        listView?.setDividerHeight((TDLayoutMgr.referHeight * 0.015).toInt())
        refreshView = getView(R.id.refreshView) as XCRefreshView?
        refreshView?.setOnRefreshListener(this)
        refreshView?.setOnLoadListener(this, listView)
        refreshView?.setFooterViewLineEnable(false)
        // Load-more starts disabled and is re-enabled only in the finally block after a response.
        refreshView?.setLoadViewEnable(false)
        adapter = getOrderAdapter()
        listView?.adapter = adapter
        adapter?.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                super.onChanged()
                val count = adapter?.count ?: 0
                // On tab 0 an empty list is reported to the host with null data instead of
                // restyling; other tabs turn gray when empty and transparent otherwise.
                if (flag == 0 && count == 0) {
                    callback?.onFragmentCallback(null,flag,count)
                } else {
                    listView?.setBackgroundColor(
                        resources.getColor(if (count == 0) R.color.secretary_grayer_bg else R.color.transparent)
                    )
                    if (count == 0) { //屏蔽加载更多
                        refreshView?.setLoadViewEnable(false)
                    }
                }
            }
        })
        // Throws if the fragment has no arguments; the subclasses' newInstance factories set
        // "position".
        flag = arguments!!.getInt("position")
        // Only tab 0 fetches on creation; other tabs wait for a caller or a refresh gesture.
        if(flag == 0){ //刷新第一个tab
            getOrderList(flag, context, flag == 0, true)
        }
    }

    override fun onDestroy() {
        adapter?.unZipMgr?.release()
        super.onDestroy()
    }

    /**
     * 获取列表
     *
     */
    fun getOrderList(
        flag: Int,
        context: Context?,
        isRefresh: Boolean,
        isFirstLoad: Boolean
    ) {
        this.isFirstLoad = isFirstLoad
        // When isFirstLoad is false, no request is made here; only the refresh spinner is shown.
        if (!isFirstLoad) { //自动加载
            refreshView?.setRefreshing(true)
            return
        }
        getOrderList(flag,context,isRefresh)
    }

    protected open fun getStatusStr(flag: Int): String {
        return ""
    }

    private fun getOrderList(
        flag: Int,
        context: Context?,
        isRefresh: Boolean
    ) {
        // Without a context or adapter the request is silently skipped.
        if (context == null || adapter == null) return
        val params = TDHttp.getDefaultReqParam()
        params["isApply"] = isApply().toString()
        var data: ArrayList<ReplayOrderInfo>
        data = adapter?.listData ?: ArrayList()
        // Load-more with rows present sends the last row's applyTime as the timestamp; a refresh
        // or an empty list sends the current time.
        val time = if (!data.isEmpty() && !isRefresh) { //加载更多
            "" + TimeUtil.date2long(data[data.size - 1].applyTime)
        } else "" + System.currentTimeMillis()

        params["timestamp"] = time
        params["status"] = getStatusStr(flag)
        TDHttp.get(context, Urls.replayList, params, object : AsyncResponseListener() {
            override fun onStart() {
                super.onStart()
                if (loadView == null) {
                    loadView = LoadView(context)
                }
                // The LoadView is created once and reused, but shown only for a first load.
                if (isFirstLoad) {
                    loadView?.show()
                }
            }

            override fun onResponse(json: String) {
                super.onResponse(json)
                // Cleared before parsing, so onFinish will not dismiss the LoadView after any
                // response.
                isFirstLoad = false
                if(refreshView != null) {
                    refreshView?.stopRefresh(1000)
                    refreshView?.setLoadComplete(1000)
                }
                try {
                    val resp = BaseResp(json)
                    // An unsuccessful response or a null list returns early, but the finally block
                    // still runs.
                    if (!resp.isSuccess(false)) return
                    val type = object : TypeToken<ArrayList<ReplayOrderInfo?>?>() {}.type
                    val dataList =
                        resp.parseObject(type) as ArrayList<ReplayOrderInfo>?
                    if (dataList == null) return
                    refreshData(dataList,flag,isRefresh)
                    // The host gets the new rows plus the adapter count after they were merged.
                    callback?.onFragmentCallback(dataList, flag, adapter?.count ?: 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    if(refreshView != null) {
                        // If the list captured when the request was built was empty, load-more is
                        // enabled only when the adapter now has rows; otherwise it is always
                        // enabled.
                        refreshView?.setLoadViewEnable(if (data.isEmpty()) adapter?.count?:0 > 0 else true)
                    }
                }
            }

            override fun onErrorResponse(volleyError: VolleyError?) {
                super.onErrorResponse(volleyError)
            }

            override fun onFinish(isSuccess: Boolean) {
                super.onFinish(isSuccess)
                // isFirstLoad is still true here only if no response arrived.
                if (isFirstLoad && loadView != null) {
                    loadView?.dismiss()
                }
                if (!isSuccess) {
                    // Any failure reports null data and a count of 0 to the host.
                    callback?.onFragmentCallback(null, flag, 0)
                }
            }
        })
    }

    /**
     * Joins the numbers with commas, e.g. (1, 4, 5, 7) gives "1,4,5,7"; no arguments give "".
     */
    fun getReplayStatusStr(vararg status: Int): String {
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

    /**
     * 接收广播消息
     *
     * @param intent
     */
    open fun onReceiveMessage(intent: Intent) {
        // Broadcasts go to the adapter first; subclasses add their own list handling after this
        // call.
        adapter?.onReceiveMessage(intent)
    }

    override fun onRefresh() {
        getOrderList(flag, activity, true)
        // The pull gesture is disabled once a refresh request starts.
        refreshView?.isEnabled = false
        refreshView?.stopRefresh(5000)
    }

    override fun onLoad() {
        getOrderList(flag, activity, false)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement FragmentCallback.
        callback = context as FragmentCallback
    }

    abstract fun getOrderAdapter(): ReplayOrderAdapter;
    abstract fun refreshData(data : ArrayList<ReplayOrderInfo>,pos: Int,isRefresh : Boolean)
    abstract fun isApply(): Boolean
}
