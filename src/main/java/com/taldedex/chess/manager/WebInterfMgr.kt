/*
 * Bridges an embedded WebView page and the native app. It configures the WebView, exposes an
 * XCJsInterface to page script under the name androidJs, and acts as that interface's listener, so
 * page calls become native actions such as sharing, payment, coupons, navigation and clipboard
 * writes. Results go back to the page through onReturnParamsToWeb, which calls recvParam(param,
 * id) in the page: id 2 carries user info, 4 payment status and 7 coupons. The host activity must
 * forward its lifecycle, back presses and app events here, and call loadUrl after construction to
 * show the page.
 */
package com.taldedex.chess.manager

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.taldedex.chess.R
import com.taldedex.chess.app.TDApplication
import com.taldedex.chess.app.activity.AppWebActivity
import com.taldedex.chess.app.activity.ChatActivity
import com.taldedex.chess.app.activity.CourseNoBuyActivity
import com.taldedex.chess.app.activity.CoursePlayDetailActivity
import com.taldedex.chess.app.activity.MyCourseActivity
import com.taldedex.chess.app.activity.TeacherDetailActivity
import com.taldedex.chess.constant.EventId
import com.taldedex.chess.model.CouponInfo
import com.taldedex.chess.model.CouponReqParam
import com.taldedex.chess.model.LoginUserInfo
import com.taldedex.chess.model.WebIntentInfo
import com.taldedex.chess.model.WxPayInfo
import com.taldedex.chess.model.config.ExLiveConfigInfo
import com.taldedex.chess.model.info.AliPayInfo
import com.taldedex.chess.model.info.EventInfo
import com.taldedex.chess.model.info.GoodsOrderInfo
import com.taldedex.chess.model.web.CourseInfo
import com.taldedex.chess.net.message.IMMessageProto
import com.taldedex.chess.unit.pay.PayManager
import com.taldedex.chess.util.Alert
import com.taldedex.chess.util.CacheUtil
import com.taldedex.chess.util.GsonUtil
import com.taldedex.chess.util.NetworkUtil
import com.taldedex.chess.util.TimeUtil
import com.taldedex.chess.widget.dialog.DialogBuilder
import com.taldedex.chess.widget.dialog.LoadingView
import com.taldedex.chess.widget.dialog.UmShareDialog
import com.taldedex.chess.widget.titlebar.TDTitleView

import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList

import org.json.JSONObject

/**
 * Also serves as the CouponInfoMgr callback, so coupon lists requested by the page come back
 * through onGetCoupon and return to the page with id 7.
 */
class WebInterfMgr : XCJsInterface.OnWebAppListener, CouponInfoMgr.CouponCallback {

    private lateinit var activity: Activity
    /**
     * Nullable so a host without a WebView can still use the non-web callbacks; every WebView call
     * is guarded against null.
     */
    private var webView: WebView? = null
    private lateinit var loadingView: LoadingView
    /**
     * Optional host hooks; title updates are skipped when it is null.
     */
    private var callback: WebInterfCallback? = null
    /**
     * Receives the target address when loadUrl finds no network, instead of loading it.
     */
    private var url = ""
    /**
     * Created lazily on the first share request and reused afterwards; onPause forwards to it.
     */
    protected var shareDialog: UmShareDialog? = null
    private lateinit var webInfo: WebIntentInfo
    /**
     * Filled from CacheUtil on the first user-info request and kept for later requests.
     */
    protected var userInfo: LoginUserInfo? = null
    protected lateinit var payManager: PayManager
    protected lateinit var jsInterface: XCJsInterface
    /**
     * Created lazily on the first coupon-list request; onEventMsg only forwards events to it once
     * it exists.
     */
    private var couponInfoMgr: CouponInfoMgr? = null

    constructor(webView: WebView?, activity: Activity, callback: WebInterfCallback?, webInfo: WebIntentInfo) {
        this.webView = webView
        this.activity = activity
        this.callback = callback
        this.loadingView = LoadingView(activity)
        this.webInfo = webInfo
        payManager = PayManager(activity)
        // The interface reports page calls back to this object through setWebAppBackListener, and
        // it is added before initWebView and before any page loads so that the first page can
        // reach androidJs.
        jsInterface = XCJsInterface(activity)
        jsInterface.setWebAppBackListener(this)
        webView?.addJavascriptInterface(jsInterface, "androidJs")
        initWebView()
    }

