/*
 * Toggles a full-screen "pure" mode for the given Activity. The title visibility decides the
 * direction. Each call looks up the title, list, seek bar, background and secondary title views
 * again and sets the secondary title text. Both directions animate the board and background. About
 * a second later the window's full-screen flags are matched to the new state. While pure mode is
 * on, a tap on the background can bring back the seek bar and the secondary title once the window
 * has focus.
 */
package com.taldedex.chess.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.BaseActivity;
import com.taldedex.chess.widget.praise.PraiseView;
import com.taldedex.chess.widget.titlebar.TDTitleView;

public class PureAnimView2 extends RelativeLayout implements View.OnClickListener{

	private Handler handler;

	private Activity activity;
	
	private View viewRefer;
	private View otherView;
	private View viewMenu;
	private TDTitleView titleView;

	private PraiseView praiseView;
	
	public PureAnimView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setPure(Activity activity, String title)
	{
		this.activity = activity;

		// The view with id view_chessBoard must be a PureAnimView2, or this cast fails.
		final PureAnimView2 viewContent = (PureAnimView2) activity.findViewById(R.id.view_chessBoard);

		final View viewBg = activity.findViewById(R.id.view_bg);
		// Registered on every call, so the background tap works once setPure has run and activity
		// is set.
		viewBg.setOnClickListener(this);
		viewRefer = activity.findViewById(R.id.titleView);
		titleView = (TDTitleView) activity.findViewById(R.id.titleView2);
		titleView.setTitle(title);
		otherView = activity.findViewById(R.id.listview);
		viewMenu = activity.findViewById(R.id.ll_seekbar);
		
		// A GONE title means pure mode is on, so this branch leaves it.
		if(viewRefer.getVisibility() == View.GONE)
		{
			
			viewRefer.setVisibility(View.VISIBLE);
			// The secondary title, which a background tap may have shown, is hidden again when
			// normal mode returns.
			titleView.setVisibility(View.GONE);
			
			Animation animaction = AnimationUtils.loadAnimation(getContext(), R.anim.anim_pure4);
			animaction.setAnimationListener(new Animation.AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					viewBg.setVisibility(View.GONE);
					// The list and the seek bar come back only once the background has finished
					// animating out.
					otherView.setVisibility(View.VISIBLE);
					viewMenu.setVisibility(View.VISIBLE);
				}
			});
			viewBg.startAnimation(animaction);
			animaction = AnimationUtils.loadAnimation(getContext(), R.anim.anim_pure2);
			viewContent.setAnimation(animaction);
			
		}else {
			
			otherView.setVisibility(View.GONE);
			viewMenu.setVisibility(View.GONE);
			
			viewRefer.setVisibility(View.GONE);
			
			Animation animaction = AnimationUtils.loadAnimation(getContext(), R.anim.anim_pure);
			viewContent.setAnimation(animaction);
			
			animaction = AnimationUtils.loadAnimation(getContext(), R.anim.anim_pure3);
			animaction.setAnimationListener(new Animation.AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {
					// The background is shown at the start of its animation so it animates in from
					// the first frame.
					viewBg.setVisibility(View.VISIBLE);
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
				}
			});
			viewBg.startAnimation(animaction);
		}

		if(praiseView != null)
		{
			// Praise is blocked exactly while the title is hidden.
			praiseView.setIsForbidPraise(viewRefer.getVisibility() == View.GONE);
		}
		if (handler == null) {
			// Created on the first call and reused, so it posts to the looper of the thread that
			// first called setPure.
			handler = new Handler();
		}
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Visibility is read when the runnable runs, one second later, not when it is
				// posted. Quick repeated toggles therefore all settle on the latest state.
				if (viewRefer.getVisibility() == View.GONE){
					WindowManager.LayoutParams lp = activity.getWindow ().
							getAttributes ();
					// Setting FLAG_FULLSCREEN through the attributes and adding
					// FLAG_LAYOUT_NO_LIMITS lets the content extend under the system bars. The
					// else branch clears both.
					lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
					activity.getWindow ().setAttributes (lp);
					activity.getWindow ().addFlags (WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS );
				}else {
					WindowManager.LayoutParams attr = activity.getWindow ().getAttributes ();
					attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
					activity.getWindow ().setAttributes (attr);
					activity.getWindow ().clearFlags (WindowManager.LayoutParams
							.FLAG_LAYOUT_NO_LIMITS );
				}
			}
		},1000);

	}

	
	public void setPraiseView(PraiseView praiseView)
	{
		this.praiseView = praiseView;
	}

	@Override
	public void onWindowFocusChanged (boolean hasWindowFocus) {
		super.onWindowFocusChanged (hasWindowFocus);
		// Recorded so that onClick reacts to background taps only while this window has focus.
		hasFocus = hasWindowFocus;
	}

	private boolean hasFocus;

	@Override
	@Instrumented
	public void onClick (View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.view_bg:
			// With focus, the system navigation bar is hidden again through BaseActivity, and the
			// seek bar and secondary title are shown over the pure view.
			if (hasFocus ) {
				BaseActivity.hideBottomUIMenu(activity);
				viewMenu.setVisibility(VISIBLE);
				titleView.setVisibility(VISIBLE);
			}
			break;
	}
	}

}
