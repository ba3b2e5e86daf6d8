/*
 * Wraps a single-line EditText with an optional left icon and an optional clear button, all set up
 * in init from the TDEditText styleable attributes. The widget registers itself as the EditText's
 * text watcher and focus listener. It forwards text events to one external watcher and shows the
 * clear button only while the field is focused and its trimmed text is non-empty. Showing or
 * hiding the clear button also switches the EditText's right padding between the two stored
 * values, so text does not run under the icon.
 */
package com.taldedex.chess.widget.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;

/**
 * 输入框
 *
 */
public class TDEditText extends RelativeLayout implements TextWatcher,
		View.OnClickListener, View.OnFocusChangeListener {

	private EditText editText;
	private ImageView ivClear;
	/**
	 * Both stay -1 when no clear icon is configured. padding1 is the right padding used while the
	 * clear button is hidden; padding2 is the one used while it is shown.
	 */
	private int padding1 = -1;
	private int padding2 = -1;
	private UIParams uip;

	public TDEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		uip = new UIParams(context, attrs);
		init(context, attrs);
	}
	
	public EditText getEditText(){
		return editText;
	}

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		if(uip != null){
			super.setLayoutParams(uip.updateLayoutParams(this,params));	
		}else{
			super.setLayoutParams(params);
		}
	}
	
	private void init(Context context, AttributeSet attrs) {
		// Attributes are read by position in the styleable array, so each index must match the
		// declaration order. The array is recycled once all reads are done.
		TypedArray arr = context.obtainStyledAttributes(attrs,
				R.styleable.TDEditText);

		// clear icon
		int clearIconRes = arr.getResourceId(5, -1);
		float clearIconWidth = arr.getFloat(6, 0);
		float clearIconHeight = arr.getFloat(7, 0);
		float clearIconPadding = arr.getFloat(8, 0);
		float clearIconMarginLeft = arr.getFloat(9, 0);
		float clearIconMarginRight = arr.getFloat(10, 0);
		
		// edit text 内容
		String content = arr.getString(11);
		float textSize = arr.getFloat(12, 24);
		int etBg = arr.getResourceId(13, -1);
		float paddingLeft = arr.getFloat(14, 0);
		float paddingRight = arr.getFloat(15, 0);
		paddingLeft = TDLayoutMgr.getActualPX(paddingLeft);
		paddingRight = TDLayoutMgr.getActualPX(paddingRight);
		
		// left icon
		int leftIcon = arr.getResourceId(0, -1);
		float leftIconWidth = arr.getFloat(1, 0);
		float leftIconHeight = arr.getFloat(2, 0);
		float leftIconMarginLeft = arr.getFloat(3, 0);
		float leftIconMarginRight = arr.getFloat(4, 0);
		
		// color
		int textColor = arr.getColor(18, -1);
		String hint = arr.getString(16);
		int hintColor = arr.getColor(17, -1);
		int inputType = arr.getInteger(19, -1);
		arr.recycle();

		// edit text
		EditText editText = new EditText(context);
		// The EditText is added before its layout params are read, so the cast a few lines below
		// gets RelativeLayout.LayoutParams.
		addView(editText);
		editText.setId(R.id.et_input);
		editText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				TDLayoutMgr.getActualPX(textSize));
		editText.setSingleLine();
		editText.setText(content);
		if(inputType != -1){
			editText.setInputType(getInputType(inputType));
		}
		if (textColor != -1) {
			editText.setTextColor(textColor);
		}
		if (hintColor != -1) {
			editText.setHintTextColor(hintColor);
		}

		editText.setHint(hint);
		LayoutParams etLp = (LayoutParams) editText.getLayoutParams();
		etLp.width = (int) TDLayoutMgr.getActualPX(uip.width);
		// -1 is MATCH_PARENT, so the field fills the widget's height.
		etLp.height = -1;
		editText.setLayoutParams(etLp);
		if(etBg != -1){
			editText.setBackgroundResource(etBg);
		}
		// The widget listens itself; outside code gets text events through addTextChangedListener,
		// which feeds the watcher field.
		editText.addTextChangedListener(this);
		editText.setOnFocusChangeListener(this);
		this.editText = editText;
		
		if (leftIcon != -1) {
			ImageView ivLeftIcon = new ImageView(context);
			ivLeftIcon.setId(R.id.left_icon);
			addView(ivLeftIcon);

			ivLeftIcon.setImageResource(leftIcon);
			LayoutParams leftIconLp = (LayoutParams) ivLeftIcon
					.getLayoutParams();
			leftIconLp.width = (int) TDLayoutMgr.getActualPX(leftIconWidth);
			leftIconLp.height = (int) TDLayoutMgr.getActualPX(leftIconHeight);
			leftIconLp.leftMargin = (int) TDLayoutMgr
					.getActualPX(leftIconMarginLeft);
			leftIconLp.rightMargin = (int) TDLayoutMgr
					.getActualPX(leftIconMarginRight);

			leftIconLp.addRule(CENTER_VERTICAL);
			ivLeftIcon.setLayoutParams(leftIconLp);
			// The icon does not push the EditText aside. Instead the left padding grows so the
			// text starts after the icon: padding 10 plus an icon 30 wide with 5 and 5 margins
			// gives a left padding of 50.
			paddingLeft += leftIconLp.width + leftIconLp.leftMargin
					+ leftIconLp.rightMargin;
		}
		
		editText.setPadding((int)paddingLeft, 0, (int)paddingRight, 0);

		// clear icon
		if (clearIconRes != -1) {
			ImageView ivClear = new ImageView(context);
			addView(ivClear);
			ivClear.setImageResource(clearIconRes);
			ivClear.setId(R.id.iv_clear);
			ivClear.setOnClickListener(this);

			LayoutParams clearLp = (LayoutParams) ivClear.getLayoutParams();
			clearLp.width = (int) TDLayoutMgr.getActualPX(clearIconWidth);
			clearLp.height = (int) TDLayoutMgr.getActualPX(clearIconHeight);
			clearLp.leftMargin = (int) TDLayoutMgr
					.getActualPX(clearIconMarginLeft);
			clearLp.rightMargin = (int) TDLayoutMgr
					.getActualPX(clearIconMarginRight);
			// The clear button overlaps the EditText's right edge and is vertically centred on it.
			clearLp.addRule(ALIGN_RIGHT, editText.getId());
			clearLp.addRule(CENTER_VERTICAL);
			ivClear.setLayoutParams(clearLp);
			clearIconPadding = TDLayoutMgr.getActualPX(clearIconPadding);
			ivClear.setPadding((int)clearIconPadding, (int)clearIconPadding, (int)clearIconPadding, (int)clearIconPadding);
			// Starts hidden; showClearView makes it visible once the field is focused and has
			// text.
			ivClear.setVisibility(View.GONE);
			this.ivClear = ivClear;
			padding1 = (int)paddingRight;
			// Example: a right padding of 8 and an icon 40 wide with a right margin of 10 give
			// padding1 = 8 and padding2 = 50.
			padding2 = clearLp.width + clearLp.rightMargin;
		}
	}

	// maps the attribute value to an android input type; unknown values pass through
	private int getInputType(int typeInt) {
		int inputType = typeInt;
		switch (typeInt) {
		case 0:
			inputType = 129;
			break;
		case 1:
			inputType = 18;
			break;
		case 2:
			inputType = 225;
			break;
		}
		return inputType;
	}

	/**
	 * Holds a single external watcher; each call to addTextChangedListener replaces it.
	 */
	private TextWatcher watcher;

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		if (watcher != null) {
			watcher.beforeTextChanged(s, start, count, after);
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (watcher != null) {
			watcher.onTextChanged(s, start, before, count);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (watcher != null) {
			watcher.afterTextChanged(s);
		}
		// The external watcher runs first. The clear button is shown only when the text is
		// non-empty after trimming, so "  " keeps it hidden.
		if (editText.isFocused()) {
			String content = VdsAgent.trackEditTextSilent(editText).toString().trim();
			showClearView(!"".equals(content));
		}
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.iv_clear:
			// Setting empty text fires afterTextChanged, which hides the button again while the
			// field is focused.
			editText.setText("");
			break;
		default:
			break;
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Losing focus always hides the button; gaining focus shows it only if trimmed text
		// exists.
		showClearView(hasFocus
				&& !(VdsAgent.trackEditTextSilent(editText).toString().trim().equals("")));
	}

	private void showClearView(boolean isShow) {
		// Does nothing when no clear icon was configured.
		if (ivClear != null) {
			if (isShow) {
				ivClear.setVisibility(View.VISIBLE);
				// 设置右边padding
				if (padding2 != -1) {
					editText.setPadding(editText.getPaddingLeft(), 0,
							padding2, 0);
				}
			} else {
				ivClear.setVisibility(View.GONE);
				// 恢复右边padding
				if (padding1 != -1) {
					editText.setPadding(editText.getPaddingLeft(), 0,
							padding1, 0);
				}
			}
		}
	}

	public void setText(String content) {
		// Null is ignored. The cursor moves to the end of the new text.
		if (content != null) {
			editText.setText(content);
			editText.setSelection(content.length());
		}
	}

	/**
	 * Unlike the clear-button check, this returns the text untrimmed.
	 */
	public String getText() {
		return VdsAgent.trackEditTextSilent(editText).toString();
	}

	public void setTextHint(int resId) {
		editText.setHint(resId);
	}

	public void addTextChangedListener(TextWatcher watcher) {
		this.watcher = watcher;
	}
}
