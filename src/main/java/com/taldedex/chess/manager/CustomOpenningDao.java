/*
 * Reads and writes chess openings in two tables of the shared DBOpenHelper database: the openings
 * table, selected by type with user rows scoped by userId, and a per-user star table. Three insert
 * overloads cover built-in openings with a caller-given id, user openings with a table-assigned
 * id, and star cache rows. The update and delete methods all match on both _id and userId. Every
 * read maps rows into CustomOpenning objects and closes its cursor in finally, and no matching
 * rows gives an empty list rather than null.
 */
package com.taldedex.chess.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldedex.chess.model.CustomOpenning;
import com.taldedex.chess.util.PinyinUtil;

import java.util.ArrayList;

/**
 * 开局表 openning：type 0 为内置开局（首次从资源库复制），type 1 为用户自建开局；
 * user_star 表按用户缓存内置开局的星级。
 */
public class CustomOpenningDao {

    /**
     * The shared singleton helper; each call asks it for a database and this class never closes
     * it.
     */
    private DBOpenHelper helper;

    public CustomOpenningDao(Context context) {
        helper = DBOpenHelper.getInstance(context);
    }

    public int getCountByType(int type) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            // The type is bound as a string argument; an empty table or no matching rows gives 0.
            cursor = db.rawQuery("SELECT COUNT(*) FROM openning where type = ?", new String[]{"" + type});
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 写入一个内置开局，id 沿用资源库中的 id
     */
    public long insert(int id, String title, String fen, String cmd) {
        ContentValues cv = new ContentValues();
        // An explicit _id keeps the caller's id instead of a table-assigned one. No userId or time
        // is written, so query later reads time as null and reports 0.
        cv.put(CustomOpenning._ID, id);
        cv.put(CustomOpenning.NAME, title);
        cv.put(CustomOpenning.FEN, fen);
        cv.put(CustomOpenning.PGN, cmd);
        // Pinyin of the title is kept in its own column; updateByName recomputes it whenever the
        // name changes.
        cv.put(CustomOpenning.PIN_YIN, PinyinUtil.getPinYin(title));
        cv.put(CustomOpenning.STAR, 0);
        // Built-in rows are always type 0, unstarred, and play white.
        cv.put(CustomOpenning.TYPE, 0);
        cv.put(CustomOpenning.PLAY_WHITE, 1);
        return helper.getWritableDatabase().insert(CustomOpenning.TABLE, null, cv);
    }

    /**
     * 写入用户自建的开局，返回新行的id
     */
    public long insert(CustomOpenning openning) {
        ContentValues cv = new ContentValues();
        cv.put(CustomOpenning.USER_ID, openning.userId);
        cv.put(CustomOpenning.NAME, openning.name);
        cv.put(CustomOpenning.FEN, openning.fen);
        cv.put(CustomOpenning.PGN, openning.pgn);
        cv.put(CustomOpenning.PIN_YIN, PinyinUtil.getPinYin(openning.name));
        // Creation time is stored as a decimal string of epoch milliseconds, which query parses
        // back with Long.parseLong.
        cv.put(CustomOpenning.TIME, "" + System.currentTimeMillis());
        cv.put(CustomOpenning.STAR, openning.star);
        cv.put(CustomOpenning.TYPE, openning.type);
        // The boolean is stored as 1 or 0, and query treats only 1 as true.
        cv.put(CustomOpenning.PLAY_WHITE, openning.playWhite ? 1 : 0);
        return helper.getWritableDatabase().insert(CustomOpenning.TABLE, null, cv);
    }

    /**
     * 缓存某用户某开局的星级
     */
    public long insert(int id, int userId, int star, int type) {
        ContentValues cv = new ContentValues();
        // The row goes to TABLE_USER_STAR with _id set to the opening's id, so the pair of _id and
        // userId is what updateCacheStar later matches.
        cv.put(CustomOpenning._ID, id);
        cv.put(CustomOpenning.USER_ID, userId);
        cv.put(CustomOpenning.STAR, star);
        cv.put(CustomOpenning.TYPE, type);
        return helper.getWritableDatabase().insert(CustomOpenning.TABLE_USER_STAR, null, cv);
    }

