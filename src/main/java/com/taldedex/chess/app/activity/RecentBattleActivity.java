/*
 * Shows the locally stored recent battles in a list and opens one in RecentManualActivity when
 * tapped. onCreate builds the views, reads every record from RecentBattleDao into allList and
 * hands it to RecentBattleAdapter. A tap converts the row's JSON manual into a UserManualInfo and
 * passes it on together with the logged-in user id. The scroll listener only checks whether the
 * list is at rest on its last row.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.RecentBattleAdapter;
import com.taldedex.chess.manager.RecentBattleDao;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.StrangerRecentBattleInfo;
import com.taldedex.chess.model.UserManualInfo;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.widget.ui.UIListView;

import java.util.ArrayList;

public class RecentBattleActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	int userId;

	private UIListView listView;
	private RecentBattleAdapter recentBattleAdapter;
	private ArrayList<StrangerRecentBattleInfo> allList;
	private RecentBattleDao recentBattleDao;
	private long lastTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recent_battle);
		initView();
	}

	private void initView() {

		View topDivider = getView(R.id.top_divider);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topDivider.getLayoutParams();
		params.width = TDLayoutMgr.screenW;
		// Height is a fixed fraction of TDApplication.parentWidth, truncated to an int; for
		// example, a parent width of 1080 gives 14.4, stored as 14.
		params.height = (int) (TDApplication.parentWidth * 0.013333334f);
		topDivider.setLayoutParams(params);

		listView = (UIListView) getView(R.id.listView);
		listView.setOnItemClickListener(this);
		listView.setOnScrollListener(onScrollListener);

		// Sent as the userId extra; because it is not -1, RecentManualActivity opens the manual
		// for viewing instead of as a game result confirmation.
		userId = cacheUtil.getLoginInfo().getUserId();

		if (recentBattleDao == null) {
			recentBattleDao = new RecentBattleDao();
		}
		allList = recentBattleDao.getAll();

		if (recentBattleAdapter == null) {
			recentBattleAdapter = new RecentBattleAdapter(this, allList);
		}
		recentBattleAdapter.loadMore(allList);
		listView.setAdapter(recentBattleAdapter);
	}

	AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// 停止滚动，当最后一个可见的和adater中最后一个条目一致的时候
			if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
				if (view.getLastVisiblePosition() == view.getCount() - 1) {
					if (lastTime > 0) {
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
		// The row item is the adapter's StrangerRecentBattleInfo; a null item opens nothing.
		StrangerRecentBattleInfo info = (StrangerRecentBattleInfo) parent.getItemAtPosition(position);
		if (info != null) {
			// The record keeps the manual as a JSON string, so it is parsed with Gson before being
			// put into the intent as a serializable extra.
			UserManualInfo manualInfo = (UserManualInfo) GsonUtil.fromJson(info.getUserManualInfo(), UserManualInfo.class);
			Intent intent = new Intent(this, RecentManualActivity.class);
			intent.putExtra("userId", userId);
			intent.putExtra("manual", manualInfo);
			startActivity(intent);
		}
	}

}
