/*
 * Hosts an in-app web page in a WebView and connects it to native features. onCreate inflates the
 * subclass layout. onViewDidLoad then configures the WebView, reads the WebIntentInfo from the
 * "data" extra, registers a JavaScript bridge as "androidJs" and loads the page URL, attaching the
 * cached login cookies when the host is the app's own. Calls from the page arrive in the listener
 * methods here, most of which post to the UI thread to show dialogs or start activities, payments
 * or socket requests. Answers go back through the page's recvParam function under the id of the
 * request: 2 user info, 4 pay result, 7 coupons, 8 voucher exchange, 9 cookies. A URL requested
 * while offline is held and loaded when the network returns.
 */
package com.taldedex.chess.app.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.growingio.android.sdk.agent.VdsAgent;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.manager.CouponInfoMgr;
import com.taldedex.chess.manager.XCJsInterface;
import com.taldedex.chess.model.CouponInfo;
import com.taldedex.chess.model.CouponReqParam;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.model.WxPayInfo;
import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.model.info.AliPayInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.model.info.GoodsOrderInfo;
import com.taldedex.chess.model.web.CourseInfo;
import com.taldedex.chess.net.message.IMMessageProto;
import com.taldedex.chess.net.message.ShopProto;
import com.taldedex.chess.unit.pay.PayManager;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.util.SocketReq;
import com.taldedex.chess.widget.TipDialog;
import com.taldedex.chess.widget.dialog.DialogBuilder;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.dialog.TipNoTitleDialog;
import com.taldedex.chess.widget.dialog.UmShareDialog;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIWebView;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * app内置浏览器Activity父类
 */
public abstract class BaseWebActivity extends BaseActivity implements XCJsInterface.OnWebAppListener, CouponInfoMgr.CouponCallback {
    /**
     * Set in initViews from getWebView(); initWebView, loading and all lifecycle methods skip
     * their work while it is null.
     */
    public UIWebView webView;
    /**
     * 分享
     */
    protected UmShareDialog shareDialog = null;
    /**
     * Created after initWebView but before loadUrl, so the page callbacks that show and dismiss it
     * never see null.
     */
    protected LoadingView loadingView;
    /**
     * Created only when getWebInfo() returns non-null, together with jsInterface, so both stay
     * null for an activity started without the "data" extra.
     */
    protected PayManager payManager;
    protected XCJsInterface jsInterface;
    /**
     * Assigned at the end of onViewDidLoad; onPageStarted reads it to decide whether to show the
     * loading view.
     */
    protected WebIntentInfo webInfo;
    /**
     * 提示信息对话框
     */
    private TipDialog dialog;
    /**
     * URL held back by loadUrl while the network is unavailable; onNetworkStatus loads it once
     * connectivity returns.
     */
    private String url;
    /**
     * Created on the first coupon request (param id 7) with this activity as its CouponCallback;
     * onReceiveMessage forwards broadcasts to it only once it exists.
     */
    private CouponInfoMgr couponInfoMgr;

    /**
     * Layout resource passed to setContentView before initViews runs.
     */
    protected abstract int getContentView();

    /**
     * Called after setContentView, so an implementation can look the view up in the inflated
     * layout.
     */
    protected abstract UIWebView getWebView();

    /**
     * Final so the order is fixed: the layout first, then initViews to bind webView, then
     * onViewDidLoad, which needs webView. Subclasses extend these two hooks instead.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        initViews();
        onViewDidLoad();
    }

    /**
     * An override must still assign webView, or the WebView is never configured or loaded.
     */
    protected void initViews() {
        webView = getWebView();
    }

    /**
     * Cookies are written before the network check, so a URL held while offline already has them
     * when onNetworkStatus reloads it.
     */
    protected void loadUrl(String url) {
        setCookie(url);
        boolean network = NetworkUtil.isNetworkAvailable(this);
        if (network) {
            webView.loadUrl(url);
        } else {
            this.url = url;
        }
    }

