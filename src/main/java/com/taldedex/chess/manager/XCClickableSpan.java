/*
 * A clickable text span that opens links inside the app: tutorial links go to a game web screen
 * with a tutorial address built from the logged-in user's id, links to two fixed http or https
 * hosts go to an in-app web view, and any other link does nothing.
 */
package com.taldedex.chess.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.app.activity.GameWebActivity;
import com.taldedex.chess.app.activity.TDWebViewActivity;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.util.CacheUtil;

public class XCClickableSpan extends ClickableSpan {
	private Context context;
	private String url;

	public XCClickableSpan(Context context, String url) {
		this.context = context;
		this.url = url;
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		// Reports the click to the analytics SDK before any routing.
		VdsAgent.onClick(this, v);
		Intent intent = new Intent();
		if (url.contains("tutorial_g.jsp") || url.contains("tutorial_g.html")) {
			LoginUserInfo userInfo = CacheUtil.get().getLoginInfo();
			int userId = userInfo.getUserId();
			intent.setClass(context, GameWebActivity.class);
			// The tutorial address is the configured base with the user id appended directly.
			WebIntentInfo webIntent = new WebIntentInfo(Urls.GAME_TUTORIAL + userId);
			intent.putExtra("data", webIntent);
			context.startActivity(intent);
		} else if (isOwnSite(url)) {
			// 只在应用内打开自家站点的链接
			intent.setClass(context, TDWebViewActivity.class);
			WebIntentInfo webIntent = new WebIntentInfo(url, true);
			intent.putExtra("data", webIntent);
			context.startActivity(intent);
		}
	}

	/**
	 * True only for an http or https scheme together with one of two exact hosts; e.g. an ftp link
	 * or a relative path without a host gives false.
	 */
	private static boolean isOwnSite(String url) {
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		String host = uri.getHost();
		return ("http".equals(scheme) || "https".equals(scheme))
				&& ("www.sample-games.example".equals(host) || "app.sample-games.example".equals(host));
	}
}
