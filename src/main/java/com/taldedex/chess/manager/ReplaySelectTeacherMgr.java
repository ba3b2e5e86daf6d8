/*
 * Stores which teachers a user has chosen for replays, in the replayTeacherInfo table of the
 * shared DBOpenHelper. updateOrInsert turns a ReplayTeacherInfo into ContentValues. With an id it
 * updates that row; without one it inserts only when isAdd finds no row for the same user and
 * teacher. find reads a user's rows back, sorted by the ordering ReplayTeacherInfo defines. Each
 * method that touches the database opens and closes its own handle.
 */
package com.taldedex.chess.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldedex.chess.model.info.ReplayTeacherInfo;

import java.util.ArrayList;
import java.util.Collections;

public class ReplaySelectTeacherMgr {
    private DBOpenHelper helper;

    public ReplaySelectTeacherMgr(Context context) {
        helper = DBOpenHelper.getInstance(context);
    }

    /**
     * 添加记录
     *
     * @param values
     * @return 返回消息所插入的行号
     */
    public int add(ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // insert gives -1 when the row cannot be written, and that -1 is returned as is.
        Long rowId = db.insert("replayTeacherInfo", null, values);
        db.close();
        return rowId.intValue();
    }

    /**
     * 根据id更新记录
     *
     * @param values
     * @return 返回更新的行数
     */
    public int update(ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Matches on the _id value held in the same values, so values must contain _id; the row's
        // _id column is rewritten to that same value.
        int res = db.update("replayTeacherInfo", values, "_id=?",
                new String[]{values.getAsString("_id")});
        db.close();
        return res;
    }

    private ContentValues createContentValues(ReplayTeacherInfo info) {
        ContentValues values = new ContentValues();
        // A negative id such as -1 marks a record not yet stored, and leaving _id out sends
        // updateOrInsert down the insert path.
        if (info.id >= 0) {
            values.put("_id", info.id);
        }
        values.put("teacherId", info.teacherId);
        values.put("userId", info.userId);
        values.put("time", info.time);
        return values;
    }

    /**
     * 有id时根据id更新记录，否则在记录不存在时插入
     *
     * @param info
     * @return
     */
    public int updateOrInsert(ReplayTeacherInfo info) {
        ContentValues values = createContentValues(info);
        String key = values.getAsString("_id");
        if (key == null) {
            boolean isAdd = isAdd(info.userId, info.teacherId);
            // An existing user-teacher pair returns 0 and inserts nothing, so the same pair is
            // never stored twice through this path.
            if (isAdd) {
                return 0;
            } else {
                return add(values);
            }

        } else {
            return update(values);
        }
    }

    /**
     * 查找用户下的所有老师
     *
     * @param userId
     * @return
     */
    public ArrayList<ReplayTeacherInfo> find(int userId) {
        ArrayList<ReplayTeacherInfo> list = new ArrayList<ReplayTeacherInfo>();

        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = helper.getReadableDatabase();
            cursor = db.query("replayTeacherInfo", null,
                    "userId=?",
                    new String[]{"" + userId}, null, null, null);
            // If the query or the row reading throws, nothing is added, so the caller gets an
            // empty list rather than null.
            list.addAll(getQueryResult(cursor, userId));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        // Sorting uses ReplayTeacherInfo's natural ordering, so that class must implement
        // Comparable.
        Collections.sort(list);
        return list;
    }

    private ArrayList<ReplayTeacherInfo> getQueryResult(Cursor cursor, int userId) throws Exception {
        ArrayList<ReplayTeacherInfo> list = new ArrayList<ReplayTeacherInfo>();

        while (cursor.moveToNext()) {
            int usId = cursor.getInt(cursor.getColumnIndex("userId"));
            // Re-checks the user id the query already filtered on, and fills userId from the
            // argument rather than the row.
            if (usId == userId) {
                ReplayTeacherInfo info = new ReplayTeacherInfo();
                info.id = cursor.getInt(cursor.getColumnIndex("_id"));
                info.teacherId = cursor
                        .getInt(cursor.getColumnIndex("teacherId"));
                info.time = cursor.getInt(cursor.getColumnIndex("time"));
                info.userId = userId;
                list.add(info);
            }
        }

        return list;
    }

    public boolean isAdd(int userId, int teacherId) {
        SQLiteDatabase db = helper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM replayTeacherInfo where userId = ? and teacherId = ?",
                new String[]{userId + "", teacherId + ""});
        // Only the row count matters; e.g. two rows for user 5 and teacher 9 still give true.
        int count = c.getCount();
        c.close();
        db.close();

        return count > 0 ? true : false;
    }


}
