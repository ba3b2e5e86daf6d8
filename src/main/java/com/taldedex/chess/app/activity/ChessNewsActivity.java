/*
 * News web screen built on AppWebActivity. getWebInfo takes the page from the "data" extra, or
 * falls back to the TD_NEWS url, and shows the title bar only when a title exists. Links the page
 * hands to jumpActivity open as new instances of this screen.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.view.View;

import com.taldedex.chess.R;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.widget.titlebar.TDTitleView;

/**
 * Title: ChessNewsActivity<br>
 * Description: 资讯页面
 */
public class ChessNewsActivity extends AppWebActivity {
    private TDTitleView titleView;
    @Override
    protected void initViews() {
        super.initViews();
        titleView = (TDTitleView) getView(R.id.titleView);
        titleView.setTitle(R.string.news);
        // Hidden at first; getWebInfo decides visibility through setTitleViewVisible.
        titleView.setVisibility(View.GONE);
    }

    @Override
    protected WebIntentInfo getWebInfo() {
        WebIntentInfo webInfo = (WebIntentInfo) getIntent().getSerializableExtra("data");
        if (webInfo == null) {
            webInfo = new WebIntentInfo(getString(R.string.news), Urls.TD_NEWS, false);
        }
        // A null or empty title hides the title bar.
        if (webInfo.getTitle() != null && !"".equals(webInfo.getTitle())){
            setTitleViewVisible(true);
            titleView.setTitle(webInfo.getTitle());
        }else{
            setTitleViewVisible(false);
        }
        return webInfo;
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()){
            // With web history, Back runs the page's g_appBack, or else appBack, and leaves
            // navigation to the page script; without history, the screen closes.
            webView.loadUrl("javascript:(g_appBack&&g_appBack())||(appBack&&appBack())");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void jumpActivity(String url, String title) {
        WebIntentInfo webInfo = new WebIntentInfo(title, url, false);
        Intent intent = new Intent(activity, ChessNewsActivity.class);
        intent.putExtra("data", webInfo);
        startActivity(intent);
    }
}
