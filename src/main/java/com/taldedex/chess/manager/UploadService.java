/*
 * Runs as a background service that queues audio file paths and uploads them one at a time. On
 * creation it deletes empty files in the record cache folder and queues the rest, then starts a
 * timer that takes the head path on each tick and posts it. New paths arrive through start intents
 * and an unexported broadcast. A "finish" flag shortens the tick to ten seconds and, once the
 * queue is empty, schedules stopSelf two minutes later. A reply with retCode 0 deletes the local
 * file.
 */
package com.taldedex.chess.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.taldedex.chess.R;
import com.taldedex.chess.constant.FileType;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.HttpUtils;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.util.XCLog;

import java.io.File;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadService extends Service {
	/**
	 * Set true in onCreate and false in onDestroy, so other code can tell whether the service is
	 * running.
	 */
	public static boolean isActive;

	/**
	 * Ten minutes in milliseconds, the same period that onCreate passes to startWorkTask as a
	 * literal.
	 */
	public static final long UPLOAD_TIME = 600000;
	private NotificationCompat.Builder notificationBuilder;
	private NotificationManager noticMgr;
	private int notifyId = 101;
	private Notification notification;
	private Context context;
	private Timer timer;
	private TimerTask timerTask;

	private String currUploadPath;

	/**
	 * Wrapped as a synchronized list because the timer thread removes entries while the receiver
	 * and onStartCommand add them on the main thread.
	 */
	private List<String> amrFrames;
	private BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				String action = intent.getAction();
				switch (action) {
				// Stops without draining the queue; files still in the record folder are queued
				// again by the next onCreate.
				case "com.taldedex.chess.stop.upload.audio.file":
					uploadComplete();
					
					break;
				case "com.taldedex.chess.add.audio.file":
					String path = intent.getStringExtra("file_path");
					// Every add broadcast overwrites the flag, so a later one without it turns it
					// back to false but keeps the ten-second period.
					isDestroy = intent.getBooleanExtra("isFinishUpload", false);
					if (isDestroy) {
						startWorkTask(10 * 1000);
					}
					amrFrames.add(path);
					break;
				default:
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	/**
	 * Read by the timer thread: while true and the queue is empty, each tick schedules a delayed
	 * stop.
	 */
	private boolean isDestroy;

	@Override
	public void onCreate() {
		super.onCreate();
		isActive = true;
		context = this;
		noticMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		amrFrames = Collections.synchronizedList(new LinkedList<String>());
		File fileDir = new File(Util.getVoiceCachePath() + "/record");
		if (fileDir.exists()) {
			File[] listFiles = fileDir.listFiles();
			for (File f : listFiles) {
				if (f.length() == 0) {
					f.delete();
				} else {
					amrFrames.add(f.getAbsolutePath());
				}
			}
		}
		timer = new Timer();
		// Delay 0, so the first tick runs at once and then every ten minutes.
		startWorkTask(600000);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.taldedex.chess.stop.upload.audio.file");
		filter.addAction("com.taldedex.chess.add.audio.file");
		// From API 33, a dynamically registered receiver must declare whether it is exported; not
		// exported limits it to broadcasts from this app.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(receiver, filter);
		}
	}

	/**
	 * Cancels any earlier task and schedules a new one on the same timer, so only one periodic
	 * task runs; for example 10 * 1000 gives a tick every ten seconds, starting immediately.
	 */
	private void startWorkTask(long rateTime) {
		if (timerTask != null) {
			timerTask.cancel();
		}
		timer.scheduleAtFixedRate(timerTask = new TimerTask() {
			@Override
			public void run() {
				XCLog.debug("Filer", "file size is " + amrFrames.size());
				// One file per tick, and the upload is asynchronous, so the next tick does not
				// wait for its result; a failed upload is not queued again, but its file stays on
				// disk.
				if (amrFrames.size() > 0) {
					String temp = amrFrames.remove(0);
					if (temp != null) {
						uploadFile(temp);
					}
				} else {
					// Each empty tick while flagged schedules another stopSelf two minutes out;
					// the first one to fire ends the service.
					if (isDestroy) {
						timer.schedule(new TimerTask() {
							@Override
							public void run() {
								stopSelf();
							}
						}, 2 * 60 * 1000);
					}
				}
			}
		}, 0, rateTime);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			String path = intent.getStringExtra("file_path");
			// A missing extra adds null, which the tick skips when it removes it.
			amrFrames.add(path);
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
		// Cancels the periodic task so no further uploads start, then drops the timer reference.
		if (timer != null) {
			if (timerTask != null)
				timerTask.cancel();
			timer = null;
		}
		isActive = false;
		XCLog.debug("Filer", " upload service destroy");
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private void uploadComplete() {
		Alert.show(context.getString(R.string.match_canceled));
		stopSelf();
	}

	/**
	 * Sends the file as the "voice" part to the upload URL; the file is deleted only when the JSON
	 * reply has retCode 0, and a malformed reply leaves it in place.
	 */
	private void uploadFile(String path) {
		XCLog.debug("Filer", " upload file " + path);
		final File file;
		RequestParams params = HttpUtils.getRequestParams(this);
		try {
			file = new File(path);
			params.put("voice", file);
		} catch (Exception e1) {
			e1.printStackTrace();
			return;
		}
		String url = getUploadUrl();
		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {
			public void onStart() {
				super.onStart();
			}

			public void onFinish() {
				super.onFinish();
			}

			public void onSuccess(String msg) {
				super.onSuccess(msg);
				try {
					JSONObject object = new JSONObject(msg);
					int code = object.getInt("retCode");
					if (code == 0) {
						if (file.exists()) {
							boolean isDelete = file.delete();
							XCLog.debug("filer", "语音上传操作完成后，删除本地文件" + isDelete);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
			}
		};
		HttpUtils.post(this, url, params, handler);
	}

	/**
	 * The query carries the logged-in username, the cached loginToken and the stream file type.
	 */
	private String getUploadUrl() {
		CacheUtil cache = CacheUtil.getInstance(this);
		String username = cache.getLoginInfo().getUserName();
		String loginToken = cache.getStringValue("loginToken");
		return Urls.FILE_UPLOAD + "?username=" + username + "&key=" + loginToken + "&type=" + FileType.STREAM;
	}
}
