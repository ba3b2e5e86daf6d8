/*
 * Logs the user in by password, SMS code or a third-party account. All three paths end in
 * loginManager.start with a LoginType string. onLoginSuccess marks the login as started and caches
 * the credentials, and the socket-login broadcast then opens the main page. isLoginStarted gates
 * that broadcast, so logins started from other pages do not move this one. loginManager.complete
 * runs after an error, after a handled broadcast, and in onDestroy, where codeMgr is also
 * released.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.AuthCodeMgr;
import com.taldedex.chess.manager.OtherInfoMgr;
import com.taldedex.chess.net.LoginManager;
import com.taldedex.chess.net.LoginType;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.MD5Utils;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.widget.dialog.LoginExceptionDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 登录：账号密码、短信验证码或第三方账号（QQ、微信、微博），http登录成功后socket登录，
 * socket登录成功的广播到达后进入主页
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener,
        LoginManager.OnLoginListener, AuthCodeMgr.AuthCodeCallback, OtherInfoMgr.OnOtherInfoCallback {

    private EditText etAccount;
    private EditText etPwd;
    private EditText etCode;
    private View llPwd;
    private View llCode;
    private TextView tvLoginType;
    /** 短信验证码登录 */
    private boolean isCodeLogin;
    private LoginManager loginManager;
    private AuthCodeMgr codeMgr;
    private OtherInfoMgr otherInfoMgr;
    /** 本页发起的http登录已成功，等待socket登录的广播 */
    private boolean isLoginStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etAccount = (EditText) findViewById(R.id.et_account);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        etCode = (EditText) findViewById(R.id.et_code);
        llPwd = findViewById(R.id.ll_pwd);
        llCode = findViewById(R.id.ll_code);
        tvLoginType = (TextView) findViewById(R.id.tv_login_type);
        etAccount.setHint(R.string.hint_input_account);
        etPwd.setHint(R.string.hint_input_pwd);
        TextView tvGetCode = (TextView) findViewById(R.id.tv_get_code);
        tvGetCode.setText(R.string.get_auth_code);
        tvGetCode.setOnClickListener(this);
        tvLoginType.setOnClickListener(this);
        TextView btnLogin = (TextView) findViewById(R.id.btn_login);
        btnLogin.setText(R.string.login);
        btnLogin.setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forget_pwd).setOnClickListener(this);
        findViewById(R.id.iv_login_qq).setOnClickListener(this);
        findViewById(R.id.iv_login_wx).setOnClickListener(this);
        findViewById(R.id.iv_login_wb).setOnClickListener(this);

        loginManager = new LoginManager(this, this);
        // 验证码登录只给已注册的手机号发送验证码
        codeMgr = new AuthCodeMgr(this, this, true);
        codeMgr.setGetAuthCodeView(tvGetCode);
        otherInfoMgr = new OtherInfoMgr(this, this);

        // Prefills the last cached account, which a login or a password reset may have stored. The
        // password field starts empty.
        etAccount.setText(cacheUtil.getStringValue("cache_account"));
        // The page always opens in password mode.
        setLoginMode(false);

        // 被顶号或登录失效时提示原因
        Intent intent = getIntent();
        // The conflict flag is checked first, so if both extras are set only its dialog shows.
        if (intent.getBooleanExtra("loginConflict", false)) {
            new LoginExceptionDialog(this, R.string.login_conflict).show();
        } else if (intent.getBooleanExtra("loginSessionDisable", false)) {
            new LoginExceptionDialog(this, R.string.login_session_disable).show();
        }
    }

    /**
     * Only changes which fields are visible. The account field serves both modes, doubling as the
     * phone number for code login.
     */
    private void setLoginMode(boolean isCodeLogin) {
        this.isCodeLogin = isCodeLogin;
        llPwd.setVisibility(isCodeLogin ? View.GONE : View.VISIBLE);
        llCode.setVisibility(isCodeLogin ? View.VISIBLE : View.GONE);
        tvLoginType.setText(isCodeLogin ? R.string.login_by_pwd : R.string.login_by_code);
    }

    @Override
    public String[] configBroadcastAddress() {
        return new String[]{"com.taldedex.chess.BROADCAST_LOGIN_SUCESS"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        switch (intent.getAction()) {
            case "com.taldedex.chess.BROADCAST_LOGIN_SUCESS":
                // 注册等其他页面发起的登录由那些页面进入主页
                if (!isLoginStarted) {
                    break;
                }
                // The login manager's work is ended before this page leaves.
                loginManager.complete();
                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("jumpOther", true);
                startActivity(i);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        codeMgr.release(true);
        loginManager.complete();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_get_code: {
                // getPhone shows its own alert and returns null when the input is empty or
                // invalid.
                String phone = getPhone();
                if (phone != null) {
                    codeMgr.checkRegisterStatus(phone);
                }
                break;
            }
            case R.id.tv_login_type:
                // Switching modes keeps everything already typed.
                setLoginMode(!isCodeLogin);
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, SelectRegisterActivity.class));
                break;
            case R.id.tv_forget_pwd:
                // 不带isCoachRegister时为找回密码
                startActivity(new Intent(this, AccountCheckActivity.class));
                break;
            case R.id.iv_login_qq:
                otherInfoMgr.start(SHARE_MEDIA.QQ);
                break;
            case R.id.iv_login_wx:
                otherInfoMgr.start(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_login_wb:
                otherInfoMgr.start(SHARE_MEDIA.SINA);
                break;
        }
    }

    /**
     * Returns the trimmed account only when it is a valid phone number. Otherwise it shows the
     * alert for the failed check and returns null.
     */
    private String getPhone() {
        String phone = VdsAgent.trackEditTextSilent(etAccount).toString().trim();
        if (phone.equals("")) {
            Alert.show(R.string.no_username);
        } else if (!Util.isValidPhoneNum(phone)) {
            Alert.show(R.string.phone_num_illegal);
        } else {
            return phone;
        }
        return null;
    }

    private void login() {
        if (isCodeLogin) {
            String phone = getPhone();
            if (phone != null) {
                String code = VdsAgent.trackEditTextSilent(etCode).toString().trim();
                if (code.equals("")) {
                    Alert.show(R.string.hint_input_auth_code);
                } else {
                    // Code login passes the code as typed, with no nickname.
                    loginManager.start(phone, code, null, String.valueOf(LoginType.DYNA_PWD));
                }
            }
        } else {
            String account = VdsAgent.trackEditTextSilent(etAccount).toString().trim();
            String pwd = VdsAgent.trackEditTextSilent(etPwd).toString().trim();
            if (account.equals("")) {
                Alert.show(R.string.no_username);
            } else if (Util.tdCheckPwd(pwd)) {
                loginManager.start(account, MD5Utils.md5(pwd), null, String.valueOf(LoginType.USER_PWD));
            }
        }
    }

    /**
     * http登录成功，缓存账号供自动重登；socket登录结果由广播通知
     */
    @Override
    public void onLoginSuccess(String account, String pwd) {
        // Without this flag, the socket-login broadcast is ignored by this page.
        isLoginStarted = true;
        cacheUtil.setStringValue("cache_account", account);
        // The account and password values passed back by the manager are stored as given.
        cacheUtil.setStringValue("cache_pwd", pwd);
    }

    /**
     * 登录失败的原因已由服务器消息提示，停留在本页重新输入
     */
    @Override
    public void onLoginError(String account, String pwd) {
        // Ends the current attempt and clears the password and code fields, keeping the account.
        loginManager.complete();
        etPwd.setText("");
        etCode.setText("");
    }

    @Override
    public void onCheckCode(boolean isSucceed, String phoneNum) {
    }

    @Override
    public void onOtherInfo(SHARE_MEDIA share_media, String username, String nickname) {
        int loginType;
        // Platforms other than the three handled here return without logging in.
        switch (share_media) {
            case QQ:
                loginType = LoginType.AUTH_QQ;
                break;
            case WEIXIN:
                loginType = LoginType.AUTH_WX;
                break;
            case SINA:
                loginType = LoginType.AUTH_WB;
                break;
            default:
                return;
        }
        // A null or empty third-party username counts as a failed login.
        if (username == null || "".equals(username)) {
            Alert.show(R.string.login_fail);
            return;
        }
        // Third-party login sends an empty password together with the platform nickname.
        loginManager.start(username, "", nickname, String.valueOf(loginType));
    }
}
