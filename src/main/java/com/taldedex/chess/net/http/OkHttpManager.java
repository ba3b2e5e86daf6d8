/*
 * Keeps one OkHttpClient, with 20-second connect and read timeouts, behind a process-wide
 * singleton for form POSTs and file downloads. init must run before getInstance, which otherwise
 * throws. post builds a form body and passes it to startRequest, which posts onStart and then the
 * result through handler. downloadAsyn streams a response into a file and reports its absolute
 * path the same way. handler is created during init, so every callback runs on the looper of the
 * thread that called init.
 */
package com.taldedex.chess.net.http;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.taldedex.chess.R;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.util.XCLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpManager {

	private static final int RESULT_ERROR = 1000;// 失败
	private static final int RESULT_SUCESS = 2000;// 成功
	private static final int RESULT_START = 3000;// 开始
	public static OkHttpManager serverTask = null;
	private static OkHttpClient okHttpClient;
	private HttpCallBack httpCallBack;
	public static Context context;

	/**
	 * Stores the context in the static field and replaces the static client; init only reaches
	 * this while serverTask is null.
	 */
	private OkHttpManager(Context context) {
		OkHttpManager.context = context;
		okHttpClient = new OkHttpClient.Builder()
				.connectTimeout(20 * 1000, TimeUnit.MILLISECONDS)
				.readTimeout(20 * 1000, TimeUnit.MILLISECONDS).build();

	}

	/**
	 * synchronized so that two threads calling init at once cannot both construct an instance;
	 * later calls keep the first context.
	 */
	public synchronized static void init(Context context) {
		if (serverTask == null) {
			serverTask = new OkHttpManager(context);
		}
	}

	public static OkHttpManager getInstance() {
		if (null != serverTask) {
			return serverTask;
		} else {
			throw new RuntimeException("please init first!");
		}
	}

	/**
	 * Without network an alert is shown and no callback method runs, not even onStart. An
	 * exception while building the request is only printed and likewise reports nothing.
	 */
	public void post(List<Param> params, String url, HttpCallBack httpCallBack) {
		try {
			XCLog.debug("url----->>", url);
			this.httpCallBack = httpCallBack;
			if (!NetworkUtil.isNetworkAvailable(context)) {
				Alert.show(R.string.network_not_available);
				return;
			}

			FormBody.Builder bodyBulder = new FormBody.Builder();
			if (null != params) {
				for (Param param : params) {
					// Each value is URL-encoded as UTF-8 before FormBody adds it; a null value
					// makes URLEncoder throw, and the outer catch absorbs that.
					bodyBulder.add(param.getKey(),
							URLEncoder.encode(param.getValue(), "utf-8"));
					XCLog.debug("param.getKey()----->>", param.getKey());
					XCLog.debug("param.getValue()----->>", param.getValue());
				}
			}
			RequestBody requestBody = bodyBulder.build();
			Request request = new Request.Builder().url(url).post(requestBody)
					.build();
			startRequest(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void downloadAsyn(String url, final String destFileDir,
			final HttpCallBack callback) {
		// Uses the client directly, without the network check or onStart that post performs.
		final Request request = new Request.Builder().url(url).build();
		final Call call = okHttpClient.newCall(request);
		call.enqueue(new okhttp3.Callback() {
			@Override
			public void onFailure(Call call, final IOException e) {
				String s = call.request().toString();
				sendFailedStringCallback(s, e, callback);
			}

			@Override
			public void onResponse(Call call, Response response)
					throws IOException {
				InputStream is = null;
				byte[] buf = new byte[2048];
				int len = 0;
				FileOutputStream fos = null;
				try {
					is = response.body().byteStream();
					// destFileDir 为完整的文件路径，拆分为目录和文件名
					int index = destFileDir.lastIndexOf("/");
					// Splits at the last slash, so "/sdcard/a/b.apk" gives directory "/sdcard/a/"
					// and name "b.apk"; with no slash the index is -1, the directory is empty and
					// the whole string is the name.
					String fileDir = destFileDir.substring(0, index + 1);
					String fileName = destFileDir.substring(index + 1,
							destFileDir.length());

					File file = new File(fileDir, fileName);
					fos = new FileOutputStream(file);
					// Copies in 2048-byte chunks until read returns -1; FileOutputStream truncates
					// any existing file first.
					while ((len = is.read(buf)) != -1) {
						fos.write(buf, 0, len);
					}
					fos.flush();
					sendSuccessResultCallback(file.getAbsolutePath(), callback);
				} catch (IOException e) {

					// On an I/O error the callback receives the body object's toString, not the
					// response text.
					sendFailedStringCallback(response.body().toString(), e,
							callback);
				} finally {
					// Each stream is closed separately, so a failure closing one still lets the
					// other close; close errors are ignored.
					try {
						if (is != null)
							is.close();
					} catch (IOException e) {
					}
					try {
						if (fos != null)
							fos.close();
					} catch (IOException e) {
					}
				}

			}

		});
	}

	/**
	 * Both helpers post to handler, so callbacks leave OkHttp's worker thread. Only the string
	 * reaches the callback, not the exception.
	 */
	private void sendFailedStringCallback(final String request,
			final Exception e, final HttpCallBack callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (callback != null) {
					callback.onFailure(request);
				}
			}
		});
	}

	private void sendSuccessResultCallback(final String object,
			final HttpCallBack callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (callback != null) {
					callback.onResponse(object);
				}
			}
		});
	}

	private String getFileName(String path) {
		int separatorIndex = path.lastIndexOf("/");
		return (separatorIndex < 0) ? path : path.substring(separatorIndex + 1,
				path.length());
	}

	private void startRequest(Request request) {
		// onStart is posted before the call is enqueued. Since all go through this handler
		// in order, onStart runs before onResponse or onFailure.
		final HttpCallBack callback = httpCallBack;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (callback != null) {
					callback.onStart();
				}
			}
		});
		// The callback was copied into a local first, so a later post that overwrites httpCallBack
		// cannot redirect this request's result.
		okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
			@Override
			public void onFailure(Call call, final IOException e) {
				// Reports only the exception message, which can be null.
				sendFailedStringCallback(e.getMessage(), e, callback);
			}

			@Override
			public void onResponse(Call call, Response response)
					throws IOException {
				// The body is read into a string on OkHttp's thread before posting. HTTP error
				// statuses also arrive here, so they reach onResponse rather than onFailure.
				sendSuccessResultCallback(response.body().string(), callback);
			}
		});
	}

	/**
	 * Handles result messages using the shared callback field.
	 */
	private final Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// msg.what picks the callback method; if httpCallBack is null, the resulting exception
			// is caught and printed. The result cases clear the field afterwards, but the start
			// case does not.
			int reusltCode = msg.what;
			switch (reusltCode) {
			case RESULT_ERROR:
				try {
					httpCallBack.onFailure((String) msg.obj);
					XCLog.debug("result----->", (String) msg.obj);
					httpCallBack = null;
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case RESULT_SUCESS:
				try {
					String result = (String) msg.obj;
					httpCallBack.onResponse(result);
					httpCallBack = null;
					XCLog.debug("result----->", result);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case RESULT_START:
				try {
					httpCallBack.onStart();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
		}
	};

	/**
	 * For requests sent through post, startRequest posts onStart first and then one of onResponse
	 * or onFailure.
	 */
	public interface HttpCallBack {

		void onStart();

		void onResponse(String result);

		void onFailure(String result);
	}
}
