/*
 * Bridges calls from a web page's JavaScript into the app. Most bridge methods pass their
 * arguments unchanged to an OnWebAppListener and do nothing when no listener is set. A few act
 * directly: they start activities, send a broadcast or show a dial dialog. followClub runs a chain
 * of two requests: it fetches the user's followed clubs, then sends a follow or unfollow request
 * depending on whether the club id is in that list, and reports the result back through
 * onReturnParamsToWeb. The user id is read once from the cached login and shared by both requests.
 */
package com.taldedex.chess.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.CourseDetailActivity;
import com.taldedex.chess.app.activity.InfoActivity;
import com.taldedex.chess.app.activity.NearByActivity;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.model.NearByClubInfo;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.volley.VolleyError;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.dialog.TipNoTitleDialog;

import java.util.HashMap;
import java.util.List;

/**
 * js 调用 Android 接口类
 */

@SuppressLint("SetJavaScriptEnabled")
public class XCJsInterface {

    /**
     * Ids that say which parameter is passed between page and app; PARAM_ID_FOLLOW is the type
     * given to onReturnParamsToWeb after a follow change succeeds.
     */
    public static final int PARAM_ID_REDEEM = 1; //get redeem

    public static final int PARAM_ID_FOLLOW = 2;

    public static final int PARAM_ID_USER_INFO = 2; //get userid and nickname

    public static final int PARAM_ID_PAY_RETURN = 4;

    public static final int PARAM_ID_SAVE_INPUT_CONTENT = 5; //save input content

    public static final int PARAM_ID_SEND_INPUT_CONTENT = 6; //send input content

    public static final int PARAM_ID_GET_VOUCHER_LIST = 7; //get voucher List

    public static final int PARAM_ID_VOUCHER_EXCHANGE = 8; //exchange voucher

    public static final int PARAM_ID_GET_COOKIE = 9;


    public static final String NAME = "androidJs";

    public void onReceiveMessage(Context context, Intent intent) {
    }


    /**
     * Implemented by the host screen; each forwarding bridge method below calls exactly one of
     * these with the page's arguments as received.
     */
    public interface OnWebAppListener {
        void onPush(int flag,String param);

        void onCreateOrder(String info, String url);

        void onShock();

        void setClipboardText(String text);

        void onMyCourseList();

        void onCustomService();

        void onAppPay(int flag,String param);

        void jumpActivity(String param, String title);

        void onSignInTooltip();

        void onTitle(String title);

        void onSoftKeyboard(String history,String hint);

        void onWebGetParams(int paramId, String param);

        void onShare(String title, String content, String url, String img);

        void onWebAppBack();

        void onReturnParamsToWeb(String msg, int type);
    }


    /**
     * Used to start screens, as the request context for TDHttp, and to post work to the UI thread
     * in telClub.
     */
    private Activity context;
    /**
     * Overwritten by every club response in checkIsFollow and follow; read only inside those
     * callbacks.
     */
    private NearByClubInfo clubInfo;
    private List<NearByClubInfo.ResultEntity> followList;
    /**
     * Captured once, so both club requests send the same uid even if the cached login changes
     * later.
     */
    private final int userId;


    /**
     * Precondition: CacheUtil must already hold login info, because getLoginInfo().getUserId() is
     * called on it directly.
     */
    public XCJsInterface(Activity context) {
        this.context = context;
        userId = CacheUtil.get().getLoginInfo().getUserId();
    }

    /**
     * When null, every forwarding bridge method returns without effect.
     */
    private OnWebAppListener listener;

    public void setWebAppBackListener(OnWebAppListener listener) {
        this.listener = listener;
    }

    /**
     * Bridge methods run on the WebView's JavaScript thread, not the UI thread, so listener
     * implementations must switch threads themselves before touching views.
     */
    @JavascriptInterface
    public void onPush(int flag,String param) {
        if (listener != null) {
            listener.onPush(flag,param);
        }
    }


