/*
 * Holds the single SQLite database shared by the DAOs and creates its tables. getInstance builds
 * one helper on the application context, so every caller works with the same helper. onCreate runs
 * the inline table statements first and then the statements supplied by the model classes, and
 * onUpgrade simply reruns onCreate.
 */
package com.taldedex.chess.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.taldedex.chess.model.CustomOpenning;
import com.taldedex.chess.model.IMMessage2;
import com.taldedex.chess.model.NewFriendInfo;
import com.taldedex.chess.model.StrangerRecentBattleInfo;
import com.taldedex.chess.model.UserCourseInfo;
import com.taldedex.chess.model.info.MachineBattleInfo;
import com.taldedex.chess.model.info.RecordCourseInfo;
import com.taldedex.chess.model.info.ReplayTeacherInfo;
import com.taldedex.chess.model.resp.CoursePlayRecordInfo;

/**
 * 本地数据库，所有 manager 下的 Dao 共用这一个库
 */
public class DBOpenHelper extends SQLiteOpenHelper {

    /**
     * The file name and version passed to SQLiteOpenHelper; raising the version makes onUpgrade
     * run on devices that already have the file.
     */
    private static final String DB_NAME = "taldedex_chess.db";
    private static final int DB_VERSION = 1;

    private static DBOpenHelper instance;

    /**
     * Synchronized so that concurrent first calls create only one helper. Keeping the application
     * context means the static field never holds an Activity.
     */
    public static synchronized DBOpenHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DBOpenHelper(context.getApplicationContext());
        }
        return instance;
    }

    private DBOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 收藏的棋谱
        db.execSQL("create table if not exists collect ( _id integer primary key autoincrement, "
                + "userId integer, pgn text, fen text, name text, playWhite integer, pinYin text, gameId integer);");
        // 习题完成状态
        db.execSQL("create table if not exists boerjia ( _id integer primary key autoincrement, "
                + "boerjia_index integer, passed integer);");
        // Per-user exercise state, unlike boerjia above, which has no userId column.
        db.execSQL("create table if not exists boerjia_state ( _id integer primary key autoincrement, "
                + "userId integer, boerjia_index integer, state integer, type integer);");
        db.execSQL("create table if not exists pocketbook ( _id integer primary key autoincrement, "
                + "pocketbook_index integer, passed integer);");
        // 通讯录中已注册的玩家
        db.execSQL("create table if not exists register ( _id integer primary key autoincrement, "
                + "myUserId integer, userId integer, name text, number text, nickName text, avatar text);");
        // The remaining tables take their SQL from the model classes; CustomOpenning supplies
        // three of these statements.
        db.execSQL(NewFriendInfo.getSQL());
        db.execSQL(StrangerRecentBattleInfo.getSQL());
        db.execSQL(CoursePlayRecordInfo.getSQL());
        db.execSQL(CustomOpenning.getSQL());
        db.execSQL(CustomOpenning.getWrongSQL());
        db.execSQL(CustomOpenning.getUserStarSql());
        db.execSQL(RecordCourseInfo.getSQL());
        db.execSQL(UserCourseInfo.getSQL());
        db.execSQL(ReplayTeacherInfo.getSQL());
        db.execSQL(MachineBattleInfo.getSQL());
        db.execSQL(IMMessage2.getSQL());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Nothing is dropped or altered here: the creation statements are rerun against the
        // existing database, and the inline ones skip tables that already exist.
        onCreate(db);
    }
}
