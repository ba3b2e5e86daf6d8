package io.agora;

/**
 * 语音观察者。isRegister 为 true 时，棋盘操作随语音数据送达（ILiveActionCallback.onReceiveChessDataFromVoice），
 * 不再由 SceneActionInfoResp 排入 AudioStream.actionInfoList。
 */
public class TDVoiceObserver {

    /** 是否已注册语音观察者 */
    public static boolean isRegister;
}
