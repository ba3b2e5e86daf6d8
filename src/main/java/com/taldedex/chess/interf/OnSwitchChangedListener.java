/*
 * Reports a WiperSwitch together with its new on or off state.
 */
package com.taldedex.chess.interf;

import com.taldedex.chess.widget.WiperSwitch;

public interface OnSwitchChangedListener {

	public void onSwitchChanged(WiperSwitch switchView, boolean isSwitchOn);

}
