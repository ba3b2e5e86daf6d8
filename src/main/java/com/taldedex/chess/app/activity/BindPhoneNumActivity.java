/*
 * Binds a phone number to the logged-in account. The user enters a number and an SMS code, and
 * AuthCodeMgr sends and then checks that code. It reports the result to onCheckCode, which sends
 * the bind request over the socket with the cached nickname. The bind result comes back as an
 * ACCOUNT_BIND bus event. On a phone-bind success, the cached web login info gets the new number,
 * and the password page opens if the account has no password yet. codeMgr is released in
 * onDestroy.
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
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.manager.AuthCodeMgr;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.model.info.UserBindInfo;
import com.taldedex.chess.model.info.WebLoginInfo;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.widget.titlebar.TDTitleView;

/**
 * 绑定手机号：短信验证手机号后通过socket绑定（packet 20），服务器回复（event 16）后结束；
 * 账号还没有登录密码时接着设置密码
 */
public class BindPhoneNumActivity extends BaseActivity implements View.OnClickListener,
        AuthCodeMgr.AuthCodeCallback {

    private EditText etPhone;
    private EditText etCode;
    private AuthCodeMgr codeMgr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        TDTitleView titleView = getView(R.id.titleView);
        titleView.setTitle(R.string.bind_phone);
        etPhone = getView(R.id.editText_phoneNum);
        etCode = getView(R.id.et_code);
        etPhone.setHint(R.string.hint_input_phone);
        TextView tvGetCode = getView(R.id.textView_getCode);
        tvGetCode.setText(R.string.get_auth_code);
        tvGetCode.setOnClickListener(this);
        TextView btnNext = getView(R.id.btn_next);
        btnNext.setText(R.string.bind_phone);
        btnNext.setOnClickListener(this);
        // 注册模式：只给还没有注册过的手机号发送验证码
        codeMgr = new AuthCodeMgr(this, this);
        codeMgr.setGetAuthCodeView(tvGetCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The code manager is released together with the page.
        codeMgr.release(true);
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The phone checks run before the button switch, so an empty or invalid number blocks both
        // sending a code and binding.
        String phone = VdsAgent.trackEditTextSilent(etPhone).toString().trim();
        if (phone.equals("")) {
            Alert.show(R.string.no_username);
            return;
        } else if (!Util.isValidPhoneNum(phone)) {
            Alert.show(R.string.phone_num_illegal);
            return;
        }
        switch (v.getId()) {
            case R.id.textView_getCode:
                // Sending a code goes through the registration-status check first.
                codeMgr.checkRegisterStatus(phone);
                break;
            case R.id.btn_next:
                String code = VdsAgent.trackEditTextSilent(etCode).toString().trim();
                if (code.equals("")) {
                    Alert.show(R.string.hint_input_auth_code);
                } else {
                    // With a phone number and a code both entered, the manager verifies the code
                    // and reports the outcome through onCheckCode.
                    codeMgr.getOrCheckAuthCode(phone, code);
                }
                break;
        }
    }

    @Override
    public void onCheckCode(boolean isSucceed, String phoneNum) {
        // A failed check sends nothing and leaves the page as it is.
        if (isSucceed) {
            socketReq.bindAccount(UserInfoProto.UserBindMode.BIND_PH, phoneNum,
                    cacheUtil.getLoginInfo().getNickname());
        }
    }

    @Override
    public void onEventMsg(EventInfo info) {
        super.onEventMsg(info);
        // Other event ids, parameters of another type, or other bind modes are ignored, and the
        // page stays open.
        if (info.eventId == EventId.ACCOUNT_BIND && info.getParam() instanceof UserBindInfo) {
            UserBindInfo bindInfo = (UserBindInfo) info.getParam();
            if (bindInfo.getBindMode() == UserInfoProto.UserBindMode.BIND_PH) {
                Alert.show(R.string.bind_success);
                // The cached web login info is read, updated with the username the server
                // returned, and written back. If nothing is cached, only the success alert and
                // finish happen.
                WebLoginInfo loginInfo = GsonUtil.fromJson(cacheUtil.getStringValue("webLoginInfo"), WebLoginInfo.class);
                if (loginInfo != null) {
                    loginInfo.setPhoneNum(bindInfo.getUsername());
                    cacheUtil.setStringValue("webLoginInfo", GsonUtil.toJson(loginInfo));
                    // The password page is started before finish, so it takes this page's place.
                    if (loginInfo.isNotPwd()) {
                        startActivity(new Intent(this, SetLoginPwdActivity.class)
                                .putExtra("phoneNum", bindInfo.getUsername()));
                    }
                }
                finish();
            }
        }
    }
}
