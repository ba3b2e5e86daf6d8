/*
 * Shows the about page: the installed version name, plus links that open the service agreement and
 * privacy policy in AppWebActivity. The logo and the app name also act as a hidden switch.
 * openDebugMode counts taps in a two-second window that opens on the first tap. From the eighth
 * tap in that window onward it sets Constant.LOG_SWITCH and then shows a debug-mode alert for a
 * logo tap, or opens PingNetActivity for an app-name tap.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.constant.Constant;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 关于我们页面
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Taps counted in the current window; the timer task sets it back to zero.
     */
    int pressCount;
    /**
     * True when no counting window is open, so the next tap starts one.
     */
    boolean isCount = true;
    /**
     * Stored only by the tap that opens a window; the branch at the eighth tap reads the parameter
     * of that tap instead.
     */
    boolean isDebugSwitch = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            // Flag 0 asks for no extra package details; only versionName is read.
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        UITextView view = (UITextView) getView(R.id.tv_version);
        view.setText(String.valueOf(info.versionName));
        getView(R.id.iv_logo).setOnClickListener(this);
        TextView tvAgreement = (TextView) getView(R.id.tv_service_agreement);
        tvAgreement.setOnClickListener(this);
        TextView tvPolicy = (TextView) getView(R.id.tv_privacy_policy);
        tvPolicy.setOnClickListener(this);
        getView(R.id.tv_app_name).setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_logo:
                openDebugMode(true);
                break;
            case R.id.tv_app_name:
                openDebugMode(false);
                break;
            case R.id.tv_service_agreement:
                jumpWeb("http://www.board-game.example/about/service-agreement.html", getString(R.string.service_agreement));
                break;
            case R.id.tv_privacy_policy:
                jumpWeb("http://www.board-game.example/about/privacy.html", getString(R.string.privacy_policy));
                break;
        }
    }

    private void jumpWeb(String url, String title) {
        Intent intent = new Intent(this, AppWebActivity.class);
        WebIntentInfo data = new WebIntentInfo(title, url, false);
        data.setBackgroundColor(R.color.transparent);
        data.setTextSizeZoom(250);
        // The settings travel under the "data" extra, the same key ActiveListActivity reads with
        // getSerializableExtra.
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * Example: eight logo taps within two seconds. Tap 1 closes isCount and schedules the reset.
     * Tap 8 makes pressCount 8, which is greater than 7, so logging turns on and the alert shows.
     * A ninth tap repeats the action. Logo and app-name taps share one count, and the view tapped
     * last decides the branch.
     */
    private void openDebugMode(boolean isDebugSwitch) {
        if (isCount) {
            isCount = false;
            this.isDebugSwitch = isDebugSwitch;
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's background thread 2000 ms after the first tap. It
                    // reopens counting and drops the count, so slower sequences never reach eight.
                    isCount = true;
                    pressCount = 0;
                }
            }, 2000);
        }
        pressCount++;
        if (pressCount > 7) {
            Constant.LOG_SWITCH = true;
            if (isDebugSwitch) {
                Alert.show(R.string.open_debug_mode);
            } else {
                startActivity(new Intent(this, PingNetActivity.class));
            }
        }
    }

}
