/*
 * Shows a web course list page in a WebView and swaps it for a network-error tip view while
 * offline. initViews configures the WebView, exposes this fragment to page scripts as "androidJs",
 * sets the starting visibility from current connectivity and then calls refresh, which loads
 * Urls.webCourseList only when online. Page scripts call jumpActivity to open a URL in
 * AppWebActivity, and load errors and JS alerts appear as one-button dialogs. Later network-status
 * events from onEventMsg only toggle visibility between the WebView and the tip view and never
 * reload the page.
 */
package com.taldedex.chess.app.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.growingio.android.sdk.agent.VdsAgent;
import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.AppWebActivity;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.widget.NetErrorTipView;
import com.taldedex.chess.widget.dialog.DialogBuilder;

public class WebCourseListFragment extends BaseFragment {
    private WebView webView;
    private NetErrorTipView netErrorTipView;

    /**
     * Arguments are an empty Bundle, and nothing in this class reads them.
     */
    public static WebCourseListFragment newInstance() {
        Bundle args = new Bundle();
        WebCourseListFragment fragment = new WebCourseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_web_course_list;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initViews() {
        super.initViews();
        webView = (WebView) getView(R.id.webView);
        // Passing true also removes disk-cached files, so the first load after creation goes to
        // the network even though the cache mode set later prefers cached pages.
        webView.clearCache(true);
        initWebView();
        // Registered before refresh loads the page, so scripts can reach androidJs from the first
        // load; on API 17 and above only methods marked @JavascriptInterface, here jumpActivity,
        // are callable.
        webView.addJavascriptInterface(this, "androidJs");
        netErrorTipView = (NetErrorTipView) getView(R.id.net_tip_view);
        // The tip stays hidden unless the device is offline right now; in that case refresh below
        // also loads nothing.
        netErrorTipView.setVisibility(View.GONE);
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            netErrorTipView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }
        refresh();
    }

    private void initWebView() {
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            // setMixedContentMode exists only from API 21.
            if (Build.VERSION.SDK_INT >= 21) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setJavaScriptEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setSupportZoom(true);
            settings.setGeolocationEnabled(true);
            settings.setAppCacheEnabled(true);
            settings.setDomStorageEnabled(true);
            // This later call replaces LOAD_NO_CACHE above, so pages come from cache when present
            // and from the network otherwise.
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            // 10 * 1024 * 1024 = 10485760 bytes.
            settings.setAppCacheMaxSize(10 * 1024 * 1024);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setAllowFileAccess(true);
            settings.setDefaultTextEncodingName("UTF-8");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // The WebView stays hidden after an error until a network-status event makes
                    // it visible again; the tip view is not shown here.
                    view.setVisibility(View.GONE);
                    DialogBuilder dialogBuilder = new DialogBuilder(getActivity());
                    dialogBuilder.setMessage(formatErrorMsg(description));
                    dialogBuilder.setTitleVisable(false);
                    dialogBuilder.setOneButton(R.string.back, null);
                    Dialog dialog = dialogBuilder.create();
                    // dialog is declared as Dialog, so for a non-null dialog this test fails and
                    // VdsAgent.showDialog does the showing.
                    if (!(dialog instanceof Dialog)) {
                        dialog.show();
                    } else {
                        VdsAgent.showDialog((Dialog) dialog);
                    }
                }
            });
            WebChromeClient chromeClient = new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    DialogBuilder dialogBuilder = new DialogBuilder(getActivity());
                    dialogBuilder.setMessage(message);
                    dialogBuilder.setTitleVisable(false);
                    dialogBuilder.setOneButton(R.string.back, null);
                    Dialog dialog = dialogBuilder.create();
                    if (!(dialog instanceof Dialog)) {
                        dialog.show();
                    } else {
                        VdsAgent.showDialog((Dialog) dialog);
                    }
                    // Confirming right away releases the page's alert() call without waiting for
                    // the dialog, and returning true stops the WebView from showing its own alert.
                    result.confirm();
                    return true;
                }
            };
            // webView is declared as WebView, so when non-null the VdsAgent branch installs the
            // chrome client.
            if (!(webView instanceof WebView)) {
                webView.setWebChromeClient(chromeClient);
            } else {
                VdsAgent.setWebChromeClient((WebView) webView, chromeClient);
            }
        }
    }

    /**
     * 格式化错误提示
     */
    private String formatErrorMsg(String description) {
        // For example, a description of "net::ERR_CONNECTION_TIMED_OUT" gives the timed-out
        // message; any text without "TIMED_OUT" gives the general load error.
        if (description.contains("TIMED_OUT")) {
            return getString(R.string.error_load_timed_out);
        } else {
            return getString(R.string.error_load);
        }
    }

    @Override
    public void onViewDidLoaded() {
        super.onViewDidLoaded();
    }

    @JavascriptInterface
    public void jumpActivity(final String url, final String title) {
        // Page scripts call this on a WebView background thread, so the activity start is posted
        // to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent(getContext(), AppWebActivity.class);
                    WebIntentInfo webIntentInfo = new WebIntentInfo(url, true);
                    intent.putExtra("data", webIntentInfo);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void refresh() {
        // When offline this does nothing; it is called from initViews, not from the network event
        // handler.
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            webView.loadUrl(Urls.webCourseList);
        }
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public void onEventMsg(EventInfo info) {
        super.onEventMsg(info);
        switch (info.eventId) {
            case EventId.SYSTEM_NETWORK_STATUS:
                // The parameter is read as a Boolean; an event with no parameter changes nothing.
                if (info.getParam() != null) {
                    boolean isAvilable = (Boolean) info.getParam();
                    // initViews assigns webView before netErrorTipView, so a non-null tip view
                    // means webView is set too, and events that arrive before initViews are
                    // ignored.
                    if (netErrorTipView != null) {
                        netErrorTipView.setVisibility(isAvilable ? View.GONE : View.VISIBLE);
                        webView.setVisibility(isAvilable ? View.VISIBLE : View.GONE);
                    }
                }
                break;
        }
    }
}
