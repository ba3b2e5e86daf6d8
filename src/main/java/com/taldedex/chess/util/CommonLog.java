/*
 * Logs with a fixed tag and prefixes each message with the class, method and line of the code that
 * called i or e. That location is found by walking the current stack. While Constant.LOG_SWITCH is
 * off nothing is logged and the stack is not walked.
 */
package com.taldedex.chess.util;

import android.util.Log;

import com.taldedex.chess.constant.Constant;

/**
 * 带调用位置的日志；只在 Constant.LOG_SWITCH 打开时输出。
 */
public class CommonLog {

    private static final String TAG = "CommonLog";

    public void i(Object msg) {
        if (Constant.LOG_SWITCH) {
            Log.i(TAG, caller() + msg);
        }
    }

    public void e(Throwable e) {
        if (Constant.LOG_SWITCH) {
            Log.e(TAG, caller() + e, e);
        }
    }

    // "[Class.method:line] " of the code that called i or e
    private String caller() {
        StackTraceElement[] st = Thread.currentThread().getStackTrace();
        for (StackTraceElement s : st) {
            String c = s.getClassName();
            // The caller is the first frame that is not this class, not Thread.getStackTrace and
            // not VM stack machinery. If every frame is skipped, the prefix is empty.
            if (!c.equals(CommonLog.class.getName()) && !c.startsWith("java.lang.Thread")
                    && !c.startsWith("dalvik.") && !c.startsWith("java.lang.VMStack")) {
                String name = c.substring(c.lastIndexOf('.') + 1);
                return "[" + name + "." + s.getMethodName() + ":" + s.getLineNumber() + "] ";
            }
        }
        return "";
    }
}
