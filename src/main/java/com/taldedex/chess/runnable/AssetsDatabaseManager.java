/*
 * Keeps one read-only SQLiteDatabase for the bundled question database, shared by all instances
 * through a static field. openDatabase returns it while it is still open at the expected path.
 * Otherwise it copies the asset into the app's database directory if the file is missing, then
 * opens it again. All of this runs under the class lock, so two threads never copy or open at the
 * same time.
 */
package com.taldedex.chess.runnable;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 打开随安装包发布的习题库（assets 下的 {@link #DB_NAME}）。
 * 第一次使用时复制到应用的数据库目录，之后只读打开。
 */
public class AssetsDatabaseManager {

    public static final String DB_NAME = "chess_subject.db";

    /**
     * Static, so every AssetsDatabaseManager instance hands out the same connection.
     */
    private static SQLiteDatabase database;

    public SQLiteDatabase openDatabase(Context context) {
        synchronized (AssetsDatabaseManager.class) {
            File file = context.getDatabasePath(DB_NAME);
            // Reuse requires the cached connection to be open and at the path this context
            // resolves; otherwise a new one is opened and replaces it.
            if (database != null && database.isOpen() && file.getPath().equals(database.getPath())) {
                return database;
            }
            // The copy happens only once: an existing file is never refreshed from the assets.
            if (!file.exists()) {
                copyFromAssets(context, file);
            }
            database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            return database;
        }
    }

    private void copyFromAssets(Context context, File file) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // Writing to a .tmp file and renaming it means the final name appears only with complete
        // contents, so an interrupted copy is redone next time.
        File tmp = new File(file.getPath() + ".tmp");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getAssets().open(DB_NAME);
            out = new FileOutputStream(tmp);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            // Closed before the rename so all bytes are written; setting it to null keeps the
            // finally block from closing it twice.
            out.close();
            out = null;
            tmp.renameTo(file);
        } catch (IOException e) {
            // On failure the stack trace is printed and no file is renamed into place.
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
