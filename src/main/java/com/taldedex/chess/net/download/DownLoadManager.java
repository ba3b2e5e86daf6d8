/*
 * Runs file downloads on a three-thread pool and keeps each task's progress in DataKeeper so an
 * interrupted download can resume. addTask reuses or replaces the stored record, registers a
 * DownLoader in taskMap and submits it. The DownLoader streams into a .tmp file, saves progress on
 * each whole-percent change, and on success renames the file and removes itself from taskMap. post
 * hands listener calls to the main thread with copies of the info, so callbacks never see the
 * worker's later changes. taskMap and singleListeners each use their own monitor because caller
 * and worker threads both touch them.
 */
package com.taldedex.chess.net.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.taldedex.chess.net.download.dbcontrol.DataKeeper;
import com.taldedex.chess.net.download.dbcontrol.FileHelper;
import com.taldedex.chess.net.download.dbcontrol.info.SQLDownLoadInfo;
import com.taldedex.chess.util.XCLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 文件下载管理：每个任务在线程池中用 HTTP 下载到临时文件，进度记录在下载记录表中，
 * 完成后改名为目标文件；支持断点续传时，停止或出错的任务下次从已下载处继续
 */
public class DownLoadManager {
    private static final String TAG = "DownLoadManager";

    private final DataKeeper dataKeeper;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * At most three downloads transfer at once; further tasks wait in the pool's queue while
     * already being listed in taskMap.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    /**
     * Holds queued and running tasks; while a taskID is present, a second addTask for it is
     * refused.
     */
    private final Map<String, DownLoader> taskMap = new HashMap<String, DownLoader>();
    private final Map<String, DownLoadListener> singleListeners = new HashMap<String, DownLoadListener>();
    /**
     * Gets every task's callbacks, before the task's own listener.
     */
    private DownLoadListener allTaskListener;
    /**
     * Workers read this when a task starts and when it stops or fails, so it decides the resume
     * offset, the STOP and ERROR cleanup, and the flag passed to onProgress and onStop.
     */
    private boolean isSupportBreakpoint;

    public DownLoadManager(Context context) {
        dataKeeper = new DataKeeper(context);
    }

    public void setSupportBreakpoint(boolean isSupportBreakpoint) {
        this.isSupportBreakpoint = isSupportBreakpoint;
    }

    public void setAllTaskListener(DownLoadListener listener) {
        allTaskListener = listener;
    }

    public void setSingleTaskListener(String taskID, DownLoadListener listener) {
        synchronized (singleListeners) {
            singleListeners.put(taskID, listener);
        }
    }

    /**
     * 添加并开始一个下载任务
     *
     * @param isUncompress 为 true 且文件为 zip 时，下载完成后回调 onUncompress
     * @return 下载记录的行号，未添加（地址为空或任务已在下载）时为 -1
     */
    public long addTask(String taskID, String url, String fileName, String filePath, boolean isUncompress) {
        // A null or empty url is rejected before any record or file is touched.
        if (url == null || "".equals(url)) {
            return -1;
        }
        synchronized (taskMap) {
            // A duplicate add returns -1 while the earlier loader is still queued or running.
            if (taskMap.containsKey(taskID)) {
                return -1;
            }
            SQLDownLoadInfo info = dataKeeper.getDownLoadInfo(taskID);
            // 地址或路径变了的旧记录不再续传
            if (info == null || !url.equals(info.getUrl()) || !filePath.equals(info.getFilePath())) {
                info = new SQLDownLoadInfo();
                info.setTaskID(taskID);
                info.setUrl(url);
                info.setFilePath(filePath);
                // The new record starts at zero, and the worker resumes from the temp file's
                // length, so a leftover .tmp at this path is deleted to keep it from being
                // appended to.
                new File(FileHelper.getTempFilePath(filePath)).delete();
            }
            // fileName is updated even on a reused record; it is not part of the resume check.
            info.setFileName(fileName);
            // The row is the rowid of the replaced row; -1 means the write failed, and the task is
            // not started.
            long row = dataKeeper.saveDownLoadInfo(info);
            if (row == -1) {
                return -1;
            }
            DownLoader loader = new DownLoader(info, isUncompress);
            taskMap.put(taskID, loader);
            // The START callback arrives later, on the main thread.
            executor.execute(loader);
            return row;
        }
    }

    /**
     * 停止任务；不支持断点续传时删除下载记录和临时文件
     */
    public void stopTask(String taskID) {
        // A public stop follows the breakpoint setting: it keeps the record and temp file when
        // resuming is supported and discards them otherwise.
        stopTask(taskID, isSupportBreakpoint);
    }