    /**
     * With no WebIntentInfo the WebView is configured but no bridge is registered and nothing is
     * loaded.
     */
    protected void onViewDidLoad() {
        initWebView();
        loadingView = new LoadingView(activity);
        WebIntentInfo info = getWebInfo();
        if (info != null) {
            payManager = new PayManager(this);
            jsInterface = new XCJsInterface(this);
            jsInterface.setWebAppBackListener(this);
            // Page scripts reach the bridge under the name "androidJs"; its callbacks come back to
            // this activity through setWebAppBackListener(this).
            webView.addJavascriptInterface(jsInterface, "androidJs");
            loadUrl(info.getUrl());
            // A value of -1 means no colour; any other value is treated as a colour resource id
            // and resolved before use.
            if (info.getBackgroundColor() != -1) {
                webView.setBackgroundColor(getResources().getColor(info.getBackgroundColor()));
            }
            // Only a positive zoom replaces the 400 percent text zoom set in initWebView.
            if (info.getTextSizeZoom() > 0) {
                webView.getSettings().setTextZoom(info.getTextSizeZoom());
            }
            webInfo = info;
        }
    }

    /**
     * Each cached value may hold several "name=value" pairs. Joining them with ';' and splitting
     * again sets one cookie per pair on the URL's host. For example, "a=1;b=2" and "c=3" become
     * three setCookie calls. Session cookies are removed first. Any exception, such as a malformed
     * URL, is printed, and the load still goes ahead.
     */
    private void setCookie(String url) {
        // the login cookies go only to the app's own site
        if (!isOwnSite(url)) {
            return;
        }
        try {
            String cookie1 = CacheUtil.get().getStringValue("cookie1");
            String cookie2 = CacheUtil.get().getStringValue("cookie2");
            String val = cookie1 + ";" + cookie2;
            String[] cookies = val.split(";");
            // createInstance must run before CookieSyncManager.getInstance() is used for the sync
            // below.
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            URL urlString = new URL(url);
            for (String cookie : cookies) {
                cookieManager.setCookie(urlString.getHost(), cookie);
            }
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Whether a page is on the app's own site: the hosts of Urls.HTTP_HOST, HTTPS_HOST and WEB_APP. */
    private boolean isOwnSite(String url) {
        // A null URL, or one without a host such as "about:blank", is not the own site. Hosts are
        // compared with exact string equality, so a subdomain of a listed host does not match.
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && (host.equals(Uri.parse(Urls.HTTP_HOST).getHost())
                || host.equals(Uri.parse(Urls.HTTPS_HOST).getHost()) || host.equals(Uri.parse(Urls.WEB_APP).getHost()));
    }

    private String getDomainByUrl(String url) {
        String domain = "";
        Pattern p = Pattern.compile("\\d+\\.\\d+\\.\\d+\\.\\d+");
        Matcher matcher = p.matcher(url);
        if (matcher.find()) {
            domain = matcher.group();
        }
        return domain;
    }

    /**
     * Returns null when the activity was started without a serializable "data" extra.
     */
    protected WebIntentInfo getWebInfo() {
        return (WebIntentInfo) getIntent().getSerializableExtra("data");
    }

    @TargetApi(16)
    private void initWebView() {
        // All settings, the WebViewClient and the WebChromeClient are applied only when a WebView
        // exists.
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            // The default text zoom is 400 percent; a positive getTextSizeZoom() from the intent
            // replaces it.
            settings.setTextZoom(400);
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setGeolocationEnabled(true);
            webView.setHapticFeedbackEnabled(false);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webView.setBackgroundColor(getResources().getColor(R.color.transparent));
            settings.setBuiltInZoomControls(false);
            settings.setSupportZoom(false);
            settings.setLoadWithOverviewMode(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            if (Build.VERSION.SDK_INT >= 21) {
                // On API 21 and above, compatibility mode lets an HTTPS page load some HTTP
                // subresources.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            settings.setUseWideViewPort(true);

            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setLoadWithOverviewMode(true);
            settings.setAllowContentAccess(true);
            // File access stays on for file: pages, but such pages may not read other file URLs or
            // other origins.
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            if (Build.VERSION.SDK_INT >= 17) {
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            }
            // The default zoom depends on the exact densityDpi: 120 is CLOSE, 160 is MEDIUM, and
            // 240, 320 (XHIGH) and 213 (TV) are FAR. Any other density, such as 480, keeps
            // WebView's default.
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int mDensity = dm.densityDpi;
            if (mDensity == 240) {
                settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            } else if (mDensity == 160) {
                settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
            } else if (mDensity == 120) {
                settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
            } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
                settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            } else if (mDensity == DisplayMetrics.DENSITY_TV) {
                settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            }
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The loading view is shown only if the intent asked for it, but
                    // onPageFinished dismisses it on every page.
                    if (webInfo != null && webInfo.isShowLoading()) {
                        loadingView.show();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    loadingView.dismiss();
                }

                @Override
                public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(webView, errorCode, description, failingUrl);
                    // On a load error the WebView is hidden, and a titleless dialog shows the
                    // formatted message with a single back button that has no listener.
                    webView.setVisibility(View.GONE);
                    DialogBuilder dialogBuilder = new DialogBuilder(activity);
                    dialogBuilder.setMessage(formatErrorMsg(description));
                    dialogBuilder.setTitleVisable(false);
                    dialogBuilder.setOneButton(R.string.back, null);
                    Dialog dialog = dialogBuilder.create();
                    if (dialog instanceof Dialog) {
                        VdsAgent.showDialog(dialog);
                    } else {
                        dialog.show();
                    }
                }
            });
            UIWebView targetView = webView;
            // Page titles go to the onWebTitle hook, and JavaScript alerts are shown as app
            // dialogs.
            WebChromeClient target = new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView webView, String s) {
                    super.onReceivedTitle(webView, s);
                    onWebTitle(webView, s);
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    {

                        DialogBuilder dialogBuilder = new DialogBuilder(activity);
                        dialogBuilder.setMessage(message);
                        dialogBuilder.setTitleVisable(false);
                        dialogBuilder.setOneButton(R.string.back, null);
                        Dialog dialog = dialogBuilder.create();
                        if (dialog instanceof Dialog) {
                            VdsAgent.showDialog(dialog);
                        } else {
                            dialog.show();
                        }
                        // The alert is confirmed at once and true is returned. WebView then treats
                        // the alert as handled, and the page script resumes without waiting for
                        // the dialog to close.
                        result.confirm();
                        return true;
                    }
                }
            };
            if (!(targetView instanceof WebView)) {
                targetView.setWebChromeClient(target);
            } else {
                VdsAgent.setWebChromeClient((WebView) targetView, target);
            }
        }
    }

    /**
     * 修改web页的标题
     *
     * @param webView
     * @param title
     */
    public void onWebTitle(WebView webView, String title) {
    }

    /**
     * 加载错误时的提示文字
     *
     * @param description
     * @return
     */
    private String formatErrorMsg(String description) {
        // A description containing "TIMED_OUT", for example "net::ERR_TIMED_OUT", selects the
        // timeout message; any other text selects the generic load error.
        return description.contains("TIMED_OUT") ? getString(R.string.error_load_timed_out) : getString(R.string.error_load);
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before the base activity's own destruction.
        onWebDestroy();
        super.onDestroy();
    }

    protected void onWebDestroy() {
        // Loading is stopped before destroy(), which must come last because the WebView cannot be
        // used after it.
        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();
            webView.stopLoading();
            webView.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first; the activity closes only when there is no
        // earlier page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onWebAppBack() {
        // The page can close the activity directly, whatever its history.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (shareDialog != null) {
            shareDialog.onPause();
        }
        onWebViewPause();
    }

    protected void onWebViewPause() {
        if (webView != null) {
            // pauseTimers pauses JavaScript timers for all WebViews in the process, not just this
            // one, so onWebViewResume must resume them.
            webView.onPause();
            webView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onWebViewResume();
    }

    protected void onWebViewResume() {
        if (webView != null) {
            webView.resumeTimers();
            webView.onResume();
        }
    }

    @Override
    public void onShare(final String title, final String content, final String shareUrl, final String imgUrl) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // One share dialog is created lazily and reused; its content is replaced on each
                // call.
                if (shareDialog == null) {
                    shareDialog = new UmShareDialog(activity, false);
                }
                if (imgUrl != null && imgUrl.startsWith("https://")) {
                    String url = imgUrl.replace("https://", "http://");
                    shareDialog.setShareContent(title, content, shareUrl, url);
                } else {
                    shareDialog.setShareContent(title, content, shareUrl, imgUrl);
                }
                shareDialog.setShareContent(title, content, shareUrl, imgUrl);
                // The text share joins title, content and URL with newlines; for example "A", "B",
                // "u" becomes "A\nB\nu".
                shareDialog.setAppShareInfo(title + "\n" + content + "\n" + shareUrl);
                shareDialog.show();
            }
        });

    }

    @Override
    public void onReturnParamsToWeb(final String param, final int paramId) {
        // The page must define a global recvParam(param, id). JSONObject.quote turns {"a":1} into
        // the string literal "{\"a\":1}", so the page receives text and must parse any JSON
        // itself.
        if (webView != null) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // quote the value so it stays a single JS string literal
                    webView.loadUrl("javascript:recvParam(" + JSONObject.quote(param) + "," + paramId + ")");
                }
            });
        }

    }

    /**
     * Returns null by default, so onTitle does nothing unless a subclass supplies a title view.
     */
    public TDTitleView getTitleView() {
        return null;
    }

    @Override
    public void onTitle(final String title) {
        final TDTitleView titleView = getTitleView();
        if (titleView != null) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // A null or empty title hides the title bar instead of showing a blank one.
                    if (title != null && !"".equals(title)) {
                        titleView.setTitle(title);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }

                }
            });
        }
    }

    @Override
    public void onWebGetParams(int paramId, String param) {
        // Ids other than 2, 7, 8 and 9 are ignored. Ids 7 and 8 only start socket requests; their
        // answers reach the page later, through onGetCoupon and onReceiveMessage.
        switch (paramId) {
            case 2:
                returnUserInfo();
                break;
            case 7:
                if (param != null) {
                    // The manager is created before the request is sent, so it is ready to receive
                    // the reply broadcasts.
                    if (couponInfoMgr == null) {
                        couponInfoMgr = new CouponInfoMgr(this);
                    }
                    CouponReqParam couponReqParam = GsonUtil.fromJson(param,
                            CouponReqParam.class);
                    // Invalid JSON that yields null sends no request, and the page gets no answer.
                    if (couponReqParam != null) {
                        SocketReq socketReq = TDApplication.getContext().getSocketReq();
                        ShopProto.ShopType shopType = couponReqParam.getShopType();
                        ArrayList<Integer> goodId = couponReqParam.getGoodIds();
                        socketReq.getVoucherList(shopType, goodId);
                    }
                }
                break;
            case 8:
                if (param != null) {
                    SocketReq socketReq = TDApplication.getContext().getSocketReq();
                    socketReq.exchangeVoucher(param);
                }
                break;
            case 9:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // the login cookies go only to a page of the app's own site
                        if (isOwnSite(webView.getUrl())) {
                            String cookie1 = CacheUtil.get().getStringValue("cookie1");
                            String cookie2 = CacheUtil.get().getStringValue("cookie2");
                            String val = cookie1 + ";" + cookie2;
                            onReturnParamsToWeb(val, 9);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Avatar, nickname and sign are URL-encoded as UTF-8 before going between JSON quotes, so "Li
     * Lei" becomes "Li+Lei" and the page must decode them. If encoding fails, a field stays an
     * empty string. Numbers and booleans go in raw, and cvipStatus is the enum number.
     */
    private void returnUserInfo() {
        LoginUserInfo info = cacheUtil.getLoginInfo();
        String avatar = "";
        String nickname = "";
        String sign = "";
        try {
            avatar = URLEncoder.encode(info.getAvatar(), "utf-8");
            nickname = URLEncoder.encode(info.getNickname(), "utf-8");
            sign = URLEncoder.encode(info.getSign(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String json = "{\"userId\":" + info.getUserId() + ",\"nickName\":\"" + nickname +
                "\",\"avatar\":\"" + avatar + "\",\"isVip\":" + info.isVip() +
                ",\"sign\":\"" + sign + "\",\"cvipStatus\":" + info.getCourseVip().getNumber()
                + ",\"phoneNum\":\"" + info.getPhoneNum() + "\",\"birth\":" + info.getBirthday() +
                ",\"chessFruit\":" + info.getChessFruit() + ",\"chessGolds\":" + info.getChessCoin() + "}";
        // The JSON text is quoted once more by onReturnParamsToWeb, so the page gets it as a
        // string under id 2.
        onReturnParamsToWeb(json, 2);
    }

    @Override
    public void jumpActivity(final String url, final String title) {
        // getClass() captures the runtime subclass, so each jump opens another instance of the
        // same screen. The one exception is ActiveListActivity, which opens AppWebActivity
        // instead.
        final Class activityClass = getClass();
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    Intent intent;
                    if (activityClass.getName().equals(
                            ActiveListActivity.class.getName())) {
                        intent = new Intent(activity, AppWebActivity.class);
                    } else {
                        intent = new Intent(activity, activityClass);
                    }
                    WebIntentInfo info = new WebIntentInfo(title, url, true);
                    intent.putExtra("data", info);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Empty by default; this bridge call, onShock and onSoftKeyboard do nothing unless a subclass
     * overrides them.
     */
    @Override
    public void onSignInTooltip() {
    }

    @Override
    public void onCreateOrder(final String json, final String url) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    // Parse errors, and failures inside payManager, are caught and printed, so a
                    // bad order from the page produces only a stack trace.
                    GoodsOrderInfo info = GsonUtil.fromJson(json, GoodsOrderInfo.class);
                    payManager.createOrder(info, url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onAppPay(final int type, final String json) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    // The progress toast appears for every type, including a type that matches
                    // neither branch. Type 2 pays with Alipay data; type 1 first checks that
                    // WeChat is installed.
                    Alert.show("正在前往支付中...");
                    if (type == 2) {
                        AliPayInfo info = GsonUtil.fromJson(json, AliPayInfo.class);
                        payManager.aliPay(info);
                    } else if (type == 1) {
                        boolean installed = payManager.isWeixinAvilible(activity);
                        if (!installed) {
                            Alert.show(R.string.please_intall_wx);
                        } else {
                            WxPayInfo info = GsonUtil.fromJson(json, WxPayInfo.class);
                            payManager.wxPay(info);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onCustomService() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Opens a customer-service chat with fixed extras, including a hisUserId of -1 and
                // the CUSTOMER_CHAT message type number.
                Intent intent = new Intent(activity, ChatActivity.class);
                intent.putExtra("tag", "5");
                intent.putExtra("hisUserId", -1);
                intent.putExtra("hisUserName", getString(R.string.online_service));
                intent.putExtra("type", IMMessageProto.MsgType.CUSTOMER_CHAT.getNumber());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onMyCourseList() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(activity, MyCourseActivity.class));
            }
        });
    }

    @Override
    public boolean isEventBusEnable() {
        // Returns true, which opts this activity into the event messages delivered through
        // onEventMsg.
        return true;
    }

    @Override
    public void onEventMsg(EventInfo info) {
        super.onEventMsg(info);
        // Event 12 carries a Boolean pay result. true shows the success text and sends
        // {"payStatus":1} under id 4; false sends 0. The page is told at once, not when the dialog
        // is confirmed, and the dialog's button callback does nothing.
        if (info.eventId == 12 && info.getParam() != null && info.getParam() instanceof Boolean) {
            int resultCode = ((Boolean) info.getParam()).booleanValue() ? 1 : 0;
            final TipNoTitleDialog dialog = new TipNoTitleDialog(this);
            dialog.setContent(((Boolean) info.getParam()).booleanValue() ? R.string.success_pay : R.string.error_pay);
            dialog.setCancelable(false);
            dialog.setSingleButton(R.mipmap.btn_confirm, new DialogCallback() {
                @Override
                public void onCallback(Dialog dialog, int callbackType, Object callbackData) {

                }
            });
            dialog.show();
            onReturnParamsToWeb("{\"payStatus\":" + resultCode + "}", 4);
        }
    }

    @Override
    public void onShock() {
    }

    @Override
    public void setClipboardText(String text) {
        // Null text is ignored; other text is trimmed and copied as plain text with an empty
        // label.
        try {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null && text != null) {
                cm.setPrimaryClip(ClipData.newPlainText("", text.trim()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSoftKeyboard(String historyContent, String hintText) {
    }

    @Override
    protected void onNetworkStatus(boolean netEnable) {
        super.onNetworkStatus(netEnable);
        // Reloads only when a URL was held back while offline and the WebView exists.
        if (netEnable) {
            if (webView != null && url != null) {
                loadUrl(url);
            }
        }
    }

    @Override
    public String[] configBroadcastAddress() {
        // All of these actions are passed to couponInfoMgr once it exists; of them, only
        // coupon.add.success is answered to the page here.
        String[] address = {"com.taldedex.chess.coupon.list", "com.taldedex.chess.coupon.add.success", "com.taldedex.chess.web.return.param"};
        return address;
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        if (couponInfoMgr != null) {
            couponInfoMgr.onReceive(intent);
        }
        String action = intent.getAction();
        switch (action) {
            case "com.taldedex.chess.coupon.add.success":
                // A successful voucher exchange is reported to the page as an empty string under
                // id 8.
                onReturnParamsToWeb("", 8);
                break;
        }
    }

    @Override
    public void onGetCoupon(ArrayList<CouponInfo> list) {
        // The coupon list is serialised to JSON with Gson and returned under id 7, the id of the
        // original request.
        onReturnParamsToWeb(GsonUtil.toJson(list), 7);
    }

    /**
     * Runs on the calling thread rather than posting to runOnUiThread. Any parse or lookup
     * exception is printed and ignored.
     */
    @Override
    public void onPush(int type, String param) {
        try {
            if (type == 1) {
                CourseInfo info = GsonUtil.fromJson(param, CourseInfo.class);
                if (info != null) {
                    HashMap<Integer, CourseTempl> templateMap = ExLiveConfigInfo.getInstance().getIdToSingleOrPacketTemplMap();
                    // Course ids are looked up in the templates that were configured ahead of
                    // time. An id missing from them shows an error toast instead of opening a
                    // page.
                    CourseTempl tmpt = templateMap.get(info.getId());
                    if (tmpt == null) {
                        Alert.show(R.string.error_find_course);
                    } else {
                        // A bought course opens the play detail screen; otherwise the purchase
                        // screen gets the same template through a Bundle.
                        if (info.getBought()) {
                            Intent intent = new Intent(this, CoursePlayDetailActivity.class);
                            intent.putExtra("data", tmpt);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(this, CourseNoBuyActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", tmpt);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }
            } else if (type == 2) {
                JSONObject json = new JSONObject(param);
                // Type 2 expects JSON such as {"id":15}, which is looked up as key 15. An unknown
                // teacher opens nothing and shows no message.
                int teacherId = json.getInt("id");
                Intent intent = new Intent(this, TeacherDetailActivity.class);
                HashMap<Integer, TeacherTemplate> teacherMap = ExLiveConfigInfo.getInstance().getIdToTeacherMap();
                if (teacherMap != null) {
                    TeacherTemplate teacherInfo = teacherMap.get(teacherId);
                    if (teacherInfo != null) {
                        intent.putExtra("data", teacherInfo);
                        startActivity(intent);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
