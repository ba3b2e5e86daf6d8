/*
 * Static path helpers for downloads: the default folder under the app's internal files directory,
 * the .tmp name a download is written to before its rename, and creation of directories and files
 * that makes missing parent directories first.
 */
package com.taldedex.chess.net.download.dbcontrol;

import com.taldedex.chess.app.TDApplication;

import java.io.File;
import java.io.IOException;

/**
 * 下载文件及目录的工具
 */
public class FileHelper {

    /**
     * 下载文件的默认目录（应用私有目录下的 download）
     */
    public static String getFileDefaultPath() {
        return TDApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "download";
    }

    /**
     * 下载中的临时文件
     */
    public static String getTempFilePath(String filePath) {
        // For example, /x/piece/7.zip becomes /x/piece/7.zip.tmp; DownLoadManager uses this name
        // both to resume and to delete.
        return filePath + ".tmp";
    }

    /**
     * 创建目录（含上级目录）
     *
     * @return 目录存在时为 true
     */
    public static boolean createDir(String dirPath) {
        File dir = new File(dirPath);
        // Returns true also when the directory already existed, and false when the path names a
        // file.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * 创建文件（含上级目录）
     *
     * @return 新建了文件时为 true，文件已存在或创建失败时为 false
     */
    public static boolean createFile(String filePath) {
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
