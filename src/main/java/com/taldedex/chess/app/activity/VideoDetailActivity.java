/*
 * Shows a course video's title, description and cover image, taken from the serialized "data"
 * extra, and starts VideoPlayActivity when the play button is tapped. The click handler checks the
 * network first. On a connection other than Wi-Fi it asks for confirmation through a reused
 * dialog, and it passes a different link in each of those two paths. The entry time recorded in
 * onCreate is compared in onDestroy to decide whether daily tasks are credited.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.constant.TaskEvent;
import com.taldedex.chess.model.config.ExCourseTempl;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.ImageLoaderUtil;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.util.TDImageUtil;
import com.taldedex.chess.widget.dialog.DialogBuilder;
import com.taldedex.chess.widget.titlebar.UITitleView;

public class VideoDetailActivity extends BaseActivity {
	private Context context;
	private ExCourseTempl videoInfo;
	/**
	 * Built on the first tap made without Wi-Fi and reused by later taps, so its title, message,
	 * buttons and listener are set only once.
	 */
	private DialogBuilder builder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_detail);
		context = this;
		// Callers must put an ExCourseTempl under "data"; its title, introduces and icon are read
		// below without null checks.
		videoInfo = (ExCourseTempl) getIntent().getSerializableExtra("data");
		String title = videoInfo.getTitle();
		String description = videoInfo.getIntroduces();
		String imageUrl = videoInfo.getIcon();
		UITitleView titleBar = (UITitleView) getView(R.id.titleView);
		ImageView imageView = (ImageView) findViewById(R.id.imageView);
		TextView textViewDes = (TextView) findViewById(R.id.textView_description);
		Button buttonPlay = (Button) findViewById(R.id.button_play);
		buttonPlay.setOnClickListener(onClickListener);
		// Any value containing "http" is loaded through the shared ImageLoaderUtil; every other
		// value, such as a plain name without a scheme, is handed to TDImageUtil.
		if (imageUrl.contains("http")) {
			ImageLoaderUtil.getInstance().loadImage(imageView, imageUrl);
		} else {
			TDImageUtil.showCourseDetailImage(imageView, imageUrl);
		}
		titleBar.setTitle(title);
		textViewDes.setText(description);
		//开始体验时间，记录
		enterTimestamp = System.currentTimeMillis();
	}
	//进入时间戳
	private long enterTimestamp;
	/**
	 * Shows a toast and stops when no network is available; without Wi-Fi playback waits for the
	 * dialog, while on Wi-Fi it starts at once.
	 */
	View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (!NetworkUtil.isNetworkAvailable(VideoDetailActivity.this)) {
				Alert.show(R.string.network_not_available);
				return;
			}
			if (!NetworkUtil.isWiFiActive(context)) {
				if (null == builder) {
					builder = new DialogBuilder(VideoDetailActivity.this);
					builder.setTitle(R.string.tip);
					builder.setMessage(R.string.tip_no_wifi_to_download);
					builder.setButtons(R.string.cancel, R.string.play,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									switch (which) {
									// Only the button reported as 2 opens the player, passing
									// getFormatResLink rather than the getResLink used on Wi-Fi;
									// any other choice only closes the dialog.
									case 2:
										Intent intent = new Intent(context,
												VideoPlayActivity.class);
										intent.putExtra("id",
												videoInfo.getFormatResLink());
										startActivity(intent);
										break;
									default:
										break;
									}

								}
							});
				}
				builder.create().show();
			} else {
				Intent intent = new Intent(context, VideoPlayActivity.class);
				intent.putExtra("id", videoInfo.getResLink());
				startActivity(intent);
			}
		}
	};

	@Override
	protected void onDestroy() {
		// 5*60*1000 is 300000 ms, so a stay of five minutes or more credits both task events once
		// each, while a stay of 299 seconds credits neither.
		if (System.currentTimeMillis() - enterTimestamp>=5*60*1000) {
			commitDailyTask(TaskEvent.CHESS_ILIVE_REPLAY_FREE, 1);
			commitDailyTask(TaskEvent.CHESS_ILIVE_REPLAY, 1);			
		}
		super.onDestroy();
	}
}
