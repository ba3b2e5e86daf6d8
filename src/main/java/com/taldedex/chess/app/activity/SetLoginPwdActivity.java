/*
 * Lets a signed-in account set a password for its phone number. A click reads both fields, checks
 * the first with Util.tdCheckPwd and the two for equality, then posts the phone number and the MD5
 * of the password to the forgetPwd endpoint. A loading view covers the request from onStart to
 * onFinish. On success the cached web login info loses its notPwd flag, the phone number and hash
 * are cached as the saved account, and the screen closes.
 */
package com.taldedex.chess.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.info.WebLoginInfo;
import com.taldedex.chess.model.resp.BaseResp;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.MD5Utils;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.titlebar.TDTitleView;

import java.util.HashMap;

/**
 * 设置登录密码：验证码或第三方登录且已绑定手机、还没有密码的账号，登录后在这里为手机号设置密码
 */
public class SetLoginPwdActivity extends BaseActivity implements View.OnClickListener {

    private EditText etPwd;
    private EditText etPwdAgain;
    private String phoneNum;
    /**
     * Created on the first request and reused for later attempts.
     */
    private LoadingView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pwd);
        TDTitleView titleView = getView(R.id.titleView);
        titleView.setTitle(R.string.set_login_pwd);
        // 刚绑定手机号时由绑定页传入，否则取登录信息中的手机号
        phoneNum = getIntent().hasExtra("phoneNum") ? getIntent().getStringExtra("phoneNum")
                : cacheUtil.getLoginInfo().getPhoneNum();
        ((TextView) getView(R.id.tv_phone)).setText(phoneNum);
        etPwd = getView(R.id.editText_pwd);
        etPwdAgain = getView(R.id.editText_pwd_again);
        etPwd.setHint(R.string.hint_input_pwd);
        etPwdAgain.setHint(R.string.hint_input_pwd_again);
        TextView btnConfirm = getView(R.id.btn_confirm);
        btnConfirm.setText(R.string.confirm);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Both fields are trimmed, so "  abc12345 " and "abc12345" count as the same password.
        String pwd = VdsAgent.trackEditTextSilent(etPwd).toString().trim();
        String againPwd = VdsAgent.trackEditTextSilent(etPwdAgain).toString().trim();
        // A false check ends the click here with no request.
        if (Util.tdCheckPwd(pwd)) {
            if (!pwd.equals(againPwd)) {
                Alert.show(R.string.pwd_not_same);
            } else {
                // Only the hash leaves this method; setPwd never sees the plain text.
                setPwd(MD5Utils.md5(pwd));
            }
        }
    }

    private void setPwd(final String md5Pwd) {
        HashMap<String, String> params = TDHttp.getDefaultReqParam();
        params.put("phoneNum", phoneNum);
        params.put("password", md5Pwd);
        // The forgetPwd endpoint is used with the phone number and the new hashed password.
        TDHttp.post(activity, Urls.forgetPwd, params, new AsyncResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
                if (loadingView == null) {
                    loadingView = new LoadingView(activity);
                }
                loadingView.show();
            }

            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
                // Dismissed only if present and showing, so a repeated onFinish is harmless.
                if (loadingView != null && loadingView.isShowing()) {
                    loadingView.dismiss();
                }
            }

            @Override
            public void onResponse(String response) {
                super.onResponse(response);
                BaseResp resp = new BaseResp(response);
                if (resp.isSuccess(true)) {
                    Alert.show(R.string.set_pwd_success);
                    // 之后可用手机号和密码登录，也不再提示设置密码
                    WebLoginInfo info = GsonUtil.fromJson(cacheUtil.getStringValue("webLoginInfo"), WebLoginInfo.class);
                    // With no cached web login info, only the account and password below are
                    // stored.
                    if (info != null) {
                        info.setNotPwd(false);
                        cacheUtil.setStringValue("webLoginInfo", GsonUtil.toJson(info));
                    }
                    // The cached password is the same MD5 value that was sent, not the plain text.
                    cacheUtil.setStringValue("cache_account", phoneNum);
                    cacheUtil.setStringValue("cache_pwd", md5Pwd);
                    finish();
                }
            }
        });
    }
}
