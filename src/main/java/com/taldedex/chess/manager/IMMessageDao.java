/*
 * Stores and reads chat messages in one SQLite table through DBOpenHelper. Every insert goes
 * through createContentValues, which also sets the read flag, and reads go through queryList or
 * count. Conversations are matched by sender and receiver in both directions, game and watch chats
 * by watchGameId plus msgType, and secretary messages by senderId. Read errors are printed and
 * turned into an empty list or 0, so callers can't tell a failure from no data.
 */
package com.taldedex.chess.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldedex.chess.model.IMMessage2;
import com.taldedex.chess.net.message.IMMessageProto;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天消息的本地保存。senderId 为 0 的消息是小秘书（系统）消息。
 */
public class IMMessageDao {

    private static final String TABLE = IMMessage2.TABLE;
    private DBOpenHelper helper;

    public IMMessageDao(Context context) {
        helper = DBOpenHelper.getInstance(context);
    }

    private ContentValues createContentValues(IMMessage2 msg) {
        ContentValues cv = new ContentValues();
        cv.put(IMMessage2.USER_ID, msg.getUserId());
        cv.put(IMMessage2.SENDER_ID, msg.getSenderId());
        cv.put(IMMessage2.SENDER_NAME, msg.getSenderName());
        cv.put(IMMessage2.RECEIVER_ID, msg.getReceiverId());
        cv.put(IMMessage2.RECEIVER_NAME, msg.getReceiverName());
        cv.put(IMMessage2.MSG_TYPE, msg.getMsgType());
        cv.put(IMMessage2.CHAT_TYPE, msg.getChatType());
        cv.put(IMMessage2.BODY, msg.getBody());
        cv.put(IMMessage2.SECOND, msg.getSecond());
        cv.put(IMMessage2.VOICE_URL, msg.getVoiceUrl());
        cv.put(IMMessage2.TIME, msg.getTime());
        cv.put(IMMessage2.WATCH_GAME_ID, msg.getWatchGameId());
        cv.put(IMMessage2.MSG_PARAM, msg.getMsgParam());
        // 自己发出的消息和时间提示不算未读
        boolean read = msg.getSenderId() == msg.getUserId() || msg.getSecond() == -1;
        // Stored as 1 or 0 because SQLite has no boolean type; the unread counts below match
        // isRead = 0.
        cv.put(IMMessage2.IS_READ, read ? 1 : 0);
        return cv;
    }

