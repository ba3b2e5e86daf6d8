/*
 * Turns a course zip into a ReviewInfo. The archive is unpacked beside itself, each unpacked file
 * is decrypted into a folder named after the zip under FilePath.COURSE_PATH, and that folder's
 * config.json is parsed. upZip does this on a new thread and posts the result, or null on any
 * failure, to the main thread. downloadCourse first fetches the zip through CourseDownloadMgr and
 * then calls upZip, and release clears the callback so results that arrive later are dropped.
 */
package com.taldedex.chess.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.taldedex.chess.constant.FilePath;
import com.taldedex.chess.model.ReviewInfo;
import com.taldedex.chess.util.AESUtils;
import com.taldedex.chess.util.GsonUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 复盘课程文件：解压并解密到 FilePath.COURSE_PATH 下同名目录，读出课程配置；
 * 本地没有文件时先下载。结果（失败时为null）在主线程交给 UnZipCallback。
 */
public class CourseUnZipMgr {

    /**
     * Bound to the main looper so onUnZip runs on the UI thread, whichever thread finished the
     * work.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private UnZipCallback callback;
    private CourseDownloadMgr downloadMgr;
    /**
     * A free value that callers can use to tell instances apart; this class never reads it.
     */
    private Object tag;

    public CourseUnZipMgr(Context context, UnZipCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * 解压本地的课程压缩包
     */
    public void upZip(final String zipPath) {
        // Starts a new thread on every call; work is not shared or queued between calls.
        new Thread() {
            @Override
            public void run() {
                final ReviewInfo info = unZip(zipPath);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The callback is checked when the result is delivered, so calling
                        // release() after the work has started suppresses the result.
                        if (callback != null) {
                            callback.onUnZip(info);
                        }
                    }
                });
            }
        }.start();
    }

    private ReviewInfo unZip(String zipPath) {
        File zip = new File(zipPath);
        // The name without its .zip suffix, e.g. course12.zip gives course12. It names both the
        // temporary unpack folder next to the zip and the output folder.
        String name = zip.getName().endsWith(".zip") ? zip.getName().substring(0, zip.getName().length() - 4) : zip.getName();
        // Holds the still-encrypted files and is removed in the finally block whatever the
        // outcome.
        File encrypted = new File(zip.getParentFile(), name);
        File outDir = new File(FilePath.COURSE_PATH + name);
        try {
            new ZipManager().upZipFile(zip, encrypted.getPath());
            outDir.mkdirs();
            // Only top-level files are decrypted and subfolders are skipped. A null listing,
            // meaning the folder is missing or not a directory, gives null.
            File[] files = encrypted.listFiles();
            if (files == null) {
                return null;
            }
            for (File file : files) {
                if (file.isFile()) {
                    AESUtils.decryptFile(AESUtils.KEY, file.getPath(), new File(outDir, file.getName()).getPath());
                }
            }
            // config.json must be among the decrypted files; if it is absent, FileInputStream
            // throws and the method returns null.
            File config = new File(outDir, "config.json");
            // The buffer is sized from the file length. The loop repeats because one read may
            // return fewer bytes, and it stops early at end of stream.
            byte[] bytes = new byte[(int) config.length()];
            FileInputStream in = new FileInputStream(config);
            try {
                int off = 0;
                while (off < bytes.length) {
                    int n = in.read(bytes, off, bytes.length - off);
                    if (n < 0) break;
                    off += n;
                }
            } finally {
                in.close();
            }
            return GsonUtil.fromJson(new String(bytes, "UTF-8"), ReviewInfo.class);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            RecordCourseFileMgr.deleteDir(encrypted);
        }
    }

    /**
     * 下载课程压缩包到 savePath 后解压
     */
    public void downloadCourse(String taskId, String url, String fileName, final String savePath) {
        // Created on the first download and reused for later tasks.
        if (downloadMgr == null) {
            downloadMgr = new CourseDownloadMgr(context);
        }
        downloadMgr.addTask(taskId, url, savePath, new CourseDownloadMgr.DownloadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int progress, String taskId) {
            }

            @Override
            public void onSuccess(String taskId) {
                // Unzips from the same savePath the download wrote to.
                upZip(savePath);
            }

            @Override
            public void onError(String taskId) {
                // A download failure reaches the callback as null, the same as an unzip failure.
                if (callback != null) {
                    callback.onUnZip(null);
                }
            }
        });
    }

    /**
     * 页面关闭时调用
     */
    public void release() {
        callback = null;
        if (downloadMgr != null) {
            downloadMgr.release();
        }
    }

    public interface UnZipCallback {
        void onUnZip(ReviewInfo info);
    }
}
