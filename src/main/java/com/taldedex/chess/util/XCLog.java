/*
 * Thin wrappers over android.util.Log at debug, info and error level, each doing nothing unless
 * Constant.LOG_SWITCH is on.
 */
package com.taldedex.chess.util;

import android.util.Log;

import com.taldedex.chess.constant.Constant;

/**
 * 日志工具；只在 Constant.LOG_SWITCH 打开时输出。
 */
public class XCLog {

    public static final String TAG = "XCLog";

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        if (Constant.LOG_SWITCH) {
            // String.valueOf prints a null message as "null".
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        if (Constant.LOG_SWITCH) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void sout(String msg) {
        sout(TAG, msg);
    }

    public static void sout(String tag, String msg) {
        if (Constant.LOG_SWITCH) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    /**
     * 记录捕获的异常信息，带上调用处的堆栈。
     */
    public static void throwError(String msg) {
        if (Constant.LOG_SWITCH) {
            // The new Throwable records the stack at the point of this call, not the stack of the
            // exception the caller caught.
            Log.e(TAG, String.valueOf(msg), new Throwable(msg));
        }
    }
}
