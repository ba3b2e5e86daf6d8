/*
 * Sets a new password for the phone number passed in as the "phoneNum" extra. On confirm, the
 * first entry must pass Util.tdCheckPwd and both entries must match. The MD5 of the password is
 * then posted with the default request params to the forget-password URL, with a loading view
 * shown while the request runs. On success, the phone number is cached as the account and the
 * login page is brought back to the top, which closes the pages above it.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.resp.BaseResp;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.MD5Utils;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.titlebar.TDTitleView;

import java.util.HashMap;

/**
 * 忘记密码：手机号已通过短信验证（AccountCheckActivity），设置新密码后回到登录页
 */
public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {

    private EditText etPwd;
    private EditText etPwdAgain;
    private String phoneNum;
    private LoadingView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pwd);
        TDTitleView titleView = getView(R.id.titleView);
        titleView.setTitle(R.string.forget_pwd);
        // Null if the starting intent has no such extra. The value is shown and posted as it is.
        phoneNum = getIntent().getStringExtra("phoneNum");
        ((TextView) getView(R.id.tv_phone)).setText(phoneNum);
        etPwd = getView(R.id.editText_pwd);
        etPwdAgain = getView(R.id.editText_pwd_again);
        etPwd.setHint(R.string.hint_input_new_pwd);
        etPwdAgain.setHint(R.string.hint_input_pwd_again);
        TextView btnConfirm = getView(R.id.btn_confirm);
        btnConfirm.setText(R.string.confirm);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        String pwd = VdsAgent.trackEditTextSilent(etPwd).toString().trim();
        String againPwd = VdsAgent.trackEditTextSilent(etPwdAgain).toString().trim();
        // A password that fails the check stops here. The mismatch alert only appears once the
        // first entry passes.
        if (Util.tdCheckPwd(pwd)) {
            if (!pwd.equals(againPwd)) {
                Alert.show(R.string.pwd_not_same);
            } else {
                // Only the MD5 hash of the password is posted.
                resetPwd(MD5Utils.md5(pwd));
            }
        }
    }

    private void resetPwd(String md5Pwd) {
        // Starts from the shared default params and adds the phone number and the hashed password.
        HashMap<String, String> params = TDHttp.getDefaultReqParam();
        params.put("phoneNum", phoneNum);
        params.put("password", md5Pwd);
        TDHttp.post(activity, Urls.forgetPwd, params, new AsyncResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
                // Created once and reused for later attempts from this page.
                if (loadingView == null) {
                    loadingView = new LoadingView(activity);
                }
                loadingView.show();
            }

            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
                // Runs on both success and failure, so the loading view never stays up after the
                // request ends.
                if (loadingView != null && loadingView.isShowing()) {
                    loadingView.dismiss();
                }
            }

            @Override
            public void onResponse(String response) {
                super.onResponse(response);
                BaseResp resp = new BaseResp(response);
                // isSuccess(true) decides the outcome. On failure the page stays open for another
                // try.
                if (resp.isSuccess(true)) {
                    Alert.show(R.string.reset_pwd_success);
                    // Prefills the account field on the login page.
                    cacheUtil.setStringValue("cache_account", phoneNum);
                    // 回到登录页，关闭验证与本页
                    Intent intent = new Intent(activity, LoginActivity.class);
                    // CLEAR_TOP together with SINGLE_TOP reuses the existing login page and closes
                    // every page above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
}
