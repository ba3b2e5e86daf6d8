/*
 * A two-button dialog with a single callback. A tap on either button closes the dialog first, then
 * reports LEFT (10) or RIGHT (11) to the ForbidListener given at construction.
 */
package com.taldedex.chess.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;

public class RemovePeopleDialog extends Dialog implements View.OnClickListener{

	public static final int LEFT = 10;
	public static final int RIGHT = 11;
	
	private ForbidListener listener;
	
	
	
	public RemovePeopleDialog(Context context, ForbidListener listener)
	{
        super(context, R.style.TipDialog); 

        this.listener = listener;
        
        // The layout must contain button_left and button_right, because both are looked up right
        // after setContentView.
        setContentView(R.layout.dialog_remove_people);
        
        findViewById(R.id.button_left).setOnClickListener(this);
        
        findViewById(R.id.button_right).setOnClickListener(this);
    }

	
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// Dismissal comes before the callback, so the dialog is already closing when the listener
		// runs. A null listener just closes it.
		dismiss();
		
		if(listener != null)
		{
			switch (v.getId()) {
			case R.id.button_left:
				listener.onClick(LEFT);
				break;
				
			case R.id.button_right:
				listener.onClick(RIGHT);
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Receives LEFT or RIGHT for the button that closed the dialog.
	 */
	public interface ForbidListener
	{
		public void onClick(int index);
	}
}
