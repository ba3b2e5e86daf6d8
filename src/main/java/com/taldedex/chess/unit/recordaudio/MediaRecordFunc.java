/*
 * Records AMR audio with MediaRecorder; an instance holds at most one recorder at a time.
 * startRecordAndFile checks storage, then the recorder state, then captures the path, prepares and
 * starts. The recorder is kept only after start succeeds. stopRecordAndFile and release stop and
 * free it, so start can run again.
 */
package com.taldedex.chess.unit.recordaudio;

import android.media.MediaRecorder;
import android.os.Environment;

import com.taldedex.chess.util.XCLog;

import java.io.File;

/**
 * AMR 语音消息录音（平台 MediaRecorder），文件为 AudioFileFunc.getAMRFilePath()。
 */
public class MediaRecordFunc {

    private MediaRecorder recorder;
    private String filePath;

    /** 开始录音，返回 ErrorCode.SUCCESS 或失败原因 */
    public int startRecordAndFile() {
        // Storage is checked before anything else, so this code wins over E_STATE_RECODING.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return ErrorCode.E_NOSDCARD;
        }
        // A non-null recorder means a recording is running.
        if (recorder != null) {
            return ErrorCode.E_STATE_RECODING;
        }
        // The path is captured here; a later setAMRFileName does not change what stop or
        // getRecordFileSize use.
        filePath = AudioFileFunc.getAMRFilePath();
        File file = new File(filePath);
        // Creates missing folders; if that fails, prepare fails and E_PREPARE is returned.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        MediaRecorder r = new MediaRecorder();
        try {
            // MediaRecorder needs source, then format, then encoder, then file before prepare;
            // another order throws IllegalStateException.
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            r.setOutputFile(filePath);
            r.prepare();
        } catch (Exception e) {
            XCLog.debug("record", "prepare failed: " + e);
            // Released on failure so the microphone is not held; recorder stays null, so start can
            // be retried.
            r.release();
            return ErrorCode.E_PREPARE;
        }
        try {
            r.start();
        } catch (Exception e) {
            XCLog.debug("record", "start failed: " + e);
            r.release();
            return ErrorCode.E_START;
        }
        // Assigned only after start succeeds.
        recorder = r;
        return ErrorCode.SUCCESS;
    }

    /** 停止录音；录得太短、没有数据时删除文件 */
    public void stopRecordAndFile() {
        if (recorder == null) {
            return;
        }
        try {
            // stop throws a RuntimeException when no valid audio was captured; the file is then
            // deleted.
            recorder.stop();
        } catch (RuntimeException e) {
            new File(filePath).delete();
        }
        // Released and cleared whether or not stop succeeded.
        recorder.release();
        recorder = null;
    }

    public long getRecordFileSize() {
        // 0 until the first recording start sets the path.
        if (filePath == null) {
            return 0;
        }
        return new File(filePath).length();
    }

    /** 当前音量等级 0~12（最大振幅按比例折算），未录音时为 0 */
    public double getAmplitude() {
        if (recorder == null) {
            return 0;
        }
        try {
            // getMaxAmplitude gives the peak since the last call, from 0 to 32767; 16384 maps to
            // about 6.0.
            return recorder.getMaxAmplitude() * 12.0 / 32767;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public void release() {
        // Stops and frees the recorder; it does nothing when none is running.
        stopRecordAndFile();
    }
}
