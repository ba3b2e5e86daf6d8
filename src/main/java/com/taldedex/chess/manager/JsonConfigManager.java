/*
 * Fetches a named JSON config file from the server and passes the raw response text to one
 * listener. Success and error each end in exactly one onGetConfig call, so callers only need to
 * check the boolean. With no listener set, the result is dropped.
 */
package com.taldedex.chess.manager;

import android.content.Context;

import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.volley.VolleyError;

/**
 * 从服务器取 json 配置文件（Urls.JSON_CONFIG_BASE 下）
 */
public class JsonConfigManager {

    private Context context;
    private OnGetConfigListener listener;

    public JsonConfigManager(Context context, OnGetConfigListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void getConfig(String fileName) {
        // The URL is the base with fileName appended and nothing between them, so fileName must
        // carry any separator the base lacks.
        TDHttp.get(context, Urls.JSON_CONFIG_BASE + fileName, null, new AsyncResponseListener(true) {
            @Override
            public void onResponse(String response) {
                super.onResponse(response);
                if (listener != null) {
                    listener.onGetConfig(response, true);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                if (listener != null) {
                    // On error the listener gets null text and false, never a partial body.
                    listener.onGetConfig(null, false);
                }
            }
        });
    }

    public interface OnGetConfigListener {
        void onGetConfig(String response, boolean successed);
    }
}
