/*
 * Makes sure the novice tutorial package is unpacked under the app's private directory,
 * downloading it through the download service when it is missing. The constructor checks for the
 * folder named after the zip without its extension. If the folder exists, nothing is downloaded;
 * otherwise it starts DownLoadService so that start, after a 1.5 second delay, can queue the zip
 * on the service's DownLoadManager. The task listener unpacks the zip and deletes it, so a later
 * instance finds the folder and skips the download. getUrl returns the bundled asset page whether
 * or not the download has run.
 */
package com.taldedex.chess.manager;

import android.content.Context;
import android.content.Intent;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.FilePath;
import com.taldedex.chess.net.download.DownLoadListener;
import com.taldedex.chess.net.download.DownLoadManager;
import com.taldedex.chess.net.download.DownLoadService;
import com.taldedex.chess.net.download.FileUncompressManager;
import com.taldedex.chess.net.download.dbcontrol.info.SQLDownLoadInfo;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.util.XCLog;

import java.io.File;

/**
 * 新手试玩游戏在线下载管理器
 */
public class NoviceGameMgr {

    /**
     * Serves as the task id, the stored file name and the listener filter, so all three stay in
     * step.
     */
    private String fileName = "novice.zip";
    private boolean isDownload; // 新手游戏是否已经下载
    private DownLoadManager manager;

    public NoviceGameMgr(Context context) {
        try {
            // 检查解压后的目录是否已存在
            File file = new File(getFilePath().replace(".zip", ""));
            if (file.exists()) {
                isDownload = true;
            } else {
                // Started here so that download can later get the service's DownLoadManager; if
                // the manager is still null then, download returns without doing anything.
                context.startService(new Intent(context, DownLoadService.class));
            }
        } catch (Exception e) {
            // Any exception during the check is only printed, which leaves isDownload false.
            e.printStackTrace();
        }
    }

    private String getFilePath() {
        return FilePath.APP_PRIVATE_DIR + File.separator + fileName;
    }

    public static String getUrl() {
        XCLog.debug("NoviceGameMgr","访问的是本地默认的资源");
        // Returns the bundled asset page with an empty userId parameter for the caller to append
        // to; the downloaded package is not referenced.
        return "file:///android_asset/novice/tutorial_g.html?userId=";
    }

    public void start() {
        if (isDownload) {
            XCLog.debug("NoviceGameMgr","新手游戏已经下载到本地");
        } else {

            // Calling start again before the download finishes starts it over, because download
            // deletes any existing task with this name.
            TDApplication.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    XCLog.debug("NoviceGameMgr","开启新手游戏下载");
                    download();
                }
            }, 1500);
        }
    }

    /**
     * 下载新手对局游戏
     */
    private void download() {
        String url = Util.getFileUrl(fileName, 11);
        manager = DownLoadService.getDownLoadManager();
        if (manager == null) {
            return;
        }

        manager.deleteTask(fileName);

        // A result of -1 means the task was not queued, and no listener is attached.
        long taskID = manager.addTask(fileName, url, fileName, getFilePath(), true);
        if (taskID == -1) {
            return;
        }

        manager.setSingleTaskListener(fileName, new DownLoadListener() {

            @Override
            public void onUncompress(SQLDownLoadInfo loadInfo) {
                // The package is unpacked into APP_PRIVATE_DIR, and the zip is then removed so
                // that only the folder checked by the constructor remains.
                if (loadInfo.getTaskID().equals(fileName)) {
                    XCLog.debug("NoviceGameMgr"," 开始文件加压");
                    // 解压下载的包
                    new FileUncompressManager().uncompress(loadInfo.getFilePath(), FilePath.APP_PRIVATE_DIR);
                    // 删除压缩包
                    File file = new File(loadInfo.getFilePath());
                    if(file.exists()) {
                        file.delete();
                    }
                }
            }

            @Override
            public void onSuccess(SQLDownLoadInfo sqlDownLoadInfo) {
                if (sqlDownLoadInfo.getTaskID().equals(fileName)) {
                    XCLog.debug("NoviceGameMgr"," 下载成功 ");
                }
            }

            @Override
            public void onStop(SQLDownLoadInfo sqlDownLoadInfo, boolean isSupportBreakpoint) {

            }

            @Override
            public void onStart(SQLDownLoadInfo sqlDownLoadInfo) {

            }

            @Override
            public void onProgress(SQLDownLoadInfo sqlDownLoadInfo, boolean isSupportBreakpoint) {
                if (sqlDownLoadInfo.getTaskID().equals(fileName)) {
                    // The percentage comes from the manager's getProgress, using the total and
                    // downloaded sizes.
                    int p = manager.getProgress(sqlDownLoadInfo.getFileSize(), sqlDownLoadInfo.getDownloadSize());
                    XCLog.debug("NoviceGameMgr"," 下载中。。 " + p + "%");
                }
            }

            @Override
            public void onError(SQLDownLoadInfo sqlDownLoadInfo) {
                if (sqlDownLoadInfo.getTaskID().equals(fileName)) {
                    XCLog.debug("NoviceGameMgr"," 下载出错 " );
                }
            }
        });

    }
}
