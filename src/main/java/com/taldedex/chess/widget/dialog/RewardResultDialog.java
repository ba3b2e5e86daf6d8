/*
 * Shows a reward count with a confirm button that dismisses. Each show plays a sound, displays the
 * dialog, and then grows the icon from 0.2 to full scale over 100 ms with an accelerating curve.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.taldedex.chess.R;
import com.taldedex.chess.widget.BaseDialog;

public class RewardResultDialog extends BaseDialog implements View.OnClickListener {
	
	private TextView tvNum;
	private View icon;
	
	public RewardResultDialog(Context context) {
		super(context, R.style.TipDialog);
		setShowAnimEnable(false);
		setContentView(R.layout.dialog_reward_result);
		
		getView(R.id.btn_confirm).setOnClickListener(this);
		tvNum = (TextView) getView(R.id.tv_nums);
		icon = getView(R.id.icon);
	}


	@Override
	public void show() {
		// The sound starts before super.show(), so it begins as the dialog appears.
		MediaPlayer.create(getContext(), R.raw.task_reward).start();
		super.show();
		// This animator has no target. The update listener applies each value to both axes, so the
		// icon grows uniformly from 20% to 100% of its size.
		ValueAnimator animator = ObjectAnimator.ofFloat(0.2f, 1f);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float val = (Float) animation.getAnimatedValue();
				icon.setScaleX(val);
				icon.setScaleY(val);
			}
		});
		AnimatorSet tipsAnimatos = new AnimatorSet();
		tipsAnimatos.setInterpolator(new AccelerateInterpolator());
		// The duration and interpolator set on the AnimatorSet apply to its one animator.
		tipsAnimatos.setDuration(100);
		tipsAnimatos.play(animator);
		tipsAnimatos.start();
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		dismiss();
	}
	
	/**
	 * Fills the x_num format string with value; this can be called before or after show.
	 */
	public void setRewardValue(int value) {
		tvNum.setText(getString(R.string.x_num, value));
	}
}
