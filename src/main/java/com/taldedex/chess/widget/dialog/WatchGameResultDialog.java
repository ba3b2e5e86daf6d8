/*
 * Result dialog for a watched game: it shows the title and result text, then counts down from 5
 * with digit images. When the count runs out it dismisses itself and asks the callback for the
 * next game. Share, analyze and timer taps also go through the callback, and dismiss stops any
 * pending countdown step on the shared TDApplication.handler. setCallback must be called before
 * show for the automatic advance to happen.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.BaseDialog;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.UITextView;

/**
 * 观棋结果对话框
 * <ul>
 * <li>显示对局结果</li>
 * <li>分享按钮</li>
 * <li>分析按钮</li>
 * <li>继续下一局倒计时按钮</li>
 * </ul>
 */
public class WatchGameResultDialog extends BaseDialog implements View.OnClickListener {

	private View btnTimer;
	private StrokedTextView tvTitle;
	private UITextView tvContent;

	/**
	 * Seconds left in the countdown; show resets it to 5, each timer step lowers it by 1, and
	 * dismiss forces it to 0.
	 */
	private int time = 5;

	private OnNextGameCallback callback;

	/**
	 * The current countdown step; dismiss keeps this reference so it can remove the step from the
	 * shared handler.
	 */
	private Runnable timerRunnable;

	public WatchGameResultDialog(Context context) {
		super(context, R.style.TipDialog);
		setContentView(R.layout.dialog_watch_game_result);
		tvTitle = (StrokedTextView) getView(R.id.tv_title);
		tvContent = (UITextView) getView(R.id.tv_content);
		btnTimer = getView(R.id.v_time);
		getView(R.id.ll_timer_time).setOnClickListener(this);
		getView(R.id.btn_game_share).setOnClickListener(this);
		View btn_game_analyze = getView(R.id.btn_game_analyze);
		// The MULTIPLY gray filter darkens the analyze button's background, and a tap on it only
		// shows a no_function alert.
		btn_game_analyze.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
		btn_game_analyze.setOnClickListener(this);
	}

	public void setCallback(OnNextGameCallback callback) {
		this.callback = callback;
	}

	/**
	 * 更新结束信息
	 * <ul>
	 * <li>标题（胜负和棋）</li>
	 * <li>内容、对局结果（40手，对方认输）</li>
	 * </ul>
	 *
	 * @param tip
	 */
	public void setContent(int result, String const_result, int tip) {
		// A tip of -1 means no extra reason is added. Any other value is read as a string
		// resource, so "40手" with a tip becomes "40手\n(对方认输)".
		if (tip == -1) {
			tvContent.setText(const_result);
		} else {
			tvContent.setText(const_result + "\n" + "(" + getString(tip) + ")");
		}
		// result is passed as a string resource id, not as literal text.
		tvTitle.setText(result);
	}

	public void show() {
		super.show();
		// 开始倒计时
		time = 5;
		btnTimer.setBackgroundResource(R.mipmap.txt_timer_5);
		// Each run shows the image for the current value of time, lowers time and reposts itself
		// 1000 ms later. The run that finds time at 0 ends the chain, so the advance comes about
		// 300 + 5 × 1000 = 5300 ms after show. If callback is null or the dialog is no longer
		// showing at that point, the chain simply stops and the dialog stays open.
		timerRunnable = new Runnable() {
			@Override
			public void run() {
				if (time <= 0) {
					if (callback != null && isShowing()) {
						dismiss();
						callback.onNextGame();
					}
				} else {
					switch (time) {
						case 5:
							btnTimer.setBackgroundResource(R.mipmap.txt_timer_5);
							break;
						case 4:
							btnTimer.setBackgroundResource(R.mipmap.txt_timer_4);
							break;
						case 3:
							btnTimer.setBackgroundResource(R.mipmap.txt_timer_3);
							break;
						case 2:
							btnTimer.setBackgroundResource(R.mipmap.txt_timer_2);
							break;
						case 1:
							btnTimer.setBackgroundResource(R.mipmap.txt_timer_1);
							break;
					}
					time--;
					TDApplication.handler.postDelayed(this, 1000);
				}
			}
		};
		TDApplication.handler.postDelayed(timerRunnable, 300);
	}

	/**
	 * 脱离窗口时如仍在显示则关闭对话框
	 */
	@Override
	public void onDetachedFromWindow() {
		// A dialog still showing when its window detaches is dismissed, which also cancels the
		// countdown.
		if (isShowing()) {
			dismiss();
		}
		super.onDetachedFromWindow();
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// Without a callback, taps do nothing and the dialog stays open. With one, every handled
		// tap ends in dismiss, including the analyze alert.
		if (callback != null) {
			switch (v.getId()) {
				case R.id.btn_game_share:
					callback.onShare();
					break;
				case R.id.btn_game_analyze:
					Alert.show(R.string.no_function);
					break;
				case R.id.ll_timer_time:
					// A timer tap calls onNextGame before dismiss; the automatic path dismisses
					// first.
					callback.onNextGame();
					break;
			}
			dismiss();
		}
	}

	@Override
	public void dismiss() {
		// Clears only this dialog's pending countdown on the shared application handler.
		time = 0;
		TDApplication.handler.removeCallbacks(timerRunnable);
		super.dismiss();
	}

	public interface OnNextGameCallback {
		//继续下一局
		void onNextGame();

		//分享
		void onShare();
	}
}
