/*
 * Shows a web page full-screen on a white background with no title bar, opening the WebIntentInfo
 * passed in the "data" extra or, without one, the shop address. Back presses go to the page's own
 * script while the web view has history.
 */
package com.taldedex.chess.app.activity;

import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.WebIntentInfo;

public class ShopActivity extends AppWebActivity
{

    @Override
    protected void initViews()
    {
        super.initViews();
        getWindow().getDecorView().setBackgroundColor(0xffffffff);
        setTitleViewVisible(false);
    }

    @Override
    protected WebIntentInfo getWebInfo()
    {
        WebIntentInfo info = (WebIntentInfo) getIntent().getSerializableExtra("data");
        if (info == null) {
            info = new WebIntentInfo("", Urls.TD_SHOP, true);
        }
        return info;
    }

    @Override
    public void onBackPressed() {
        if(webView!=null && webView.canGoBack() ){
            // The page's script handles this back step, so the activity stays open; it calls
            // g_appBack if it is defined, otherwise appBack.
            webView.loadUrl("javascript:(g_appBack&&g_appBack())||(appBack&&appBack())");
        }else {
            super.onBackPressed();
        }
    }
}
