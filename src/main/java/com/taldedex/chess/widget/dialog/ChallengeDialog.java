/*
 * Shows an invitation dialog where the player picks a battle mode, a time control on scroll
 * wheels, and a side. The wheel options come from cached strings parsed in initData. Each wheel's
 * change listener stores the selected label, unit included. On a side button click, onClick strips
 * the unit from that label, converts it to milliseconds and passes the result to the
 * OnSubmitListener. The immediate and communication buttons toggle which wheels are visible, and
 * isTimely records which set onClick reads.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.net.message.GameTeamProto;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.wheel.adapter.AbstractWheelTextAdapter;
import com.taldedex.chess.widget.wheel.view.OnWheelChangedListener;
import com.taldedex.chess.widget.wheel.view.WheelView;
import com.taldedex.chess.widget.zoom.ZoomButton;

public class ChallengeDialog extends ThemeDialog {
	private Context context;
	private WheelView wheelViewMinute;// 分钟
	private WheelView wheelViewSecond;// 秒
	private WheelView wheelViewDay;// 天

	private ZoomButton textViewHoldWhite;
	private ZoomButton textViewHoldBlack;
	private OnSubmitListener onSubmitListener;

	/**
	 * Default labels include the unit suffix, like the adapter's item text. onClick removes the
	 * localized unit string before parsing the number.
	 */
	private String selectMinute = "5分";
	private String selectSecond = "2秒";
	private String selectDay = "2天";
	private String[] timelyInitArray;// 即时分钟
	private String[] timelyOverArray;// 即时秒
	private String[] comunicateInitArray;//通讯天
	private TextView textViewAdd;// +
	/**
	 * Decides whether onClick reads the minute and second wheels or the day wheel.
	 */
	private boolean isTimely = true;//即时对战or通讯对战

	private LinearLayout challengeBg;
	private int viewWidth;
	private CalendarTextAdapter minuteAdapter ;
	private CalendarTextAdapter secondAdapter ;
	private CalendarTextAdapter dayAdapter ;
	private CommonLog commonLog = new CommonLog();

	private CacheUtil cacheUtil;

	public ChallengeDialog(Context context) {
		super(context);
		this.context = context;
		cacheUtil = CacheUtil.get();
		
		setTitle(R.string.invite_battle);

		// Must run before the adapters are built, since they take the parsed arrays. The wheel
		// fields used below must already have been found by relayoutView, or these calls fail.
		initData();
		//分钟
		{
			String unit = context.getString(R.string.minute2);
			int textSize = (int) TDLayoutMgr.getActualPX(30f);
			// Arguments are the item array, the unit appended to each item, the initially
			// highlighted index, and the max and min text sizes (both the same scaled 30 px).
			minuteAdapter = new CalendarTextAdapter(context, timelyInitArray,unit, 4, textSize, textSize);
			wheelViewMinute.setVisibleItems(3);
			wheelViewMinute.setViewAdapter(minuteAdapter);
			wheelViewMinute.setCurrentItem(4);
		}
		//秒
		{
			String unit = context.getString(R.string.second);
			int textSize = (int) TDLayoutMgr.getActualPX(30f);
			secondAdapter = new CalendarTextAdapter(context, timelyOverArray, unit, 2, textSize, textSize);
			wheelViewSecond.setVisibleItems(3);
			wheelViewSecond.setViewAdapter(secondAdapter);
			wheelViewSecond.setCurrentItem(2);
		}
		//天
		{
			String unit = context.getString(R.string.day);
			int textSize = (int) TDLayoutMgr.getActualPX(30f);
			dayAdapter = new CalendarTextAdapter(context, comunicateInitArray, unit, 1, textSize, textSize);
			wheelViewDay.setVisibleItems(3);
			wheelViewDay.setViewAdapter(dayAdapter);
			wheelViewDay.setCurrentItem(1);
		}


		// The listener reads the wheel's current item rather than newValue; both are the same
		// index after a change. It keeps the full label, unit included.
		wheelViewMinute.addChangingListener(new OnWheelChangedListener() {
			
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				selectMinute = (String) minuteAdapter.getItemText(wheel.getCurrentItem());
			}
		});
		
		wheelViewSecond.addChangingListener(new OnWheelChangedListener() {
			
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				selectSecond = (String) secondAdapter.getItemText(wheel.getCurrentItem());
			}
		});
		
		wheelViewDay.addChangingListener(new OnWheelChangedListener() {
			
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				selectDay = (String) dayAdapter.getItemText(wheel.getCurrentItem());
			}
		});

		
	}

	/**
	 * Looks up every view in the inflated content and sizes it from dialogWidth. The wheel and
	 * button fields used elsewhere are first assigned here.
	 */
	@Override
	public void relayoutView(int dialogWidth) {
		viewWidth = dialogWidth;

		wheelViewMinute = (WheelView) findViewById(R.id.wheelView_minute);
		wheelViewMinute.setCenterDrawable(R.drawable.wheel_val);
		wheelViewMinute.setShadowsColors(new int[]{-287710744,-354819608,869917160});

		wheelViewSecond = (WheelView) findViewById(R.id.wheelView_second);
		wheelViewSecond.setCenterDrawable(R.drawable.wheel_val);
		wheelViewSecond.setShadowsColors(new int[]{-287710744,-354819608,869917160});

		wheelViewDay = (WheelView) findViewById(R.id.wheelView_day);
		wheelViewDay.setCenterDrawable(R.drawable.wheel_val);
		wheelViewDay.setShadowsColors(new int[]{-287710744,-354819608,869917160});

		textViewAdd = (TextView) findViewById(R.id.textView_add);

		StrokedTextView textViewComunicate = (StrokedTextView) findViewById(R.id.ll_immediate_match);
		textViewComunicate.setOnClickListener(this);;

		StrokedTextView textViewTimely = (StrokedTextView) findViewById(R.id.ll_communication_match);
		textViewTimely.setOnClickListener(this);

		challengeBg = (LinearLayout) findViewById(R.id.ll_challenge_bg);

		textViewHoldWhite = (ZoomButton) findViewById(R.id.tv_white);
		textViewHoldBlack = (ZoomButton) findViewById(R.id.tv_black);
		ZoomButton textViewRandom = (ZoomButton) findViewById(R.id.tv_random);

		textViewHoldWhite.setOnClickListener(this);
		textViewHoldBlack.setOnClickListener(this);
		textViewRandom.setOnClickListener(this);

		// Background height follows the choose-background image ratio. With dialogWidth 993, the
		// width is 933 px.
		ViewGroup.LayoutParams lp = challengeBg.getLayoutParams();
		lp.width = (int) (dialogWidth * 0.94);
		lp.height = (int) (lp.width * MathUtil.getImgRate(getContext(),
				R.mipmap.battle_popup_choose_bg));
		challengeBg.setLayoutParams(lp);

		LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) textViewComunicate
				.getLayoutParams();
		// Mode buttons are 31% of the dialog width with a 0.35 aspect ratio. With dialogWidth 993,
		// that gives 307 x 107 px and a 13 px top margin.
		llp.width = (int) (dialogWidth * 0.31);
		llp.height = (int) (llp.width * 0.35);
		llp.topMargin = llp.height / 8;
		textViewComunicate.setLayoutParams(llp);
		textViewComunicate.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				dialogWidth / 20);

		llp = (LinearLayout.LayoutParams) textViewTimely.getLayoutParams();
		llp.width = (int) (dialogWidth * 0.31);
		llp.height = (int) (llp.width * 0.35);
		llp.topMargin = llp.height / 8;
		textViewTimely.setLayoutParams(llp);
		textViewTimely.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				dialogWidth / 20);

		llp = (LinearLayout.LayoutParams) wheelViewMinute.getLayoutParams();
		llp.width = (int) (dialogWidth * 0.33);
		llp.height = (int) (llp.width * 0.9);
		wheelViewMinute.setLayoutParams(llp);

		llp = (LinearLayout.LayoutParams) wheelViewMinute.getLayoutParams();
		llp.width = (int) (dialogWidth * 0.33);
		llp.height = (int) (llp.width * 0.9);
		wheelViewSecond.setLayoutParams(llp);

		textViewAdd.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialogWidth / 20);
		llp = (LinearLayout.LayoutParams) textViewAdd.getLayoutParams();
		llp.leftMargin = dialogWidth / 50;
		llp.rightMargin = llp.leftMargin;
		textViewAdd.setLayoutParams(llp);

		// The day wheel sits in a RelativeLayout parent, so it needs RelativeLayout params rather
		// than LinearLayout ones.
		RelativeLayout.LayoutParams rllp = (RelativeLayout.LayoutParams) wheelViewDay
				.getLayoutParams();
		rllp.width = (int) (dialogWidth * 0.33);
		rllp.height = (int) (rllp.width * 0.9);
		wheelViewDay.setLayoutParams(rllp);

		// All three side buttons take their height from the white-button image ratio, so they
		// match in size.
		llp = (LinearLayout.LayoutParams) textViewHoldBlack.getLayoutParams();
		llp.width = (int) (dialogWidth * 0.25);
		llp.height = (int) (llp.width * MathUtil.getImgRate(getContext(),
				R.mipmap.battle_popup_white_button));
		textViewHoldBlack.setLayoutParams(llp);

		llp = (LinearLayout.LayoutParams) textViewHoldWhite.getLayoutParams();
		llp.width = (int) (dialogWidth * 0.25);
		llp.height = (int) (llp.width * MathUtil.getImgRate(getContext(),
				R.mipmap.battle_popup_white_button));
		textViewHoldWhite.setLayoutParams(llp);

		llp = (LinearLayout.LayoutParams) textViewRandom.getLayoutParams();
		llp.width = (int) (dialogWidth * 0.25);
		llp.height = (int) (llp.width * MathUtil.getImgRate(getContext(),
				R.mipmap.battle_popup_white_button));
		// Only the random button, placed between the other two, gets side margins of one eighth of
		// its width.
		llp.leftMargin = llp.width / 8;
		llp.rightMargin = llp.leftMargin;
		textViewRandom.setLayoutParams(llp);

		View wheelContainer = findViewById(R.id.view_wheel);
		llp = (LinearLayout.LayoutParams) wheelContainer.getLayoutParams();
		llp.topMargin = dialogWidth / 22;
		llp.bottomMargin = llp.topMargin;
		wheelContainer.setLayoutParams(llp);

		View v = findViewById(R.id.btn_group);
		llp = (LinearLayout.LayoutParams) v.getLayoutParams();
		llp.bottomMargin = dialogWidth / 22;
		v.setLayoutParams(llp);
	}

	@Override
	public View getContentView(ViewGroup parent) {
		return LayoutInflater.from(getContext()).inflate(
				R.layout.dialog_challenge, parent, false);
	}

	@Override
	public int getContentBackground() {
		return R.drawable.transparent;
	}

	/**
	 * 初始化数据
	 */
	public void initData() {
		// The cached strings are split on "|". The first segment holds the immediate-mode values,
		// and the second part of the init string holds communication values. Each part is
		// comma-separated. An init string without a "|" makes strsInit[1] throw
		// ArrayIndexOutOfBoundsException.
		String initTime = cacheUtil.getChallengeInitTime();
		String overTime = cacheUtil.getChallengeOverTime();
		String[] strsInit = initTime.split("\\|");
		String[] strsOver = overTime.split("\\|");
		timelyInitArray = strsInit[0].split(",");
		timelyOverArray = strsOver[0].split(",");
		comunicateInitArray = strsInit[1].split(",");
		// Communication values are converted from minutes to whole days using integer division.
		// For example, "2880" becomes 2880/60/24 = 2, and "1500" becomes 1. A non-numeric entry
		// throws NumberFormatException.
		for (int i = 0; i < comunicateInitArray.length; i++) {
			comunicateInitArray[i] = ((Integer
					.valueOf(comunicateInitArray[i])) / 60 / 24) + "";
		}
	}

	public void setSubmitListener(OnSubmitListener submitListener) {
		onSubmitListener = submitListener;
	}

	/**
	 * The three side buttons share one branch, and the mode buttons only change state without
	 * closing the dialog.
	 */
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		commonLog.i("isTimely:" + isTimely);
		commonLog.i("selected minute:" + selectMinute);
		commonLog.i("selected second:" + selectSecond);
		commonLog.i("selected day:" + selectDay);
		switch (v.getId()) {
		case R.id.iv_close:
			this.dismiss();
			break;
		case R.id.tv_white:
		case R.id.tv_random:
		case R.id.tv_black:
			int minute = 0;
			int scond = 0;
			// Immediate mode: "5分" minus the minute unit gives 5 * 60 * 1000 = 300000 ms, and "2秒"
			// gives 2000 ms. In communication mode the day count fills the first value, e.g. 2
			// days = 172800000 ms, and the second value stays 0.
			if (isTimely) {
				// 即时对战，按分钟和秒换算为毫秒
				String unit1 = context.getString(R.string.minute2);
				String unit2 = context.getString(R.string.second);
				minute = Integer.valueOf(selectMinute.replace(unit1, "")) * 60 * 1000;
				scond = Integer.valueOf(selectSecond.replace(unit2, "")) * 1000;
			} else {
				// 通讯对战，按天换算为毫秒
				String unit = context.getString(R.string.day);
				minute = Integer.valueOf(selectDay.replace(unit, "")) * 24 * 60
						* 60 * 1000;
			}
			GameTeamProto.GameTeam gamteam;
			// The side is picked by comparing the clicked view with the stored button fields. The
			// random button matches neither and maps to SYSTEM.
			if (v == textViewHoldWhite) {
				gamteam = GameTeamProto.GameTeam.WHITE;
			} else if (v == textViewHoldBlack) {
				gamteam = GameTeamProto.GameTeam.BLACE;
			} else {
				gamteam = GameTeamProto.GameTeam.SYSTEM;
			}
			// The dialog always closes. The listener is called only while the socket is connected;
			// otherwise the choice is dropped.
			dismiss();
			if(TDApplication.isSocketConnect()){
				onSubmitListener.onSubmit(isTimely, minute, scond, gamteam);
			}
			break;
		case R.id.ll_immediate_match:
			// INVISIBLE rather than GONE keeps the hidden wheels' space, so the layout does not
			// shift when the mode changes.
			wheelViewMinute.setVisibility(View.VISIBLE);
			wheelViewSecond.setVisibility(View.VISIBLE);
			textViewAdd.setVisibility(View.VISIBLE);
			wheelViewDay.setVisibility(View.INVISIBLE);
			isTimely = true;
			challengeBg.setBackgroundResource(R.mipmap.battle_popup_choose_bg);
			break;
		case R.id.ll_communication_match:
			wheelViewMinute.setVisibility(View.INVISIBLE);
			wheelViewSecond.setVisibility(View.INVISIBLE);
			textViewAdd.setVisibility(View.INVISIBLE);
			wheelViewDay.setVisibility(View.VISIBLE);
			isTimely = false;
			challengeBg.setBackgroundResource(R.mipmap.battle_popup_choose_bg2);
			break;
		default:
			break;
		}
	}

	/**
	 * 滚轮时间文本适配器
	 */
	private class CalendarTextAdapter extends AbstractWheelTextAdapter {

		String[] strs;
		String timeTag;

		/**
		 * The item layout is item_init_time, and its tempValue view receives the text from
		 * getItemText.
		 */
		protected CalendarTextAdapter(Context context, String[] strs,
				String unit, int currentItem, int maxsize, int minsize) {
			super(context, R.layout.item_init_time, 0, currentItem, maxsize,
					minsize);

			this.strs = strs;
			this.timeTag = unit;

			setItemTextResource(R.id.tempValue);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			return super.getItem(index, cachedView, parent);
		}

		@Override
		public int getItemsCount() {
			return strs.length;
		}

		@Override
		protected CharSequence getItemText(int index) {
			// Appends the unit to the raw value, e.g. "5" plus the minute unit. onClick relies on
			// this format when it strips the unit.
			return strs[index] + timeTag;
		}
	}

	/**
	 * Both times are in milliseconds. overTime is 0 for communication battles.
	 */
	public interface OnSubmitListener {
		void onSubmit(boolean isTimely, int initTime, int overTime,
				GameTeamProto.GameTeam gameTeam);
	}
}
