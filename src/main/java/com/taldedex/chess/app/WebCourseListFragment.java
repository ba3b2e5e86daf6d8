/*
 * Hosts a web page listing courses inside a fragment. initViews finds the WebView, clears its
 * cache, builds a WebInterfMgr from the course-list URL and has it load the page. Back navigation,
 * event messages and teardown all go through that same manager, so each of them checks that it
 * exists first.
 */
package com.taldedex.chess.app;

import android.os.Bundle;
import android.webkit.WebView;

import com.taldedex.chess.R;
import com.taldedex.chess.app.fragment.BaseFragment;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.WebInterfMgr;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.widget.titlebar.TDTitleView;

import org.jetbrains.annotations.NotNull;

/**
 * 网页课程列表
 */

public class WebCourseListFragment extends BaseFragment implements WebInterfMgr.WebInterfCallback {


    /**
     * Built in initViews and null until then, which is why canGoBack, onDestroy and onEventMsg
     * test it before use.
     */
    private WebInterfMgr interfMgr;
    private WebView webView;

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

    @Override
    public void initViews() {
        super.initViews();
        webView = (WebView) getView(R.id.webView);
        // Passing true also clears cached files on disk, so the list is requested again each time
        // the views are set up.
        webView.clearCache(true);
        interfMgr = new WebInterfMgr(webView, getActivity(), this, new WebIntentInfo(Urls.webCourseList,true));
        interfMgr.loadUrl();
    }

    @Override
    public void onViewDidLoaded() {
        super.onViewDidLoaded();
    }

    @Override
    public void onWebTitle(@NotNull WebView webView, @NotNull String title) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns the result of the manager's goBack, or false when no manager has been built yet.
     */
    public boolean canGoBack(){
        return interfMgr != null ? interfMgr.goBack() : false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (interfMgr != null) {
            interfMgr.onWebDestroy();
        }
    }

    @Override
    public TDTitleView getTitleView() {
        // Returns null, so no title bar comes from this fragment; onWebTitle also ignores page
        // titles.
        return null;
    }

    @Override
    public void onEventMsg(final EventInfo eventInfo) {
        super.onEventMsg(eventInfo);
        if (interfMgr != null)
            interfMgr.onEventMsg(eventInfo);
    }
}
