/*
 * Two side-by-side wheels for a custom time control, both filled from comma-separated lists cached
 * by CacheUtil and labelled with a unit. The constructor restores each wheel's position from the
 * saved "init|over" index string. The getters turn the chosen entries into milliseconds.
 * saveCurItem writes the current positions back and is the only place they are saved, so a choice
 * is kept only if it is called.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.widget.wheel.adapter.AbstractWheelTextAdapter;
import com.taldedex.chess.widget.wheel.view.WheelView;

/**
 * 自定义对局时间：左边滚轮选每方的初始用时(分钟)，右边选每步加秒(秒)。
 * 可选的值和挑战框一样取自 CacheUtil 的即时对局时间表；上次选中的位置以 "分钟项|秒项" 存在
 * CacheUtil 的自定义时间里。
 */
public class WheelTimeView extends LinearLayout {

    private final String[] initValues;
    private final String[] overValues;
    private final WheelView wheelInit;
    private final WheelView wheelOver;

    public WheelTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        CacheUtil cacheUtil = CacheUtil.getInstance(context);
        // Only the timed-game part before "|" applies to a custom game.
        initValues = cacheUtil.getChallengeInitTime().split("\\|")[0].split(",");
        overValues = cacheUtil.getChallengeOverTime().split("\\|")[0].split(",");
        int textSize = (int) TDLayoutMgr.getActualPX(30f);
        wheelInit = createWheel(new TimeAdapter(context, initValues, context.getString(R.string.minute2), textSize));
        wheelOver = createWheel(new TimeAdapter(context, overValues, context.getString(R.string.second), textSize));

        // A saved string without "|" restores only the first wheel; a missing or non-numeric part
        // falls back to index 0 through parseIndex.
        String[] saved = cacheUtil.getCustomTime().split("\\|");
        wheelInit.setCurrentItem(parseIndex(saved, 0));
        wheelOver.setCurrentItem(parseIndex(saved, 1));
    }

    private WheelView createWheel(AbstractWheelTextAdapter adapter) {
        WheelView wheel = new WheelView(getContext());
        wheel.setVisibleItems(3);
        wheel.setViewAdapter(adapter);
        addView(wheel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return wheel;
    }

    private static int parseIndex(String[] saved, int i) {
        try {
            return Integer.parseInt(saved[i].trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** 初始用时，毫秒 */
    public int getInitTime() {
        // Entries are minutes: "10" gives 10 * 60 * 1000 = 600000 ms.
        return Integer.parseInt(initValues[wheelInit.getCurrentItem()].trim()) * 60 * 1000;
    }

    /** 每步加秒，毫秒 */
    public int getOverTimes() {
        // Entries are seconds: "5" gives 5000 ms.
        return Integer.parseInt(overValues[wheelOver.getCurrentItem()].trim()) * 1000;
    }

    /** 记下当前两个滚轮的位置，下次打开时恢复 */
    public void saveCurItem() {
        CacheUtil.getInstance(getContext()).setCustomTime(wheelInit.getCurrentItem() + "|" + wheelOver.getCurrentItem());
    }

    private static class TimeAdapter extends AbstractWheelTextAdapter {
        private final String[] values;
        private final String unit;

        TimeAdapter(Context context, String[] values, String unit, int textSize) {
            super(context, 0, 0, -1, textSize, textSize);
            this.values = values;
            this.unit = unit;
        }

        @Override
        public int getItemsCount() {
            return values.length;
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Each row shows the raw entry followed directly by the unit string, with no space
            // between them.
            return values[index] + unit;
        }
    }
}
