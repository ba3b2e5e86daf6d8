/*
 * Serial download queue in which the addTask overloads wrap requests into Task objects. The
 * synchronized addTask(Task) queues each one and starts a worker thread only when nothing is
 * running, and each finished Task clears current and calls next() for the following one. The
 * manager's lock guards tasks, current and released. All callbacks go to the main looper through
 * post(), which drops them once release() has run, and each file is written to savePath plus .tmp
 * and renamed only after a complete read that was not cancelled.
 */
package com.taldedex.chess.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.model.info.RecordCourseInfo;
import com.taldedex.chess.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;

/**
 * 课程文件的下载队列：一次下载一个，进度与结果在主线程回调（taskId 为课程id）
 */
public class CourseDownloadMgr {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList<Task> tasks = new LinkedList<Task>();
    /**
     * The task running on the worker thread, or null when the queue is idle; addTask relies on
     * null to decide whether to call next().
     */
    private Task current;
    private boolean released;

    public CourseDownloadMgr(Context context) {
    }

    /**
     * 下载云端的录播课程
     */
    public void addTask(RecordCourseInfo info, DownloadCallback callback) {
        // A null URL or one already containing http is used as it is; any other value is a stored
        // path turned into a full URL by Util.getFileUrl.
        String url = info.downloadUrl == null || info.downloadUrl.contains("http") ? info.downloadUrl
                : Util.getFileUrl(info.downloadUrl, 10);
        addTask(new Task("" + info.getCourseId(), url, info.getFilePath(), callback));
    }

    /**
     * 下载课程包
     */
    public void addTask(CourseTempl course, DownloadCallback callback) {
        addTask(new Task("" + course.getId(), course.getFormatResLink(), course.getDownloadSavePath(), callback));
    }

    /**
     * 下载任意文件到 savePath
     */
    void addTask(String taskId, String url, String savePath, DownloadCallback callback) {
        addTask(new Task(taskId, url, savePath, callback));
    }

    private synchronized void addTask(Task task) {
        if (released) {
            return;
        }
        tasks.add(task);
        // Only a task added to an idle queue starts a thread; later tasks wait until the running
        // one calls next().
        if (current == null) {
            next();
        }
    }

    private synchronized void next() {
        current = tasks.poll();
        if (current != null) {
            new Thread(current).start();
        }
    }

    /**
     * 取消正在下载的任务
     */
    public synchronized void cancelDownload() {
        if (current != null) {
            // Only the running task is cancelled; queued ones still start afterwards unless
            // release() cleared them.
            current.canceled = true;
        }
    }

    /**
     * 页面关闭时调用：取消所有任务，不再回调
     */
    public synchronized void release() {
        released = true;
        // Clearing the queue before cancelling means the finishing task's next() finds nothing to
        // start.
        tasks.clear();
        cancelDownload();
    }

    private void post(Runnable runnable) {
        // Checked for each callback, so after release() a running task finishes its work without
        // reporting.
        synchronized (this) {
            if (released) {
                return;
            }
        }
        handler.post(runnable);
    }

    private class Task implements Runnable {
        final String taskId;
        final String url;
        final String savePath;
        final DownloadCallback callback;
        volatile boolean canceled;

        Task(String taskId, String url, String savePath, DownloadCallback callback) {
            this.taskId = taskId;
            this.url = url;
            this.savePath = savePath;
            this.callback = callback;
        }

        @Override
        public void run() {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onStart();
                }
            });
            boolean ok = download();
            // A cancellation counts as an error even when download() itself returned true.
            final boolean success = ok && !canceled;
            post(new Runnable() {
                @Override
                public void run() {
                    if (success) {
                        callback.onSuccess(taskId);
                    } else {
                        callback.onError(taskId);
                    }
                }
            });
            // Clearing current and starting the next task under the same lock as addTask means a
            // task added meanwhile is neither started twice nor skipped.
            synchronized (CourseDownloadMgr.this) {
                current = null;
                next();
            }
        }

        private boolean download() {
            File file = new File(savePath);
            File tmp = new File(savePath + ".tmp");
            HttpURLConnection conn = null;
            InputStream in = null;
            OutputStream out = null;
            try {
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                conn = (HttpURLConnection) new URL(url).openConnection();
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return false;
                }
                // getContentLength is -1 when the server sends no length; progress then stays 0
                // for the whole download.
                long total = conn.getContentLength();
                in = conn.getInputStream();
                out = new FileOutputStream(tmp);
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastProgress = -1;
                int len;
                while (!canceled && (len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                    done += len;
                    // Percent of bytes received, e.g. 1,000,000 of 4,000,000 bytes gives 25; a
                    // callback is posted only when the whole percent changes, so there are at most
                    // 101 progress updates.
                    final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onProgress(progress, taskId);
                            }
                        });
                    }
                }
                // Closed before the rename so all bytes reach the temp file; setting out to null
                // keeps finally from closing it again.
                out.close();
                out = null;
                if (canceled) {
                    return false;
                }
                // The final file appears only after a full read, so a failed or cancelled download
                // never leaves a partial file at savePath.
                return tmp.renameTo(file);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                try {
                    if (in != null) in.close();
                    if (out != null) out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (conn != null) conn.disconnect();
                // After a successful rename the temp file no longer exists, so this only removes
                // leftovers from failed or cancelled downloads.
                tmp.delete();
            }
        }
    }

    public interface DownloadCallback {
        void onStart();

        void onProgress(int progress, String taskId);

        void onSuccess(String taskId);

        void onError(String taskId);
    }
}
