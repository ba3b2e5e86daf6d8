/*
 * Carries a scene's user count and run time, and formats the time as its single largest whole unit
 * followed by a Chinese suffix.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

public class SceneResultInfo implements Serializable {
	protected int userCount = 1;
	protected int runTime = 1;

	public int getUserCount() {
		return userCount;
	}

	public String getRunTime() {
		return millToPeriodTime(runTime);
	}

	/**
	 * Picks the largest whole unit; e.g. 5,400,000 ms is 5400 s, which is 0 days and 1 hour, so it
	 * returns 1 with the hours suffix. Below one second, or for negative input, it returns "0".
	 */
	public String millToPeriodTime(long mill) {

		long d = mill / 1000;
		long d_days = Math.round(d / (60 * 60 * 24));
		long d_hours = Math.round(d / (60 * 60));
		long d_minutes = Math.round(d / 60);

		long d_secend = Math.round(d);

		if (d_days > 0)
			return d_days + "天";
		else if (d_days <= 0 && d_hours > 0)
			return d_hours + "小时";
		else if (d_hours <= 0 && d_minutes > 0)
			return d_minutes + "分钟";
		else if (d_minutes <= 0 && d_secend > 0)
			return d_secend + "秒";
		else if (d_secend == 0)
			return "0";
		else
			return "0";

	}
}