    public ArrayList<CustomOpenning> getListByType(int type) {
        return query("type = ?", new String[]{"" + type});
    }

    public ArrayList<CustomOpenning> getCustomByUserId(int userId) {
        // Returns only this user's type 1 rows; built-in rows are never returned here.
        return query("type = 1 and userId = ?", new String[]{"" + userId});
    }

    private ArrayList<CustomOpenning> query(String selection, String[] args) {
        ArrayList<CustomOpenning> list = new ArrayList<CustomOpenning>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            // A null column list selects every column, and rows come back ordered by _id
            // ascending.
            cursor = db.query(CustomOpenning.TABLE, null, selection, args, null, null, "_id asc");
            while (cursor.moveToNext()) {
                CustomOpenning openning = new CustomOpenning();
                openning.id = cursor.getInt(cursor.getColumnIndex(CustomOpenning._ID));
                openning.userId = cursor.getInt(cursor.getColumnIndex(CustomOpenning.USER_ID));
                openning.name = cursor.getString(cursor.getColumnIndex(CustomOpenning.NAME));
                openning.fen = cursor.getString(cursor.getColumnIndex(CustomOpenning.FEN));
                openning.pgn = cursor.getString(cursor.getColumnIndex(CustomOpenning.PGN));
                openning.pinYin = cursor.getString(cursor.getColumnIndex(CustomOpenning.PIN_YIN));
                openning.star = cursor.getInt(cursor.getColumnIndex(CustomOpenning.STAR));
                openning.type = cursor.getInt(cursor.getColumnIndex(CustomOpenning.TYPE));
                openning.playWhite = cursor.getInt(cursor.getColumnIndex(CustomOpenning.PLAY_WHITE)) == 1;
                String time = cursor.getString(cursor.getColumnIndex(CustomOpenning.TIME));
                // A null time, as on built-in rows, becomes 0.
                openning.time = time == null ? 0 : Long.parseLong(time);
                list.add(openning);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * 某用户缓存的星级（id 为开局id）
     */
    public ArrayList<CustomOpenning> getStarCacheList(int userId) {
        ArrayList<CustomOpenning> list = new ArrayList<CustomOpenning>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            // Only id, star and type are read back; name, fen and pgn stay unset on these objects.
            cursor = db.query(CustomOpenning.TABLE_USER_STAR, null, "userId = ?", new String[]{"" + userId}, null, null, null);
            while (cursor.moveToNext()) {
                CustomOpenning openning = new CustomOpenning();
                openning.id = cursor.getInt(cursor.getColumnIndex(CustomOpenning._ID));
                openning.userId = userId;
                openning.star = cursor.getInt(cursor.getColumnIndex(CustomOpenning.STAR));
                openning.type = cursor.getInt(cursor.getColumnIndex(CustomOpenning.TYPE));
                list.add(openning);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    public void updateCacheStar(int id, int userId, int star) {
        // If no cached row exists for this id and user, nothing matches and nothing changes, so
        // the row must first be written with the star insert overload.
        helper.getWritableDatabase().execSQL("update user_star set star = ? where _id = ? and userId = ?",
                new String[]{"" + star, "" + id, "" + userId});
    }

    /**
     * 更新用户自建开局的星级
     */
    public void updateStar(int id, int userId, int star) {
        // Also matches on userId, so built-in rows, which are written without a userId, are not
        // touched here.
        helper.getWritableDatabase().execSQL("update openning set star = ? where _id = ? and userId = ?",
                new String[]{"" + star, "" + id, "" + userId});
    }

    public void updateByName(String name, int id, int userId) {
        // Pinyin is recomputed from the new name so the two columns stay consistent.
        helper.getWritableDatabase().execSQL("update openning set name = ?, pinYin = ? where _id = ? and userId = ?",
                new String[]{name, PinyinUtil.getPinYin(name), "" + id, "" + userId});
    }

    /**
     * 删除用户自建的开局，返回删除的行数，出错时为-1
     */
    public int deleteById(int id, int userId) {
        // Any exception becomes -1, while 0 means no row matched that id and user.
        try {
            return helper.getWritableDatabase().delete(CustomOpenning.TABLE, "_id = ? and userId = ?",
                    new String[]{"" + id, "" + userId});
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
}
