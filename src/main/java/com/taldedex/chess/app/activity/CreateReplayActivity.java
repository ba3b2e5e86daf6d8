/*
 * Shows three menu rows, sized from the screen width, that each open a different replay screen,
 * and carries one ReplayOrderInfo through them. The order info comes from the launching intent or
 * is created empty, is passed to whichever screen is opened, and is replaced by the one returned
 * under "replayInfo" for REQ_CODE_REPLAY_INFO. The "create.replay.return" broadcast closes this
 * screen.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

public class CreateReplayActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Request code used for every screen launched from the rows, and matched in onActivityResult.
	 */
	public static final int REQ_CODE_REPLAY_INFO = 2;
	private LinearLayout container;
	private ReplayOrderInfo orderInfo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_replay);
		initView();
		orderInfo = (ReplayOrderInfo) getIntent().getSerializableExtra("replayInfo");
		// The empty fallback makes sure a non-null order info is passed with every launch.
		if(orderInfo==null) orderInfo = new ReplayOrderInfo();
	}
	
	private void initView(){
		// 4% of the screen width, used both as the hint's text size and its top and bottom
		// margins.
		int thirty = (int) (TDApplication.parentWidth*0.040f);
		UITextView hint = (UITextView)getView(R.id.tv_hint);
		hint.setTextSize(TypedValue.COMPLEX_UNIT_PX, thirty);
		LinearLayout.LayoutParams hintParams = (LinearLayout.LayoutParams)hint.getLayoutParams();
		hintParams.topMargin = thirty;
		hintParams.bottomMargin = thirty;
		hintParams.width = (int) (TDApplication.parentWidth*0.92f);
		hint.setLayoutParams(hintParams);
		
		container = (LinearLayout)getView(R.id.ll_container);
		// Clears old children so rebuilding the view does not add the rows twice.
		if(container.getChildCount()>0)container.removeAllViews();
		CharSequence[] textArray = getResources().getTextArray(R.array.selectItems);
		RelativeLayout item;
		// Builds exactly three rows from the first three entries of selectItems, so that array
		// needs at least three entries.
		for (int i = 0; i < 3; i++) {
			item = (RelativeLayout)LayoutInflater.from(this).inflate(R.layout.select_item_layout, null);
			RelativeLayout rlItem = (RelativeLayout)item.findViewById(R.id.rl_item);
			RelativeLayout.LayoutParams rlContactParams = (RelativeLayout.LayoutParams)rlItem.getLayoutParams();
			rlContactParams.height  = (int) (TDApplication.parentWidth*0.120f);
			rlContactParams.width = (int) (TDApplication.parentWidth*0.92f);
			rlItem.setLayoutParams(rlContactParams);
			UITextView tvName = (UITextView)item.findViewById(R.id.tv_name);
			tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth*0.04f));
			tvName.setText(textArray[i]);
			UIImageView ivArrow = (UIImageView)item.findViewById(R.id.iv_arrow);
			RelativeLayout.LayoutParams ivArrowParams = (RelativeLayout.LayoutParams)ivArrow.getLayoutParams();
			ivArrowParams.width = (int) (TDApplication.parentWidth*0.020f);
			ivArrowParams.height = (int) (TDApplication.parentWidth*0.034666665f);
			ivArrow.setLayoutParams(ivArrowParams);
			
			// The row index becomes the view id, which onClick maps 0, 1 and 2 to the manual,
			// recent-battle and collection screens.
			item.setId(i);
			item.setOnClickListener(this);
			container.addView(item);
		}
	}
	@Override
	public String[] configBroadcastAddress() {
		return new String[] {"com.taldedex.chess.create.replay.return" };
	}
	
	@Override
	protected void onReceiveMessage(Context context, Intent intent)
			throws Exception {
		super.onReceiveMessage(context, intent);
		// This broadcast closes this screen, for example once a replay is finished elsewhere.
		if(intent.getAction().equals("com.taldedex.chess.create.replay.return")){
			this.finish();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQ_CODE_REPLAY_INFO:
			// A result without the extra keeps the previous order info.
			if(data != null && data.hasExtra("replayInfo")){
				orderInfo = (ReplayOrderInfo) data.getSerializableExtra("replayInfo");
			}
			break;

		default:
			break;
		}
	}
	@Override
	@Instrumented
	public void onClick(View view) {
		VdsAgent.onClick(this, view);
		Intent intent = new Intent();
		switch (view.getId()) {
		case 0:
			intent.setClass(this, ReplayCreateManualActivity.class);
			break;
		case 1:
			intent.setClass(this, RecentBattleReplayActivity.class);
			break;
		case 2:
			intent.setClass(this, ReplayCollectListActivity.class);
			break;
		}
		// The current order info goes out under the same key that onActivityResult reads back.
		intent.putExtra("replayInfo", orderInfo);
		startActivityForResult(intent, REQ_CODE_REPLAY_INFO);
	}
}
