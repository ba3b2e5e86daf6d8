package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the danmaku library's overlay view. It keeps its own clock (started by start(),
 * held by pause()), and draws each item whose time has come as text that crosses the view from
 * right to left in SCROLL_TIME ms, in the first row that has room. Items that have left the view
 * are dropped.
 */
public class DanmakuView extends View {

    private static final long SCROLL_TIME = 6000;

    private final Danmakus items = new Danmakus();
    private final Map<BaseDanmaku, Layout> layouts = new IdentityHashMap<>();
    private final Map<BaseDanmaku, Integer> rows = new IdentityHashMap<>();
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private DrawHandler.Callback callback;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean shown = true;
    private long startTime;
    private long pausedAt;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("deprecation")
    public void enableDanmakuDrawingCache(boolean enable) {
        setDrawingCacheEnabled(enable);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /**
     * The DanmakuContext argument is ignored in this stub, so its settings, such as scroll speed
     * and the maximum number of lines, have no effect here, while the library applies them to how
     * items are shown.
     */
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        if (parser != null && parser.getDanmakus() != null) {
            for (BaseDanmaku d : parser.getDanmakus().getItems()) {
                items.addItem(d);
            }
        }
        prepared = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (prepared && callback != null) {
                    callback.prepared();
                }
            }
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void start() {
        started = true;
        paused = false;
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        if (started && !paused) {
            paused = true;
            pausedAt = SystemClock.uptimeMillis();
        }
    }

    public void resume() {
        if (paused) {
            paused = false;
            startTime += SystemClock.uptimeMillis() - pausedAt;
            invalidate();
        }
    }

    public void show() {
        shown = true;
        invalidate();
    }

    public void hide() {
        shown = false;
        invalidate();
    }

    public void release() {
        prepared = false;
        started = false;
        items.getItems().clear();
        layouts.clear();
        rows.clear();
        invalidate();
    }

    /** The overlay's clock in ms: 0 before start(), standing still while paused. */
    public long getCurrentTime() {
        if (!started) {
            return 0;
        }
        return (paused ? pausedAt : SystemClock.uptimeMillis()) - startTime;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        if (prepared && danmaku != null) {
            items.addItem(danmaku);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        long now = getCurrentTime();
        timer.currMillisecond = now;
        if (callback != null) {
            callback.updateTimer(timer);
        }
        int width = getWidth();
        boolean hadItems = !items.getItems().isEmpty();
        // Right edge of the last item drawn in each row, to place new items where there is room.
        List<Float> rowEnds = new ArrayList<>();
        Iterator<BaseDanmaku> it = items.getItems().iterator();
        while (it.hasNext()) {
            BaseDanmaku d = it.next();
            if (d.getTime() > now) {
                break;
            }
            Layout layout = layoutOf(d);
            float itemWidth = layout.getWidth() + 2 * d.padding;
            // Every item scrolls right to left over the fixed SCROLL_TIME in this stub, whatever
            // its type or its own duration, while the library also shows items fixed at the top or
            // bottom and times each item by its duration.
            float x = width - (now - d.getTime()) * (width + itemWidth) / SCROLL_TIME;
            if (x + itemWidth < 0) {
                it.remove();
                layouts.remove(d);
                rows.remove(d);
                continue;
            }
            Integer row = rows.get(d);
            if (row == null) {
                row = 0;
                while (row < rowEnds.size() && rowEnds.get(row) > x) {
                    row++;
                }
                rows.put(d, row);
                if (callback != null) {
                    callback.danmakuShown(d);
                }
            }
            while (rowEnds.size() <= row) {
                rowEnds.add(Float.NEGATIVE_INFINITY);
            }
            rowEnds.set(row, Math.max(rowEnds.get(row), x + itemWidth));
            float y = row * (layout.getHeight() + 2 * d.padding) + d.padding;
            if (shown && y + layout.getHeight() <= getHeight()) {
                canvas.save();
                canvas.translate(x + d.padding, y);
                layout.draw(canvas);
                canvas.restore();
            }
        }
        if (items.getItems().isEmpty()) {
            if (hadItems && callback != null) {
                callback.drawingFinished();
            }
        } else if (!paused) {
            postInvalidateOnAnimation();
        }
    }

    @SuppressWarnings("deprecation")
    private Layout layoutOf(BaseDanmaku d) {
        Layout layout = layouts.get(d);
        if (layout == null) {
            TextPaint p = new TextPaint(paint);
            p.setColor(d.textColor);
            if (d.textSize > 0) {
                p.setTextSize(d.textSize);
            }
            CharSequence text = d.text == null ? "" : d.text;
            int w = (int) Math.ceil(Layout.getDesiredWidth(text, p));
            layout = new StaticLayout(text, p, Math.max(w, 1), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
            layouts.put(d, layout);
        }
        return layout;
    }
}
