/*
 * Handles login in two stages. start posts the account to the HTTP login endpoint, caches the
 * returned WebLoginInfo, login type and password, then asks TDApplication to log in on the socket.
 * socketLogin builds an RSA-encrypted socket login packet from cached values. Without a listener
 * the manager works as a silent auto-login: no load view is shown, a rejected login posts
 * LOGIN_SESSION_DISABLE, and a timeout retries through httpAutoLogin. socketLogin throttles
 * itself, and after more than three attempts since clearSocketLoginTryCount it switches to
 * httpAutoLogin to refresh the cached token.
 */
package com.taldedex.chess.net;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.constant.ReturnCode;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.model.info.WebLoginInfo;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.message.UserLoginProto;
import com.taldedex.chess.net.volley.TimeoutError;
import com.taldedex.chess.net.volley.VolleyError;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.util.RSAUtils;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.dialog.DialogBuilder;
import com.taldedex.chess.widget.dialog.LoadView;
import com.taldedex.chess.widget.ui.UITextView;

import java.net.URLEncoder;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * <p>
 * {封装登录代码，提供对应的接口}
 */
public class LoginManager {

    /**
     * <p>
     * {登录回调接口，在这里做登录成功/失败要做的事}
     */
    public interface OnLoginListener {
        void onLoginSuccess(String account, String pwd);

        void onLoginError(String account, String pwd);
    }

    /** 上下文 */
    private Context context;
    /** 监听对象 */
    private OnLoginListener listener;
    /**
     * Time in ms of the last socketLogin call that got past the 1500 ms throttle. It starts at 0,
     * so the first call always passes.
     */
    private long tempTime;
    /** 配置文件操作工具类 */
    private CacheUtil cacheUtil;

    /** 加载bar */
    private LoadView loadView;
    /**
     * Attempts counted by isNeedUpdateLoginToken since the last clearSocketLoginTryCount.
     */
    private long socketLoginTryCount;

    /**
     * <p>
     * {不设置回调监听}
     *
     * @param context 上下文
     */
    public LoginManager(Context context) {
        this(context, null);
    }

    /**
     * <p>
     * {登录}
     *
     * @param context      上下文
     * @param listener     回调监听
     */
    public LoginManager(Context context, OnLoginListener listener) {
        this.context = context;
        this.listener = listener;
        cacheUtil = CacheUtil.get();
        loadView = new LoadView(context);
    }

