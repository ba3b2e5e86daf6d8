/*
 * Stores a user's unfinished game against the computer in a SQLite table from the shared
 * DBOpenHelper, and reads it back. find returns the newest row for a user. updateOrInsert writes a
 * row, and for a new row it puts the new id into the passed object. Later saves of that same
 * object therefore update the row instead of adding another.
 */
package com.taldedex.chess.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldedex.chess.model.info.MachineBattleInfo;

/**
 * 保存每个用户与电脑未下完的对局，以便下次继续
 */
public class MachineBattleInfoMgr {

    private DBOpenHelper helper;

    public MachineBattleInfoMgr(Context context) {
        helper = DBOpenHelper.getInstance(context);
    }

    /**
     * 没有保存过时返回null
     */
    public MachineBattleInfo find(int userId) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            // Sorting by _ID descending with a limit of "1" picks the most recently inserted row
            // when a user has several.
            cursor = db.query(MachineBattleInfo.TABLE, null, MachineBattleInfo.USER_ID + " = ?",
                    new String[]{"" + userId}, null, null, MachineBattleInfo._ID + " desc", "1");
            if (cursor.moveToFirst()) {
                MachineBattleInfo info = new MachineBattleInfo();
                info.id = cursor.getInt(cursor.getColumnIndex(MachineBattleInfo._ID));
                info.userId = cursor.getInt(cursor.getColumnIndex(MachineBattleInfo.USER_ID));
                info.levelIndex = cursor.getInt(cursor.getColumnIndex(MachineBattleInfo.LEVEL_INDEX));
                // The side is stored as an integer; 1 reads as white and any other value as black.
                info.playWhite = cursor.getInt(cursor.getColumnIndex(MachineBattleInfo.PLAY_WHITE)) == 1;
                info.pgn = cursor.getString(cursor.getColumnIndex(MachineBattleInfo.PGN));
                return info;
            }
        } catch (Exception e) {
            // Any read failure is logged and then treated like no saved game, so the caller gets
            // null.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * id 为 -1 时插入新行并记下行id，否则更新该行
     */
    public void updateOrInsert(MachineBattleInfo info) {
        ContentValues cv = new ContentValues();
        cv.put(MachineBattleInfo.USER_ID, info.userId);
        cv.put(MachineBattleInfo.LEVEL_INDEX, info.levelIndex);
        cv.put(MachineBattleInfo.PLAY_WHITE, info.playWhite ? 1 : 0);
        cv.put(MachineBattleInfo.PGN, info.pgn);
        SQLiteDatabase db = helper.getWritableDatabase();
        // Any negative id inserts, not only -1. insert returns -1 on failure, so the id stays
        // negative and the next save tries to insert again.
        if (info.id < 0) {
            // The long row id is narrowed to int.
            info.id = (int) db.insert(MachineBattleInfo.TABLE, null, cv);
        } else {
            // Rows are matched by id alone; userId and the other columns are all rewritten from
            // info.
            db.update(MachineBattleInfo.TABLE, cv, MachineBattleInfo._ID + " = ?", new String[]{"" + info.id});
        }
    }
}
