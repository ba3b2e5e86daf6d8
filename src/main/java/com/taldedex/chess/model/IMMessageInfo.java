/*
 * Holds one chat message's fields; getInstance fills only senderId and receiverId from a database
 * Cursor row and leaves every other field at its default.
 */
package com.taldedex.chess.model;

import android.database.Cursor;

import com.taldedex.chess.net.message.IMMessageProto;

import java.io.Serializable;
import java.util.ArrayList;

public class IMMessageInfo implements Serializable {
    private IMMessageProto.ChatType chatType;
    private String msgBody;
    private ArrayList<IMParamInfo> msgParams;
    private long msgTime;
    private IMMessageProto.MsgType msgType;
    private int receiverId;
    private String receiverName;
    private int senderId;
    private String senderName;

    /**
     * The cursor must already be positioned on a row; a null cursor returns an instance with both
     * ids 0.
     */
    public static IMMessageInfo getInstance(Cursor cursor) {
        IMMessageInfo im = new IMMessageInfo();
        if (cursor != null) {
            im.senderId = cursor.getInt(cursor.getColumnIndex("senderId"));
            im.receiverId = cursor.getInt(cursor.getColumnIndex("receiverId"));
        }
        return im;
    }
}
