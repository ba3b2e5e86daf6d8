/*
 * Hosts one web page, taken from the "url" argument, in a WebView inside a scrollable pager page,
 * with support for fullscreen HTML5 video. initViews sizes the WebView, installs a chrome client
 * that swaps the WebView for a fullscreen container in landscape and back again, configures
 * settings and loads the URL when online. The WebViewClient and download listener send mailto, geo
 * and tel links and downloads to outside apps, and back() walks page history before finishing the
 * activity. Lifecycle callbacks pause and resume the page and WebView timers and destroy the
 * WebView after a delay, while canScrollVertically and onFlingOver let the outer scroll layout
 * hand scrolling to the page. setBgColor has effect only when called before initViews.
 */
package com.taldedex.chess.app.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.CourseDetailActivity;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.scrollLayout.FragmentPagerFragment;
import com.taldedex.chess.util.NetworkUtil;

import org.jetbrains.annotations.Nullable;

/**
 * webView片段
 */
public class WebViewFragment extends FragmentPagerFragment {
    public static final String EXTRA_URL = "url";
    private WebView mWebView;
    private String mUrl;
    /**
     * When true, every link that is not mailto, geo or tel is loaded explicitly in this WebView;
     * it is read on each navigation, so it can be changed at any time.
     */
    private boolean isOpenSelf = false;
    private WebSettings settings;

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_webview;
    }

    /**
     * 硬件加速
     */
    private void hardwareAccelerate() {
        // API 14 is the lowest level at which the window flag is applied; a parse failure in
        // getPhoneSDKInt returns 0 and skips it.
        if (getPhoneSDKInt() >= 14) {
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }

    /**
     * Holds a color resource id, not a color value; 0 means keep the WebView's own background.
     */
    private int color;

    public void setBgColor(int color) {
        this.color = color;
    }

    public int getPhoneSDKInt() {
        int version = 0;
        try {
            // Build.VERSION.SDK is the API level as a string; if it fails to parse, the method
            // returns 0.
            version = Integer.valueOf(android.os.Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return version;
    }

    public void setOpenSelf(boolean open) {
        isOpenSelf = open;
    }

    @Override
    public void initViews() {
        // Nothing is set up when the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        activity = getActivity();
        getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        hardwareAccelerate();

        mWebView = (WebView) getView(R.id.webView);
        LinearLayout.LayoutParams mWebViewlayoutParams = (LinearLayout.LayoutParams) mWebView.getLayoutParams();

        // On a pad the width becomes 92% of parentWidth, e.g. 1080 * 0.92f = 993.6, truncated to
        // 993.
        if (TDLayoutMgr.isPad)
            mWebViewlayoutParams.width = (int) (TDApplication.parentWidth * 0.92f);
        mWebViewlayoutParams = (LinearLayout.LayoutParams) mWebView.getLayoutParams();
        // The bottom margin is about 14.67% of parentWidth, e.g. 1080 gives 158.4, truncated to
        // 158; both edits go to the same params object, which is applied once below.
        mWebViewlayoutParams.bottomMargin = (int) (TDApplication.parentWidth * 0.14666666f);
        mWebView.setLayoutParams(mWebViewlayoutParams);

        // The container and its params are kept in fields because the chrome client callbacks
        // resize and fill it later.
        video_fullView = (FrameLayout) getView(R.id.video_fullView);
        fullViewParams = (LinearLayout.LayoutParams) video_fullView.getLayoutParams();

        if (TDLayoutMgr.isPad) {
            mWebView.setLayerType(View.LAYER_TYPE_NONE, null);
        } else {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        // 缩放
        mWebView.getSettings().setBuiltInZoomControls(true);
        WebChromeClient chromeClient = new WebChromeClient() {

            // 播放网络视频时全屏会被调用的方法
            public void onShowCustomView(View view,
                                         WebChromeClient.CustomViewCallback callback) {
                // Inside CourseDetailActivity the surrounding layout is hidden, and the container
                // height is set to TDLayoutMgr.screenW because in landscape the screen height
                // spans the portrait width.
                if (activity instanceof CourseDetailActivity) {
                    ((CourseDetailActivity) activity).hideParentLayout();
                    fullViewParams.height = TDLayoutMgr.screenW;
                    video_fullView.setLayoutParams(fullViewParams);
                }
                // 设置横屏
                getActivity()
                        .setRequestedOrientation(
                                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                mWebView.setVisibility(View.INVISIBLE);
                video_fullView.addView(view);
                // Kept so onHideCustomView can remove the same view from the container.
                myView = view;
                video_fullView.setVisibility(View.VISIBLE);

            }

            // 视频播放退出全屏会被调用的
            @Override
            public void onHideCustomView() {
                // With no fullscreen view showing, leaving fullscreen changes nothing.
                if (myView == null) {
                    return;
                }
                // 设置竖屏
                getActivity().setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                myView.setVisibility(View.GONE);
                video_fullView.removeView(myView);
                // Clearing the field makes a repeated hide call return early above.
                myView = null;
                video_fullView.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
                if (activity instanceof CourseDetailActivity) {
                    ((CourseDetailActivity) activity).showParentLayout();
                }
            }
        };
        if (!(mWebView instanceof WebView)) {
            mWebView.setWebChromeClient(chromeClient);
        } else {
            VdsAgent.setWebChromeClient((WebView) mWebView, chromeClient);
        }
        mWebView.clearCache(true);
        // Only positive values are treated as a resource id to resolve through getResources.
        if (color > 0)
            mWebView.setBackgroundColor(getResources().getColor(color));

        settings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            // ALWAYS_ALLOW lets HTTPS pages load HTTP sub-resources; the setting exists only from
            // API 21.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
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
        // This later call replaces LOAD_NO_CACHE above, so cached pages are used when present.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAppCacheMaxSize(10 * 1024 * 1024);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("UTF-8");

        if (TDLayoutMgr.isPad) {
            settings.setTextSize(WebSettings.TextSize.LARGER);
        }

        mWebView.setDownloadListener(new MyWebViewDownLoadListener());
        mWebView.setWebViewClient(new WebViewClient() {
            // mailto, geo and tel URLs go to whatever app handles ACTION_VIEW, and returning true
            // keeps the WebView from loading them; for any other URL the base class result, false,
            // lets the WebView load it itself as well.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean result;
                if (url.startsWith("mailto:") || url.startsWith("geo:")
                        || url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    startActivity(intent);
                    result = true;
                } else {
                    // mUrl is assigned after this client is installed but before the first
                    // loadUrl, so it is set by the time navigations arrive.
                    if (mUrl.equals(url) || isOpenSelf) {
                        view.loadUrl(url);
                    }

                    result = super.shouldOverrideUrlLoading(view, url);
                }

                return result;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        mUrl = getArguments().getString(EXTRA_URL);

        // When offline nothing is loaded, and this class makes no later attempt.
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            mWebView.loadUrl(mUrl);
        }
    }

    /**
     * Hands the download URL to an outside app through ACTION_VIEW; the other download details are
     * not used.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    public void back() {
        // Steps back through page history first; only when there is none does it stop loading and
        // finish the activity.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {

            if (mWebView != null) {
                mWebView.stopLoading();
            }
            // With the field cleared, onDestroy skips its delayed teardown for this view.
            mWebView = null;
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Landscape is kept, e.g. while fullscreen video is showing; any other requested
        // orientation is forced to portrait.
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        webViewResume();
    }

    public void webViewPause() {
        if (mWebView != null) {
            mWebView.onPause();
            // pauseTimers pauses layout, parsing and JavaScript timers for every WebView in the
            // process, and webViewResume restarts them.
            mWebView.pauseTimers();
        }
    }

    public void webViewResume() {
        if (mWebView != null) {
            mWebView.resumeTimers();
            mWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page's pause() script runs before the WebView pauses; if it throws, the catch keeps
        // the failure out of onPause and webViewPause is skipped.
        try {
            pause();
            webViewPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        if (this.mWebView != null) {

            settings.setBuiltInZoomControls(true);
            mWebView.stopLoading();
            mWebView.removeAllViews();

            if (!(mWebView instanceof WebView)) {
                mWebView.setWebChromeClient(null);
            } else {
                VdsAgent.setWebChromeClient((WebView) mWebView, null);
            }
            mWebView.setVisibility(View.GONE);
            // destroy is delayed by the system zoom-controls timeout so the built-in zoom controls
            // enabled above can time out on the hidden view first.
            long timeout = ViewConfiguration.getZoomControlsTimeout();
            Handler handler = new Handler();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mWebView.destroy();
                    mWebView = null;
                }

            }, timeout);

        }
        super.onDestroy();
    }


    /**
     * The fullscreen video view, non-null only between onShowCustomView and onHideCustomView.
     */
    private View myView = null;
    /**
     * Cached in initViews so the chrome client can check whether the host is a
     * CourseDetailActivity.
     */
    private FragmentActivity activity;
    private FrameLayout video_fullView;
    private LinearLayout.LayoutParams fullViewParams;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    public void pause() {
        // A javascript: URL runs the page's global pause() function in the current document
        // instead of navigating.
        String cmd = "javascript:pause()";
        mWebView.loadUrl(cmd);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // With no WebView this returns false, so the outer layout keeps the scroll.
        return mWebView != null && mWebView.canScrollVertically(direction);
    }

    @Override
    public void onFlingOver(int y, long duration) {
        // y is passed to flingScroll as the vertical fling velocity, with no horizontal movement.
        if (mWebView != null)
            mWebView.flingScroll(0, y);
    }
}