    /**
     * Loads webInfo.url only when NetworkUtil reports a connection; otherwise the address is
     * stored in url and nothing is shown.
     */
    public fun loadUrl() {
        if (NetworkUtil.isNetworkAvailable(activity)) {
            webView?.loadUrl(webInfo.url)
        } else {
            url = webInfo.url
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @SuppressLint("JavascriptInterface")
    private fun initWebView() {
        if (webView == null) {
            return
        }
        // Applies settings, density-based zoom and both clients in one pass; the early return
        // above means a null WebView gets none of them.
        webView?.let { webView ->
            val settings = webView.settings
            settings.setTextZoom(400)//控制网页文字字体的大小
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.setGeolocationEnabled(true)
            webView.isHapticFeedbackEnabled = false
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            webView.setBackgroundColor(activity.resources.getColor(R.color.transparent))

            settings.builtInZoomControls = false
            settings.setSupportZoom(false)
            settings.loadWithOverviewMode = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Compatibility mode lets an https page load some http subresources instead of
                // blocking them all, and it is only available from Lollipop on.
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            settings.useWideViewPort = true  //将图片调整到适合webView的大小
            settings.pluginState = WebSettings.PluginState.ON
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.loadWithOverviewMode = true
            settings.allowContentAccess = true
            // File URLs may not read other file URLs or other origins, even though general file
            // access is enabled above.
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // Lets media in the page start playing without a user tap, on API 17 and later.
                webView.settings?.mediaPlaybackRequiresUserGesture = false
            }


            // 获取手机密度
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            val mDensity = metrics.densityDpi
            // Maps the screen density to a default zoom: 240 and XHIGH and TV give FAR, 160 gives
            // MEDIUM and 120 gives CLOSE, while any other density keeps the WebView default.
            if (mDensity == 240) {
                settings.defaultZoom = WebSettings.ZoomDensity.FAR
            } else if (mDensity == 160) {
                settings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
            } else if (mDensity == 120) {
                settings.defaultZoom = WebSettings.ZoomDensity.CLOSE
            } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
                settings.defaultZoom = WebSettings.ZoomDensity.FAR
            } else if (mDensity == DisplayMetrics.DENSITY_TV) {
                settings.defaultZoom = WebSettings.ZoomDensity.FAR
            }

            webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY


            // Ties the loading indicator to page loads: it is shown at page start only when
            // webInfo asks for it, and it is dismissed on every finish.
            webView.webViewClient = object : WebViewClient() {

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    if (webInfo != null && webInfo.isShowLoading) {
                        loadingView.show()
                    }
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    loadingView.dismiss()
                }

                // A failed load hides the whole WebView and shows a one-button dialog with a
                // localized message from formatErrorMsg in place of the error page.
                override fun onReceivedError(webView: WebView, errorCode: Int, description: String, failingUrl: String) {
                    super.onReceivedError(webView, errorCode, description, failingUrl)
                    webView.visibility = View.GONE
                    val builder = DialogBuilder(activity)
                    builder.setMessage(formatErrorMsg(description))
                    builder.setTitleVisable(false)
                    builder.setOneButton(R.string.back,null)
                    builder.create().show()
                }
            }

            // Replaces JS alert() with the app's own dialog and passes the page title to the host.
            webView.setWebChromeClient(object : WebChromeClient(){
                override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                    val builder = DialogBuilder(activity)
                    builder.setMessage(message)
                    builder.setTitleVisable(false)
                    builder.setOneButton(R.string.back, null)
                    builder.create().show()
                    //设置如果返回值为true，必须要点击confirm，否则只要点击过alert对话框，后面就不会再弹出了。
                    result.confirm()
                    // Returning true stops the WebView from showing its own alert dialog as well.
                    return true
                }

                override fun onReceivedTitle(webView: WebView, title: String) {
                    super.onReceivedTitle(webView, title)
                    if (callback != null) {
                        // The host receives every title the page reports, for example so it can
                        // label its title bar.
                        callback!!.onWebTitle(webView, title)
                    }
                }
            })
        }
    }

    /**
     * Chooses a message by the raw description: any text containing TIMED_OUT, such as
     * net::ERR_TIMED_OUT, gives the timed-out string, and everything else gives the generic load
     * error.
     */
    private fun formatErrorMsg(string: String) : String {
        val error:String
        if (string.contains("TIMED_OUT")) {
            error = activity.getString(R.string.error_load_timed_out)
        } else {
            error = activity.getString(R.string.error_load)
        }
        return error
    }

    /**
     * The WebView is destroyed last, after its cache and history are cleared and loading is
     * stopped; no WebView call should follow this one.
     */
    public fun onWebDestroy() {
        if (webView != null) {
            webView?.clearCache(true)
            webView?.clearHistory()
            webView?.stopLoading()
            webView?.destroy()
        }
    }

    /**
     * Returns true when the WebView consumed the back press by going to the previous page, so the
     * host only handles back itself on false.
     */
    public fun goBack() : Boolean {
        if (webView != null && webView?.canGoBack()!!) {
            webView?.goBack()
            return true
        }
        return false
    }

    public fun onPause() {
        if (shareDialog != null) {
            shareDialog?.onPause()
        }
        if (webView != null) {
            webView?.onPause()
            // pauseTimers pauses JavaScript timers for every WebView in the process, not just this
            // one, so onResume must undo it.
            webView?.pauseTimers()
        }
    }

    public fun onResume() {
        if (webView != null) {
            // Reverses onPause: timers are resumed first, then the view.
            webView?.resumeTimers()
            webView?.onResume()
        }
    }

    override fun onWebAppBack() {
    }

    override fun onShare(title: String?, content: String?, shareUrl: String?, imgUrl: String?) {
        // Runs the share work on the UI thread, since the dialog cannot be built or shown from the
        // thread that delivers page calls.
        activity.runOnUiThread(object : Runnable {
            override fun run() {
                if (shareDialog == null) {
                    shareDialog = UmShareDialog(activity,false)
                }

                if (imgUrl != null && imgUrl.startsWith("https://")) {
                    val share_img_url = imgUrl.replace("https://","http://");
                    shareDialog?.setShareContent(title, content, shareUrl, share_img_url)
                } else {
                    shareDialog?.setShareContent(title, content, shareUrl, imgUrl)
                }
                shareDialog?.setShareContent(title, content, shareUrl, imgUrl)
                // The text form joins title, content and link on separate lines; a null piece
                // appears as the word null.
                shareDialog?.setAppShareInfo(title + "\n" + content + "\n" + shareUrl)
                shareDialog?.show()
            }
        })


    }

    /**
     * Hands a result back to the page by running recvParam(param, paramId) in it; the call goes to
     * the UI thread because WebView methods must be called there.
     */
    override fun onReturnParamsToWeb(param: String?, paramId: Int) {
        if (webView != null) {
            activity.runOnUiThread(object : Runnable {
                override fun run() {
                    // escape for a single-quoted JS string literal
                    val safeParam = param?.replace("\\", "\\\\")?.replace("'", "\\'")
                    webView?.loadUrl("javascript:recvParam('$safeParam',$paramId)")
                }
            })
        }
    }

    /**
     * Updates the host title bar on the UI thread, and does nothing if there is no callback or it
     * has no title view.
     */
    override fun onTitle(title: String?) {
        if (callback != null) {
            val titleView = callback!!.getTitleView()
            if (titleView != null) {
                activity.runOnUiThread { titleView.setTitle(title) }
            }
        }
    }

    /**
     * Dispatches data requests from the page by id: 2 answers at once with user info, while 7 and
     * 8 go out over the app socket and their answers arrive later through onGetCoupon or
     * onEventMsg.
     */
    override fun onWebGetParams(paramId: Int, param: String?) {
        when(paramId) {
            2 ->{// user info
                returnUserInfo()
            }
            7 -> {// coupon list
                if (param != null) {
                    // The coupon manager must exist before the socket request so that the reply
                    // has somewhere to land.
                    if (couponInfoMgr == null) {
                        couponInfoMgr = CouponInfoMgr(this)
                    }
                    // A param that does not parse into CouponReqParam sends no request, so the
                    // page gets no coupon reply.
                    val reqParam = GsonUtil.fromJson<CouponReqParam>(param, CouponReqParam::class.java)
                    if (reqParam != null) {
                        TDApplication.getContext().socketReq.getVoucherList(reqParam.shopType,reqParam.goodIds)
                    }
                }
            }
            8 -> {// exchange coupon
                if (param != null) {
                    TDApplication.getContext().socketReq.exchangeVoucher(param)
                }
            }
        }
    }
    override fun onGetCoupon(list: ArrayList<CouponInfo>?) {
        // A null list is serialized by GsonUtil and returned under id 7, the same id the page used
        // to ask.
        onReturnParamsToWeb(GsonUtil.toJson(list),7)
    }

    /**
     * Builds the user JSON by hand: text fields are URL-encoded so that quotes or non-ASCII
     * characters in them cannot break the string, and numbers and flags are appended raw, so a
     * null one appears as null in the JSON.
     */
    private fun returnUserInfo() {
        if (userInfo == null) {
            userInfo = CacheUtil.get().loginInfo
        }
        if (userInfo != null) {
            var avatar = ""
            var nickname = ""
            var sign = ""
            // Encoding happens in order, so if it failed, the fields after the failing one would
            // stay empty strings.
            try {
                avatar = URLEncoder.encode(userInfo?.avatar, "utf-8")
                nickname = URLEncoder.encode(userInfo?.nickname, "utf-8")
                sign = URLEncoder.encode(userInfo?.sign,"utf-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            val cvipStatus = userInfo?.courseVip?.number
            val json = StringBuilder("{").append("\"userId\":")
                    .append(userInfo?.userId).append(",")
                    .append("\"nickName\":\"").append(nickname).append("\",")
                    .append("\"avatar\":\"").append(avatar).append("\",")
                    .append("\"isVip\":").append(userInfo?.isVip).append(",")
                    .append("\"sign\":\"").append(sign).append("\",")
                    .append("\"cvipStatus\":").append(cvipStatus).append(",")
                    .append("\"phoneNum\":\"").append(userInfo?.phoneNum).append("\",")
                    .append("\"birth\":").append(userInfo?.birthday).append(",")
                    .append("\"chessFruit\":").append(userInfo?.chessFruit).append(",")
                    .append("\"chessGolds\":").append(userInfo?.chessCoin)
                    .append("}")
            onReturnParamsToWeb(json.toString(),2)
        }
    }
    /**
     * Opens the given address in a new AppWebActivity; any failure to start it is only printed.
     */
    override fun jumpActivity(url: String?, title: String?) {
        activity.runOnUiThread(object : Runnable {
            override fun run() {
                try {
                    val intent = Intent(activity, AppWebActivity::class.java)
                    intent.putExtra("data", WebIntentInfo(title, url, true) as Serializable)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onSignInTooltip() {

    }

    /**
     * Type 2 parses the JSON as an Alipay order and type 1 as a WeChat order, after checking that
     * WeChat is installed; the "going to pay" toast is shown for every type, even one that starts
     * no payment.
     */
    override fun onAppPay(type: Int, json: String?) {
        activity.runOnUiThread(object : Runnable {
            override fun run() {
                try {
                    Alert.show("正在前往支付中...")
                    if (type == 2) {
                        val info = GsonUtil.fromJson<AliPayInfo>(json, AliPayInfo::class.java)
                        payManager?.aliPay(info)
                    } else if (type == 1) {

                        if (!payManager?.isWeixinAvilible(activity)!!) {
                            Alert.show(com.taldedex.chess.R.string.please_intall_wx)
                        } else {
                            val wxInfo = GsonUtil.fromJson<WxPayInfo>(json, WxPayInfo::class.java)
                            payManager?.wxPay(wxInfo)
                        }
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
    }



    /**
     * Opens ChatActivity set up as a customer-service chat with the localized service name as the
     * peer.
     */
    override fun onCustomService() {
        activity.runOnUiThread(object : Runnable {
            override fun run() {
                val intent = Intent(activity, ChatActivity::class.java)
                intent.putExtra("tag","5")
                intent.putExtra("hisUserId", -1)
                intent.putExtra("hisUserName", activity.getString(R.string.online_service))
                intent.putExtra("type", IMMessageProto.MsgType.CUSTOMER_CHAT as Serializable)
                activity.startActivity(intent)
            }
        })
    }

    override fun onMyCourseList() {
        activity.runOnUiThread( object : Runnable {
            override fun run() {
                activity.startActivity(Intent(activity, MyCourseActivity::class.java))
            }
        })
    }

    override fun onShock() {

    }

    /**
     * Parses the order JSON and passes it with the given address to PayManager on the UI thread.
     */
    override fun onCreateOrder(json: String?, url: String?) {
        activity.runOnUiThread(object : Runnable {
            override fun run() {
                val orderInfo = GsonUtil.fromJson<GoodsOrderInfo>(json, GoodsOrderInfo::class.java)
                payManager?.createOrder(orderInfo, url)
            }
        })
    }

    /**
     * Copies the text to the clipboard after trimming leading and trailing characters up to the
     * space code, so spaces, tabs and newlines are removed; null text is ignored.
     */
    override fun setClipboardText(text: String?) {
        try {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (clipboard != null && text != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("",text.trim { it <= ' ' }))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onSoftKeyboard(historyContent: String?, hintText: String?) {
    }

    /**
     * 打开功能页面
     * @param type 1课程单节课，2老师
     */
    override fun onPush(type: Int, param: String?) {
        // Any parse or lookup error, such as malformed JSON, is only printed, so the page gets no
        // response.
        try {
            if (type == 1) {
                var courseInfo = GsonUtil.fromJson<CourseInfo>(param, CourseInfo::class.java)
                if (courseInfo != null) {
                    // The course must be in the template map loaded from ExLiveConfigInfo; an
                    // unknown id shows an error toast instead of opening a page.
                    var tmpt = ExLiveConfigInfo.getInstance().idToSingleOrPacketTemplMap.get(courseInfo.id)
                    if (tmpt == null) {
                        Alert.show(R.string.error_find_course)
                    } else {
                        if (courseInfo.bought) {
                            // A bought course opens the play detail page only when
                            // TimeUtil.compareTime returns false for its start and end dates;
                            // otherwise nothing happens.
                            var isOver = TimeUtil.compareTime(tmpt.startDate,tmpt.endedDate)
                            if (!isOver) {
                                var intent = Intent(activity, CoursePlayDetailActivity::class.java)
                                intent.putExtra("data",tmpt as Serializable)
                                activity.startActivity(intent)
                            }
                        } else {
                            var intent = Intent(activity, CourseNoBuyActivity::class.java)
                            var bundle = Bundle()
                            bundle.putSerializable("data",tmpt)
                            intent.putExtras(bundle)
                            activity.startActivity(intent)
                        }
                    }
                }
            } else if (type == 2) {
                // The teacher id is read from the "id" field of the JSON param, and the detail
                // page opens only when the teacher map has that id.
                var id = JSONObject(param).getInt("id")
                var intent = Intent(activity, TeacherDetailActivity::class.java)
                var teacherMap = ExLiveConfigInfo.getInstance().idToTeacherMap
                if (teacherMap != null) {
                    var info = teacherMap.get(id)
                    if (info != null) {
                        intent.putExtra("data",info as Serializable)
                        activity.startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Must be fed app events by the host: coupon events go to the coupon manager first, then the
     * payment result and coupon-added events are turned into replies to the page.
     */
    fun onEventMsg(info: EventInfo) {
        if (couponInfoMgr != null) {
            couponInfoMgr?.onEventMsg(info)
        }
        when(info.eventId) {
            12 -> {
                if (info.param != null && info.param is Boolean) {
                    val success = info.param as Boolean
                    // A Boolean result becomes {"payStatus":1} on success or {"payStatus":0}
                    // otherwise, sent with id 4; any other param type is ignored.
                    onReturnParamsToWeb("{\"payStatus\":${if (success) 1 else 0}}",4)
                }
            }
            EventId.COUPON_ADD -> {
                // Sends an empty payload under the coupon id, which tells the page that a coupon
                // was added without listing any.
                onReturnParamsToWeb("",7)
            }
        }
    }

    /**
     * Implemented by the host: it supplies the title bar for onTitle and receives page titles from
     * onReceivedTitle.
     */
    public interface WebInterfCallback {
        fun getTitleView(): TDTitleView?
        fun onWebTitle(webView: WebView, title: String)
    }
}
