/*
 * Keeps a row of labels in step with cmdList and highlights the current entry in white. In
 * cmdList, every third entry is a move number ending in a dot, followed by two moves. When a
 * listener is set, each change of highlight schedules a report of the highlighted label's offset
 * from the screen centre. That report runs on the Handler after a 50 ms background sleep and reads
 * the shared textView field. Child views are tagged with their Integer index in cmdList, which
 * findViewWithTag uses to find them again.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldedex.chess.interf.OnLineLastListener;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.XCLog;

import java.util.ArrayList;
import java.util.List;

public class CmdLineBattle extends LinearLayout {
    private OnLineLastListener listener;
    public List<String> cmdList = new ArrayList<>();
    private CommonLog commonLog = new CommonLog();
    /**
     * Index in cmdList of the highlighted label.
     */
    private int currentPosition = 0;
    private Context context;
    /**
     * One LayoutParams instance with 5 dp side margins is shared by every added label.
     */
    private LayoutParams params;

    public CmdLineBattle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        params.rightMargin = MathUtil
                .dip2px(getContext(), 5.0f);
        params.leftMargin = params.rightMargin;
    }

    /**
     * Move labels get a 20 dp minimum width; createTextView2, used for number labels, sets none.
     */
    public TextView createTextView() {
        TextView view = new TextView(context);
        view.setSingleLine();
        view.setTextSize(14);
        view.setGravity(Gravity.CENTER);
        view.setMinWidth(MathUtil.dip2px(context, 20));
        return view;
    }

    public TextView createTextView2() {
        TextView view = new TextView(context);
        view.setSingleLine();
        view.setTextSize(14);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * The label whose position the delayed report reads; setChecked, layout and redraw set it.
     */
    TextView textView;

    /**
     * Appends to any labels already present and highlights the last string. It schedules a report
     * even without a listener, and setChecked schedules another one when a listener exists.
     */
    public void layout(String[] strings) {
        for (int i = 0; i < strings.length; i++) {
            TextView textView;
            if (strings[i].contains(".")) {
                textView = createTextView2();
            } else {
                textView = createTextView();
            }
            textView.setText(strings[i]);
            textView.setTextColor(i == strings.length - 1 ? Color.WHITE : Color.GRAY);
            textView.setTag(i);
            addView(textView, params);
            cmdList.add(strings[i]);
        }
        currentPosition = strings.length - 1;
        TextView tv = (TextView) findViewWithTag(strings.length - 1);
        if (tv != null) {
            textView = tv;
            wait_();
        }
        setChecked(currentPosition);
    }

    public void clearView() {
        XCLog.debug("battle", "----------------------清除pgn");
        removeAllViews();
        cmdList.clear();
    }

    /**
     * Rebuilds the row from scratch. Unlike layout, every label uses the move style, and the
     * highlight is set directly instead of through setChecked, so a report is scheduled even
     * without a listener. An array holding one empty string leaves the row empty.
     */
    public void redraw(String[] strings) {

        removeAllViews();
        cmdList.clear();
        if (strings.length == 1 && strings[0].equals("")) {
            return;
        }
        for (int i = 0; i < strings.length; i++) {

            TextView textView = createTextView();

            textView.setText(strings[i]);
            textView.setTextColor(i == strings.length - 1 ? Color.WHITE : Color.GRAY);
            textView.setTag(i);

            addView(textView, params);
            cmdList.add(strings[i]);
        }
        currentPosition = strings.length - 1;
        TextView tv = (TextView) findViewWithTag(strings.length - 1);
        if (tv != null) {
            textView = tv;


            wait_();
        }
    }

    /**
     * Appends one move, inserting a move number first when a new pair starts, then highlights the
     * last entry. Example: with 3 entries, "2." is added at index 3 and the move at index 4. With
     * size % 3 == 1 nothing is added and only the highlight moves.
     */
    public void add(String strings) {
        commonLog.i("cmdList size:" + cmdList.size());
        if (cmdList.size() % 3 == 2) {
            cmdList.add(strings);
            TextView textView = createTextView();
            textView.setTag(cmdList.size() - 1);
            textView.setText(strings);
            textView.setTextColor(Color.WHITE);

            addView(textView, params);
        } else if (cmdList.size() % 3 == 0) {
            cmdList.add((cmdList.size() / 3) + 1 + ".");
            TextView textView2 = createTextView2();
            textView2.setTag(cmdList.size() - 1);
            textView2.setText((cmdList.size() / 3) + 1 + ".");
            textView2.setTextColor(Color.GRAY);

            addView(textView2, params);

            cmdList.add(strings);
            TextView textView = createTextView();
            textView.setTag(cmdList.size() - 1);
            textView.setText(strings);
            textView.setTextColor(Color.WHITE);

            addView(textView, params);
        }

        setChecked(cmdList.size() - 1);

    }

    /**
     * Drops entries from the end until len remain, finding each label by its tag; a len at or
     * above the size removes nothing. The last remaining entry is then highlighted.
     */
    public void remove(int len) {
        commonLog.i("cmdList size:" + cmdList.size());
        commonLog.i("len:" + len);
        int temp = (cmdList.size() - len);
        for (int i = 0; i < temp; i++) {
            TextView textView = (TextView) findViewWithTag(cmdList.size() - 1);
            removeView(textView);
            cmdList.remove(cmdList.size() - 1);
        }
        setChecked(cmdList.size() - 1);

    }

    /**
     * Appends strings from index size onward, so the array must begin with the entries already
     * held; a shorter array adds nothing. New labels are grey until setChecked highlights the
     * last.
     */
    public void add(String[] strings) {
        commonLog.i("cmdList size:" + cmdList.size());
        commonLog.i("len:" + strings.length);
        int temp = (strings.length - cmdList.size());
        for (int i = 0; i < temp; i++) {

            TextView textView = createTextView();

            textView.setTag(cmdList.size());
            textView.setText(strings[cmdList.size()]);
            textView.setTextColor(Color.GRAY);

            addView(textView, params);

            cmdList.add(strings[cmdList.size()]);
        }
        setChecked(cmdList.size() - 1);
    }

    /**
     * An index with no matching label leaves currentPosition and textView unchanged, though the
     * old label has already turned grey.
     */
    public void setChecked(int index) {
        TextView tv = ((TextView) findViewWithTag(currentPosition));
        if (tv != null) {
            tv.setTextColor(Color.GRAY);

        }
        TextView tv1 = ((TextView) findViewWithTag(index));
        if (tv1 != null) {
            tv1.setTextColor(Color.WHITE);
            currentPosition = index;
            textView = tv1;

            if (listener != null) {
                wait_();

            }
        }
    }

    /**
     * The sleep runs off the UI thread and the report is posted back through handler, so it runs
     * after the current call returns and reads textView as it is at that time.
     */
    private void wait_() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(50);
                    handler.sendEmptyMessage(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * Created without a Looper argument, so it posts to the thread that builds this view.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (listener != null) {
                    listener.outOfScreen((textView.getLeft() - TDLayoutMgr.screenW / 2 + textView.getWidth() / 2)); // 减去屏幕宽度的一半再加上自身宽度一半
                }
            }
        }
    };

    public void setOnLastListener(OnLineLastListener listener) {
        this.listener = listener;

    }

    public void setCheckedLast() {
        setChecked(cmdList.size() - 1);
    }

    public boolean isCheckLast() {

        // An empty list counts as having the last entry selected.
        return currentPosition == cmdList.size() - 1 || cmdList.size() == 0;
    }
}
