/*
 * Decodes a GroupApplyMessage protobuf payload into its edit section's status and edit result, and
 * broadcasts the outcome across the app. send parses the bytes and attaches the result as the
 * "data" extra of an Intent with a fixed action. It then sends the Intent through the application
 * context, where a registered receiver can read it back as a Serializable.
 */
package com.taldedex.chess.model;

import android.content.Intent;

import com.google.protobuf.InvalidProtocolBufferException;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.net.message.GroupApplyProto;

import java.io.Serializable;

/**
 * 教师申请结果
 */
public class GroupApplyInfo implements Serializable {
    private GroupApplyProto.GroupApplyStatus status;
    private GroupApplyProto.GroupApplyEditMessage.GroupApplyEditResult editResult;

    public GroupApplyProto.GroupApplyStatus getStatus() {
        return this.status;
    }

    public GroupApplyProto.GroupApplyEditMessage.GroupApplyEditResult getEditResult() {
        return this.editResult;
    }

    /**
     * Returns null when the bytes are not a valid message, because the exception is only printed;
     * a successful parse always yields a new instance.
     */
    private static GroupApplyInfo parse(byte[] data) {
        GroupApplyInfo info = null;
        try {
            GroupApplyProto.GroupApplyMessage applyMessage = GroupApplyProto.GroupApplyMessage.parseFrom(data);
            GroupApplyProto.GroupApplyEditMessage applyEdit = applyMessage.getApplyEdit();
            info = new GroupApplyInfo();
            info.status = applyEdit.getApplyStatus();
            info.editResult = applyEdit.getEditResult();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return info;
    }

    public static void send(byte[] data) {
        GroupApplyInfo info = parse(data);
        Intent intent = new Intent("com.taldedex.chess.GET_RESULT_TEACHER");
        // info may be null here and the broadcast still goes out, so receivers must handle a null
        // "data" extra when parsing failed.
        intent.putExtra("data", info);
        TDApplication.getContext().sendBroadcast(intent);
    }
}