    private void stopTask(String taskID, boolean keep) {
        DownLoader loader;
        synchronized (taskMap) {
            // The entry is removed at once, so the same taskID can be added again before the old
            // loader notices its stop flag.
            loader = taskMap.remove(taskID);
        }
        if (loader != null) {
            // This only sets flags; the worker does the cleanup and the STOP callback itself. A
            // loader still waiting in the pool will, when it runs, post START, open its
            // connection, skip the read loop and post STOP.
            loader.stop(keep);
        }
    }

    /**
     * 停止并删除任务，连同下载记录和临时文件
     */
    public void deleteTask(String taskID) {
        // The worker may still be writing when the file and record are deleted below; with keep
        // false it deletes them again when it exits.
        stopTask(taskID, false);
        SQLDownLoadInfo info = dataKeeper.getDownLoadInfo(taskID);
        if (info != null) {
            new File(FileHelper.getTempFilePath(info.getFilePath())).delete();
            dataKeeper.deleteDownLoadInfo(taskID);
        }
        synchronized (singleListeners) {
            singleListeners.remove(taskID);
        }
    }

    public void stopAllTask() {
        String[] ids;
        synchronized (taskMap) {
            // Ids are copied under the lock because stopTask removes entries, and removing while
            // iterating the live key set would throw ConcurrentModificationException.
            ids = taskMap.keySet().toArray(new String[0]);
        }
        for (String id : ids) {
            stopTask(id);
        }
    }

    /**
     * 下载百分比，文件大小未知时为 0
     */
    public int getProgress(long fileSize, long downloadSize) {
        if (fileSize <= 0) {
            return 0;
        }
        // Whole percent, rounded down after multiplying in long arithmetic: 1,500,000 of 4,000,000
        // bytes gives 150,000,000 / 4,000,000 = 37.
        return (int) (downloadSize * 100 / fileSize);
    }

    private DownLoadListener[] listeners(String taskID) {
        DownLoadListener single;
        synchronized (singleListeners) {
            single = singleListeners.get(taskID);
        }
        // The all-task listener comes first, then the task's own; either may be null, and callers
        // skip nulls.
        return new DownLoadListener[]{allTaskListener, single};
    }

    private static final int START = 0, PROGRESS = 1, STOP = 2, SUCCESS = 3, ERROR = 4;

