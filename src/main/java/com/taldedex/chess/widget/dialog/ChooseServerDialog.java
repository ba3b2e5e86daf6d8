/*
 * Shows a list of server entries and marks the active one with a tick drawable. The constructor
 * wires every row to one shared listener and ticks the row matching the server id from CacheUtil.
 * A click dismisses the dialog, clears every tick, passes the chosen server constant to
 * Urls.update and ticks the clicked row. Only one row is ticked after a click.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.util.CacheUtil;

public class ChooseServerDialog extends Dialog {
	private Context context;
	private TextView tvServer80;
	private TextView tvServer81;
	private TextView tvServer110;
	private TextView tvServer111;
	private TextView tvTestServer;
	private TextView tvTestServer2;
	private TextView tvServerAutoget;

	/**
	 * Dismisses first and then updates the ticks, so the new state is visible if this same
	 * instance is shown again.
	 */
	View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		@Instrumented
		public void onClick(View v) {VdsAgent.onClick(this, v);
			int id = v.getId();

			dismiss();

			clearAll();
			switch (id) {
			case R.id.textView_server_110:
				Urls.update(Urls.SERVER_110);
				setChecked(tvServer110, true);
				break;
			case R.id.textView_server_111:
				Urls.update(Urls.SERVER_111);
				setChecked(tvServer111, true);
				break;
			case R.id.textView_server_80:
				Urls.update(Urls.SERVER_80);
				setChecked(tvServer80, true);
				break;
			case R.id.textView_server_81:
				Urls.update(Urls.SERVER_81);
				setChecked(tvServer81, true);
				break;
			case R.id.textView_testServer:
				Urls.update(4);
				setChecked(tvTestServer, true);
				break;
			case R.id.tv_newTestServer:
				Urls.update(Urls.SERVER_NEW_TEST);
				setChecked(tvTestServer2, true);
				break;
			case R.id.textView_autoGet:
				Urls.update(Urls.SERVER_OFFICIAL);
				setChecked(tvServerAutoget, true);
				break;
			default:
				break;
			}
		}
	};

	public ChooseServerDialog(Context context) {
		super(context, R.style.TipDialog);
		this.setContentView(R.layout.dialog_choose_server);

		this.context = context;

		CacheUtil cacheUtil = CacheUtil.get();

		tvServer110 = (TextView) findViewById(R.id.textView_server_110);
		tvServer110.setOnClickListener(this.onClickListener);

		tvServer111 = (TextView) findViewById(R.id.textView_server_111);
		tvServer111.setOnClickListener(this.onClickListener);

		tvServer80 = (TextView) findViewById(R.id.textView_server_80);
		tvServer80.setOnClickListener(this.onClickListener);

		tvServer81 = (TextView) findViewById(R.id.textView_server_81);
		tvServer81.setOnClickListener(this.onClickListener);

		tvTestServer = (TextView) findViewById(R.id.textView_testServer);
		tvTestServer.setOnClickListener(this.onClickListener);

		tvTestServer2 = (TextView) findViewById(R.id.tv_newTestServer);
		tvTestServer2.setOnClickListener(this.onClickListener);

		tvServerAutoget = (TextView) findViewById(R.id.textView_autoGet);
		tvServerAutoget.setOnClickListener(this.onClickListener);

		// Shows the currently stored server as ticked when the dialog opens.
		setChecked(cacheUtil.getServer());
	}

	/**
	 * An id that matches no case leaves every row unticked, since there is no default branch.
	 */
	private void setChecked(int index) {
		switch (index) {
		case Urls.SERVER_111:
			setChecked(tvServer111, true);
			break;
		case Urls.SERVER_110:
			setChecked(tvServer110, true);
			break;
		case Urls.SERVER_80:
			setChecked(tvServer80, true);
			break;
		case Urls.SERVER_81:
			setChecked(tvServer81, true);
			break;
		case 4:// 老测试服务器
			setChecked(tvTestServer, true);
			break;
		case Urls.SERVER_NEW_TEST:
			setChecked(tvTestServer2, true);
			break;
		case Urls.SERVER_OFFICIAL:// 自动获取
			setChecked(tvServerAutoget, true);
			break;
		}
	}

	/**
	 * Resets all seven rows so the row ticked afterwards is the only one marked.
	 */
	private void clearAll() {
		setChecked(tvServer110, false);
		setChecked(tvServer111, false);
		setChecked(tvServer80, false);
		setChecked(tvServerAutoget, false);
		setChecked(tvServer81, false);
		setChecked(tvTestServer, false);
		setChecked(tvTestServer2, false);
	}

	/**
	 * Unchecked rows get a transparent drawable instead of none. setCompoundDrawables uses the
	 * drawable's bounds, so they are set to its minimum size first. If the drawable is null, the
	 * row keeps its previous state.
	 */
	private void setChecked(TextView textView, boolean isCheck) {
		Drawable drawable = (isCheck ? context.getResources().getDrawable(
				R.drawable.tick) : context.getResources()
				.getDrawable(R.drawable.transparent));
		if (drawable != null) {
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			textView.setCompoundDrawables(null, null, drawable, null);
		}
	}
}