    public long insert(IMMessage2 msg) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Returns the new row id, or -1 when SQLite rejects the row, since SQLiteDatabase.insert
        // reports errors by its return value.
        return db.insert(TABLE, null, createContentValues(msg));
    }

    public void insert(List<IMMessage2> list) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // One transaction covers the batch: it commits after the loop and rolls back if an
        // exception escapes. Rows that insert rejects with -1 are skipped and don't stop the
        // batch.
        db.beginTransaction();
        try {
            for (IMMessage2 msg : list) {
                db.insert(TABLE, null, createContentValues(msg));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * selection and args go straight to SQLite; a null selection reads all rows and a null limit
     * means no limit. On error, the rows read so far are returned.
     */
    private ArrayList<IMMessage2> queryList(String selection, String[] args, String orderBy, String limit) {
        ArrayList<IMMessage2> list = new ArrayList<IMMessage2>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            cursor = db.query(TABLE, null, selection, args, null, null, orderBy, limit);
            while (cursor.moveToNext()) {
                list.add(IMMessage2.getInstance(cursor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    private int count(String selection, String[] args) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            // Without a selection it counts the whole table; with one, args bind its ? marks. For
            // example, "senderId = ? and isRead = 0" with {"5"} counts unread rows from user 5.
            cursor = db.rawQuery("SELECT COUNT(*) FROM " + TABLE + (selection == null ? "" : " where " + selection), args);
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 最新保存的一条消息
     */
    public IMMessage2 getLastMsg() {
        // Newest by insertion order (_id), not by the time field.
        ArrayList<IMMessage2> list = queryList(null, null, "_id desc", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 与某人会话中的最后一条消息
     */
    public IMMessage2 getLastMsg(String hisUserId, String myUserId) {
        // Matches both directions of the conversation and returns the newest row. For example, his
        // id 5 and my id 9 find both 5→9 and 9→5 rows.
        ArrayList<IMMessage2> list = queryList("(senderId = ? and receiverId = ?) or (senderId = ? and receiverId = ?)",
                new String[]{hisUserId, myUserId, myUserId, hisUserId}, "_id desc", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public int getCount() {
        return count(null, null);
    }

    /**
     * 与某人的全部聊天记录，按保存顺序
     */
    public List<IMMessage2> getById(int myUserId, String hisUserId) {
        // myUserId is an int here and is turned into text for binding, while getLastMsg takes it
        // as a string.
        return queryList("(senderId = ? and receiverId = ?) or (senderId = ? and receiverId = ?)",
                new String[]{hisUserId, "" + myUserId, "" + myUserId, hisUserId}, "_id asc", null);
    }

    /**
     * 某局对局中的聊天记录
     */
    public List<IMMessage2> getByGameId(String gameId) {
        // One game id can hold both game and watch chats; msgType tells them apart, as in
        // getWatchMsg.
        return queryList("watchGameId = ? and msgType = ?",
                new String[]{gameId, "" + IMMessageProto.MsgType.GAME_CHAT.getNumber()}, "_id asc", null);
    }

    /**
     * 观战房间中的聊天记录
     */
    public List<IMMessage2> getWatchMsg(String gameId) {
        return queryList("watchGameId = ? and msgType = ?",
                new String[]{gameId, "" + IMMessageProto.MsgType.VIEW_CHAT.getNumber()}, "_id asc", null);
    }

    /**
     * 所有消息涉及的用户id（发送方与接收方，可能重复）
     */
    public List<Integer> getAllId() {
        List<Integer> ids = new ArrayList<Integer>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            cursor = db.query(TABLE, new String[]{IMMessage2.SENDER_ID, IMMessage2.RECEIVER_ID}, null, null, null, null, null);
            while (cursor.moveToNext()) {
                // Adds two entries per row, sender then receiver; for example, three messages give
                // six ids.
                ids.add(cursor.getInt(0));
                ids.add(cursor.getInt(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ids;
    }

    /**
     * 某发送方的未读消息数
     */
    public int getUnreadCnt(String senderId) {
        return count("senderId = ? and isRead = 0", new String[]{senderId});
    }

    /**
     * 小秘书的未读消息数
     */
    public int getUnreadSysCnt(String senderId) {
        // Runs the same query as getUnreadCnt, so which sender counts as the secretary depends on
        // the id passed in.
        return count("senderId = ? and isRead = 0", new String[]{senderId});
    }

    /**
     * 私聊（非小秘书、非对局或观战房间）的未读消息数
     */
    public int getNoReadCnt() {
        // Excludes secretary rows (senderId 0) and any row tied to a game, treating both a null
        // and an empty watchGameId as no game.
        return count("senderId != 0 and isRead = 0 and (watchGameId is null or watchGameId = '')", null);
    }

    /**
     * 小秘书最后一条消息的时间，没有时为0
     */
    public long getLastSecretaryMsg(String senderId) {
        ArrayList<IMMessage2> list = queryList("senderId = ?", new String[]{senderId}, "_id desc", "1");
        // Returns the time of the newest row from that sender, or 0 when there is none.
        return list.isEmpty() ? 0 : list.get(0).getTime();
    }

    public int getSecretaryCount() {
        return count("senderId = 0", null);
    }

    /**
     * 小秘书消息，limit 为 "起始位置,条数"
     */
    public List<IMMessage2> getSecretaryMsg(String limit) {
        // limit follows SQLite's offset,count form. For example, "20,10" skips the first 20
        // secretary messages and returns the next 10 in saved order.
        return queryList("senderId = 0", null, "_id asc", limit);
    }

    /**
     * 将某发送方（或某局观战）的消息标记为已读
     */
    public void updateById(String id) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // The one id is matched against both senderId and watchGameId, so it clears a sender's
        // unread rows and a watch room's rows alike.
        db.execSQL("update " + TABLE + " set isRead = 1 where senderId = ? or watchGameId = ?", new String[]{id, id});
    }

    /**
     * 删除与某人的全部聊天记录
     */
    public void deleteMsgById(String hisUserId, String myUserId) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Removes the conversation between the two users in both directions.
        db.delete(TABLE, "(senderId = ? and receiverId = ?) or (senderId = ? and receiverId = ?)",
                new String[]{hisUserId, myUserId, myUserId, hisUserId});
    }

    /**
     * 删除“已同意添加好友”的本地提示（msgType 为 0）
     */
    public void deleteFriendAgreeMsg(String hisUserId, String myUserId) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Only rows from him to me with msgType 0 are removed; his other messages stay.
        db.delete(TABLE, "senderId = ? and receiverId = ? and msgType = ?", new String[]{hisUserId, myUserId, "0"});
    }
}
