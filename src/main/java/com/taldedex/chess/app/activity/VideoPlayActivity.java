/*
 * Plays a video whose id arrives as the "id" extra. onCreate turns the id into a request URL,
 * getData fetches it, and the play list from a successful response is handed to the
 * VideoRootFrame. A progress bar stays visible until the player reports state 3 or the request
 * fails. The activity lifecycle drives the player: it plays in onResume, pauses in onPause and is
 * released in onDestroy, while the title bar's back action finishes the activity.
 */
package com.taldedex.chess.app.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tencent.qcload.playersdk.ui.UiChangeInterface;
import com.tencent.qcload.playersdk.ui.VideoRootFrame;
import com.tencent.qcload.playersdk.util.PlayerListener;
import com.tencent.qcload.playersdk.util.VideoInfo;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnCustomerClickListener2;
import com.taldedex.chess.runnable.VideoInfoResp;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.HttpUtils;
import com.taldedex.chess.util.VideoURI;
import com.taldedex.chess.widget.TitleBar2;

import java.util.ArrayList;

public class VideoPlayActivity extends BaseActivity {
	private CommonLog commonLog = new CommonLog();
	private TitleBar2 titleBar;
	private VideoRootFrame player;// 播放器组件
	private ProgressBar progressBar;
	private String fileId;
	private String urlString;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_videoplay);
		titleBar = (TitleBar2) findViewById(R.id.titleView);
		titleBar.setOnBackClickListener(onBackClickListener);
		titleBar.setVisibility(View.INVISIBLE);
		player = (VideoRootFrame) findViewById(R.id.videoPlayer);// 播放器组件
		player.setListener(videoPlayerListener);
		progressBar = (ProgressBar) findViewById(R.id.progressBar_load);
		fileId = getIntent().getStringExtra("id");
		// VideoURI builds the request URL from the id, and getData runs only after this assignment
		// because it reads urlString.
		urlString = VideoURI.loadData(fileId);
		getData();
	}

	public void getData() {
		HttpUtils.get(this, urlString, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(Throwable error) {
				progressBar.setVisibility(View.GONE);
				Alert.show(R.string.error_get_video);
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onSuccess(String content) {
				// A null parse result and a non-zero code both stop here with a toast, so play is
				// reached only when the code is 0.
				VideoInfoResp resp = VideoInfoResp.getInstance(content);
				if (resp == null) {
					Alert.show(R.string.error_get_video);
					return;
				}
				if (0 != resp.getCode()) {
					Alert.show(resp.getCodeDesc());
					return;
				}
				ArrayList<VideoInfo> data = resp.getPlayData();
				player.play(data);
				// Set after play starts; each toggle requests portrait when the player reports
				// full screen and landscape otherwise.
				player.setToggleFullScreenHandler(new UiChangeInterface() {

					@Override
					public void OnChange() {
						if (player.isFullScreen()) {
							setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
						} else {
							setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
						}
					}
				});
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		commonLog.i("触摸屏幕");
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		}
		return true;
	}

	// 监听播放器的状态
	PlayerListener videoPlayerListener = new PlayerListener() {

		@Override
		public void onStateChanged(int nPlayerState) {
			commonLog.i("state changed:" + nPlayerState);
			// Every state other than 3 is only logged.
			if (nPlayerState == 3) {// 开始播放的时候
				player.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.GONE);
			}
		}

		@Override
		public void onError(Exception e) {

		}
	};

	OnCustomerClickListener2 onBackClickListener = new OnCustomerClickListener2() {

		@Override
		public void onClick() {
			finish();
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		// The player is assigned in onCreate, which runs before the first onResume.
		if (player != null) {
			player.play();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		player.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the player once the activity is destroyed; in the normal lifecycle onPause has
		// already paused it.
		player.release();
	}
}
