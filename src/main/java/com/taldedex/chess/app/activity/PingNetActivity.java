/*
 * Runs the system ping command on a background thread and shows its output live in an editable
 * text box. Each press starts a new thread that reads the command's output line by line into a
 * shared text buffer and posts a copy of the whole buffer to a main-thread Handler, which puts it
 * on screen. A run counter, read and changed under the activity's lock, lets a newer press take
 * over from an older thread. The back key is ignored, so the screen closes only through onClose.
 */
package com.taldedex.chess.app.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import com.taldedex.chess.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class PingNetActivity extends BaseActivity {
    private EditText msgList;
    /**
     * Text buffer for the current run: ping swaps in a new one and the worker thread appends to
     * it, both while holding the activity's lock.
     */
    private StringBuffer mMessageCache;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ping_net);

        msgList = (EditText)findViewById(R.id.msg_list);
    }

    /**
     * Left empty on purpose, so the back key does nothing here.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Built on the main thread and receives every line's update; each message carries the whole
     * buffer text, which replaces the box's contents, and moving the cursor to the end keeps the
     * newest line in view.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String m = (String) msg.obj;
            msgList.setText(m);
            msgList.setSelection(m.length());
        }
    };

    public void onPing50(View view){
        ping(50);
    }
    public void onPing(View view){
        ping(500);
    }
    boolean isBreak;
    /**
     * Run counter: ping increments it and each worker thread keeps the value it started with in
     * run.
     */
    private int mPingRun;
    private void ping(final int times){
        msgList.setText("");
        final int run;
        synchronized (this) {
            // For example, a second press makes this 2 while the first thread still holds run 1,
            // so that thread exits at its next line.
            run = ++mPingRun;
            mMessageCache = new StringBuffer();
        }
        // A loop already running from an earlier press stops at its next line once mPingRun has
        // moved on; isBreak is set here and the new thread then clears it before reading.
        isBreak = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                isBreak = false;
                String ipAddress = "203.0.113.10";
                try {
                    // -c limits the command to times packets, 50 or 500 from the two buttons; its
                    // standard output is read line by line below.
                    Process pro = Runtime.getRuntime().exec("ping -c " + times + " " + ipAddress);
                    BufferedReader buf = new BufferedReader(new InputStreamReader(
                            pro.getInputStream()));
                    String line;
                    while (((line = buf.readLine()) != null) && !isBreak) {
                        synchronized (PingNetActivity.this) {
                            if (run != mPingRun) {
                                break;
                            }
                            // Limits the buffer's size: once it holds more than 10000 characters,
                            // only the text from index 9960 on is kept, so a 10010-character
                            // buffer keeps its last 50.
                            if (mMessageCache.length() > 10000){
                                mMessageCache = new StringBuffer(mMessageCache.substring(9960));
                            }
                            mMessageCache.append(">>").append(": ").append(line).append("\n");
                            Message ms = new Message();
                            // Each message carries its own string copy, so the main thread never
                            // reads the StringBuffer while this thread is still changing it.
                            ms.obj = mMessageCache.toString();
                            handler.sendMessage(ms);
                        }
                    }

                } catch (Exception ex) {
                    // An error is shown, with a millisecond timestamp, only if this thread's run
                    // is still the current one.
                    synchronized (PingNetActivity.this) {
                        if (run == mPingRun) {
                            mMessageCache.append(System.currentTimeMillis()).append(": ").append(ex.getMessage()).append("\n");
                            Message ms = new Message();
                            ms.obj = mMessageCache.toString();
                            handler.sendMessage(ms);
                        }
                    }
                }finally {
                    // Only the current run sets isBreak; an older thread that finishes late
                    // therefore cannot stop a newer run's loop.
                    synchronized (PingNetActivity.this) {
                        if (run == mPingRun) {
                            isBreak = true;
                        }
                    }
                }

            }
        }).start();
    }

    public void onClose(View view){
        finish();
    }
}
