/*
 * Collects a nickname and a password typed twice for a phone number passed in by the previous
 * screen and validates them. It then runs two requests in a fixed order: checkRegisterStatus asks
 * whether the number is already registered, and only its success path calls register, which posts
 * the new account. A successful registration caches the login data and starts a socket login. The
 * screen then waits for the login-success broadcast, which opens the main and success screens and
 * closes this one. One LoadingView field is shared by both requests and the broadcast handler; it
 * is created lazily and dismissed wherever the flow stops.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.model.info.WebLoginInfo;
import com.taldedex.chess.model.resp.BaseResp;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.volley.VolleyError;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.MD5Utils;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.widget.dialog.LoadingView;

import java.net.URLEncoder;
import java.util.HashMap;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private EditText editTextNick;
    private EditText editTextPwd;
    private EditText etPwdAgain;
    /**
     * nickname and pwd are filled in by checkInputInfo and read by onClick right after it, so they
     * only hold checked values after a successful check.
     */
    private String nickname;
    private String pwd;
    private String phoneNum;
    private boolean isCoachRegister;
    private LoadingView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        findViewById(R.id.button_register).setOnClickListener(this);
        editTextNick = (EditText) findViewById(R.id.editText_nickName);
        editTextPwd = (EditText) findViewById(R.id.editText_pwd);
        etPwdAgain = (EditText) getView(R.id.editText_pwd_again);
        // getStringExtra gives null when the launching Intent has no phoneNum extra.
        phoneNum = getIntent().getStringExtra("phoneNum");
        getView(R.id.tv_user_protocol).setOnClickListener(this);
        // Carried through to MainActivity when the login-success broadcast arrives.
        isCoachRegister = this.getIntent().getBooleanExtra("isCoachRegister", false);
    }

    @Override
    public String[] configBroadcastAddress() {
        // The only broadcast this screen listens for; it ends the registration flow in
        // onReceiveMessage.
        return new String[]{"com.taldedex.chess.BROADCAST_LOGIN_SUCESS"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        switch (intent.getAction()) {
            case "com.taldedex.chess.BROADCAST_LOGIN_SUCESS":
                // MainActivity is started first and RegisterSuccessActivity second, so the success
                // screen opens on top of it. Calling finish removes the registration screen from
                // the back stack.
                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("isCoachRegister", isCoachRegister);
                if (loadingView != null) {
                    loadingView.dismiss();
                }
                startActivity(i);
                startActivity(new Intent(activity, RegisterSuccessActivity.class));
                finish();

                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing one alert: empty nickname,
     * nickname over 14 characters, special characters, then Util.tdCheckPwd, then the password
     * match. For example, a nickname "abc" with passwords "pw1" and "pw2" that pass tdCheckPwd
     * ends at pwd_not_same. If tdCheckPwd rejects the password, this method shows no alert itself
     * and returns false. pwd is assigned even on failure, but nickname only on success.
     */
    public boolean checkInputInfo() {
        boolean isOk = false;
        String nick = VdsAgent.trackEditTextSilent(editTextNick).toString().trim();
        pwd = VdsAgent.trackEditTextSilent(editTextPwd).toString().trim();
        String againPwd = VdsAgent.trackEditTextSilent(etPwdAgain).toString().trim();

        if (nick.length() == 0) {
            Alert.show(getString(R.string.no_nick));
        } else if (nick.length() > 14) {
            Alert.show(getString(R.string.nick_name_too_long));
        } else if (TextUtils.findSpecialCharacters(nick)) {
            Alert.show(getString(R.string.nick_tip1));
        } else if (Util.tdCheckPwd(pwd)) {
            if (!pwd.equals(againPwd)) {
                Alert.show(R.string.pwd_not_same);
            } else {
                this.nickname = nick;
                isOk = true;
            }
        }
        return isOk;
    }

    public void register(final String nick, final String pwd, final String phoneNum) {
        // Only the MD5 hash of the password is sent and cached here.
        final String md5Pwd = MD5Utils.md5(pwd);
        HashMap<String, String> params = new HashMap<>();
        params.put("phoneNum", phoneNum);
        params.put("password", md5Pwd);
        try {
            // The nickname is URL-encoded as UTF-8; if encoding throws, nickName is left out of
            // the parameters.
            params.put("nickName", URLEncoder.encode(nick, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // TDApplication.dev is appended to the register URL after a slash.
        TDHttp.post(activity, Urls.register + "/" + TDApplication.dev, params, new AsyncResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
                // The loading view may still be showing from checkRegisterStatus, so it is only
                // shown if it is not already visible.
                if (loadingView == null) {
                    loadingView = new LoadingView(activity);
                }
                if (!loadingView.isShowing()) {
                    loadingView.show();
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
            }

            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
                // Runs whatever the outcome, so the loading view never stays up after this
                // request.
                if (loadingView != null && loadingView.isShowing()) {
                    loadingView.dismiss();
                }
            }

            @Override
            public void onResponse(String response) {
                super.onResponse(response);
                try {
                    BaseResp resp = new BaseResp(response);
                    // State is stored only when the response succeeds and a WebLoginInfo can be
                    // parsed; a parse failure only shows an alert.
                    if (resp.isSuccess(true)) {
                        WebLoginInfo webInfo = (WebLoginInfo) resp.parseObject(WebLoginInfo.class);
                        if (webInfo == null) {
                            Alert.show(R.string.error_data_parse);
                        } else {
                            Alert.show(R.string.register_success);
                            // Login type, user name, the serialized login info, the hashed
                            // password and the account are all stored before
                            // TDApplication.socketLogin is called. The login-success broadcast
                            // handled above then finishes the flow.
                            cacheUtil.setLoginType("0");
                            cacheUtil.setStringValue("loginUserName", webInfo.getUserName());
                            cacheUtil.setStringValue("webLoginInfo", GsonUtil.toJson(webInfo));
                            cacheUtil.setMD5Pwd(md5Pwd);
                            cacheUtil.setStringValue("cache_account", phoneNum);
                            cacheUtil.setStringValue("cache_pwd", md5Pwd);
                            TDApplication.socketLogin();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.button_register:
                if (checkInputInfo()) {
                    // The account check always comes first; register runs only from that check's
                    // success callback.
                    checkRegisterStatus(nickname, pwd, phoneNum);
                }
                break;
            case R.id.tv_user_protocol:
                Intent intent = new Intent(this, AppWebActivity.class);
                // Opens the user agreement in AppWebActivity with a transparent background and a
                // text zoom of 250.
                WebIntentInfo data = new WebIntentInfo(getString(R.string.aqy_user_agreement), "http://www.boardgame.example/about/user-agreement.html", false);
                data.setBackgroundColor(R.color.transparent);
                data.setTextSizeZoom(250);
                intent.putExtra("data", data);
                startActivity(intent);
                break;
        }
    }

    public void checkRegisterStatus(final String nickname, final String pwd, final String phoneNum) {
        // Posts to Urls.checkAccount followed by the phone number and "/1", with no body
        // parameters.
        TDHttp.post(activity, Urls.checkAccount + phoneNum + "/1", null, new AsyncResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
                if (loadingView == null) {
                    loadingView = new LoadingView(activity);
                }
                loadingView.show();
            }

            @Override
            public void onResponse(String response) {
                super.onResponse(response);
                try {
                    final BaseResp resp = new BaseResp(response);
                    // When isSuccess(false) holds, the number is taken as free and registration
                    // continues with the loading view still shown. Otherwise the view is dismissed
                    // and an alert says the phone is already registered.
                    if (resp.isSuccess(false)) {
                        register(nickname, pwd, phoneNum);
                    } else {
                        if (loadingView.isShowing()) {
                            loadingView.dismiss();
                        }
                        Alert.show(R.string.the_phone_had_register);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                if (loadingView.isShowing()) {
                    loadingView.dismiss();
                }
            }
        });
    }
}
