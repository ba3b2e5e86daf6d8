/*
 * Maps RecordCourseInfo objects to and from rows of record_course_info. createContentValues and
 * updateOrInsert write them, and the list methods read rows through query, which keeps only rows
 * of the requested user. Reads go either through getQueryResult, which stops at 20 rows, or
 * through getMoreInfo, which fetches one window of 20 with a SQL limit. Each call takes the
 * database handle from the shared DBOpenHelper and does not close it here.
 */
package com.taldedex.chess.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldedex.chess.model.info.RecordCourseInfo;
import com.taldedex.chess.util.PinyinUtil;

import java.util.ArrayList;
import java.util.Collections;

/**
 * CRUD for recorded-course rows in record_course_info, on the helper's shared database, which stays
 * open: upload callbacks on other threads use it at the same time.
 */
public class RecordCourseInfoMgr {

    private DBOpenHelper helper;

    /**
     * Reused by every getMoreInfo call and cleared at the start of each one, so a list returned
     * earlier is emptied and refilled by the next call.
     */
    ArrayList<RecordCourseInfo> list = null;

    public RecordCourseInfoMgr(Context context) {
        helper = DBOpenHelper.getInstance(context);
    }

    public int add(ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        Long create_id = db.insert("record_course_info", null, values);
        // db.insert returns -1 when the row is rejected, which comes back here as -1; otherwise
        // the result is the new _id.
        return create_id.intValue();
    }

    public int update(ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Matches on the _id inside values, so values must carry _id. Returns the number of rows
        // changed, which is 0 when no row has that id.
        return db.update("record_course_info", values, "_id=?", new String[] { values.getAsString("_id") });
    }

    /**
     * Sets courseId to 0 on the user's rows whose courseId equals id, leaving the rows in place.
     * Returns false only when the statement throws.
     */
    public boolean update(int id,int userId){
        SQLiteDatabase db = null;
        Cursor cursor = null;
        boolean value = true;
        int cursorOpened = 0;
        try {
            db = helper.getWritableDatabase();
            db.execSQL("update record_course_info set courseId = 0 where userId = ? and courseId= ?", new String[]{"" + userId,"" + id});
        } catch (Exception e) {
            e.printStackTrace();
            value = false;
        } finally {
            if (cursorOpened != 0) {
                cursor.close();
            }
        }
        return value;
    }

    /**
     * A RecordCourseInfo with a negative id produces no _id, so it is inserted and the new row id
     * is returned. An id of 0 or more updates that row and returns the count changed; for example,
     * id -1 inserts and id 5 updates row 5.
     */
    public int updateOrInsert(RecordCourseInfo info){
        ContentValues values = createContentValues(info);
        String id = values.getAsString("_id");
        if (id == null){ // 插入
            return add(values);
        }else { // 更新
            return update(values);
        }
    }

    private ContentValues createContentValues(RecordCourseInfo info) {
        ContentValues values = new ContentValues();
        if (info.id >= 0){
            values.put("_id", info.id);
        }
        values.put("userId", info.userId);
        values.put("mainTitle", info.mainTitle);
        values.put("subTitle", info.subTitle);
        values.put("courseIntro", info.courseIntro);
        values.put("time", info.time);
        values.put("date", info.date);
        values.put("version", info.version);
        values.put("courseId", info.courseId);
        values.put("relateId", info.relateId);

        // The title's pinyin is stored in lower case so that find can match it against the
        // lower-cased search key. When PinyinUtil returns null, pingYin is left out of the values.
        String pingYin = PinyinUtil.getPinYin(info.mainTitle);
        if (pingYin != null){
            values.put("pingYin", pingYin.toLowerCase());
        }

        return values;
    }

