/*
 * Receives the picked Date together with its dialog and a format string.
 */
package com.taldedex.chess.interf;

import android.app.Dialog;

import java.util.Date;

/**
 * 时间选择监听器
 */
public interface OnTimeSelectListener {

	public void onTimeSelect(Dialog dialog, Date date, String format);

}
