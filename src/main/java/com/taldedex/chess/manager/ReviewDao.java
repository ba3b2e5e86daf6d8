/*
 * Keeps one record per user and course, with a lastTime value, in review_record_table.
 * updateOrInsert inserts a record that has no id or updates the row with that id.
 * getCoursePlayRecordInfo returns the first stored record for a user and course. Both methods get
 * their database from the shared DBOpenHelper.
 */
package com.taldedex.chess.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldedex.chess.model.resp.CoursePlayRecordInfo;
import com.taldedex.chess.util.XCLog;

public class ReviewDao {
    private DBOpenHelper helper;

    public ReviewDao(Context context) {
        helper = DBOpenHelper.getInstance(context);
    }

    private ContentValues createContentValues(CoursePlayRecordInfo info) {
        ContentValues cv = new ContentValues();
        cv.put("courseId", info.courseId);
        cv.put("userId", info.userId);
        cv.put("lastTime", info.lastTime);

        // A negative id leaves _id out, which sends updateOrInsert down the insert path; e.g. id
        // -1 inserts and id 7 updates row 7.
        if (info.id >= 0) {
            cv.put("_id", info.id);
        }

        return cv;
    }

    /**
     * 根据id更新历史记录，无id时插入
     *
     * @param info
     * @return
     */
    public int updateOrInsert(CoursePlayRecordInfo info) {
        ContentValues values = createContentValues(info);
        String key = values.getAsString("_id");
        // Stays -1 when the write throws. insert also gives -1 on failure, while update gives the
        // number of rows changed, which is 0 when the id is absent.
        int res = -1;
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            if (key == null) {
                // The new row id is narrowed to int.
                res = (int) db.insert("review_record_table", null, values);
            } else {
                res = db.update("review_record_table", values, "_id=?",
                        new String[]{values.getAsString("_id")});
            }
        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
        return res;
    }

    /**
     * 查询学员某个课程的上次回放记录
     *
     * @param courseId
     * @param userId
     * @return
     */
    public CoursePlayRecordInfo getCoursePlayRecordInfo(int courseId, int userId) {
        Cursor cursor = null;
        CoursePlayRecordInfo info = null;
        SQLiteDatabase db = helper.getReadableDatabase();
        try {
            cursor = db.query("review_record_table", null,
                    "userId = ? and courseId = ?",
                    new String[]{"" + userId, "" + courseId}, null, null, null);
            // The break means only the first matching row is read; with no match, info stays null.
            while (cursor.moveToNext()) {
                info = new CoursePlayRecordInfo();
                info.id = cursor.getInt(cursor.getColumnIndex("_id"));
                info.lastTime = cursor.getLong(cursor.getColumnIndex("lastTime"));
                info.userId = userId;
                info.courseId = cursor.getInt(cursor.getColumnIndex("courseId"));
                break;
            }

        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
            // Once XCLog.throwError returns, null is returned, the same as when no record exists.
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return info;
    }

}
