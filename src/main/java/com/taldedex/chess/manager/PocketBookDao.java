/*
 * Stores per-item pass state for a pocket book in the pocketbook table, with one row per index and
 * a passed flag. Rows are seeded in bulk, updated one at a time, and read back as counts or as the
 * full list of flags. Every method takes the database from the shared DBOpenHelper and closes it
 * before returning, so no connection is kept between calls.
 */
package com.taldedex.chess.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldedex.chess.util.CommonLog;

import java.util.ArrayList;
import java.util.List;

public class PocketBookDao {

    private DBOpenHelper helper;
    private final String tableName = "pocketbook";

    private CommonLog commonLog = new CommonLog();

    public PocketBookDao(Context context) {
        helper = DBOpenHelper.getInstance(context);
    }

    /**
     * Returns the new row id, or -1 when SQLite rejects the insert.
     */
    public long insert(int index, int passed) {
        ContentValues cv = new ContentValues();
        cv.put("pocketbook_index", index);
        cv.put("passed", passed);
        SQLiteDatabase db = helper.getWritableDatabase();
        long result = db.insert(tableName, null, cv);
        db.close();
        return result;
    }

    /**
     * Seeds indexes 0 to size-1 with passed set to 0 in a single transaction. For example, size 3
     * gives rows 0, 1 and 2, and a size of 0 or less inserts nothing.
     */
    public void insert(int size){
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            db.beginTransaction();
            for (int i = 0; i < size; i++) {
                ContentValues cv = new ContentValues();
                cv.put("pocketbook_index", i);
                cv.put("passed", 0);
                db.insert(tableName, null, cv);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (Exception e) {
            commonLog.e(e);
        }
        db.close();
    }

    /**
     * The first argument is the index to match and the second is the new passed value; they are
     * bound to the two placeholders in reverse order of the parameters.
     */
    public void updateById(String where_args, String args) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("update pocketbook set passed = ? where pocketbook_index = ?", new String[]{args, where_args});
        db.close();
    }

    public int getCount() {
        SQLiteDatabase db = helper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM pocketbook", null);
        cursor.moveToFirst();
        int result = cursor.getInt(0);
        cursor.close();
        db.close();
        return result;
    }

    public int getDoneCount() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Counts only rows whose passed value is exactly 1.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM pocketbook where passed = 1", null);
        cursor.moveToFirst();
        int result = cursor.getInt(0);
        cursor.close();
        db.close();
        return result;
    }

    /**
     * Returns the passed flags in the order the query yields rows, since there is no ORDER BY. An
     * empty table gives an empty list.
     */
    public List<Integer> getAll(){
        SQLiteDatabase db = helper.getWritableDatabase();
        Cursor cursor = db.query(tableName, null, null, null, null, null, null);
        int measure = 0;
        List<Integer> result = new ArrayList<Integer>();
        if(cursor.getCount() > 0){
            while(cursor.moveToNext()){
                measure = cursor.getInt(cursor.getColumnIndex("passed"));
                result.add(measure);
            }
        }
        cursor.close();
        db.close();
        return result;
    }
}