    @JavascriptInterface
    public void onCreateOrder(String info, String url) {
        if (listener != null) {
            listener.onCreateOrder(info, url);
        }
    }

    @JavascriptInterface
    public void onShock() {
        if (listener != null) {
            listener.onShock();
        }
    }

    @JavascriptInterface
    public void setClipboardText(String text) {
        if (listener != null) {
            listener.setClipboardText(text);
        }
    }

    /***
     * 我的课程
     */
    @JavascriptInterface
    public void onMyCourseList() {
        if (listener != null) {
            listener.onMyCourseList();
        }
    }

    @JavascriptInterface    //客服中心
    public void onCustomService() {
        if (listener != null) {
            listener.onCustomService();
        }
    }

    @JavascriptInterface
    public void onAppPay(int flag,String param) {
        if (listener != null) {
            listener.onAppPay(flag,param);
        }
    }

    //appBuy 跳转到课程详情界面  课程的id
    @JavascriptInterface
    public void appBuy(int courseId) {
        // Handled here rather than by the listener; the course id travels as an int extra named
        // "id".
        Intent intent=new Intent(context, CourseDetailActivity.class);
        intent.putExtra("id",courseId);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void jumpActivity(String param, String title) {
        if (listener != null) {
            listener.jumpActivity(param, title);
        }
    }

    @JavascriptInterface
    public void onSignInTooltip() {
        if (listener != null) {
            listener.onSignInTooltip();
        }
    }

    @JavascriptInterface
    public void onUserInfo(int userId, String nickName) {
        Intent intent = new Intent(context, InfoActivity.class);
        // The id is sent as a String extra, so 42 arrives as "42"; this parameter shadows the
        // userId field.
        intent.putExtra("userId", "" + userId);
        intent.putExtra("nickname", nickName);
        context.startActivity(intent);
    }


    @JavascriptInterface    //标题js接口
    public void onTitle(String title) { //设置标题名称为 title
        if (listener != null) {
            listener.onTitle(title);
        }
    }

    @JavascriptInterface
    public void requestParam() {
        // Carries no extras and goes through the application context, so any receiver registered
        // for this action string handles it.
        Intent intent = new Intent("com.taldedex.chess.web.get.param");
        TDApplication.getContext().sendBroadcast(intent);
        XCLog.sout("---> requestParam");
    }

    @JavascriptInterface
    public void onSoftKeyboard(String history, String expectation){
        if (listener != null) {
            listener.onSoftKeyboard(history, expectation);
        }
    }

    @JavascriptInterface
    public void requestParam(int paramId) {
        // The page's single-argument call reaches the listener with params set to null.
        requestParam(paramId, null);
    }

    @JavascriptInterface
    public void requestParam(int paramId, String params) {
        if (listener != null) {
            listener.onWebGetParams(paramId, params);
        }
    }


    @JavascriptInterface
    public void appShare(String title, String content, String url, String imgUrl) {
        if (listener != null) {
            listener.onShare(title, content, url, imgUrl);
        }
    }


    @JavascriptInterface
    public void appBack() {
        if (listener != null) {
            listener.onWebAppBack();
        }
    }

    @JavascriptInterface
    public void followClub(String cId) {
        // Toggles the follow state: it either adds or removes the club, and the page learns which
        // through "follow=1" or "follow=0".
        checkIsFollow(cId);

    }

    private void checkIsFollow(final String cId) {

        // Requires a cached coordinate; its Y value is sent as lat and its X value as lng.
        Coordinate coordinate = CacheUtil.get().getCoordinate();
        HashMap<String, String> params = new HashMap<>();
        // The request type is the enum ordinal as text, so reordering CmdType changes what the
        // server receives.
        params.put("type", "" + NearByActivity.CmdType.FOLLOW_USR.ordinal());
        params.put("lat", "" + coordinate.getY());
        params.put("lng", "" + coordinate.getX());
        params.put("uid", "" + userId);

        TDHttp.get(context, Urls.CLUBS, params, new AsyncResponseListener() {
            @Override
            public void onResponse(String response) {
                super.onResponse(response);

                try {
                    // An unparsable or null response is ignored; exceptions such as a null result
                    // list or tmptInfo are caught and printed, and the page gets no reply.
                    clubInfo = GsonUtil.fromJson(response, NearByClubInfo.class);
                    if (clubInfo != null) {
                        if (clubInfo.getRetCode() == 0) {
                            followList = clubInfo.getResult();
                            for (NearByClubInfo.ResultEntity info : followList) {
                                // The club id is turned into text before comparing, so cId "15"
                                // matches a numeric 15.
                                if (cId.equals("" + info.getTmptInfo().getClubId())) { //已关注
                                    // The club is already followed, so the request removes it; the
                                    // return stops the add request below from also being sent.
                                    follow(cId, NearByActivity.CmdType.FOLLOW_DEL, "0");
                                    return;
                                }
                            }

                            // No entry matched. For example, if the followed ids are 3 and 7, cId
                            // "9" reaches this line and later reports "follow=1", while cId "7"
                            // takes the removal branch above and reports "follow=0".
                            follow(cId, NearByActivity.CmdType.FOLLOW_ADD, "1");

                        } else {
                            // A non-zero retCode shows a toast and sends no follow request.
                            Alert.show(R.string.get_follow_fail);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Network errors and completion only reach the base listener, so the page is not told
            // about failures.
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }

            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
            }
        });
    }

    /**
     * 关注 || 取关 俱乐部
     */
    private void follow(String cId, NearByActivity.CmdType type, final String param) {
        HashMap<String, String> params = new HashMap<>();
        // Unlike the lookup, this request sends no coordinates, only the operation, user and club
        // id.
        params.put("type", "" + type.ordinal());
        params.put("uid", "" + userId);
        params.put("cid", cId);


        TDHttp.get(context, Urls.CLUBS, params, new AsyncResponseListener() {
            @Override
            public void onResponse(String response) {
                super.onResponse(response);
                try {
                    clubInfo = GsonUtil.fromJson(response, NearByClubInfo.class);
                    if (clubInfo != null) {
                        if (clubInfo.getRetCode() == 0) {
                            // Sends "follow=1" or "follow=0" tagged with PARAM_ID_FOLLOW, so the
                            // page can update its button.
                            listener.onReturnParamsToWeb("follow=" + param, PARAM_ID_FOLLOW);
                        } else {
                            Alert.show(R.string.request_fail);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }

            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
            }
        });

    }

    /**
     * Created on the first telClub call and then reused; its content and buttons are set again on
     * each call.
     */
    private TipNoTitleDialog tipDialog;

    @JavascriptInterface
    public void telClub(final String tel) {
        if (context != null) {
            // Moved to the UI thread because the dialog must be built and shown there, while
            // bridge calls arrive on another thread.
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Null, empty and "0" numbers are rejected with the no_tel toast, and no
                    // dialog is shown.
                    if (tel != null && !"".equals(tel) && !"0".equals(tel)) {
                        if (tipDialog == null) {
                            tipDialog = new TipNoTitleDialog(context);
                        }
                        tipDialog.setContent(tel);
                        tipDialog.setButtons(R.mipmap.btn_cancel, R.mipmap.make_call_icon, new DialogCallback() {
                            @Override
                            public void onCallback(Dialog dialog, int which, Object obj) {
                                // Only a which value of 1 starts the dialer; any other value does
                                // nothing in this callback.
                                if (which == 1) {
                                    // ACTION_DIAL only opens the dialer with the number filled in
                                    // and does not place the call, so no call permission is
                                    // needed.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                                    try {
                                        context.startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        context.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Alert.show(R.string.device_not_call);
                                            }
                                        });
                                    }
                                }
                            }
                        });
                        tipDialog.show();
                    } else {
                        Alert.show(R.string.no_tel);
                    }

                }
            });

        }
    }

}
