/*
 * Wraps a single, lazily created Volley RequestQueue behind static get and post methods that all
 * go through baseRequest. baseRequest checks connectivity, notifies the AsyncResponseListener,
 * builds an XCStringRequest and queues it. Each request is tagged with its URL path, so
 * cancelRequest can cancel it with the same URL. Cookies that XCStringRequest stored after login
 * are read from CacheUtil and sent on every request. getSignString builds a sorted, MD5-signed
 * fragment from the current time, TDApplication.dev and the URL.
 */
package com.taldedex.chess.net.http;

import android.content.Context;
import android.net.Uri;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.net.volley.AuthFailureError;
import com.taldedex.chess.net.volley.DefaultRetryPolicy;
import com.taldedex.chess.net.volley.Header;
import com.taldedex.chess.net.volley.Request;
import com.taldedex.chess.net.volley.Request.Method;
import com.taldedex.chess.net.volley.RequestQueue;
import com.taldedex.chess.net.volley.toolbox.StringRequest;
import com.taldedex.chess.net.volley.toolbox.Volley;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.MD5Utils;
import com.taldedex.chess.util.NetworkUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 对Volley 进行了封装
 */
public class TDHttp {

    /**
     * Created on the first add, using the context of that call, and then shared by every later
     * request.
     */
    private static RequestQueue requestQueue;

    private static Request addToRequestQueue(Context context, StringRequest stringRequest) {
        if (null == requestQueue)
            requestQueue = Volley.newRequestQueue(context);
        return requestQueue.add(stringRequest);
    }

