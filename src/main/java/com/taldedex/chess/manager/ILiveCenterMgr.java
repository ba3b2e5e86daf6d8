/*
 * Builds scene protobuf messages that ask the server to create or enter a live class, and sends
 * them through TDApplication. The answer comes back as a broadcast that the owner passes to
 * onReceiveMessage, which opens the class page. The two createILive overloads fill the enter part
 * differently and share sendCreate, which sets the command and the live-scene type.
 */
package com.taldedex.chess.manager;

import android.content.Context;
import android.content.Intent;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.ILiveRoomActivity;
import com.taldedex.chess.app.activity.ILiveRoomWidthVideoActivity;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.SceneEnterInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.SceneTypeProto;
import com.taldedex.chess.util.CacheUtil;

import java.util.ArrayList;

/**
 * 创建直播课堂和进入课堂（场景消息，包 304）。进入成功（ONLINE_CLASS_ENTER）时打开课堂页：
 * 视频课堂中主播用 ILiveRoomActivity，其他人用 ILiveRoomWidthVideoActivity。
 * 创建请求的课堂名、密码与是否视频课放在 scene_enter 中（scene_info.scene_name、scene_pwds、is_video），
 * 关联的课程放在 scene_info.related_id。
 */
public class ILiveCenterMgr {

    private final Context context;

    public ILiveCenterMgr(Context context) {
        this.context = context;
    }

    /**
     * Actions the owner should register for and forward to onReceiveMessage; only the enter action
     * leads to anything here.
     */
    public static ArrayList<String> getBroadcastAddress() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("com.taldedex.chess.ONLINE_CLASS_CREATE");
        list.add("com.taldedex.chess.ONLINE_CLASS_ENTER");
        return list;
    }

    /**
     * 创建自由课堂
     */
    public void createILive(String roomName, String pwd, boolean isVideo) {
        SceneBaseProto.SceneInfoMessage.Builder info = SceneBaseProto.SceneInfoMessage.newBuilder();
        info.setSceneName(roomName);
        // The password flag is set only for a non-empty password. A null password is sent as an
        // empty string because protobuf builder setters reject null.
        info.setIsPassword(pwd != null && pwd.length() > 0);
        SceneBaseProto.SceneEnterMessage.Builder enter = SceneBaseProto.SceneEnterMessage.newBuilder();
        enter.setSceneInfo(info);
        enter.setScenePwds(pwd == null ? "" : pwd);
        enter.setIsVideo(isVideo);
        sendCreate(enter);
    }

    /**
     * 为一节课程创建直播课堂
     */
    public void createILive(int courseId) {
        // Only the course id is set; the name, password and video flag stay at the message
        // defaults.
        SceneBaseProto.SceneInfoMessage.Builder info = SceneBaseProto.SceneInfoMessage.newBuilder();
        info.setRelatedId(courseId);
        SceneBaseProto.SceneEnterMessage.Builder enter = SceneBaseProto.SceneEnterMessage.newBuilder();
        enter.setSceneInfo(info);
        sendCreate(enter);
    }

    private void sendCreate(SceneBaseProto.SceneEnterMessage.Builder enter) {
        SceneBaseProto.SceneBaseMessage.Builder builder = SceneBaseProto.SceneBaseMessage.newBuilder();
        builder.setSceneCmd(SceneBaseProto.SceneCmd.SCENE_CREATE);
        SceneBaseProto.SceneKeyMessage.Builder key = SceneBaseProto.SceneKeyMessage.newBuilder();
        // The key for a create carries only the scene type, unlike enterILive, which also names
        // the scene id.
        key.setSceneType(SceneBaseProto.SceneType.ILIVE_SCENE);
        builder.setSceneKey(key);
        builder.setSceneEnter(enter);
        TDApplication.send(new Packet(UserMsgId.SCENE_BASE, builder.build()));
    }

    /**
     * Asks for one specific scene by id and type; a null pwd is sent as an empty string.
     */
    public void enterILive(int sceneId, SceneBaseProto.SceneType sceneType, String pwd) {
        SceneBaseProto.SceneBaseMessage.Builder builder = SceneBaseProto.SceneBaseMessage.newBuilder();
        builder.setSceneCmd(SceneBaseProto.SceneCmd.SCENE_ENTER);
        SceneBaseProto.SceneKeyMessage.Builder key = SceneBaseProto.SceneKeyMessage.newBuilder();
        key.setSceneId(sceneId);
        key.setSceneType(sceneType);
        builder.setSceneKey(key);
        SceneBaseProto.SceneEnterMessage.Builder enter = SceneBaseProto.SceneEnterMessage.newBuilder();
        enter.setScenePwds(pwd == null ? "" : pwd);
        builder.setSceneEnter(enter);
        TDApplication.send(new Packet((short) 304, builder.build()));
    }

    public void onReceiveMessage(Intent intent) {
        if (!"com.taldedex.chess.ONLINE_CLASS_ENTER".equals(intent.getAction())) {
            return;
        }
        SceneEnterInfo enterInfo = (SceneEnterInfo) intent.getSerializableExtra("data");
        // Failed or missing results are dropped without notice. A create reply has already stopped
        // at the action check above.
        if (enterInfo == null || enterInfo.getResult() != SceneTypeProto.SceneResult.SUCCESS) {
            return;
        }
        Intent room = new Intent();
        // Compares the logged-in user with the class host to choose the page. For example, a video
        // class hosted by user 7 opens the video-width page for user 9 but the plain room page for
        // user 7.
        int myUserId = CacheUtil.get().getLoginInfo().getUserId();
        if (enterInfo.isVideo() && myUserId != enterInfo.getSceneInfo().getHostViewInfo().getUserId()) {
            room.setClass(context, ILiveRoomWidthVideoActivity.class);
        } else {
            room.setClass(context, ILiveRoomActivity.class);
        }
        // The whole enter result goes to the room page under the same "data" key it arrived with.
        room.putExtra("data", enterInfo);
        context.startActivity(room);
    }
}
