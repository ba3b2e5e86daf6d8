/*
 * Lists the user's game manuals, fetched from the server in pages, and lets one be chosen for a
 * replay order. requestRecentBoard sends a MANUAL_LIST packet, and the reply arrives as the
 * RECENT_BOARD broadcast. There parseRecentBoard appends the page and stores the last item's time
 * in lastTime, which the scroll listener sends back to fetch the next page once the list rests on
 * its last row. A tap copies the chosen manual into the ReplayOrderInfo received from the caller
 * and opens SelectTeacherActivity; the possibly updated order is handed back to the caller in
 * finish.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.RecentBattleReplayAdapter;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.UserManualInfo;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.UserManualProto;
import com.taldedex.chess.widget.ui.UIListView;

import java.util.ArrayList;

public class RecentBattleReplayActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private static final int REQUEST_SELECT_TEACHER = 2;

	int userId;

	private RecentBattleReplayAdapter recentBattleAdapter;
	private long lastTime;
	private int myUserId;
	/**
	 * Supplied by the launching intent under replayInfo; item taps write into it, and the
	 * SelectTeacherActivity result replaces it.
	 */
	private ReplayOrderInfo orderInfo;
	private ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recent_battle);

		// initView must run first because it sets userId, which requestRecentBoard uses as the
		// owner id.
		initView();
		myUserId = cacheUtil.getLoginInfo().getUserId();
		orderInfo = (ReplayOrderInfo) getIntent().getSerializableExtra("replayInfo");
		requestRecentBoard(0);
	}

	/**
	 * A zero or negative l requests the first page with no last-time field; a positive l asks for
	 * the page after that time.
	 */
	public void requestRecentBoard(long l) {
		UserManualProto.UserManualMessage.Builder builder = UserManualProto.UserManualMessage.newBuilder();
		builder.setManualCmd(UserManualProto.ManualCmd.MANUAL_LIST);
		UserManualProto.UserManualListMessage.Builder msg = UserManualProto.UserManualListMessage.newBuilder();
		msg.setOwnerId(userId);
		if (l > 0) {
			msg.setLastTime(l);
		}
		builder.setManualList(msg);
		Packet packet = new Packet(UserMsgId.USER_MANUAL, builder.build());
		TDApplication.send(packet);
	}

	private void initView() {
		progressBar = (ProgressBar) LayoutInflater.from(this).inflate(R.layout.listview_foot_progressbar, null).findViewById(R.id.progressBar_bottom);

		View topDivider = getView(R.id.top_divider);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topDivider.getLayoutParams();
		params.width = TDLayoutMgr.screenW;
		params.height = (int) (TDApplication.parentWidth * 0.013333334f);
		topDivider.setLayoutParams(params);

		UIListView listView = (UIListView) getView(R.id.listView);
		listView.setOnItemClickListener(this);
		listView.setOnScrollListener(onScrollListener);

		userId = cacheUtil.getLoginInfo().getUserId();

		if (recentBattleAdapter == null) {
			recentBattleAdapter = new RecentBattleReplayAdapter(this);
		}
		listView.setAdapter(recentBattleAdapter);
	}

	AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// 停止滚动，当最后一个可见的和adater中最后一个条目一致的时候
			if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
				if (view.getLastVisiblePosition() == view.getCount() - 1) {
					// lastTime stays 0 after an empty or missing page, which ends paging;
					// otherwise the next page is requested from the last loaded time, and
					// parseRecentBoard hides the progress bar again.
					if (lastTime > 0) {
						progressBar.setVisibility(View.VISIBLE);
						requestRecentBoard(lastTime);
					} else {
						progressBar.setVisibility(View.GONE);
					}
				}
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// 滚动过程中一直调用
		}
	};

	@Override
	@Instrumented
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		VdsAgent.onItemClick(this, parent, view, position, id);
		UserManualInfo manualInfo = (UserManualInfo) parent.getItemAtPosition(position);
		if (manualInfo != null) {
			Intent intent = new Intent(this, SelectTeacherActivity.class);
			orderInfo.manual = manualInfo.getChessPgn();
			orderInfo.manualId = manualInfo.getManualId();
			// True when the logged-in user played white in the chosen manual.
			orderInfo.isWhite = myUserId == manualInfo.getWhiteUserId();
			intent.putExtra("replayInfo", orderInfo);
			startActivityForResult(intent, REQUEST_SELECT_TEACHER);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case REQUEST_SELECT_TEACHER:
				if (data != null && data.hasExtra("replayInfo")) {
					orderInfo = (ReplayOrderInfo) data.getSerializableExtra("replayInfo");
				}
				break;

			default:
				break;
		}
	}

	@Override
	public void finish() {
		if (orderInfo != null) {
			Intent intent = new Intent();
			intent.putExtra("replayInfo", orderInfo);
			// The order travels back with RESULT_CANCELED, so the caller gets the replayInfo extra
			// whenever this screen finishes with an order set.
			setResult(RESULT_CANCELED, intent);
		}
		super.finish();
	}

	@Override
	public String[] configBroadcastAddress() {
		return new String[]{"com.taldedex.chess.create.replay.return", "com.taldedex.chess.RECENT_BOARD"};
	}

	@Override
	protected void onReceiveMessage(Context context, Intent intent) throws Exception {
		super.onReceiveMessage(context, intent);
		switch (intent.getAction()) {
			// Another screen signals that a replay order was created, so this list closes and
			// returns its order.
			case "com.taldedex.chess.create.replay.return":
				finish();
				break;
			case "com.taldedex.chess.RECENT_BOARD":
				parseRecentBoard(intent);
				break;
		}
	}

	public void parseRecentBoard(Intent intent) {
		int id = intent.getIntExtra("id", -1);
		// Replies for other owners are ignored; a missing id defaults to -1.
		if (id == userId) {
			ArrayList<UserManualInfo> list = (ArrayList<UserManualInfo>) intent.getSerializableExtra("manual_list");
			progressBar.setVisibility(View.GONE);

			if (list == null) {
				lastTime = 0;
			} else {
				if (list.size() > 0) {
					// The last item's chess time becomes the paging cursor; for a page of 20
					// items, item 19's time is sent with the next request.
					lastTime = list.get(list.size() - 1).getChessTime();
				} else {
					lastTime = 0;
				}
				recentBattleAdapter.loadMore(list);
			}
		}
	}
}