    /**
     * Cancels every queued request whose tag equals this URL's path, so query strings do not
     * matter and the same path on another host also matches. If nothing has been queued yet, the
     * null queue throws and the exception is printed.
     */
    public static void cancelRequest(String url) {
        try {
            URL u = new URL(url);
            requestQueue.cancelAll(u.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交Post请求
     *
     * @param url
     * @param params
     * @param listener
     */
    public static Request post(Context context, String url, HashMap<String, String> params, AsyncResponseListener listener) {
        return baseRequest(context, Method.POST, url, params, listener, 0);
    }

    public static Request post(Context context, String url, AsyncResponseListener listener) {
        return baseRequest(context, Method.POST, url, null, listener, 0);
    }

    /**
     * 提交Get请求
     */
    public static Request get(Context context, String url, HashMap<String, String> params, AsyncResponseListener listener) {
        return baseRequest(context, Method.GET, url, params, listener, 0);
    }

    /**
     * @param context
     * @param method   提交方式 Method.POST Method.GET
     * @param url      提交url
     * @param params   提交参数
     * @param listener
     * @return 已加入请求队列的请求，网络不可用时为null
     */
    private static Request baseRequest(Context context, final int method, String url, HashMap<String, String> params, final AsyncResponseListener listener, int timeout) {

        // path is null when url is null or cannot be parsed as a URL.
        final String path;
        if (null != url) {
            URL u = null;
            try {
                u = new URL(url);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (null != u) {
                path = u.getPath();
            } else {
                path = null;
            }
        } else {
            path = null;
        }
        Request request = null;
        // The connectivity check needs a listener: with a null listener the request is queued
        // regardless, while with a listener and no network onNetworkError runs and null is
        // returned.
        if (null != listener && !NetworkUtil.isNetworkAvailable(context)) {// 网络不可用
            listener.onNetworkError();
        } else {
            // onStart runs synchronously on the caller's thread before the request is built.
            if (null != listener)
                listener.onStart();// 开始

            // For GET the parameters move into the query string and getParams returns null; for
            // POST the same map becomes the request parameters.
            if (method == Method.GET && null != params) {
                url = getGetUrl(params, url);
            }
            final HashMap<String, String> p = params;
            XCStringRequest reqs = new XCStringRequest(method, url, listener, listener) {

                @Override
                protected Map<String, String> getParams() throws AuthFailureError {

                    if (method == Method.GET) {
                        return null;
                    } else {
                        return p;
                    }

                }

                @Override
                public List<Header> getHeaders() throws AuthFailureError {
                    ArrayList<Header> headers = new ArrayList<Header>();
                    if (null != path) {
                    }

                    // Sends the two values XCStringRequest saved from login, register or
                    // cookie-check responses as separate Cookie headers.
                    if (CacheUtil.get() != null) {
                        headers.add(new Header("Cookie", CacheUtil.get().getStringValue("cookie1")));
                        headers.add(new Header("Cookie", CacheUtil.get().getStringValue("cookie2")));
                    }

                    return headers;
                }
            };
            // A timeout of 0 selects the 20000 ms default, while get(..., 5000) waits 5 s. Zero
            // retries with multiplier 1.0 make a timed-out request fail without another attempt.
            reqs.setRetryPolicy(new DefaultRetryPolicy(timeout == 0 ? 20 * 1000 : timeout, 0, 1.0f));
            if (null != params) {
                // A "Content-Type" entry in params sets the body type. With a JSON type,
                // XCStringRequest.encodeParameters sends the jsonObj entry as the whole body.
                String contentType = params.get("Content-Type");
                if (contentType != null)
                    reqs.setContentType(contentType);
            }

            try {
                // The tag is the path of the final URL; a query appended for GET does not change
                // it, so cancelRequest still matches.
                URL u = new URL(url);
                reqs.setTag(u.getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
            request = addToRequestQueue(context, reqs);
        }
        return request;
    }

    private static String getGetUrl(HashMap<String, String> params, String url) {
        StringBuilder sb = null;
        Set<Map.Entry<String, String>> entrys = params.entrySet();
        // Values are URL-encoded. For {a=1,b=2} this gives url?a=1&b=2, in HashMap order; an empty
        // map gives the url alone.
        sb = new StringBuilder(url).append("?");
        for (Map.Entry<String, String> e : entrys) {
            String key = e.getKey();
            String value = e.getValue();
            sb.append(key).append("=").append(Uri.encode(value)).append("&");
        }
        String s = sb.toString();
        // Keys are appended unencoded, and the substring drops the trailing '&', or the lone '?'
        // when the map is empty.
        return s.substring(0, s.length() - 1);
    }

    /**
     * 提交方式 Get url 提交的地址 listener 异步监听器
     */
    public static Request get(Context context, String url, AsyncResponseListener listener, int timeout) {
        // Passes the application context, so a queue first created here is built from it rather
        // than from the caller's context.
        return baseRequest(context.getApplicationContext(), Method.GET, url, null, listener, timeout);
    }

    /**
     * 获取不变参数
     *
     * @return HashMap<String, String>
     */
    public static HashMap<String, String> getDefaultReqParam() {
        // Returns a new empty map on each call, so entries one caller adds never reach another.
        return new HashMap<String, String>();
    }

    /**
     * With time T, dev D and url U, the keys sort to dtp, time, url and give dtp=D&time=T&url=U.
     * The MD5 is taken of that text with a fixed suffix appended, and the result is
     * dtp=D&time=T&url=U&sign=<md5>. A null url gives an empty string, and time is epoch seconds
     * cast to int.
     */
    private static String getSignString(String url) {
        String s = "";
        if (null == url) {
            s = "";
        } else {

            int time = (int) (System.currentTimeMillis() / 1000);
            int dev = TDApplication.dev;

            HashMap<String, String> signSet = new HashMap<String, String>();
            signSet.put("time", "" + time);
            signSet.put("dtp", "" + dev);
            signSet.put("url", "" + url);
            StringBuffer sb = new StringBuffer();
            // 按键排序 A->Z a->z 字典序
            ArrayList<String> keyList = new ArrayList<String>(signSet.keySet());

            // Sorting makes the hashed text independent of HashMap iteration order.
            Collections.sort(keyList);
            for (String key : keyList) {
                sb.append(key).append("=").append(signSet.get(key)).append("&");
            }
            // 去掉最后一个& 符号
            String mySignString = sb.substring(0, sb.length() - 1);
            mySignString += "SIGN_SECRET_PLACEHOLDER";

            // MD5加密
            mySignString = MD5Utils.md5(mySignString);

            // 拼接最终的请求sign参数
            sb.append("sign=").append(mySignString);
            // Only the hashed copy lost its trailing '&'; sb still ends with it, so sign= follows
            // it directly.
            s = sb.toString();
        }
        return s;
    }

}
