/*
 * Prepares the app before connecting. It picks the API server, and then fetches the server list
 * only when the stored init config was saved for a different app version; it stores the first
 * entry of that list and stamps it with the current version. Both paths end in downloadConfig,
 * whose completion reports onInitSuccess. No network reports onNetError, and a bad server-list
 * response reports onInitError. The constructor points Urls at a server, which start and
 * downloadConfig then rely on.
 */
package com.taldedex.chess.net;

import android.content.Context;

import com.taldedex.chess.constant.Constant;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.AppInitConfigInfo;
import com.taldedex.chess.model.config.OtherConfigInfo;
import com.taldedex.chess.model.config.TaskConfigInfo;
import com.taldedex.chess.model.config.ThemeConfigInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.volley.VolleyError;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.util.XCLog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * <p>
 * 连接前工作
 */
public class InitManager {

    private ConnectStatusListener listener;
    private Context context;
    private String versionCode;
    private CacheUtil sp;

    /**
     * <p>
     * 构造方法
     *
     * @param context  上下文
     * @param listener 初始化结果监听
     */
    public InitManager(Context context, ConnectStatusListener listener) {
        // Only the application context is kept, so the manager holds no reference to the caller's
        // activity.
        this.context = context.getApplicationContext();
        this.listener = listener;
        sp = CacheUtil.get();
        versionCode = Util.getVersion(context, true);
        // With Constant.LOG_SWITCH on, the server saved in CacheUtil is used; otherwise the
        // official server is always used.
        if (Constant.LOG_SWITCH) {
            Urls.update(sp.getServer());
        } else {
            Urls.update(Urls.SERVER_OFFICIAL);
        }
        EventBus.getDefault().post(new EventInfo(9));
    }

    public void start() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            listener.onNetError();
            return;
        }
        AppInitConfigInfo tempConfig = sp.getAppInitConfigInfo();
        // A matching version means an earlier start already stored config for this build, so only
        // the template download runs. The check is String.equals against the value from
        // Util.getVersion.
        if (versionCode.equals(tempConfig.versionCode)) {
            downloadConfig();
            XCLog.debug("InitManager", "server config version code is same 已经初始化过，不需要重复初始化");
            return;
        }
        XCLog.debug("InitManager", "重新获取 server config ");
        // The app version is appended to GET_SERVERS, so the request names the current build.
        String url = Urls.GET_SERVERS + versionCode;
        TDHttp.get(context, url, null, new AsyncResponseListener(true) {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                listener.onInitError();
            }

            @Override
            public void onNetworkError() {
                super.onNetworkError();
                listener.onNetError();
            }

            @Override
            public void onResponse(String json) {
                super.onResponse(json);
                try {
                    JSONArray array = new JSONArray(json);
                    // Only element 0 of the array is stored, and an empty array counts as an init
                    // error.
                    if (array.length() > 0) {
                        sp.setAppInitConfigInfo(array.get(0).toString());
                        // Urls is updated again after the new config is saved, so later requests
                        // use whatever server CacheUtil reports now.
                        if (Constant.LOG_SWITCH) {
                            Urls.update(sp.getServer());
                        } else {
                            Urls.update(Urls.SERVER_OFFICIAL);
                        }
                        // The config is read back, stamped with the current version and saved
                        // again. That stamp is what lets the next start skip this request.
                        AppInitConfigInfo config = sp.getAppInitConfigInfo();
                        config.versionCode = versionCode;
                        sp.setAppInitConfigInfo(GsonUtil.toJson(config));
                        downloadConfig();
                    } else {
                        listener.onInitError();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onInitError();
                }
            }
        });
    }

    /**
     * downloadConfig：从数据服务器下载模板（广告、皮肤、任务），交给各配置类保存；
     * 课程、段位与首页模块没有下载时用 assets/templ 中的。下载失败时沿用已保存的配置。
     */
    private void downloadConfig() {
        TDHttp.get(context, Urls.USER_CONFIG, null, new AsyncResponseListener(true) {
            @Override
            public void onResponse(String json) {
                // Each config class gets the full response JSON before super.onResponse runs.
                OtherConfigInfo.setData(json);
                ThemeConfigInfo.setData(json);
                TaskConfigInfo.setData(json);
                super.onResponse(json);
            }

            @Override
            public void onFinish(boolean isSuccess) {
                // Success is reported whether the download worked or not, so a failed download
                // falls back to the configs already saved.
                listener.onInitSuccess();
            }
        });
    }

    /**
     * <p>
     * {服务器获取初始化配置监听}
     */
    public interface ConnectStatusListener {
        void onInitSuccess();

        void onInitError();

        void onNetError();
    }
}
