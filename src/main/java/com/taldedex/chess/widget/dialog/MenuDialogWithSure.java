/*
 * The same four-row draw/friend/give-up/cancel menu, plus a switch that is loaded from and saved
 * to CacheUtil's second-sure setting. Row clicks forward (dialogId, view id) to
 * OnDialogClickListener. A switch change first notifies the optional OnSwitchChangedListener and
 * then persists the new state, so the stored value follows every change the switch reports.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnDialogClickListener;
import com.taldedex.chess.interf.OnSwitchChangedListener;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.widget.WiperSwitch;

public class MenuDialogWithSure extends Dialog {

	private int dialogId = -1;

	private OnDialogClickListener onDialogClickListener;
	private OnSwitchChangedListener switchChangedListener;

	private CacheUtil cacheUtil;
	private WiperSwitch wiperSwitch;
	
	public MenuDialogWithSure(Context context, int dialogId, OnDialogClickListener onDialogClickListener, OnSwitchChangedListener switchChangedListener, int screenW) {
		super(context, R.style.commonDialog);
		setContentView(R.layout.dialog_menu_with_sure);
		LinearLayout linearLayoutDialog = (LinearLayout) findViewById(R.id.linearLayout_dialog);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenW, FrameLayout.LayoutParams.WRAP_CONTENT);
		linearLayoutDialog.setLayoutParams(layoutParams);
		cacheUtil = CacheUtil.getInstance(context);
		wiperSwitch = (WiperSwitch) findViewById(R.id.wiperSwitch_secondSure);
		// The change listener is attached before setChecked. If setChecked notifies listeners,
		// that call comes before switchChangedListener is assigned below, so it can only write the
		// loaded value back to the cache.
		wiperSwitch.setOnChangedListener(changedListener);
		wiperSwitch.setChecked(cacheUtil.getSecondSure());
		findViewById(R.id.textView_requestDraw).setOnClickListener(onClickListener);
		findViewById(R.id.textView_requestFriend).setOnClickListener(onClickListener);
		findViewById(R.id.textView_giveUp).setOnClickListener(onClickListener);
		findViewById(R.id.textView_cancel).setOnClickListener(onClickListener);
		this.onDialogClickListener = onDialogClickListener;
		this.switchChangedListener = switchChangedListener;
		this.dialogId = dialogId;
	}

	/**
	 * Created by the field initialiser before the constructor body, so it exists when it is
	 * attached to the switch.
	 */
	WiperSwitch.OnChangedListener changedListener = new WiperSwitch.OnChangedListener() {

		@Override
		public void onChange(WiperSwitch wiperSwitch, boolean checkState) {
			// The switch listener may be null, unlike the click listener, which is called with no
			// check.
			if(switchChangedListener != null){
				switchChangedListener.onSwitchChanged(wiperSwitch, checkState);
			}
			// Persisted after the notification, so during onSwitchChanged the cache has not yet
			// received the new state.
			cacheUtil.setSecondSure(checkState);
		}
	};
	
	View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			// The view id tells the listener which of the four rows was pressed.
			onDialogClickListener.onClick(dialogId, view.getId());
		}
	};

}
