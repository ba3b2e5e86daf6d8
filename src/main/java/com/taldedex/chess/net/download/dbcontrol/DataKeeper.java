/*
 * Keeps one row per download task in a SQLite table, so progress survives a process restart.
 * saveDownLoadInfo inserts or updates by taskID, getDownLoadInfo reads a row back into a new
 * SQLDownLoadInfo, and deleteDownLoadInfo removes it. All three are synchronized on the instance,
 * so calls from worker threads and the caller do not interleave. SQLiteOpenHelper opens the
 * database on first use.
 */
package com.taldedex.chess.net.download.dbcontrol;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.taldedex.chess.net.download.dbcontrol.info.SQLDownLoadInfo;

/**
 * 下载记录表：保存每个任务的地址、路径、文件大小和已下载大小，断点续传时读取
 */
public class DataKeeper {
    private static final String TABLE = "download_info";

    private final SQLiteOpenHelper helper;

    public DataKeeper(Context context) {
        // Version 1 with an empty onUpgrade: the schema in onCreate is the only one.
        helper = new SQLiteOpenHelper(context, "download.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // taskID is the primary key, which lets replace() act as insert-or-update.
                db.execSQL("CREATE TABLE " + TABLE + " (taskID TEXT PRIMARY KEY, url TEXT, fileName TEXT,"
                        + " filePath TEXT, fileSize INTEGER, downloadSize INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * 保存或更新一个任务的下载进度，返回行号（失败为 -1）
     */
    public synchronized long saveDownLoadInfo(SQLDownLoadInfo info) {
        ContentValues values = new ContentValues();
        values.put("taskID", info.getTaskID());
        values.put("url", info.getUrl());
        values.put("fileName", info.getFileName());
        values.put("filePath", info.getFilePath());
        values.put("fileSize", info.getFileSize());
        values.put("downloadSize", info.getDownloadSize());
        // replace deletes a conflicting row and inserts a new one, so the returned rowid can
        // change between saves of the same task; -1 means an error.
        return helper.getWritableDatabase().replace(TABLE, null, values);
    }

    /**
     * @return 任务的下载记录，没有时为 null
     */
    public synchronized SQLDownLoadInfo getDownLoadInfo(String taskID) {
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT url, fileName, filePath, fileSize, downloadSize FROM " + TABLE + " WHERE taskID = ?",
                new String[]{taskID});
        try {
            // If no row matches the taskID, the method returns null rather than an empty info.
            if (!cursor.moveToFirst()) {
                return null;
            }
            SQLDownLoadInfo info = new SQLDownLoadInfo();
            info.setTaskID(taskID);
            // Column indices 0 to 4 follow the SELECT list and must change with it.
            info.setUrl(cursor.getString(0));
            info.setFileName(cursor.getString(1));
            info.setFilePath(cursor.getString(2));
            info.setFileSize(cursor.getLong(3));
            info.setDownloadSize(cursor.getLong(4));
            return info;
        } finally {
            cursor.close();
        }
    }

    public synchronized void deleteDownLoadInfo(String taskID) {
        helper.getWritableDatabase().delete(TABLE, "taskID = ?", new String[]{taskID});
    }
}
