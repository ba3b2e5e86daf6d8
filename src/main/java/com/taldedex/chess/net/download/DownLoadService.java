/*
 * Android Service that creates one DownLoadManager in onCreate and exposes it through a static
 * getter; it does not support binding. onDestroy stops all tasks, following the breakpoint
 * setting, and clears the reference, so callers get null while the service is not running.
 */
package com.taldedex.chess.net.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 下载服务：持有下载管理器，服务停止时停止全部任务
 */
public class DownLoadService extends Service {
    private static DownLoadManager downLoadManager;

    /**
     * @return 服务创建后的下载管理器，服务未启动时为 null
     */
    public static DownLoadManager getDownLoadManager() {
        return downLoadManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        downLoadManager = new DownLoadManager(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (downLoadManager != null) {
            downLoadManager.stopAllTask();
            downLoadManager = null;
        }
        super.onDestroy();
    }
}
