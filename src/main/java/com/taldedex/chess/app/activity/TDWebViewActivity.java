/*
 * Hosts a web page on the shared web activity base with its own title bar: the title follows the
 * page title, the exit button goes back in web history before closing, and the close icon always
 * finishes. Broadcasts go first to the base and to the JavaScript bridge, and a return-param
 * broadcast forwards its data and paramId to the page through onReturnParamsToWeb.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.ui.UIWebView;

public class TDWebViewActivity extends BaseWebActivity implements View.OnClickListener
{
	private UITextView tvTitle;

	@Override
	protected int getContentView()
	{
		return R.layout.activity_td_webview;
	}

	@Override
	protected UIWebView getWebView()
	{
		return (UIWebView) getView(R.id.webView);
	}

	@Override
	protected void initViews()
	{
		super.initViews();
		getView(R.id.btn_exit).setOnClickListener(this);
		tvTitle = (UITextView) getView(R.id.tv_title);
		getView(R.id.iv_close).setOnClickListener(this);
	}

	@Override
	protected void onViewDidLoad()
	{
		super.onViewDidLoad();
	}

	@Override
	protected void onReceiveMessage(Context context, Intent intent) throws Exception
	{
		super.onReceiveMessage(context, intent);
		if (jsInterface!=null)
		{
			jsInterface.onReceiveMessage(context, intent);
		}

		// The param action is only handled once the web view exists; a missing paramId becomes -1.
		switch (intent.getAction())
		{
		case "com.taldedex.chess.web.return.param":
			if (webView!=null)
			{
				String param = intent.getStringExtra("data");
				int paramId = intent.getIntExtra("paramId", -1);

				onReturnParamsToWeb(param, paramId);

				XCLog.sout("---> javascript:recvParam("+param+")");
			}
			break;
		}
	}

	@Override
	@Instrumented
	public void onClick(View v)
	{
		VdsAgent.onClick(this, v);
		switch (v.getId())
		{
		case R.id.btn_exit:
			if (webView!=null&&webView.canGoBack())
				webView.goBack();
			else
				finish();
			break;
		case R.id.iv_close:
			finish();
			break;
		}
	}

	@Override
	public void onWebTitle(WebView view, String title)
	{
		super.onWebTitle(view, title);
		// tvTitle is null until initViews runs, so titles that arrive earlier are dropped.
		if (tvTitle!=null) tvTitle.setText(title);
	}

	@Override
	protected void onWebViewPause()
	{
	}

	@Override
	protected void onWebViewResume()
	{
	}
}
