/*
 * Shows a chess move list as a vertical stack of horizontal rows, each a gray move number label
 * followed by up to two moves, and highlights the checked entry in white. cmdList mirrors the
 * views: entry i is the TextView tagged with the boxed Integer i, so add, remove and setChecked
 * find views by index through findViewWithTag, which matches tags by equals. Each add or remove
 * ends by checking the last entry; with a listener set, that starts a 50 ms background pause,
 * after which the handler reports a pixel offset through outOfScreen.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldedex.chess.interf.OnLineLastListener;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.Util;

import java.util.ArrayList;
import java.util.List;

public class CmdLineEdit extends LinearLayout {
    private Context context;
    private List<String> cmdList = new ArrayList<>();
    private CommonLog commonLog = new CommonLog();
    /**
     * Entry currently shown in white; setChecked grays it before whitening the next one, and it
     * only changes when a view with the new tag exists.
     */
    private int currentPosition = 0;
    /**
     * Row that receives a second move; add replaces it at every size that is a multiple of three,
     * and remove points it back at the last row when that row is left with two entries.
     */
    private LinearLayout currentLinearLayout;
    private OnLineLastListener listener;
    TextView textView;

    public CmdLineEdit(Context context, AttributeSet attrs ) {
        super(context, attrs );
        this.context = context;
        this.setOrientation(VERTICAL);
    }

    public void clearView(){
        removeAllViews();
        cmdList.clear();
    }
    /**
     * Every string goes through add, so the list holds moves only and the labels are generated:
     * three moves yield "1.", m1, m2, "2.", m3.
     */
    public void redraw(List<String> list){
        removeAllViews();
        cmdList.clear();
        for (int i=0;i<list.size();i++){
            commonLog.i("add cmd:"+list.get(i));
            add(list.get(i));
        }
    }

    /**
     * Both kinds are 50 by 30 dp; type 0, used for moves, adds a 50 dp left margin, and type 1,
     * used for the number label, has none.
     */
    private ViewGroup.LayoutParams getLayoutParams(int type){
        LinearLayout.LayoutParams layoutParams ;

        if(type==0) {
            layoutParams = new LinearLayout.LayoutParams(Util.dp2px(context, 50), Util.dp2px(context, 30));

            layoutParams.leftMargin = Util.dp2px(context, 50);
        }else{
            layoutParams = new LinearLayout.LayoutParams(Util.dp2px(context, 50), Util.dp2px(context, 30));

        }
        return layoutParams;
    }

    public void add(String cmd){
        commonLog.i("add cmd:"+cmd);
        commonLog.i("cmdList size:"+cmdList.size());

        // A size of 2 mod 3 means the current row holds a label and one move, so this move becomes
        // its third cell.
        if(cmdList.size()%3==2){
            cmdList.add(cmd);
            TextView tv = new TextView(context);
            tv.setTag(cmdList.size()-1);
            tv.setText(cmd);
            tv.setTextColor(Color.WHITE);
            tv.setGravity(Gravity.CENTER);
            currentLinearLayout.addView(tv,getLayoutParams(0));
        }else if(cmdList.size()%3==0){
            // A new row starts at each multiple of three; at size 3 the label is 3/3+1 = 2, and
            // the text computed after the add, 4/3+1, is still 2.
            cmdList.add((cmdList.size()/3+1)+".");
            currentLinearLayout =new LinearLayout(context);
            currentLinearLayout.setOrientation(HORIZONTAL);

            TextView tv = new TextView(context);
            tv.setTag(cmdList.size()-1);
            tv.setText((cmdList.size()/3+1)+".");
            tv.setTextColor(Color.GRAY);
            tv.setGravity(Gravity.CENTER);
            currentLinearLayout.addView(tv,getLayoutParams(1));

            cmdList.add(cmd);
            TextView tv1 = new TextView(context);
            tv1.setTag(cmdList.size()-1);
            tv1.setText(cmd);
            tv1.setTextColor(Color.WHITE);
            tv1.setGravity(Gravity.CENTER);
            currentLinearLayout.addView(tv1,getLayoutParams(0));
            addView(currentLinearLayout);
        }
        setChecked(cmdList.size()-1);
    }
    /**
     * Truncates the list to len entries from the end, dropping any row left empty; a len at or
     * above the size removes nothing. With six entries, remove(5) deletes the last move, and since
     * 5 mod 3 is 2 the next add lands back in row 2.
     */
    public void remove(int len){
        commonLog.i("cmdList size:"+cmdList.size());
        commonLog.i("len:"+len);
        int temp = cmdList.size()-len;
        for (int i=0;i<temp;i++){
            TextView tv = findViewWithTag(cmdList.size()-1);
            if(tv!=null){
                ViewGroup parent = (ViewGroup) tv.getParent();
                parent.removeView(tv);
                // The parent check keeps the outer layout itself, which holds the cells added by
                // add(String[]), from being removed.
                if(parent!=this&&parent.getChildCount()==0)removeView(parent);
            }
            cmdList.remove(cmdList.size()-1);
        }
        TextView last = findViewWithTag(cmdList.size()-1);
        if(cmdList.size()%3==2&&last!=null)currentLinearLayout = (LinearLayout) last.getParent();
        setChecked(cmdList.size()-1);
    }
    /**
     * Appends only the part of strs past the current size, each as a gray cell placed straight
     * into the vertical layout rather than a row; cmdList grows each pass, so strs[cmdList.size()]
     * steps forward one element at a time.
     */
    public void add(String[] strs){
        commonLog.i("cmdList size:"+cmdList.size());
        commonLog.i("len:"+strs.length);
        int temp = strs.length-cmdList.size();
        for (int i=0;i<temp;i++){
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTag(cmdList.size());
            tv.setText(strs[cmdList.size()]);
            tv.setTextColor(Color.GRAY);
            addView(tv, getLayoutParams(0));
            cmdList.add(strs[cmdList.size()]);
        }
        setChecked(cmdList.size()-1);
    }
    public void setChecked(int index){
        TextView tv = findViewWithTag(currentPosition);
        if(tv!=null){
            tv.setTextColor(Color.GRAY);
        }
        tv = findViewWithTag(index);
        if(tv!=null){
            tv.setTextColor(Color.WHITE);
            currentPosition = index;
            textView=tv;
            if(listener==null);
            else wait_();
        }
    }

    /**
     * The height is read only after this pause, not during the call; a view that has not yet been
     * laid out reports a height of 0.
     */
    private void wait_(){
        new Thread(){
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
     * Built with the no-argument constructor, so it runs on the looper of the thread that created
     * this view.
     */
    Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                commonLog.i("currentPosition:"+currentPosition);
                // three entries per row: number of rows up to the checked entry
                int line ;
                // Position 5 gives 5/3+1 = 2 rows, and position 6 gives 6/3 = 2.
                if(currentPosition%3==0)line =currentPosition/3;
                else line = currentPosition/3+1;

                // The row height comes from the current row, or from the checked entry when no row
                // exists yet.
                listener.outOfScreen(line*(currentLinearLayout!=null?currentLinearLayout:textView).getHeight());
            }
        }

    };

    public void setOnLastListener(OnLineLastListener onLineLastListener){
        this.listener = onLineLastListener;
    }

}
