/*
 * Three boolean checks on whether live actions are intercepted by testing, marking or test
 * editing.
 */
package com.taldedex.chess.interf;

public interface ILiveActionInterceptCallback {
	public boolean interceptByTesting();
	public boolean interceptByMark();
	public boolean interceptByEditTest();
}
