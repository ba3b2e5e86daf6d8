/*
 * Toggles a "pure" mode for the chess view using the views held by an ILiveViewLayoutMgr. Pure
 * mode hides the title, the chat list (or the danmaku view when it exists), the student menu and
 * the mic-and-chess view, and centers this view. Leaving it restores them. The title's visibility
 * before the toggle decides the direction. The top margin removed on entry is kept in this view's
 * tag and put back on exit.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.manager.ILiveViewLayoutMgr;

public class PureChessView extends RelativeLayout implements View.OnClickListener{
	/**
	 * true after setPure enters pure mode, false after it leaves.
	 */
	public boolean isPure;
	private ILiveViewLayoutMgr layoutMgr;
	private View viewMicAndChess;
	
	public PureChessView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setPure()
	{
		// Until setLayoutMgr is called, setPure does nothing.
		if(layoutMgr != null)
		{
			int titleVisibility = layoutMgr.titleMgr.getParent().getVisibility();
			// The button takes the title's pre-toggle visibility. It stays visible when entering
			// pure mode and is hidden when leaving it.
			layoutMgr.btnPure.setVisibility(titleVisibility);
			
			if(layoutMgr.praiseView != null)
			{
				layoutMgr.praiseView.setIsForbidPraise(titleVisibility == View.VISIBLE);
			}
			
			isPure = titleVisibility == View.VISIBLE;
			
			if(titleVisibility == View.GONE)
			{
				layoutMgr.titleMgr.setVisibility(View.VISIBLE);
				
				setMicAndChessState(true);
				
				RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) getLayoutParams();
				
				// The tag must hold the Integer saved on entry to pure mode. Leaving pure mode
				// without having entered it finds no tag, and the unboxing fails.
				p.topMargin = (Integer) getTag();
				
				// A value of 0 removes the CENTER_IN_PARENT rule added on entry, and the view goes
				// back to horizontal centering under its restored margin.
				p.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
				p.addRule(RelativeLayout.CENTER_HORIZONTAL);
				
				setLayoutParams(p);
				
				// The danmaku view takes priority. The message list is toggled only when there is
				// no danmaku view.
				if(layoutMgr.danmaView != null)
				{
					layoutMgr.danmaView.setVisibility(View.VISIBLE);
				}else if(layoutMgr.msgListView != null)
				{
					layoutMgr.msgListView.setVisibility(View.VISIBLE);
				}
				
				layoutMgr.studentMenu.setVisibility(View.VISIBLE);
				
			}else {
				
				
				setMicAndChessState(false);
				
				if(layoutMgr.danmaView != null)
				{
					layoutMgr.danmaView.setVisibility(View.GONE);
				}else if(layoutMgr.msgListView != null)
				{
					layoutMgr.msgListView.setVisibility(View.GONE);
				}
				
				layoutMgr.titleMgr.setVisibility(View.GONE);
				layoutMgr.studentMenu.setVisibility(View.GONE);
				
				RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) getLayoutParams();
				
				p.addRule(RelativeLayout.CENTER_IN_PARENT);
				// The current top margin is saved before it is zeroed, so the exit branch can
				// restore it.
				setTag(p.topMargin);
				
				p.topMargin = 0;
				
				setLayoutParams(p);
			}
		}
	}
	
	public void setLayoutMgr(ILiveViewLayoutMgr layoutMgr)
	{
		// The click listener is attached before the manager is stored. A null manager fails here,
		// while a manager without a pure button is accepted.
		if(layoutMgr.btnPure != null)
		{
			layoutMgr.btnPure.setOnClickListener(this);
		}
		this.layoutMgr = layoutMgr;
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
			// Only in pure mode, with a vote request and a visible pure button, does the broadcast
			// end pure mode.
			if(isPure)
			{
				boolean voteReq = intent.getBooleanExtra("is_vote_req", false);
			
				if(voteReq && layoutMgr.btnPure != null && layoutMgr.btnPure.getVisibility() == View.VISIBLE)
				{
					setPure();
				}
			}
			break;
		
		} 
	}

	public void setMicAndChessView(View viewMicAndChess) {
		this.viewMicAndChess = viewMicAndChess;
	}
	
	public void setMicAndChessState(boolean isShow)
	{
		if(viewMicAndChess != null)
		{
			viewMicAndChess.setVisibility(isShow?View.VISIBLE:View.GONE);
		}
	}
	
}
