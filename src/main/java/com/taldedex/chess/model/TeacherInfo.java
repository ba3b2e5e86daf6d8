/*
 * Turns a protobuf group list into TeacherInfo objects and broadcasts them to the app. send parses
 * the raw bytes with parse, puts the resulting list in an Intent under the extra key data, and
 * sends it through the application context, so receivers listen for the GET_GROUPLIST_NAME action.
 * Each entry takes its name, id and icon from the matching group message, while the apply flag is
 * set separately.
 */
package com.taldedex.chess.model;

import android.content.Intent;

import com.google.protobuf.InvalidProtocolBufferException;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.net.message.GroupBaseProto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 导师实体。
 **/
public class TeacherInfo implements Serializable {

    private String name;
    private int id;
    private String icon;
    private boolean isApply;

    public TeacherInfo(GroupBaseProto.GroupInfoMessageOrBuilder groupInfoMessage) {
        // A null message leaves name and icon null and id zero.
        if (groupInfoMessage != null) {
            name = groupInfoMessage.getGroupName();
            id = groupInfoMessage.getGroupId();
            icon = groupInfoMessage.getGroupIcon();
        }
    }

    public boolean isApply() {
        return isApply;
    }

    public void setIsApply(boolean isApply) {
        this.isApply = isApply;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Returns null rather than a partial list when the bytes are not a valid GroupBaseMessage; an
     * empty group list yields an empty list.
     */
    private static ArrayList<TeacherInfo> parse(byte[] bytes) {
        ArrayList<TeacherInfo> list = null;
        try {
            list = new ArrayList<TeacherInfo>();
            GroupBaseProto.GroupBaseMessage baseMessage = GroupBaseProto.GroupBaseMessage.parseFrom(bytes);
            GroupBaseProto.GroupListMessage listMessage = baseMessage.getGroupList();
            List<? extends GroupBaseProto.GroupInfoMessageOrBuilder> lists = listMessage.getGroupInfosOrBuilderList();
            for (int i = 0, size = lists.size(); i < size; i++) {
                list.add(new TeacherInfo(lists.get(i)));
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }

    /**
     * 解析数据，并发出广播
     */
    public static void send(byte[] bytes) {
        ArrayList<TeacherInfo> lists = parse(bytes);
        Intent intent = new Intent("com.taldedex.chess.GET_GROUPLIST_NAME");
        intent.putExtra("data", lists);
        TDApplication.getContext().sendBroadcast(intent);
    }

}
