/*
 * Reads the register table, which links contact phone numbers to game users and is scoped to the
 * user logged in when the DAO was built. The constructor opens one writable database, kept for the
 * object's life, and caches the login user id. query and queryResultEntity scan every row for a
 * matching number owned by that user, and getAll collects all rows owned by that user. No method
 * filters in SQL: each call reads the whole table and compares values in Java.
 */
package com.taldedex.chess.manager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldedex.chess.model.ResultEntity;
import com.taldedex.chess.util.CacheUtil;

import java.util.ArrayList;

public class ResultEntityDao {

    private final Context context;
    private final DBOpenHelper dbOpenHelper;
    private final SQLiteDatabase database;
    private final String tableName = "register";
    /**
     * Cached at construction, so a DAO kept across a login change still filters by the earlier
     * user.
     */
    private int userId;

    public ResultEntityDao(Context context) {
        this.context = context;
        //数据库连接
        dbOpenHelper = DBOpenHelper.getInstance(context);
        database = dbOpenHelper.getWritableDatabase();
        userId = CacheUtil.getInstance(context.getApplicationContext()).getLoginInfo().getUserId();
    }

    /**
     *  判断该手机号是否已注册
     *
     * @param number  手机号
     * @return 是否查询到
     */
    public boolean query(String number){
        // myUserId is read as text and compared with the decimal form of the cached id, e.g. 42
        // against "42".
        Cursor cursor = database.query(tableName, null, null, null, null, null, null, null);
        if (cursor.getCount() > 0){
            while (cursor.moveToNext()){
                String number2 = cursor.getString(cursor.getColumnIndex("number"));
                String myUserId = cursor.getString(cursor.getColumnIndex("myUserId"));
                // A null number argument never matches, so the scan ends with false.
                if (number2.equals(number) && myUserId.equals(String.valueOf(userId))){
                    cursor.close();
                    // The cursor is closed before the early return, since this method has no
                    // finally block.
                    return true;
                }
            }
            cursor.close();
            return false;

        } else {
            cursor.close();
            return false;
        }
    }

    /**
     * 根据手机号查询用户
     * @param number
     * @return
     */
    public ResultEntity queryResultEntity(String number) {
        Cursor cursor = null;
        try {
            cursor = database.query(tableName, null, null, null, null, null, null, null);
            if (cursor.getCount() > 0){
                while (cursor.moveToNext()){
                    String number2 = cursor.getString(cursor.getColumnIndex("number"));
                    String myUserId = cursor.getString(cursor.getColumnIndex("myUserId"));

                    if (number2.equals(number) && myUserId.equals(String.valueOf(userId))){

                        ResultEntity entity = new ResultEntity();
                        // This local userId is the contact's game user id and shadows the field
                        // that holds the logged-in user.
                        int userId = cursor.getInt(cursor.getColumnIndex("userId"));
                        String nickName = cursor.getString(cursor.getColumnIndex("nickName"));
                        String avatar = cursor.getString(cursor.getColumnIndex("avatar"));
                        entity.setUserId(userId);
                        entity.setNickName(nickName);
                        entity.setAvatar(avatar);
                        return entity;
                    }
                }
                // Returns null when there is no match; an empty table or an exception also reach
                // the final return null, so null covers all three cases.
                return null;

            }
        } catch (Exception e) {
            // Errors are only logged, and null is then returned.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * 查询所有通讯录内已注册的玩家
     * @return
     */
    public ArrayList<ResultEntity> getAll() {
        // Returns only rows whose myUserId is the logged-in user. It returns null only when an
        // exception occurs, and an empty list when there are no rows.
        Cursor cursor = null;
        try {
            cursor = database.query(tableName, null, null, null, null, null, null, null);
            ArrayList<ResultEntity> list = new ArrayList<ResultEntity>();
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // Compared as an int here, unlike the string comparison in the two query
                    // methods.
                    if (cursor.getInt(cursor.getColumnIndex("myUserId")) != userId) {
                        continue;
                    }
                    ResultEntity info = new ResultEntity();
                    info.setMyUserId(cursor.getInt(cursor.getColumnIndex("myUserId")));
                    info.setUserId(cursor.getInt(cursor.getColumnIndex("userId")));
                    info.setName(cursor.getString(cursor.getColumnIndex("name")));
                    info.setNumber(cursor.getString(cursor.getColumnIndex("number")));
                    list.add(info);
                }

                while (cursor.moveToPrevious()){
                }
            }

            return list;
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }
}
