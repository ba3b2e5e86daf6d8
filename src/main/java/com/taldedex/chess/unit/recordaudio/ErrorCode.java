/*
 * Integer result codes of MediaRecordFunc.startRecordAndFile, with matching user-facing messages.
 */
package com.taldedex.chess.unit.recordaudio;

import android.content.Context;

/**
 * 录音结果码：SUCCESS 表示开始录音成功，其余为失败原因。
 */
public class ErrorCode {

    public final static int SUCCESS = 1000;
    /** 没有可用的存储卡 */
    public final static int E_NOSDCARD = 1001;
    /** 已在录音 */
    public final static int E_STATE_RECODING = 1002;
    /** 录音器无法准备（录音文件不能创建等） */
    public final static int E_PREPARE = 1003;
    /** 录音器无法启动（无录音权限、麦克风被占用等） */
    public final static int E_START = 1004;

    /**
     * context is unused. Unknown codes fall through to a generic message that ends with the code.
     */
    public static String getErrorInfo(Context context, int errorCode) {
        switch (errorCode) {
            case SUCCESS:
                return "开始录音";
            case E_NOSDCARD:
                return "没有存储卡，无法录音";
            case E_STATE_RECODING:
                return "正在录音中";
            case E_PREPARE:
                return "录音文件无法创建";
            case E_START:
                return "无法录音，请检查录音权限";
            default:
                return "录音失败，错误码：" + errorCode;
        }
    }
}
