/*
 * Wraps a plain Dialog rather than extending one, with a close control and a send control. When
 * share info has been set, send builds a share link from the data host plus the share key and
 * expiry. It then opens a lazily created share dialog with a title, text and a bundled image.
 * Every dismissal broadcasts an intent, and onPause is passed on to the share dialog if one
 * exists.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.UserShareInfo;

public class RedPacketDialog implements View.OnClickListener, DialogInterface.OnDismissListener {
	private Context context;
	private Dialog dialog;
	private UserShareInfo shareInfo;
	private UmShareDialog shareDialog;

	public RedPacketDialog(Context context) {
		this.context = context;

		dialog = new Dialog(context, R.style.ActionSheet);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(R.layout.dialog_red_packet);
		// This wrapper starts as the dismiss listener. Calling setOnDismissListener below replaces
		// it, after which the broadcast is no longer sent.
		dialog.setOnDismissListener(this);

		initView();
	}

	private void initView() {
		getView(R.id.view_close).setOnClickListener(this);
		getView(R.id.view_send).setOnClickListener(this);

	}

	/**
	 * The unchecked cast lets callers assign the result to any View subtype; a mismatched type
	 * fails with a ClassCastException at the assignment.
	 */
	@SuppressWarnings("unchecked")
	private <V extends View> V getView(int id) {
		return (V) dialog.findViewById(id);
	}

	public void show() {
		if (dialog instanceof Dialog) {
			VdsAgent.showDialog(dialog);
		} else {
			dialog.show();
		}
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// Both controls dismiss first, which fires onDismiss and its broadcast before any sharing
		// starts.
		dialog.dismiss();
		switch (v.getId()) {
		case R.id.view_close:
			break;
		case R.id.view_send:
			// Without share info, send only closes the dialog.
			if (shareInfo != null) {
				String sharedUrl = Urls.HTTP_HOST_DATA.substring(0, Urls.HTTP_HOST_DATA.lastIndexOf(":"));
				sharedUrl += "/view/share/share_l.shtml?key=";
				sharedUrl += shareInfo.getShareKey() + "&time=" + shareInfo.getExpiredTime();
				String shareTitle = context.getResources().getString(R.string.share_title);
				String shareContent = context.getString(R.string.share_content);
				// Created on first use and reused afterwards, which lets onPause reach the same
				// instance.
				if (shareDialog == null) {
					shareDialog = new UmShareDialog(context);
				}
				Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_redpacket);
				shareDialog.setShareContent(shareTitle, shareContent, sharedUrl, bitmap);
				shareDialog.show();
			}
			break;
		}
	}

	/**
	 * Safe to call before any share has happened; it does nothing until a share dialog exists.
	 */
	public void onPause() {
		if (shareDialog != null) {
			shareDialog.onPause();
		}
	}

	public void setShareInfo(UserShareInfo shareInfo) {
		this.shareInfo = shareInfo;
	}

	public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
		if (dialog != null) {
			dialog.setOnDismissListener(listener);
		}
	}

	public void dismiss() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		context.sendBroadcast(new Intent("com.taldedex.chess.cancel.red.packet.show"));
	}

}
