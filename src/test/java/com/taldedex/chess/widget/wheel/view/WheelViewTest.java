/*
 * Drives WheelView with synthetic touch events and checks where it settles and what its changing
 * listener reports last. setUp builds a ten-item wheel with three visible rows in a 300 × 300 px
 * layout, starting on item 2. It measures and lays the wheel out so rows have a height before any
 * touch. drag() feeds a slow down-move-up sequence, then advances the main looper so the settling
 * scroll finishes.
 */
package com.taldedex.chess.widget.wheel.view;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.taldedex.chess.widget.wheel.adapter.AbstractWheelTextAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

    private WheelView wheel;
    /**
     * Every newValue passed to onChanged, in order; the tests read only the last one.
     */
    private final List<Integer> reported = new ArrayList<>();

    /** Ten items, three visible rows of 100 px, starting on item 2. */
    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        wheel = new WheelView(context);
        wheel.setVisibleItems(3);
        // A text adapter over indexes 0 to 9 whose text is the index itself.
        wheel.setViewAdapter(new AbstractWheelTextAdapter(context, 0, 0, 0, 0, 0) {
            @Override
            public int getItemsCount() {
                return 10;
            }

            @Override
            protected CharSequence getItemText(int index) {
                return String.valueOf(index);
            }
        });
        // Set before the listener is added, so the start on item 2 is not reported.
        wheel.setCurrentItem(2);
        // An exact 300 px height with three visible items gives rows of 100 px.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 300, 300);
        wheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView w, int oldValue, int newValue) {
                reported.add(newValue);
            }
        });
    }

    /** Drags the finger from y=250 to endY slowly, so the wheel settles without a fling. */
    private void drag(int endY) {
        long t = SystemClock.uptimeMillis();
        // The finger goes down in the lowest row, at y 250.
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 250, 0));
        int steps = 5;
        for (int i = 1; i <= steps; i++) {
            t += 300;
            // Five even steps: drag(80) passes y 216, 182, 148, 114 and 80, 300 ms apart, which
            // keeps the speed low.
            float y = 250 + (endY - 250) * i / (float) steps;
            wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 150, y, 0));
        }
        // A 500 ms pause before lifting the finger leaves the release with almost no speed.
        t += 500;
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 150, endY, 0));
        // Two seconds of looper time let the settling scroll run to its end before the test reads
        // the item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** 1.7 rows up is past half a row, so the wheel rolls on to the next item and reports it. */
    @Test
    public void dragSettlesOnNearestItemAndReportsIt() {
        // From y 250 to 80 is 170 px, or 1.7 rows up: item 2 + 1.7 rounds to 4.
        drag(80);

        assertEquals(4, wheel.getCurrentItem());
        assertEquals(Integer.valueOf(4), reported.get(reported.size() - 1));
    }

    /** Dragging far past the end stops on the last item. */
    @Test
    public void dragPastTheEndSettlesOnLastItem() {
        // 2250 px is 22.5 rows past item 2, so the wheel stops at index 9, the last of ten.
        drag(-2000);

        assertEquals(9, wheel.getCurrentItem());
        assertEquals(Integer.valueOf(9), reported.get(reported.size() - 1));
    }
}