    /** 在主线程回调 */
    private void post(final int what, final SQLDownLoadInfo info) {
        // Listeners and the breakpoint flag are captured on the posting thread, so later changes
        // do not affect an event already posted.
        final DownLoadListener[] targets = listeners(info.getTaskID());
        final boolean breakpoint = isSupportBreakpoint;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (DownLoadListener listener : targets) {
                    if (listener == null) {
                        continue;
                    }
                    switch (what) {
                        case START:
                            listener.onStart(info);
                            break;
                        case PROGRESS:
                            listener.onProgress(info, breakpoint);
                            break;
                        case STOP:
                            listener.onStop(info, breakpoint);
                            break;
                        case SUCCESS:
                            listener.onSuccess(info);
                            break;
                        case ERROR:
                            listener.onError(info);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Posted events get a copy because the worker keeps changing its own instance while the main
     * thread reads the event.
     */
    private SQLDownLoadInfo snapshot(SQLDownLoadInfo info) {
        SQLDownLoadInfo copy = new SQLDownLoadInfo();
        copy.setTaskID(info.getTaskID());
        copy.setUrl(info.getUrl());
        copy.setFileName(info.getFileName());
        copy.setFilePath(info.getFilePath());
        copy.setFileSize(info.getFileSize());
        copy.setDownloadSize(info.getDownloadSize());
        return copy;
    }

    private class DownLoader implements Runnable {
        private final SQLDownLoadInfo info;
        private final boolean isUncompress;
        /**
         * These are volatile because stop() runs on another thread while run() polls them in its
         * read loop.
         */
        private volatile boolean stopped;
        private volatile boolean keep;

        DownLoader(SQLDownLoadInfo info, boolean isUncompress) {
            this.info = info;
            this.isUncompress = isUncompress;
        }

        void stop(boolean keep) {
            this.keep = keep;
            stopped = true;
        }

        /**
         * The entry is removed only if it still maps to this loader, so a newer loader added under
         * the same taskID after a stop is left in place.
         */
        private void removeSelf() {
            synchronized (taskMap) {
                if (taskMap.get(info.getTaskID()) == this) {
                    taskMap.remove(info.getTaskID());
                }
            }
        }

        @Override
        public void run() {
            post(START, snapshot(info));
            File tempFile = new File(FileHelper.getTempFilePath(info.getFilePath()));
            HttpURLConnection connection = null;
            try {
                FileHelper.createDir(tempFile.getParent());
                // The download resumes only when breakpoint support is on and a temp file exists;
                // the file's length is the byte offset requested.
                long offset = isSupportBreakpoint && tempFile.exists() ? tempFile.length() : 0;
                connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
                connection.setConnectTimeout(20 * 1000);
                connection.setReadTimeout(20 * 1000);
                if (offset > 0) {
                    connection.setRequestProperty("Range", "bytes=" + offset + "-");
                }
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                    throw new IOException("HTTP " + code);
                }
                // A 200 reply to a Range request carries the whole file, so the offset resets and
                // the temp file is overwritten instead of appended to.
                if (code == HttpURLConnection.HTTP_OK) {
                    offset = 0;
                }
                long length = connection.getContentLength();
                // Content-Length counts only the bytes still to send, so the total is the offset
                // plus it: 4000 already saved plus 6000 remaining gives 10000. An unknown length
                // (-1) stores 0, and getProgress then reports 0 throughout.
                info.setFileSize(length < 0 ? 0 : offset + length);
                info.setDownloadSize(offset);
                dataKeeper.saveDownLoadInfo(info);

                InputStream in = connection.getInputStream();
                // Append mode is used only when resuming; otherwise existing temp content is
                // truncated.
                FileOutputStream out = new FileOutputStream(tempFile, offset > 0);
                try {
                    byte[] buffer = new byte[8192];
                    int count;
                    int lastProgress = -1;
                    // stopped is checked before each read, so a stop takes effect within one
                    // buffer.
                    while (!stopped && (count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                        info.setDownloadSize(info.getDownloadSize() + count);
                        int progress = getProgress(info.getFileSize(), info.getDownloadSize());
                        // The record is saved and PROGRESS posted only when the whole percent
                        // changes, about 101 times at most rather than once per buffer; with an
                        // unknown size this happens only for the first buffer.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            dataKeeper.saveDownLoadInfo(info);
                            post(PROGRESS, snapshot(info));
                        }
                    }
                } finally {
                    out.close();
                    in.close();
                }

                if (stopped) {
                    // keep saves the final downloaded size so a later addTask resumes from the
                    // temp file; otherwise both the temp file and the record are removed.
                    if (keep) {
                        dataKeeper.saveDownLoadInfo(info);
                    } else {
                        tempFile.delete();
                        dataKeeper.deleteDownLoadInfo(info.getTaskID());
                    }
                    post(STOP, snapshot(info));
                    return;
                }

                File target = new File(info.getFilePath());
                // An existing target is deleted first because File.renameTo can fail when the
                // destination exists.
                target.delete();
                if (!tempFile.renameTo(target)) {
                    throw new IOException("rename to " + target + " failed");
                }
                // When the server sent no length, the size becomes the number of bytes received,
                // so onSuccess gets a real size.
                if (info.getFileSize() == 0) {
                    info.setFileSize(info.getDownloadSize());
                }
                dataKeeper.deleteDownLoadInfo(info.getTaskID());
                // The loader leaves taskMap before the callbacks, so a listener can add the same
                // taskID again.
                removeSelf();
                SQLDownLoadInfo done = snapshot(info);
                post(SUCCESS, done);
                // onUncompress runs synchronously on this worker thread; SUCCESS was only queued,
                // so main-thread listeners may see it before or during extraction.
                if (isUncompress && info.getFilePath().endsWith(".zip")) {
                    for (DownLoadListener listener : listeners(info.getTaskID())) {
                        if (listener != null) {
                            listener.onUncompress(done);
                        }
                    }
                }
            } catch (Exception e) {
                XCLog.error(TAG, "download " + info.getTaskID() + " failed: " + e.getMessage());
                removeSelf();
                // After a stop, the stop's keep flag decides; otherwise the breakpoint setting
                // decides whether the partial download is kept for resuming.
                if (stopped ? keep : isSupportBreakpoint) {
                    dataKeeper.saveDownLoadInfo(info);
                } else {
                    tempFile.delete();
                    dataKeeper.deleteDownLoadInfo(info.getTaskID());
                }
                post(ERROR, snapshot(info));
            } finally {
                // The connection is closed in every outcome; the streams were closed earlier in
                // their own finally.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
