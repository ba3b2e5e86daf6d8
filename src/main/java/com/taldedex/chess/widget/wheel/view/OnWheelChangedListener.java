package com.taldedex.chess.widget.wheel.view;

/**
 * 滚轮当前项改变的监听。
 */
public interface OnWheelChangedListener {

    /**
     * 当前项从 oldValue 变为 newValue 时调用(滚动中每经过一项调用一次)。
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
