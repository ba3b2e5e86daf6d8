/*
 * Keeps the current user's recent games against non-friends in the recent_battle table.
 * insertNewBattle is the main path: it skips opponents in the cached friend list, trims the table
 * once it reaches ten rows, drops any earlier row for the same opponent and appends the new one,
 * so each opponent appears at most once. The writable database and the user id are taken once in
 * the constructor and used by every method. getAll returns only rows whose myUserId matches that
 * id.
 */
package com.taldedex.chess.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.FriendInfo;
import com.taldedex.chess.model.StrangerRecentBattleInfo;
import com.taldedex.chess.util.CacheUtil;

import java.util.ArrayList;
import java.util.List;

public class RecentBattleDao {

    private final SQLiteDatabase database;
    private final DBOpenHelper dbOpenHelper;
    private final String tableName = "recent_battle";
    private int userId;
    private final Context context;

    /**
     * The user id is read from cached login info at construction, so an instance keeps filtering
     * by that user even if the login changes later. A new instance picks up the new id.
     */
    public RecentBattleDao() {
        this.context = TDApplication.getContext();
        dbOpenHelper = DBOpenHelper.getInstance(context);
        database = dbOpenHelper.getWritableDatabase();
        userId = CacheUtil.get().getLoginInfo().getUserId();
    }

    public void insertNewBattle(StrangerRecentBattleInfo info) {
        // Games against anyone in the friend list are not recorded at all.
        ArrayList<FriendInfo> friendList = CacheUtil.getInstance(context).getFriendList();
        for (FriendInfo friendInfo : friendList) {
            if (info.getHisUserId() == friendInfo.getFriendId()){
                return;
            }
        }
        // Trims before inserting, so once there are 10 or more rows, the first opponent's rows are
        // removed before the new one is added.
        delete(10);
        boolean exist = false;
        List<StrangerRecentBattleInfo> allList = getAll();
        // getAll returns null when reading fails, so an empty list stands in and the insert still
        // goes ahead.
        if (allList == null) {
            allList = new ArrayList<StrangerRecentBattleInfo>();
        }
        for (StrangerRecentBattleInfo strangeInfo : allList) {
            if (info.getHisUserId() == strangeInfo.getHisUserId()){
                exist = true;
                break;
            }
        }
        // Removing the earlier row and inserting again moves that opponent to the end of the
        // table, so the latest game becomes the newest row.
        if (exist){
            database.delete(tableName, "hisUserId = ? ",
                    new String[]{String.valueOf(info.getHisUserId())});
        }

        insert(info);
    }

    /**
     * Removes the entry whose opponent id equals hisUserId, and does nothing if none exists.
     */
    public void deleteByHisUserId(int hisUserId) {
        // The match is looked up among the current user's rows only, but the delete condition uses
        // hisUserId alone, so that opponent's rows stored under any myUserId are removed.
        List<StrangerRecentBattleInfo> allList = getAll();
        for (StrangerRecentBattleInfo strangeInfo : allList) {
            if (hisUserId == strangeInfo.getHisUserId()){
                database.delete(tableName, "hisUserId = ? ",
                        new String[]{String.valueOf(hisUserId)});
                break;
            }
        }
    }

    /**
     * Counts rows of every user. When the count reaches num, it reads the first row returned and,
     * if that row belongs to the current user, deletes every row with its hisUserId. For example,
     * with num 10 and 10 rows, one opponent is removed per call; if the first row belongs to
     * another user, nothing is removed. Errors are printed and swallowed.
     */
    public void delete(int num) 
    {
        Cursor mCursor = null;
       try {
           mCursor = database.query(tableName, null, null, null, null, null, null);
           if (mCursor.getCount() >= num ){
               mCursor.moveToFirst();
               int myUserId = mCursor.getInt(mCursor.getColumnIndex("myUserId"));
               if (myUserId == Integer.valueOf(userId)){
                   int hisUserId = mCursor.getInt(mCursor.getColumnIndex("hisUserId"));
                   database.delete(tableName, "hisUserId = ?" ,
                           new String[]{""+hisUserId});
               }
            }
        } catch (Exception e) {
            e.printStackTrace();
       } finally {
           if (mCursor != null) {
               mCursor.close();
           }
       }
    }


    public long insert(StrangerRecentBattleInfo info) {
        ContentValues cv = new ContentValues();
        cv.put("myUserId", info.getMyUserId());
        cv.put("hisUserId", info.getHisUserId());
        cv.put("hisNickname", info.getHisNickName());
        cv.put("hisAvatar", info.getHisAvatar());
        cv.put("battleType", info.getBattleType());
        cv.put("pgn", info.getPgn());
        // time is stored as text, and getAll parses it back with Long.valueOf.
        cv.put("time", String.valueOf(info.getTime()));
        cv.put("battleResult", info.getBattleResult());
        cv.put("userManualInfo", info.getUserManualInfo());
        return database.insert(tableName, null, cv);
    }

    /**
     * Builds objects only for rows whose myUserId equals the cached user id, and those objects
     * leave myUserId unset. Returns an empty list when nothing matches, and null if any read or
     * the time parse throws.
     */
    public ArrayList<StrangerRecentBattleInfo> getAll(){
        ArrayList<StrangerRecentBattleInfo> list = null;
        try {
            Cursor mCursor = database.query(tableName, null, null, null, null, null, null, null);
            list = new ArrayList<StrangerRecentBattleInfo>();
            if(mCursor.getCount() > 0){
                while(mCursor.moveToNext()){
                    StrangerRecentBattleInfo recentBattleInfo = new StrangerRecentBattleInfo();
                    int myUserId = mCursor.getInt(mCursor.getColumnIndex("myUserId"));
                    if(myUserId == Integer.valueOf(userId)){
                        recentBattleInfo.setHisUserId(mCursor.getInt(mCursor.getColumnIndex("hisUserId")));
                        recentBattleInfo.setHisNickName(mCursor.getString(mCursor.getColumnIndex("hisNickname")));
                        recentBattleInfo.setHisAvatar(mCursor.getString(mCursor.getColumnIndex("hisAvatar")));
                        recentBattleInfo.setBattleType(mCursor.getInt(mCursor.getColumnIndex("battleType")));
                        recentBattleInfo.setPgn(mCursor.getString(mCursor.getColumnIndex("pgn")));
                        recentBattleInfo.setTime(Long.valueOf(mCursor.getString(mCursor.getColumnIndex("time"))));
                        recentBattleInfo.setBattleResult(mCursor.getString(mCursor.getColumnIndex("battleResult")));
                        recentBattleInfo.setUserManualInfo(mCursor.getString(mCursor.getColumnIndex("userManualInfo")));
                        list.add(recentBattleInfo);
                    }
                }
            }
            mCursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }

}
