/*
 * Runs third-party login through UMShareAPI. It checks that the platform app is installed,
 * authorizes, fetches the user's profile, and passes the platform, account id and nickname to
 * OnOtherInfoCallback. If the platform is already authorized, start first deletes that
 * authorization, and the auth listener authorizes again when the deletion completes, so each login
 * goes through a fresh authorization. The isDelAuth flag carries that state from start to the
 * callbacks. The hosting Activity must forward onActivityResult to authorizeCallBack so the SDK
 * receives the results that come back.
 */
package com.taldedex.chess.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.taldedex.chess.R;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 第三方登录信息获取管理器
 */
public class OtherInfoMgr {

    private String username;
    private String nickname;
    private LoadingView loadView;
    private Context context;
    private OnOtherInfoCallback listener;

    /**
     * Set by start and read by authListener to tell a completed deletion apart from a completed
     * authorization; it is cleared before authorizing again.
     */
    private boolean isDelAuth; // 是否是删除授权
    private UMShareAPI mShareAPI;

    /**
     * The Activity is stored as a Context and cast back to Activity for each SDK call.
     */
    public OtherInfoMgr(Activity context, OnOtherInfoCallback l) {
        loadView = new LoadingView(context);
        this.context = context;
        this.listener = l;

        mShareAPI = UMShareAPI.get(context.getApplicationContext());
    }


    /*=================== 授权登录 ==========================*/
    /**
     * 检测是否已安装QQ，微信
     * @param share_media
     * @param activity
     * @return
     */
    public static boolean checkInstallState(SHARE_MEDIA share_media, Activity activity) {
        // Returns true when the app is installed, and for any platform other than QQ, WEIXIN and
        // WEIXIN_CIRCLE; for those three it shows an install prompt and returns false.
        boolean isInstall = UMShareAPI.get(activity).isInstall(activity, share_media);
        if (isInstall) {
            return true;
        } else {
            switch (share_media) {
                case QQ:
                    Alert.show(R.string.please_install_qq);
                    break;
                case WEIXIN:
                case WEIXIN_CIRCLE:
                    Alert.show(R.string.please_install_wx);
                    break;
                default:
                    return true;
            }
        }
        return false;
    }

    public void start(SHARE_MEDIA share_media) {
        // When the platform app is missing, nothing happens, and the loading view is not shown.
        if (OtherInfoMgr.checkInstallState(share_media, (Activity) context)) {
            try {
                loadView.show();
                boolean isAuth = mShareAPI.isAuthorize((Activity) context, share_media);
                if (isAuth) { // 已经授权 需要删除

                    XCLog.debug("otherLogin", "平台已经授权，需要删除，重新授权");
                    isDelAuth = true;
                    mShareAPI.deleteOauth((Activity) context, share_media, authListener);
                } else {  // 没有授权过，开始授权
                    XCLog.debug("otherLogin", "开始授权");
                    isDelAuth = false;
                    mShareAPI.doOauthVerify((Activity) context, share_media, authListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 用户操作第三方页面返回时，将结果转交给友盟处理
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(this.context).onActivityResult(requestCode, resultCode, data);
    }

    private UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            XCLog.debug("otherLogin",
                    "--------------" + (isDelAuth ? "start delete auth" : "start to auth"));
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            XCLog.debug("otherLogin", "--------------"
                    + (isDelAuth ? "success delete auth" : "success to auth"));

            // 判断是否是授权完后去删除授权，要从新去授权
            if (isDelAuth) {
                // The flag is cleared before the same listener is reused, so the next completion
                // takes the else branch and requests the profile.
                isDelAuth = false;
                mShareAPI.doOauthVerify((Activity) context, platform, this);
            } else {
                mShareAPI.getPlatformInfo((Activity) context, platform,
                        userInfoListener);
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            // Failure and cancel only dismiss the loading view; the caller's callback is not
            // invoked.
            loadView.dismiss();
            XCLog.debug("otherLogin", "--------------"
                    + (isDelAuth ? "error delete auth" : "error to auth"));

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            loadView.dismiss();

            XCLog.debug("otherLogin", "--------------"
                    + (isDelAuth ? "cancel delete auth" : "error to auth"));

        }
    };

    private UMAuthListener userInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Each platform gives its account id under a different key: openid for QQ, uid for
            // SINA and unionid for WEIXIN. WEIXIN_CIRCLE and any other platform leave the previous
            // values, which are null on a new instance.
            switch (share_media) {
                case QQ:
                    nickname = map.get("screen_name");
                    username = map.get("openid");
                    break;

                case SINA:
                    nickname = map.get("screen_name");
                    username = map.get("uid");
                    break;

                case WEIXIN:
                    nickname = map.get("screen_name");
                    username = map.get("unionid");
                    break;

                case WEIXIN_CIRCLE:
                    break;
            }

            loadView.dismiss();
            // Fires even when a key is missing from the map, in which case null is passed for that
            // field.
            listener.onOtherInfo(share_media, username, nickname);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            loadView.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            loadView.dismiss();
        }
    };

    /**
     * Receives the platform, the account id as username and the display name as nickname.
     */
    public interface OnOtherInfoCallback {
        public void onOtherInfo(SHARE_MEDIA share_media, String username, String nickname);
    }

}
