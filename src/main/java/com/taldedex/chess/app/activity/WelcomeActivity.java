/*
 * Splash screen that starts InitManager on create and, whichever of its three callbacks fires,
 * routes the user through next(). Init and network errors only show a toast and still continue.
 * The activity always finishes itself after picking the next page.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.manager.AdManager;
import com.taldedex.chess.net.InitManager;
import com.taldedex.chess.util.Alert;

import java.io.File;

/**
 * 启动页：获取服务器配置，已登录则socket登录并进入主页（有缓存的闪屏广告时先显示广告），否则进入登录页
 */
public class WelcomeActivity extends BaseActivity implements InitManager.ConnectStatusListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        new InitManager(this, this).start();
    }

    @Override
    public void onInitSuccess() {
        next();
    }

    @Override
    public void onInitError() {
        Alert.show(R.string.init_error);
        next();
    }

    @Override
    public void onNetError() {
        Alert.show(R.string.net_error);
        next();
    }

    private void next() {
        // A cached user id of 0 is treated as not logged in.
        if (cacheUtil.getLoginInfo().getUserId() == 0) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            TDApplication.socketLogin();
            String adPath = cacheUtil.getStringValue("launchAdPath");
            // The ad is shown only when an ad template exists and the cached path is non-empty and
            // still on disk, so a deleted file falls back to the main page alone.
            boolean showAd = new AdManager(this).getAdTemplate() != null
                    && !TextUtils.isEmpty(adPath) && new File(adPath).exists();
            // 外部链接经WebJumpTempAct启动时，链接交给主页跳转
            startActivity(new Intent(this, MainActivity.class).putExtra("isShowLaunchAd", showAd)
                    .putExtra("uriData", getIntent().getStringExtra("uriData")));
            // Started after MainActivity so the ad sits on top and the main page is already
            // underneath when the ad closes.
            if (showAd) {
                startActivity(new Intent(this, LaunchAdActivity.class).putExtra("file_path", adPath));
            }
        }
        // Finishing here means Back never returns to the splash screen.
        finish();
    }
}
