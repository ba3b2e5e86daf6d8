/*
 * Hosts a web game page on top of BaseWebActivity, telling the page through javascript: URLs to
 * stop audio in onStop and play it in onResume. The static isActive flag is true from onStart
 * until onDestroy. Back asks for confirmation before finishing, and onShare opens a share dialog
 * on the UI thread.
 */
package com.taldedex.chess.app.activity;

import android.app.Dialog;
import android.view.ViewGroup;

import com.taldedex.chess.R;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.widget.dialog.TipNoTitleDialog;
import com.taldedex.chess.widget.dialog.UmShareDialog;
import com.taldedex.chess.widget.ui.UIWebView;

/**
 * 游戏webView界面
 */
public class GameWebActivity extends BaseWebActivity {

	/**
	 * Static so it can be read without an instance; onStop leaves it true, and only onDestroy
	 * clears it.
	 */
	public static boolean isActive;
	protected TipNoTitleDialog builder;

	@Override
	protected int getContentView() {
		return R.layout.activity_game_web;
	}

	@Override
	protected UIWebView getWebView() {
		return ((UIWebView) getView(R.id.webView));

	}

	@Override
	protected void onStart() {
		super.onStart();
		isActive = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		webView.loadUrl("javascript:appStopAudio()");
	}

	@Override
	public void onResume() {
		super.onResume();
		webView.loadUrl("javascript:appPlayAudio()");
	}

	@Override
	protected void onDestroy() {

		if (webView != null) {
			webView.reload();
		}
		isActive = false;
		super.onDestroy();

	}

	@Override
	protected void onWebDestroy() {
		if (webView != null) {
			ViewGroup parent = (ViewGroup) webView.getParent();
			// The WebView is detached from its parent before destroy(), as WebView requires.
			parent.removeView(webView);
			webView.removeAllViews();
			webView.destroy();
		}
	}

	@Override
	public void onBackPressed() {
		if (builder == null) {
			builder = new TipNoTitleDialog(this);
			builder.setTitle(R.string.tip);
			builder.setContent(R.string.can_you_exits_game);
			builder.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_confirm, new DialogCallback() {
				@Override
				public void onCallback(Dialog dialog, int which, Object extra) {
					// Only which 1 finishes the activity.
					if (which == 1) {
						finish();
					}
				}
			});
		}
		builder.show();
	}

	@Override
	public void onShare(String title, String content, String shareUrl,
						String imgUrl) {
		// The dialog is touched only on the UI thread, created once and refilled on each share;
		// its plain-text form joins title, content and URL with line breaks.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (shareDialog == null) {
					shareDialog = new UmShareDialog(activity, true);
				}
				shareDialog.setShareContent(title, content, shareUrl, imgUrl);
				shareDialog.setAppShareInfo(title + "\n" + content + "\n" + shareUrl);
				shareDialog.show();

			}
		});
	}

	@Override
	protected boolean enableNetworkTipView() {
		return true;
	}
}