    /**
     * <p>
     * {HTTP 登录}
     */
    public void httpAutoLogin() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        String cacheAccount = cacheUtil.getStringValue("cache_account");
        String cachePwd = cacheUtil.getStringValue("cache_pwd");
        String loginType = cacheUtil.getLoginType();
        // "1" is the dynamic-password type (LoginType.DYNA_PWD) and is never relogged with the
        // cached password. Those users, and users with no cached password, fall through to the
        // cookie check.
        if (!"1".equals(loginType)) {
            if (cachePwd != null && !"".equals(cachePwd)) {
                //非动态密码登录时，用缓存的账号密码登录
                start(cacheAccount, cachePwd, null, loginType);
                return;
            }
        }
        // 没有可重登的密码时：断开被拒绝登录的socket，断开后检查登录cookie是否仍有效（26只在未连接时检查）
        TDApplication.closeSocket();
        // Polls every 100 ms until isSocketConnect is false, so the cookie event is posted only
        // after the socket is down.
        TDApplication.handler.post(new Runnable() {
            @Override
            public void run() {
                if (TDApplication.isSocketConnect()) {
                    TDApplication.handler.postDelayed(this, 100);
                } else {
                    EventBus.getDefault().post(new EventInfo(EventId.UPDATE_LOGIN_COOKIE));
                }
            }
        });
    }

    /**
     * <p>
     * {execute HTTP login}
     */
    public void start(final String username, final String pwd, final String nickname, final String loginType) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Alert.show(R.string.net_error_lose_connect);
            return;
        }
        XCLog.debug("login->>", "send http login request");

        // load request param {post param}
        HashMap<String, String> params = TDHttp.getDefaultReqParam();
        params.put("userName", username);
        params.put("password", pwd);
        //nickname is only sent when present
        if (nickname != null && !"".equals(nickname)) {
            try {
                params.put("nickName", URLEncoder.encode(nickname, "utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The login type is the last path segment, after TDApplication.dev; type "2", for example,
        // gives Urls.LOGIN + dev + "/2".
        TDHttp.post(context, Urls.LOGIN + TDApplication.dev + "/"+loginType, params, new AsyncResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
                // The load view is shown only when a listener is set, so auto-login through the
                // one-argument constructor runs without UI.
                if (listener != null) {
                    loadView.show();
                }
            }

            @Override
            public void onResponse(String json) {
                super.onResponse(json);
                XCLog.debug("login->>", "http login success");
                try {
                    // Dynamic-password logins report and cache an empty password instead of the
                    // one-time one.
                    String tempPwd = "1".equals(loginType) ? "" : pwd;
                    JSONObject object = new JSONObject(json);
                    int code = object.getInt("status");
                    // showHintMsg gets the whole response before the status switch, so it runs for
                    // every status.
                    showHintMsg(object);
                    switch (code) {
                        case ReturnCode.C_SUCCESS:
                            WebLoginInfo info = GsonUtil.fromJson(object.getString("data"), WebLoginInfo.class);
                            if (info == null) {
                                Alert.show(R.string.error_data_parse);
                                break;
                            }
                            cacheUtil.setLoginType(loginType);
                            cacheUtil.setStringValue("loginUserName", info.getUserName());
                            cacheUtil.setStringValue("webLoginInfo", GsonUtil.toJson(info));

                            // Types 2, 3 and 4 (AUTH_QQ, AUTH_WX, AUTH_WB in LoginType) also store
                            // the nickname as the third-party account and the type as its media.
                            switch (loginType){
                                case "3":
                                case "4":
                                case "2":
                                    cacheUtil.setStringValue("otherLoginAccount", nickname);
                                    cacheUtil.setStringValue("otherLoginMedia", loginType + "");
                                    break;
                            }
                            cacheUtil.setMD5Pwd("1".equals(loginType) ? "" : pwd);
                            //登录socket
                            TDApplication.socketLogin();
                            if (listener != null) {
                                listener.onLoginSuccess(username, tempPwd);
                            }
                            break;

                        case ReturnCode.C_LOGIN_FORBID:
                            String reason = object.getString("forbid_reason");
                            long time = object.getLong("forbid_time");
                            showForbidLoginDialog(reason, time);
                            if (loadView != null) {
                                loadView.dismiss();
                            }
                            if (listener != null) {
                                listener.onLoginError(username, null);
                            }
                            break;

                        // Any other status with no listener means an auto-login was rejected, so
                        // the session is treated as lost.
                        default:
                            if (loadView != null) {
                                loadView.dismiss();
                            }
                            if (listener != null) {
                                listener.onLoginError(username, null);
                            } else {
                                // 自动重登失败：登录已失效，回到登录页
                                EventBus.getDefault().post(new EventInfo(EventId.LOGIN_SESSION_DISABLE));
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadView.dismiss();
                }
            }

            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
                if (!isSuccess && loadView != null) {
                    if (loadView.isShowing()) {
                        loadView.dismiss();
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                XCLog.debug("login->>", "http login error");
                if (listener != null) {
                    listener.onLoginError(username, null);
                    if (volleyError instanceof TimeoutError) {
                        Alert.show(R.string.req_timeout);
                    }
                } else if (volleyError instanceof TimeoutError) {
                    httpAutoLogin();
                }
            }
        });
    }

    /**
     * <p>
     * {显示禁止登录对话框}
     *
     * @param reason 禁止原因
     * @param time   禁止到的时间
     */
    private void showForbidLoginDialog(String reason, long time) {
        String timeStr = TimeUtil.getTime(time, "yyyy-MM-dd HH:mm");
        DialogBuilder builder = new DialogBuilder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_forbid_login_content, null);
        UITextView tvTime = (UITextView) view.findViewById(R.id.tv_time_txt);
        UITextView tvHint = (UITextView) view.findViewById(R.id.tv_hint);
        tvTime.setText(context.getResources().getString(R.string.forbid_login_msg, timeStr));
        tvHint.setText(reason);
        builder.setTitle(R.string.forbid_login);
        builder.setView(view);
        builder.setOneButton(R.string.confirm, null);
        Dialog dialog = builder.create();
        // dialog is declared as Dialog, so any non-null value fails this test and is shown through
        // VdsAgent.showDialog.
        if (!(dialog instanceof Dialog)) {
            dialog.show();
        } else {
            VdsAgent.showDialog((Dialog) dialog);
        }
    }

    /**
     * <p>
     * {关闭加载框}
     */
    public void complete() {
        if (loadView != null) {
            loadView.dismiss();
        }
    }

    /**
     * <p>
     * {socket登录}
     * <p>
     * loginUserName|loginToken|uuid，RSA加密后发送
     */
    public void socketLogin() {
        // Calls within 1500 ms of the last accepted attempt return at once and are not counted
        // toward the attempt limit.
        boolean result = System.currentTimeMillis() - tempTime < 1500;
        if (result) {
            XCLog.debug("login->>", "the socket login interval is too small");
            return;
        }
        tempTime = System.currentTimeMillis();
        XCLog.debug("login->>",  "send socket login packet");
        // The counter is not reset here. Once it passes 3, every further call goes to
        // httpAutoLogin until clearSocketLoginTryCount runs; for example, the fourth accepted call
        // since a reset makes the count 4, and 4 > 3.
        if (isNeedUpdateLoginToken()) {
            //如果连续登录3次，都没有成功，就重新登录一下刷新token
            //重新登录时内部会执行socketLogin()
            httpAutoLogin();
            return;
        }
        // load data
        String uuid = cacheUtil.getToken();
        String loginToken = cacheUtil.getStringValue("loginToken");
        TDApplication.newPwd = loginToken;
        String loginUserName = cacheUtil.getStringValue("loginUserName");
        // An empty cached user name stops the attempt here, after tempTime and the attempt count
        // have already been updated.
        if (loginUserName == null || "".equals(loginUserName)) {
            String s = "socket login username is null";
            Alert.showDebugMessage(s);
            XCLog.debug("login->>", "the socket login username is null");
            return;
        }
        // Fields are joined with '|' in the order user name, login token, uuid. uuid comes from
        // cacheUtil.getToken(), and the token comes from the "loginToken" cache key.
        String loginInfo = loginUserName + "|" + loginToken + "|" + uuid;
        // The joined string is encrypted with the embedded key and sent as the rsaData of a
        // USER_LOGIN packet.
        loginInfo = RSAUtils.encryptByPublic("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCQp7GBWMKm1IblFWGRs/y9t73K6qpMbV8kv3ZbrqPflsk1Ef/c2JzF6/YcEtfXPgcz3JtW4oOMnavxm7lTGR38Y8A8PDp5SRUMZtnKqHMbfYXtnxj+1iEiS6ts0he+Sj/uECnrGzeCbXa/sK2FWhkuaPDB86+dmEo8uCP7iza5vQIDAQAB",
                loginInfo);

        UserLoginProto.UserLoginMessage.Builder builder = UserLoginProto.UserLoginMessage.newBuilder();
        builder.setRsaData(loginInfo);
        Packet packet = new Packet(UserMsgId.USER_LOGIN, builder.build());
        TDApplication.send(packet);
    }

    /**
     * <p>
     * {重置socket登录尝试次数}
     */
    public void clearSocketLoginTryCount() {
        socketLoginTryCount = 0;
    }

    /**
     * Each call counts one attempt, so it must run only once per socketLogin.
     */
    private boolean isNeedUpdateLoginToken() {
        socketLoginTryCount++;
        return socketLoginTryCount > 3;
    }
}
