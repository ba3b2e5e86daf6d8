/*
 * merge shows a LoadingView, runs doMerge on a worker thread and reports on the UI thread, closing
 * the activity only on success. doMerge handles each course in list order. It unpacks the archive
 * into a scratch folder, decrypts every file into a second one and reads config.json for the audio
 * and action file names. It then appends the audio to one output stream and shifts the actions by
 * the running audio length, which getAdtsDuration measures in milliseconds by counting ADTS
 * frames.
 */
package com.taldedex.chess.manager;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.taldedex.chess.R;
import com.taldedex.chess.constant.FilePath;
import com.taldedex.chess.model.ReviewDataItem;
import com.taldedex.chess.model.ReviewInfo;
import com.taldedex.chess.model.info.RecordCourseInfo;
import com.taldedex.chess.util.AESUtils;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.widget.dialog.LoadingView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 把几节本地录播课程按顺序合并成一节新课程：音频首尾相接，动作的时间依次后移，
 * 新课程以录播课程的格式保存并写入 record_course_info，完成后关闭页面。
 */
public class CourseMergeMgr {

    private final Activity activity;

    public CourseMergeMgr(Activity activity) {
        this.activity = activity;
    }

    public void merge(final ArrayList<RecordCourseInfo> list, final RecordCourseInfo info) {
        final LoadingView loadingView = new LoadingView(activity);
        loadingView.show();
        new Thread() {
            @Override
            public void run() {
                final boolean success = doMerge(list, info);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView.dismiss();
                        Alert.show(success ? R.string.save_success : R.string.save_fail);
                        if (success) {
                            activity.finish();
                        }
                    }
                });
            }
        }.start();
    }

    private boolean doMerge(ArrayList<RecordCourseInfo> list, RecordCourseInfo info) {
        File srcDir = new File(FilePath.RECORD_PATH, "merge_src");
        File plainDir = new File(FilePath.RECORD_PATH, "merge_plain");
        // The merged audio and action files are written through this manager under the name
        // merge_temp; the exception path removes its folder.
        RecordCourseFileMgr fileMgr = new RecordCourseFileMgr("merge_temp", FilePath.RECORD_PATH, true);
        OutputStream audioOut = null;
        try {
            audioOut = new FileOutputStream(fileMgr.createAudioFile());
            ArrayList<ReviewDataItem> actions = new ArrayList<ReviewDataItem>();
            // Start time, in milliseconds, of the current course within the merged audio.
            long offset = 0;
            for (RecordCourseInfo course : list) {
                // Scratch folders are emptied for each course so files from the previous course
                // are never mixed in.
                RecordCourseFileMgr.deleteDir(srcDir);
                RecordCourseFileMgr.deleteDir(plainDir);
                new ZipManager().upZipFile(new File(course.getFilePath()), srcDir.getPath());
                plainDir.mkdirs();
                File[] files = srcDir.listFiles();
                if (files == null) {
                    return false;
                }
                for (File file : files) {
                    AESUtils.decryptFile(AESUtils.KEY, file.getPath(), new File(plainDir, file.getName()).getPath());
                }
                ReviewInfo config = GsonUtil.fromJson(readText(new File(plainDir, "config.json")), ReviewInfo.class);
                if (config == null) {
                    return false;
                }
                File audio = new File(plainDir, config.getMain_audio());
                // Raw ADTS bytes can be appended directly because every frame carries its own
                // header.
                copy(audio, audioOut);
                ArrayList<ReviewDataItem> items = GsonUtil.fromJson(readText(new File(plainDir, config.getMain_json())),
                        new TypeToken<ArrayList<ReviewDataItem>>() {
                        }.getType());
                if (items != null) {
                    for (ReviewDataItem item : items) {
                        // Each action is shifted by offset and renumbered from 1 across all
                        // courses, e.g. after a first course of 9984 ms an action at 500 in the
                        // second course becomes 10484.
                        actions.add(new ReviewDataItem(item.getActionType(), item.getParams(),
                                item.getOccasion() + offset, actions.size() + 1));
                    }
                }
                offset += getAdtsDuration(audio);
            }
            audioOut.close();
            audioOut = null;
            info.date = System.currentTimeMillis() / 1000;
            // date and time are stored in seconds, while offset is in milliseconds.
            info.time = offset / 1000;
            if (!fileMgr.writeJsonToFile(actions, info.getFileName())) {
                return false;
            }
            new RecordCourseInfoMgr(activity).updateOrInsert(info);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            fileMgr.deleteDir();
            return false;
        } finally {
            if (audioOut != null) {
                try {
                    audioOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The scratch folders are removed on success, failure and exception alike.
            RecordCourseFileMgr.deleteDir(srcDir);
            RecordCourseFileMgr.deleteDir(plainDir);
        }
    }

    /**
     * ADTS 格式 AAC 的时长（毫秒）：每帧 1024 个采样
     */
    static long getAdtsDuration(File file) throws IOException {
        // Sample rates indexed by the 4-bit sampling-frequency index of the ADTS header.
        final int[] rates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        byte[] data = readBytes(file);
        long frames = 0;
        int rate = 0;
        int pos = 0;
        while (pos + 7 <= data.length) {
            // An ADTS frame starts with 12 set bits; any other position is skipped one byte at a
            // time until a header is found.
            if ((data[pos] & 0xFF) != 0xFF || (data[pos + 1] & 0xF0) != 0xF0) {
                pos++;
                continue;
            }
            int index = (data[pos + 2] & 0x3C) >> 2;
            // The 13-bit frame length, header included, spans bytes 3 to 5; e.g. byte 3 with low
            // bits 0, byte 4 0x2E and byte 5 0x7F give 46*8 + 3 = 371.
            int length = ((data[pos + 3] & 0x03) << 11) | ((data[pos + 4] & 0xFF) << 3) | ((data[pos + 5] & 0xE0) >> 5);
            // A length below the 7-byte header or an unknown index marks a false sync, so scanning
            // resumes one byte further instead of jumping.
            if (length < 7 || index >= rates.length) {
                pos++;
                continue;
            }
            rate = rates[index];
            frames++;
            pos += length;
        }
        // The last valid frame's rate applies to all frames, e.g. 430 frames at 44100 Hz give
        // 430*1024*1000/44100 = 9984 ms; a file with no valid frame gives 0.
        return rate == 0 ? 0 : frames * 1024 * 1000 / rate;
    }

    private static byte[] readBytes(File file) throws IOException {
        byte[] bytes = new byte[(int) file.length()];
        InputStream in = new FileInputStream(file);
        try {
            int off = 0;
            // Reads until the array is full or the stream ends, since one read may return fewer
            // bytes than asked.
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) break;
                off += n;
            }
        } finally {
            in.close();
        }
        return bytes;
    }

    private static String readText(File file) throws IOException {
        return new String(readBytes(file), "UTF-8");
    }

    private static void copy(File file, OutputStream out) throws IOException {
        out.write(readBytes(file));
    }
}
