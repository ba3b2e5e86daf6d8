/*
 * Receives Volley string results and errors and reduces each outcome to onFinish(true) or
 * onFinish(false), which subclasses override along with onStart and onResponse. TDHttp.baseRequest
 * calls onStart or onNetworkError itself before queueing, and Volley then delivers onResponse or
 * onErrorResponse. Background requests skip the alerts in onNetworkError and onErrorResponse,
 * while other requests show a message for client, server and no-network errors.
 */
package com.taldedex.chess.net.http;

import com.taldedex.chess.R;
import com.taldedex.chess.net.volley.ClientError;
import com.taldedex.chess.net.volley.NetworkError;
import com.taldedex.chess.net.volley.Response;
import com.taldedex.chess.net.volley.ServerError;
import com.taldedex.chess.net.volley.TimeoutError;
import com.taldedex.chess.net.volley.VolleyError;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.XCLog;

import org.json.JSONObject;

/**
 * 异步回调
 * 
 */
public class AsyncResponseListener implements
		Response.Listener<String>,
		Response.ErrorListener {

	/**
	 * Set once by the constructor; when true, onNetworkError and onErrorResponse skip Alert.show
	 * but still call onFinish(false).
	 */
	private boolean isBackgroundRequest = false;

	/**
	 * 构造函数，请求时添加此参数，表明此次请求是否为后台请求。 后台请求时，无论请求成功或失败，后台都不会给出提示信息。 其他请求，当请求失败时，会给出必要的提示信息。
	 * 
	 * @param isBackgroundRequest
	 */
	public AsyncResponseListener(boolean isBackgroundRequest) {
		this.isBackgroundRequest = isBackgroundRequest;
	}

	public AsyncResponseListener() {
		this(false);
	}

	/***
	 * 网络请求开始之前，首先执行此方法
	 */
	public void onStart() {
	}

	/***
	 * 网络不可用
	 */
	public void onNetworkError() {
		if (!isBackgroundRequest) {
			Alert.show(R.string.network_not_available);
		}
		onFinish(false);
	}

	/***
	 * 网络请求完成时，执行此方法（不管是失败了，还是正常完成）
	 * 
	 * @param isSuccess
	 *            true，正常结束，false，请求失败
	 */
	public void onFinish(boolean isSuccess) {
	}

	@Override
	public void onErrorResponse(VolleyError error) {

		// Only ClientError and ServerError produce alerts; TimeoutError and NetworkError end with
		// just the log line below.
		if (!isBackgroundRequest) {// 后台请求，不显示提示信息
			if (!(error instanceof TimeoutError)) {// 当网络超时时，不提示消息了。
				if (error instanceof ClientError) {
					Alert.show(R.string.client_error);
				} else if (error instanceof ServerError) {
					Alert.show(R.string.resp_error);
				} else if (error instanceof NetworkError) {
				}
			}
		}

		// 需要得到log
		XCLog.sout(error.errorMsg);

		onFinish(false);
	}

	@Override
	public void onResponse(String response) {
		// The response text is not used here, and a subclass that overrides this without calling
		// super never gets onFinish(true).
		onFinish(true);
	}

	/**
	 * 显示HintMsg
	 * 
	 * @param jo
	 * @throws Exception
	 */
	public void showHintMsg(JSONObject jo) throws Exception {
		String msg = null;
		// retMsg wins when both keys exist, and the message is shown only if it is non-empty and
		// not the literal text "null". Unlike the error paths, this ignores isBackgroundRequest.
		if (jo.has("retMsg")) {
			msg = jo.getString("retMsg");
		} else if (jo.has("msg")) {
			msg = jo.getString("msg");
		}

		if (msg != null && !"".equals(msg) && !"null".equals(msg)) {
			Alert.show(msg);
		}

	}
}