    /**
     * Counts every row for the user, with no limit of 20, and returns 0 if the query throws.
     */
    public int getCount(int userId){
        SQLiteDatabase db = null;
        Cursor cursor = null;
        int cout = 0;
        try {
            db = helper.getReadableDatabase();
            cursor = db.query("record_course_info", null, "userId=?", new String[]{"" + userId}, null, null, null);
            cout = cursor.getCount();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return cout;
    }

    public ArrayList<RecordCourseInfo> find(int userId) {
        ArrayList<RecordCourseInfo> results = new ArrayList<RecordCourseInfo>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try{
            db = helper.getReadableDatabase();
            cursor = db.query("record_course_info", null, "userId=?", new String[]{ ""+userId }, null, null, null);
            // getQueryResult stops after 20 matching rows, so only those rows are sorted below.
            results.addAll(getQueryResult(cursor,userId));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Sorting uses RecordCourseInfo's own ordering.
        Collections.sort(results);
        return results;
    }

    /**
     * Both delete methods report true when at least one row was removed.
     */
    public boolean delete(int id) {
        SQLiteDatabase db = helper.getWritableDatabase();
        int count = db.delete( "record_course_info", "_id=?", new String[] { "" + id });
        return count > 0;
    }

    public boolean deleteByCourseId(int courseId){
        SQLiteDatabase db = helper.getWritableDatabase();
        int count = db.delete( "record_course_info", "courseId=?", new String[] { "" + courseId });
        return count > 0;
    }

    /**
     * currentPage is used as a row offset, not a page number. For example, passing 40 builds the
     * limit "40,20" and returns rows 41 to 60 of the user's rows. Returns null on a query error.
     */
    public ArrayList<RecordCourseInfo> getMoreInfo(int userId , int currentPage) {
        // 只查询20条
        SQLiteDatabase db = helper.getReadableDatabase();
        int last = 20;
        if (list == null) {
            list = new ArrayList<RecordCourseInfo>();
        } else {
            list.clear();
        }
        Cursor cursor = null;
        try {
            String currentLimit = currentPage + "," + last;
            cursor = db.query("record_course_info", null, "userId=?", new String[]{ "" + userId }, null, null, null, currentLimit);
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    query(list, cursor,userId);
                }
            }
            return list;
        }catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Reads the cursor's current row and appends it only when its userId equals the given one, so
     * the cursor must already be positioned on a row.
     */
    public void query(ArrayList<RecordCourseInfo> list ,Cursor cursor,int userId){
        int userId1 = cursor.getInt(cursor.getColumnIndex("userId"));
        if (userId1 == userId){
            RecordCourseInfo info = new RecordCourseInfo();
            info.id = cursor.getInt(cursor.getColumnIndex("_id"));
            info.userId = userId;
            info.mainTitle = cursor.getString(cursor.getColumnIndex("mainTitle"));
            info.subTitle = cursor.getString(cursor.getColumnIndex("subTitle"));
            info.courseIntro = cursor.getString(cursor.getColumnIndex("courseIntro"));
            info.time = cursor.getInt(cursor.getColumnIndex("time"));
            info.date = cursor.getInt(cursor.getColumnIndex("date"));
            info.pingYin = cursor.getString(cursor.getColumnIndex("pingYin"));
            info.version = cursor.getInt(cursor.getColumnIndex("version"));
            info.courseId = cursor.getInt(cursor.getColumnIndex("courseId"));
            info.relateId = cursor.getInt(cursor.getColumnIndex("relateId"));

            list.add(info);
        }
    }

    public ArrayList<RecordCourseInfo> find(String key, int userId) {
        SQLiteDatabase db = helper.getReadableDatabase();

        String whereClause = null;
        String[] whereArgs = null;
        Cursor cursor = null;
        ArrayList<RecordCourseInfo> results = new ArrayList<RecordCourseInfo>();
        try {
            // With a null or blank key, no filter is passed: every row is read sorted by pingYin,
            // and only the user's rows are kept, up to 20.
            if (key != null && !"".equals(key.trim())) {
                // SQL binds "and" tighter than "or", so a title match can come from another user.
                // query then drops rows whose userId differs, leaving only the given user's rows.
                whereClause = "userId=? and pingYin like ? or mainTitle like ?";
                String matchKey = "%" + key.toLowerCase() + "%";
                whereArgs = new String[]{"" + userId, matchKey, matchKey };
            }

            cursor = db.query("record_course_info", null, whereClause, whereArgs, null, null, "pingYin asc ");
            results.addAll(getQueryResult(cursor,userId));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return results;
    }

    private ArrayList<RecordCourseInfo> getQueryResult(Cursor cursor,int userId) throws Exception {
        ArrayList<RecordCourseInfo> results = new ArrayList<RecordCourseInfo>();
        while (cursor.moveToNext()){
            query(results,cursor,userId);
            if (results.size() >= 20){
                break;
            }
        }
        return results;
    }
}
