/*
 * Settings screen: labels are filled from two index-matched arrays, four switches are restored
 * from CacheUtil and written back when changed, three rows open other screens, and the logout
 * button asks for confirmation first. Logout posts to the server without waiting, broadcasts to
 * close matching and other screens, clears the local login, and starts LoginActivity.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.widget.TipDialog;
import com.taldedex.chess.widget.WiperSwitch;
import com.taldedex.chess.widget.titlebar.TDTitleView;

/**
 * 设置：声音、新消息通知、接受挑战、走子二次确认开关（CacheUtil），棋盘主题、意见反馈、关于我们，退出登录
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener,
        WiperSwitch.OnChangedListener {

    private WiperSwitch switchVoice;
    private WiperSwitch switchNotification;
    private WiperSwitch switchChallenge;
    private WiperSwitch switchSecondSure;
    private TipDialog logoutDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        TDTitleView titleView = getView(R.id.titleView);
        titleView.setTitle(R.string.setting);

        // labels and texts pair by index; a row added to one array and not the other either throws
        // ArrayIndexOutOfBoundsException (texts shorter) or leaves the extra text unused (texts
        // longer).
        int[] labels = {R.id.tv_voice, R.id.tv_notification, R.id.tv_challenge, R.id.tv_second_sure,
                R.id.tv_theme, R.id.tv_feedback, R.id.tv_about, R.id.btn_logout};
        int[] texts = {R.string.voice_switch, R.string.new_message_notify, R.string.accept_challenge,
                R.string.second_sure_move, R.string.board_theme, R.string.feedback, R.string.about_us,
                R.string.logout};
        for (int i = 0; i < labels.length; i++) {
            ((TextView) getView(labels[i])).setText(texts[i]);
        }
        getView(R.id.tv_theme).setOnClickListener(this);
        getView(R.id.tv_feedback).setOnClickListener(this);
        getView(R.id.tv_about).setOnClickListener(this);
        getView(R.id.btn_logout).setOnClickListener(this);

        switchVoice = initSwitch(R.id.switch_voice, cacheUtil.getVoiceSwitch());
        switchNotification = initSwitch(R.id.switch_notification, cacheUtil.getNotificationSwitch());
        // This switch has no dedicated accessor; it is kept under "switch_challenge" with default
        // true, and onChange must write the same key.
        switchChallenge = initSwitch(R.id.switch_challenge, cacheUtil.getBooleanValue("switch_challenge", true));
        switchSecondSure = initSwitch(R.id.switch_second_sure, cacheUtil.getSecondSure());
    }

    /**
     * 先设置状态再设置监听，恢复缓存值时不回写
     */
    private WiperSwitch initSwitch(int id, boolean checked) {
        WiperSwitch wiperSwitch = getView(id);
        wiperSwitch.setChecked(checked);
        wiperSwitch.setOnChangedListener(this);
        return wiperSwitch;
    }

    @Override
    public void onChange(WiperSwitch wiperSwitch, boolean checkState) {
        // Identity checks work because initSwitch returned the same view instances stored in these
        // fields.
        if (wiperSwitch == switchVoice) {
            cacheUtil.setVoiceSwitch(checkState);
            // Also copied to TDApplication.voiceSwitch, so code reading that field sees the change
            // without reading the cache.
            TDApplication.voiceSwitch = checkState;
        } else if (wiperSwitch == switchNotification) {
            cacheUtil.setNotificationSwitch(checkState);
        } else if (wiperSwitch == switchChallenge) {
            cacheUtil.setBooleanValue("switch_challenge", checkState);
        } else if (wiperSwitch == switchSecondSure) {
            cacheUtil.setSecondSure(checkState);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_theme:
                startActivity(new Intent(this, ThemeSettingActivity.class));
                break;
            case R.id.tv_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.tv_about:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.btn_logout:
                // Built on the first tap and reused on later ones.
                if (logoutDialog == null) {
                    logoutDialog = new TipDialog(this);
                    logoutDialog.setContent(R.string.sure_to_logout);
                    logoutDialog.setButtons(R.mipmap.btn_confirm, R.mipmap.btn_cancel, new TipDialog.DialogOnClickListener() {
                        @Override
                        public void onClick(TipDialog dialog, int which) {
                            // Only the first button (the confirm image) logs out; any other value
                            // does nothing here.
                            if (which == 0) {
                                logout();
                            }
                        }
                    });
                }
                logoutDialog.show();
                break;
        }
    }

    /**
     * 通知服务器注销后清除本地登录信息，关闭其他页面和主页，回到登录页
     */
    private void logout() {
        // The response is not awaited, so local logout goes ahead even if the request fails; the
        // application context is used because this activity finishes right after.
        TDHttp.post(TDApplication.getContext(), Urls.logout + cacheUtil.getLoginInfo().getUserId(),
                new AsyncResponseListener(true));
        // Matching is cancelled and other screens and the main screen are told to close before the
        // local login is cleared.
        sendBroadcast(new Intent("com.taldedex.chess.CANCEL_MATCH"));
        sendBroadcast(new Intent("com.taldedex.chess.FINISH_ACTIVITY"));
        sendBroadcast(new Intent("com.taldedex.chess.FINISH_MAIN"));
        Util.clearLogin(this);
        // The login screen is started before this one finishes, so the task never ends up empty.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
