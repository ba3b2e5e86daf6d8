/*
 * Moves one chat message between three forms: a row of the im_message table, a Parcelable passed
 * between Android components, and a plain object with getters and setters. getSQL creates the
 * table and getInstance reads a Cursor row into an object. writeToParcel and the Parcel
 * constructor carry the object between components, and their field order must match. compareTo
 * sorts newest first, and the _id and isRead columns exist in the table but are not held in the
 * object.
 */
package com.taldedex.chess.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 本地保存的一条聊天消息，对应 im_message 表的一行。
 * second 为 -1 的行是时间提示，不是真实消息。
 */
public class IMMessage2 implements Parcelable, Comparable<IMMessage2> {

    /**
     * Column names shared by getSQL and getInstance. Because the table is created with "if not
     * exists", renaming a column here leaves existing tables with the old name.
     */
    public static final String TABLE = "im_message";
    public static final String _ID = "_id";
    public static final String USER_ID = "userId";
    public static final String SENDER_ID = "senderId";
    public static final String SENDER_NAME = "senderName";
    public static final String RECEIVER_ID = "receiverId";
    public static final String RECEIVER_NAME = "receiverName";
    public static final String MSG_TYPE = "msgType";
    public static final String CHAT_TYPE = "chatType";
    public static final String BODY = "body";
    public static final String SECOND = "second";
    public static final String VOICE_URL = "voiceUrl";
    public static final String TIME = "time";
    public static final String WATCH_GAME_ID = "watchGameId";
    public static final String MSG_PARAM = "msgParam";
    public static final String IS_READ = "isRead";

    private int userId;
    private int senderId;
    private String senderName;
    private int receiverId;
    private String receiverName;
    /**
     * msgType, chatType and watchGameId start as empty strings only for objects built with new.
     * getInstance and the Parcel constructor overwrite them with the stored value, which may be
     * null.
     */
    private String msgType = "";
    private String chatType = "";
    private String body;
    private int second;
    private String voiceUrl;
    /**
     * Compared in compareTo and stored in an integer column, which SQLite holds in up to 64 bits,
     * so the full long fits.
     */
    private long time;
    private String watchGameId = "";
    private String msgParam;

    public IMMessage2() {
    }

    /**
     * Repeated calls leave an existing table unchanged, including its columns, so a new column
     * added here never reaches an old table. _id autoincrements and is the only constraint.
     */
    public static String getSQL() {
        StringBuilder sb = new StringBuilder();
        sb.append("create table if not exists ").append(TABLE).append(" ( ")
                .append(_ID).append(" integer primary key autoincrement, ")
                .append(USER_ID).append(" integer, ")
                .append(SENDER_ID).append(" integer, ")
                .append(SENDER_NAME).append(" text, ")
                .append(RECEIVER_ID).append(" integer, ")
                .append(RECEIVER_NAME).append(" text, ")
                .append(MSG_TYPE).append(" text, ")
                .append(CHAT_TYPE).append(" text, ")
                .append(BODY).append(" text, ")
                .append(SECOND).append(" integer, ")
                .append(VOICE_URL).append(" text, ")
                .append(TIME).append(" integer, ")
                .append(WATCH_GAME_ID).append(" text, ")
                .append(MSG_PARAM).append(" text, ")
                .append(IS_READ).append(" integer);");
        return sb.toString();
    }

    /**
     * Reads only the cursor's current row, so the caller must first move the cursor onto a row.
     * Each column is looked up by name, so the query must include all thirteen columns read here;
     * _id and isRead are skipped.
     */
    public static IMMessage2 getInstance(Cursor cursor) {
        IMMessage2 msg = new IMMessage2();
        msg.userId = cursor.getInt(cursor.getColumnIndex(USER_ID));
        msg.senderId = cursor.getInt(cursor.getColumnIndex(SENDER_ID));
        msg.senderName = cursor.getString(cursor.getColumnIndex(SENDER_NAME));
        msg.receiverId = cursor.getInt(cursor.getColumnIndex(RECEIVER_ID));
        msg.receiverName = cursor.getString(cursor.getColumnIndex(RECEIVER_NAME));
        msg.msgType = cursor.getString(cursor.getColumnIndex(MSG_TYPE));
        msg.chatType = cursor.getString(cursor.getColumnIndex(CHAT_TYPE));
        msg.body = cursor.getString(cursor.getColumnIndex(BODY));
        msg.second = cursor.getInt(cursor.getColumnIndex(SECOND));
        msg.voiceUrl = cursor.getString(cursor.getColumnIndex(VOICE_URL));
        msg.time = cursor.getLong(cursor.getColumnIndex(TIME));
        msg.watchGameId = cursor.getString(cursor.getColumnIndex(WATCH_GAME_ID));
        msg.msgParam = cursor.getString(cursor.getColumnIndex(MSG_PARAM));
        return msg;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding or moving a field needs the same change in both places.
     */
    protected IMMessage2(Parcel in) {
        userId = in.readInt();
        senderId = in.readInt();
        senderName = in.readString();
        receiverId = in.readInt();
        receiverName = in.readString();
        msgType = in.readString();
        chatType = in.readString();
        body = in.readString();
        second = in.readInt();
        voiceUrl = in.readString();
        time = in.readLong();
        watchGameId = in.readString();
        msgParam = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor, field for field, including the long
        // time between voiceUrl and watchGameId.
        dest.writeInt(userId);
        dest.writeInt(senderId);
        dest.writeString(senderName);
        dest.writeInt(receiverId);
        dest.writeString(receiverName);
        dest.writeString(msgType);
        dest.writeString(chatType);
        dest.writeString(body);
        dest.writeInt(second);
        dest.writeString(voiceUrl);
        dest.writeLong(time);
        dest.writeString(watchGameId);
        dest.writeString(msgParam);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is the correct flag.
        return 0;
    }

    /**
     * CREATOR is the static field Android uses to rebuild objects from a Parcel; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<IMMessage2> CREATOR = new Creator<IMMessage2>() {
        @Override
        public IMMessage2 createFromParcel(Parcel in) {
            return new IMMessage2(in);
        }

        @Override
        public IMMessage2[] newArray(int size) {
            return new IMMessage2[size];
        }
    };

    /**
     * 会话列表按最后一条消息的时间倒序排列
     */
    @Override
    public int compareTo(IMMessage2 another) {
        // Reverses the natural order so later times come first: a message at 100 compared with one
        // at 200 returns 1 and sorts after it. Comparing with > and == avoids the overflow that
        // subtracting long times could cause.
        return another.time > time ? 1 : another.time == time ? 0 : -1;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getWatchGameId() {
        return watchGameId;
    }

    public void setWatchGameId(String watchGameId) {
        this.watchGameId = watchGameId;
    }

    public String getMsgParam() {
        return msgParam;
    }

    public void setMsgParam(String msgParam) {
        this.msgParam = msgParam;
    }
}
