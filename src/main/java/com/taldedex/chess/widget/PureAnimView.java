/*
 * Toggles a "pure" viewing mode in the hosting Activity. Entering it hides the title, the send
 * view, the menu and the mic-and-chess view, and animates the chess board and a background view
 * in. Leaving it runs the reverse animations. The title view's visibility is the toggle state. The
 * pure button's selected flag mirrors it, and onReceiveMessage reads that flag to leave pure mode
 * when a vote request arrives.
 */
package com.taldedex.chess.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.widget.praise.PraiseView;

public class PureAnimView extends RelativeLayout implements View.OnClickListener{

	private View btnPure;
	private PraiseView praiseView;
	private View viewMicAndChess;
	
	public PureAnimView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setPure()
	{
		// The context must be an Activity, because all the views are found through it.
		final Activity activity = (Activity) getContext();
		final View viewContent = activity.findViewById(R.id.view_chessBoard);
		
		// The pure button is looked up and wired to this view on the first setPure call only, so
		// button clicks reach here only after setPure has run once.
		if(btnPure == null)
		{
			btnPure = activity.findViewById(R.id.imageView_pure);
			btnPure.setOnClickListener(this);
		}
		
		final View viewBg = activity.findViewById(R.id.view_bg);
		final View otherView = activity.findViewById(R.id.sendView);
		final View viewRefer = activity.findViewById(R.id.titleView);
		final View viewMenu = activity.findViewById(R.id.menuBar_audience);
		
		// A title that is GONE means pure mode is on, so this branch leaves it.
		if(viewRefer.getVisibility() == View.GONE)
		{
			viewRefer.setVisibility(View.VISIBLE);
			
			setMicAndChessState(true);
			
			btnPure.setSelected(false);
			
			Animation animaction = AnimationUtils.loadAnimation(getContext(), R.anim.anim_pure4);
			// The send view and the menu come back only after the background finishes animating
			// out. The title and the mic-and-chess view return at once.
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
					otherView.setVisibility(View.VISIBLE);
					viewMenu.setVisibility(View.VISIBLE);
					
				}
			});
			viewBg.startAnimation(animaction);
			animaction = AnimationUtils.loadAnimation(getContext(), R.anim.anim_pure2);
			viewContent.setAnimation(animaction);
			
		}else {
			
			// Entering pure mode: the button's selected flag records it for onReceiveMessage.
			btnPure.setSelected(true);
			
			setMicAndChessState(false);
			otherView.setVisibility(View.GONE);
			viewRefer.setVisibility(View.GONE);
			viewMenu.setVisibility(View.GONE);
			
			Animation animaction = AnimationUtils.loadAnimation(getContext(), R.anim.anim_pure);
			viewContent.setAnimation(animaction);
			
			animaction = AnimationUtils.loadAnimation(getContext(), R.anim.anim_pure3);
			// Here the background is made visible when its animation starts, so it animates in
			// from the first frame.
			animaction.setAnimationListener(new Animation.AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {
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
			// Praise is blocked while pure mode is on and allowed again when it ends.
			praiseView.setIsForbidPraise(viewRefer.getVisibility() == View.GONE);
		}
	}
	
	public void setPraiseView(PraiseView praiseView)
	{
		this.praiseView = praiseView;
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		setPure();
	}
	
	public void onReceiveMessage(Context context, Intent intent) {
		switch (intent.getAction()) {
		case "com.taldedex.chess_ilive_vote"://请求结果
			boolean voteReq = intent.getBooleanExtra("is_vote_req", false);
		
			// Only a vote request that arrives while pure mode is on (button selected) leaves pure
			// mode. Otherwise the broadcast is ignored.
			if(voteReq && btnPure != null && btnPure.isSelected())
			{
				setPure();
			}
			
			break;
		} 
	}

	public void setMicAndChessView(View viewMicAndChess) {
		this.viewMicAndChess = viewMicAndChess;
	}
	
	/**
	 * Does nothing until setMicAndChessView has supplied a view.
	 */
	public void setMicAndChessState(boolean isShow)
	{
		if(viewMicAndChess != null)
		{
			viewMicAndChess.setVisibility(isShow?View.VISIBLE:View.GONE);
		}
	}
}
