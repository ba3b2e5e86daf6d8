/*
 * Shows the user's vouchers, exchanges a typed or pasted 16-character redeem code, and in
 * selection mode returns the tapped voucher to the caller. Requests go out through the
 * application's SocketReq. Replies and events arrive as the broadcasts named in
 * configBroadcastAddress and are passed to couponInfoMgr, which is built with this activity as its
 * CouponCallback, whose onGetCoupon refreshes the adapter. Whether a VoucherParamInfo was passed
 * in decides both the list filter and what a tap does. The list is requested on creation, on each
 * restart and after a successful exchange.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.CouponListAdapter;
import com.taldedex.chess.manager.CouponInfoMgr;
import com.taldedex.chess.model.CouponInfo;
import com.taldedex.chess.model.VoucherParamInfo;
import com.taldedex.chess.net.message.ShopProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.SocketReq;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.ui.UIEditText;
import com.taldedex.chess.widget.ui.UIListView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <ul>
 * <li>Class Name: CouponListActivity</li>
 * <li>Description: 代金券列表</li>
 * </ul>
 */
public class CouponListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
        CouponInfoMgr.CouponCallback {

	private CouponListAdapter adapter;
	private UIEditText etCode;
	private UIListView listView;
	private CouponInfoMgr couponInfoMgr;
	/**
	 * Set only when the caller passed "voucherParam"; null means the page is open for browsing,
	 * not for picking a voucher.
	 */
	private VoucherParamInfo paramInfo;
	private SocketReq socketReq;
	/**
	 * True only between onResume and onPause, so broadcasts other than a pasted code are ignored
	 * while the page is hidden.
	 */
	private boolean isReceiveMsg;

	/** 该页面是否已创建且未销毁 */
	public static boolean isActive;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coupon_list);
		// Stays true until onDestroy, including while paused.
		isActive = true;
		initViews();
		onViewDidLoad();
	}

	private void initViews() {
		etCode = (UIEditText) getView(R.id.et_code);
		getView(R.id.btn_confirm).setOnClickListener(this);
		listView = (UIListView) getView(R.id.listView);
		listView.setEmptyView(getEmptyView(listView));
		// The footer is a plain view; tapping it yields a null item, which onItemClick ignores.
		listView.addFooterView(new View(this));
	}

	/**
	 * The empty view is inflated into the list's parent and added there, since the list only
	 * toggles its visibility; it carries the no-voucher hint and icon.
	 */
	private View getEmptyView(ListView listView) {
		ViewGroup viewParent = (ViewGroup) listView.getParent();
		View view = LayoutInflater.from(this).inflate(R.layout.view_xc_empty, viewParent, false);
		ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
		TextView tvHint = (TextView) view.findViewById(R.id.tv_hint);
		tvHint.setText(R.string.no_voucher);
		ivIcon.setImageResource(R.mipmap.no_coupon);
		viewParent.addView(view);
		return view;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		isActive = false;
	}

	private void onViewDidLoad() {
		socketReq = TDApplication.getContext().getSocketReq();
		adapter = new CouponListAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		couponInfoMgr = new CouponInfoMgr(this);
		Intent intent = getIntent();
		// A code passed in the intent is trimmed and filled in but not submitted.
		if (intent.hasExtra("redeemCode")) {
			String code = intent.getStringExtra("redeemCode");
			etCode.setText(code.trim());
		}
		if (intent.hasExtra("voucherParam")) {
			paramInfo = (VoucherParamInfo) intent.getSerializableExtra("voucherParam");
		}
		refreshData(paramInfo);
	}

	@Override
	protected void onResume() {
		super.onResume();
		isReceiveMsg = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		isReceiveMsg = false;
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.btn_confirm:
				// Inner spaces are removed as well, so "ABCD EFGH IJKL MNOP" becomes a valid
				// 16-character code; the exchange result comes back as a broadcast.
				String code = etCode.getText().toString().trim();
				if (code.contains(" ")) {
					code = code.replace(" ", "");
				}
				if("".equals(code)) {
					Alert.show(R.string.input_code);
				} else if (code.length() != 16) {
					Alert.show(R.string.hint_coupon_code_invalid);
				} else {
					TDApplication.getContext().getSocketReq().exchangeVoucher(code);
				}
				break;
		}
	}

	@Override
	public String[] configBroadcastAddress() {
		return new String[] { "com.taldedex.chess.paste.redeem.code", "com.taldedex.chess.voucher.ui.refresh",
				"com.taldedex.chess.coupon.add.success", "com.taldedex.chess.coupon.list" };
	}

	@Override
	protected void onReceiveMessage(Context context, Intent intent) {
		XCLog.sout("----> ll");
		// A pasted code is accepted even while paused; other actions need the page in the
		// foreground. Each accepted broadcast reaches couponInfoMgr first, and the refresh and
		// list actions are handled only there.
		if (isReceiveMsg || intent.getAction().equals("com.taldedex.chess.paste.redeem.code")) {
			if (couponInfoMgr != null) {
				couponInfoMgr.onReceive(intent);
			}
			switch (intent.getAction()) {
				case "com.taldedex.chess.paste.redeem.code":
					String code = intent.getStringExtra("redeemCode");
					if (etCode != null && code != null) {
						etCode.setText(code.trim());
					}
					break;

				case "com.taldedex.chess.coupon.add.success":
					XCLog.debug("代金券兑换成功");
					if (paramInfo != null) {
						// After a successful exchange the list is requested again with the same
						// filter as the first load.
						socketReq.getVoucherList(paramInfo.getShopType(), paramInfo.getGoodsIds());
					}else {
						socketReq.getVoucherList(null,null);
					}
					break;
			}
		}
	}

	@Override
	@Instrumented
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		VdsAgent.onItemClick(this, parent, view, position, id);
		CouponInfo info = (CouponInfo) parent.getItemAtPosition(position);
		if (info == null || info.getItemInfo() == null) {
			return;
		}
		// A voucher with 0 current valid days is refused before the mode is checked.
		if (info.getItemInfo().getCurrValidDay() == 0) {
			Alert.show(R.string.voucher_unavailable);
			return;
		}
		// Browsing mode: a voucher tied to exactly one course packet opens that course; none or
		// several open the packet list.
		if (paramInfo == null) {
			if (info.getPacketIds() == null || info.getPacketIds().isEmpty() || info.getPacketIds().size() > 1) {
				startActivity(new Intent(this, CoursePacketListActivity.class));
			} else {
				Intent intent = new Intent(this, CourseDetailActivity.class);
				intent.putExtra("id", (Serializable) info.getPacketIds().get(0));
				startActivity(intent);
			}
			return;
		}
		if (!info.isCanUse()) {
			Alert.show(R.string.voucher_unable);
			return;
		}
		// Selection mode: the chosen voucher goes back under "data" with result code 0.
		Intent data = new Intent();
		data.putExtra("data", info);
		setResult(0, data);
		finish();
	}

	@Override
	public void onGetCoupon(ArrayList<CouponInfo> list) {
		adapter.refresh(list);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		refreshData(paramInfo);
	}

	/**
	 * Does nothing without a SocketReq; the replay shop type requests nothing and leaves the list
	 * as it is; no parameters requests the unfiltered list.
	 */
	private void refreshData(VoucherParamInfo paramInfo) {
		if (socketReq == null) {
			return;
		}
		if(paramInfo!=null){
			if(paramInfo.getShopType()!= ShopProto.ShopType.REPLAY){
				socketReq.getVoucherList(paramInfo.getShopType(), paramInfo.getGoodsIds());
			}
		}else{
			socketReq.getVoucherList(null,null);
		}
	}

	/**
	 * Finish activity
	 */
	@Override
	public void finish() {
		// Hides the soft keyboard, which may still be up from the code field, before the activity
		// closes.
		View view = getWindow().peekDecorView();
		if (view != null) {
			InputMethodManager mgr = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
			if (mgr != null) {
				mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		}
		super.finish();
	}
}
