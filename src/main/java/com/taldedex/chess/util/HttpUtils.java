/*
 * Sends GET and POST requests through one shared asynchronous HTTP client, and the results arrive
 * at the caller's response handler. The overloads differ only in how they handle the network. The
 * three-argument GET with an AsyncHttpResponseHandler silently drops the request when offline. The
 * four-argument POST with an AsyncHttpResponseHandler shows an alert instead of sending. Every
 * other overload sends at once.
 */
package com.taldedex.chess.util;

import android.content.Context;
import android.os.Handler;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.taldedex.chess.R;

/**
 * 请求方法类
 */
public class HttpUtils {

	/**
	 * Shared by every request, so the 20-second timeout set below applies to all of them.
	 */
	private static AsyncHttpClient client = new AsyncHttpClient();

	static {
		client.setTimeout(20000); // 设置链接超时
	}

	/**
	 * The context is not used; this returns an empty parameter set.
	 */
	public static RequestParams getRequestParams(Context context) {
		return new RequestParams();
	}

	public static void get(Context context, String url,
			AsyncHttpResponseHandler responseHandler) {
		if (NetworkUtil.isNetworkAvailable(context))
			client.get(url, responseHandler);
	}

	public static void get(Context context, String url, RequestParams params,
			AsyncHttpResponseHandler responseHandler) {
		client.get(url, params, responseHandler);
	}

	/**
	 * JsonHttpResponseHandler is a subclass of AsyncHttpResponseHandler, so a JSON handler
	 * argument selects these more specific overloads, which send without any network check.
	 */
	public static void get(Context context, String url,
			JsonHttpResponseHandler responseHandler) {
		client.get(url, responseHandler);
	}

	public static void get(Context context, String url, RequestParams params,
			JsonHttpResponseHandler responseHandler) {
		client.get(url, params, responseHandler);
	}

	public static void post(Context context, String url,
			AsyncHttpResponseHandler responseHandler) {
		client.post(url, responseHandler);
	}

	public static void post(Context context, String url, RequestParams params,
			AsyncHttpResponseHandler responseHandler) {
		// The check uses the application context, while the alert text comes from the caller's
		// context.
		if (!NetworkUtil.isNetworkAvailable(context.getApplicationContext())) {
			Alert.show(context.getString(R.string.network_not_available));
		} else {
			client.post(url, params, responseHandler);
		}
	}
	
	/**
	 * 封装post请求，不检查网络状态
	 * @param alerter 未使用
	 * @param context
	 * @param url
	 * @param params
	 * @param responseHandler
	 */
	public static void post(Handler alerter, Context context, String url, RequestParams params,
			AsyncHttpResponseHandler responseHandler) {
			client.post(url, params, responseHandler);
	}

	public static void post(Context context, String url,
			JsonHttpResponseHandler responseHandler) {
		client.post(url, responseHandler);
	}

	public static void post(Context context, String url, RequestParams params,
			JsonHttpResponseHandler responseHandler) {
		client.post(url, params, responseHandler);
	}
}
