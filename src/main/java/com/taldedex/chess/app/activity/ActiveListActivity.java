/*
 * Shows the current-activities web page, built on AppWebActivity with its own title and back
 * handling. getWebInfo reads the "data" extra, falls back to the activity-list URL with the
 * "doing" title, and hides the title bar when the title is null or empty. The sign-in tooltip
 * callback creates a DoingTaskMgr once and requests the reward on the UI thread. Back steps
 * through web history before leaving.
 */
package com.taldedex.chess.app.activity;

import android.view.View;

import com.taldedex.chess.R;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.DoingTaskMgr;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.widget.titlebar.TDTitleView;

/**
 * 活动列表
 */

public class ActiveListActivity extends AppWebActivity {
    private TDTitleView titleView;
    private DoingTaskMgr doingTaskMgr;

    @Override
    protected void initViews() {
        super.initViews();
        titleView = (TDTitleView) getView(R.id.titleView);
        titleView.setTitle(R.string.doing);
    }

    @Override
    protected WebIntentInfo getWebInfo() {
        WebIntentInfo webIntentInfo = (WebIntentInfo) getIntent().getSerializableExtra("data");
        if (webIntentInfo == null) {
            webIntentInfo = new WebIntentInfo(getString(R.string.doing), Urls.ACTIVE_LIST, true);
        }
        if (webIntentInfo.getTitle() == null || "".equals(webIntentInfo.getTitle()))
            titleView.setVisibility(View.GONE);
        else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setTitle(webIntentInfo.getTitle());
        }
        return webIntentInfo;
    }

    @Override
    public void onSignInTooltip() {
        // Posted to the UI thread so the manager is created and called there; one instance is
        // reused by later callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (doingTaskMgr == null) {
                    doingTaskMgr = new DoingTaskMgr(activity);
                }
                doingTaskMgr.getReward(true);
            }
        });
    }

    @Override
    public boolean isEventBusEnable() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Unlike AppWebActivity, whose back press always finishes, this uses up web history first.
        if (webView != null && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
        } else {
            super.onBackPressed();
        }
    }

}
