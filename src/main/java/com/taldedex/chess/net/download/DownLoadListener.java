/*
 * Callbacks that DownLoadManager calls on both its all-task listener and a task's own listener;
 * each receives a copy of the task info taken when the event happened.
 */
package com.taldedex.chess.net.download;

import com.taldedex.chess.net.download.dbcontrol.info.SQLDownLoadInfo;

/**
 * 下载任务监听：onUncompress 在下载线程中调用（zip 文件下载完成后，由监听方解压），
 * 其余回调在主线程中调用
 */
public interface DownLoadListener {

    void onStart(SQLDownLoadInfo sqlDownLoadInfo);

    void onProgress(SQLDownLoadInfo sqlDownLoadInfo, boolean isSupportBreakpoint);

    void onStop(SQLDownLoadInfo sqlDownLoadInfo, boolean isSupportBreakpoint);

    void onSuccess(SQLDownLoadInfo sqlDownLoadInfo);

    void onUncompress(SQLDownLoadInfo sqlDownLoadInfo);

    void onError(SQLDownLoadInfo sqlDownLoadInfo);
}
