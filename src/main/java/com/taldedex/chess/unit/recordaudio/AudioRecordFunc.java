/*
 * Lazily created single instance that reports the size of the fixed WAV file path.
 */
package com.taldedex.chess.unit.recordaudio;

import java.io.File;

/**
 * WAV 录音（AudioFileFunc.getWavFilePath()）。页面只查询录音文件大小。
 */
public class AudioRecordFunc {

    private static AudioRecordFunc instance;

    private AudioRecordFunc() {
    }

    public static synchronized AudioRecordFunc getInstance() {
        if (instance == null) {
            instance = new AudioRecordFunc();
        }
        return instance;
    }

    /** WAV 录音文件大小（字节），没有文件时为 0 */
    public long getRecordFileSize() {
        // File.length gives 0 when the file does not exist.
        return new File(AudioFileFunc.getWavFilePath()).length();
    }
}
