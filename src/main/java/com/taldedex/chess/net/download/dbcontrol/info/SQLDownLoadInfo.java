/*
 * Mutable bean for one download task that mirrors the DataKeeper table columns. DownLoadManager
 * changes one instance per running task and gives listeners copies. fileSize 0 stands for an
 * unknown size, and downloadSize counts the bytes already in the temp file.
 */
package com.taldedex.chess.net.download.dbcontrol.info;

/**
 * 下载任务信息（对应下载记录表中的一行）
 */
public class SQLDownLoadInfo {
    private String taskID;
    private String url;
    private String fileName;
    private String filePath;
    /**
     * Stays 0 while the server's length is unknown; on success it is set to the number of bytes
     * received.
     */
    private long fileSize;
    private long downloadSize;

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    /**
     * zip 文件解压到的目录：文件路径去掉 ".zip"（如 piece/7.zip 解压到 piece/7）
     */
    public String getUncompressDir() {
        // Drops the four characters of ".zip"; a path without that suffix is returned unchanged,
        // and a null filePath throws NullPointerException.
        return filePath.endsWith(".zip") ? filePath.substring(0, filePath.length() - 4) : filePath;
    }
}
