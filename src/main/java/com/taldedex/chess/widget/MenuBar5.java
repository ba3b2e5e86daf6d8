/*
 * A five-slot button bar, inflated from a layout, that forwards each slot's click to one listener
 * as a 0-based index from 0 to 4. Slots 4 and 5 also report long presses and finger release to a
 * second listener. Both listeners are read when an event fires, so they can be set after
 * construction; while either is null, its events are dropped. The public setters swap slot icons,
 * hide slots and toggle the red dot, and need no particular call order.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnCustomerClickListener;
import com.taldedex.chess.interf.OnCustomerClickListener3;

public class MenuBar5 extends RelativeLayout {

	private LinearLayout linearLayout, l1, l2, l3, l4, l5;
	private TextView textViewRedPoint;
	private ImageView imageViewAnalyze, imageViewMenu, imageViewTip, imageViewLeft, imageViewRight;

	private int focusPosition = 1;
	private OnCustomerClickListener listener;
	private Context context;
	private OnCustomerClickListener3 listener3;

	public MenuBar5(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(getContext()).inflate(R.layout.menu_bar5, this);

		// The outer container, and the only view whose background setBgColor changes.
		linearLayout = findViewById(R.id.linearLayout);

		l1 = findViewById(R.id.linearLayout1);
		l1.setOnClickListener(onClickListener);

		l2 = findViewById(R.id.linearLayout2);
		l2.setOnClickListener(onClickListener);

		l3 = findViewById(R.id.linearLayout3);
		l3.setOnClickListener(onClickListener);

		l4 = findViewById(R.id.linearLayout4);
		l4.setOnClickListener(onClickListener);
		// Only the last two slots get long-press and touch handling in addition to the click.
		l4.setOnLongClickListener(onLongClickListener);
		l4.setOnTouchListener(onTouchListener);

		l5 = findViewById(R.id.linearLayout5);
		l5.setOnClickListener(onClickListener);
		l5.setOnLongClickListener(onLongClickListener);
		l5.setOnTouchListener(onTouchListener);

		textViewRedPoint = findViewById(R.id.textView_redPoint);
		imageViewAnalyze = findViewById(R.id.imageView_analyze);
		imageViewMenu = findViewById(R.id.imageView_menu);
		imageViewTip = findViewById(R.id.imageView_tip);
		imageViewLeft = findViewById(R.id.imageView_left);
		imageViewRight = findViewById(R.id.imageView_right);
	}

	public void setBgColor(int resid) {
		linearLayout.setBackgroundResource(resid);
	}

	/**
	 * Entries are 1-based slot positions, so {2, 5} hides l2 and l5. Values outside 1 to 5 are
	 * skipped, duplicates are harmless, and nothing in this class makes a hidden slot visible
	 * again.
	 */
	public void hideBtns(int[] ar) {
		for (int i = 0; i < ar.length; i++) {
			switch (ar[i]) {
			case 1:
				l1.setVisibility(View.GONE);
				break;
			case 2:
				l2.setVisibility(View.GONE);
				break;
			case 3:
				l3.setVisibility(View.GONE);
				break;
			case 4:
				l4.setVisibility(View.GONE);
				break;
			case 5:
				l5.setVisibility(View.GONE);
				break;
			}
		}
	}

	public void setRed(boolean flag) {
		// INVISIBLE keeps the dot's space in the layout, so the icons do not shift when it
		// toggles.
		textViewRedPoint.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Only 0 gives the tip icon; any other value, negatives included, gives the chat icon.
	 */
	public void setButton(int n) {
		if (0 == n) {
			imageViewTip.setImageResource(R.drawable.tip);
		} else {
			imageViewTip.setImageResource(R.drawable.chat);
		}
	}

	/**
	 * Each argument is a drawable resource id, in slot order: analyze, menu, tip, left, right.
	 */
	public void setButtons(int n, int m, int t, int l, int r) {
		imageViewAnalyze.setImageResource(n);
		imageViewMenu.setImageResource(m);
		imageViewTip.setImageResource(t);
		imageViewLeft.setImageResource(l);
		imageViewRight.setImageResource(r);
	}

	/**
	 * Instead of taking a right icon, this variant hides slot 5 completely and leaves
	 * imageViewRight unchanged.
	 */
	public void setButtons(int n, int m, int t, int l) {
		imageViewAnalyze.setImageResource(n);
		imageViewMenu.setImageResource(m);
		imageViewTip.setImageResource(t);
		imageViewLeft.setImageResource(l);
		l5.setVisibility(View.GONE);
	}

	public void changeBtn(int drawableId) {
		imageViewMenu.setImageResource(drawableId);
	}

	public void setChoosed(int id) {
		this.focusPosition = id;
	}

	public void setOnCustomerClickListener(OnCustomerClickListener listener) {
		this.listener = listener;
	}

	public void setOnCustomerLongClickListener(OnCustomerClickListener3 listener) {
		this.listener3 = listener;
	}

	OnTouchListener onTouchListener = new OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			int vId = v.getId();
			// Only finger release is reported, always with 0, and only for views whose id is
			// linearLayout4 or linearLayout5.
			if (MotionEvent.ACTION_UP == event.getAction()) {
				if (listener3 != null) {
					if (vId == R.id.linearLayout4) {
						listener3.onTouchUp(0);
					} else if (vId == R.id.linearLayout5) {
						listener3.onTouchUp(0);
					}
				}
			}
			// Returning false leaves the event unconsumed, so the view still detects clicks and
			// long presses from it.
			return false;
		}
	};

	/**
	 * 左右按钮长按监听
	 */
	OnLongClickListener onLongClickListener = new OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			int vId = v.getId();
			if (listener3 != null) {
				// Views with id linearLayout4 report 1 and those with linearLayout5 report 2.
				// Other ids are ignored.
				if (vId == R.id.linearLayout4) {
					listener3.onLongClick(1);
				} else if (vId == R.id.linearLayout5) {
					listener3.onLongClick(2);
				}
			}
			// Returning true consumes the long press, so on release no click is delivered. For
			// example, holding l4 gives onLongClick(1), then onTouchUp(0) on release, and no
			// onClick(3).
			return true;
		}
	};

	OnClickListener onClickListener = new OnClickListener() {
		@Override
		@Instrumented
		public void onClick(View v) {
			// The click is recorded before the null check, so it is reported even when no listener
			// is set.
			VdsAgent.onClick(this, v);
			int id = v.getId();
			if (listener != null) {
				// These indices are one lower than the positions hideBtns takes, so l3 reports 2
				// here but is hidden with 3.
				if (id == R.id.linearLayout1) {
					listener.onClick(0);
				} else if (id == R.id.linearLayout2) {
					listener.onClick(1);
				} else if (id == R.id.linearLayout3) {
					listener.onClick(2);
				} else if (id == R.id.linearLayout4) {
					listener.onClick(3);
				} else if (id == R.id.linearLayout5) {
					listener.onClick(4);
				}
			}
		}
	};
}
