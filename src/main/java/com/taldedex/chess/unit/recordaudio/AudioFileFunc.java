/*
 * Builds recording paths under FilePath.TEMP_PATH; the AMR file name is static and can be changed,
 * the WAV name is fixed.
 */
package com.taldedex.chess.unit.recordaudio;

import com.taldedex.chess.constant.FilePath;

/**
 * 录音文件路径：AMR 语音消息（MediaRecordFunc）与 WAV 录音（AudioRecordFunc）都放在 FilePath.TEMP_PATH。
 */
public class AudioFileFunc {

    /** WAV 录音文件名 */
    private static final String WAV_FILE_NAME = "record.wav";
    /** 当前 AMR 录音文件名 */
    private static String amrFileName = "record.amr";

    /**
     * The name is shared by every caller. MediaRecordFunc reads it when recording starts, so it
     * must be set before that.
     */
    public static void setAMRFileName(String fileName) {
        amrFileName = fileName;
    }

    public static String getAMRFilePath() {
        return FilePath.TEMP_PATH + amrFileName;
    }

    public static String getWavFilePath() {
        return FilePath.TEMP_PATH + WAV_FILE_NAME;
    }
}
