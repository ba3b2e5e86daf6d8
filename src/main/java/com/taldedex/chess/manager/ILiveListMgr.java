/*
 * Keeps the user's bought courses from the USER_COURSE reply and, when asked, the course being
 * searched for. For each class it decides whether it is already paid, then leaves entry or
 * purchase to ClassBuyDialog. A search is answered by a scene.search broadcast. The owner must
 * pass every broadcast to onReceiveMessage, which updates the list, finishes a pending search and
 * forwards to the dialog once it exists.
 */
package com.taldedex.chess.manager;

import android.app.Activity;
import android.content.Intent;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.CourseInfoMsg;
import com.taldedex.chess.model.SceneInfo;
import com.taldedex.chess.model.UserCourseInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.UserCourseProto;
import com.taldedex.chess.net.message.UserLoginProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.widget.dialog.ClassBuyDialog;

import java.util.ArrayList;

/**
 * 从直播课列表进入课堂：已购（免费、已购课程或课程 VIP）的直接进入（有密码时先输入密码），
 * 未购的弹出购买框；管理员和主播不需要密码。也可以按课程id查找该课程的直播课堂后进入。
 */
public class ILiveListMgr {

    private final Activity activity;
    private ClassBuyDialog classBuyDialog;
    /**
     * Starts empty and is replaced whole by each course reply that carries a list. Entry checks
     * use whatever list has arrived by then.
     */
    private ArrayList<UserCourseInfo> courseList = new ArrayList<UserCourseInfo>();
    /**
     * -1 means no search is pending; any other value is the course whose scene.search reply should
     * lead to entry.
     */
    private int searchCourseId = -1;
    /**
     * Course title put on the found scene as its name before entering.
     */
    private String searchTitle;

    public ILiveListMgr(Activity activity) {
        this.activity = activity;
    }

    public static ArrayList<String> getBroadcastAddress() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("com.taldedex.chess.USER_COURSE");
        list.add("com.taldedex.chess.scene.search");
        list.addAll(ClassBuyDialog.getBroadcastAddress());
        return list;
    }

    /**
     * 请求已购课程，用于判断课堂是否已购
     */
    public void requestMyCourseList() {
        UserCourseProto.UserCourseMessage.Builder builder = UserCourseProto.UserCourseMessage.newBuilder();
        builder.setCourseCmd(UserCourseProto.CourseCmd.ALL_COURSE);
        TDApplication.send(new Packet((short) 34, builder.build()));
    }

    /**
     * 查找一节课程的直播课堂，找到后进入
     */
    public void requestILiveRoomInfo(int courseId, String title) {
        if (courseList.isEmpty()) {
            // 课程详情里才创建时，已购课程的回复已经过去：先再请求一次，进入课堂时据此判断是否已购
            requestMyCourseList();
        }
        // A newer search overwrites an older pending one, so only the last course id is matched.
        searchCourseId = courseId;
        searchTitle = title;
        SceneBaseProto.SceneBaseMessage.Builder builder = SceneBaseProto.SceneBaseMessage.newBuilder();
        builder.setSceneCmd(SceneBaseProto.SceneCmd.SCENE_SEARCH);
        SceneBaseProto.SceneKeyMessage.Builder key = SceneBaseProto.SceneKeyMessage.newBuilder();
        key.setSceneType(SceneBaseProto.SceneType.ILIVE_SCENE);
        builder.setSceneKey(key);
        SceneBaseProto.SceneSearchMessage.Builder search = SceneBaseProto.SceneSearchMessage.newBuilder();
        search.setRelatedId(courseId);
        builder.setSceneSearch(search);
        TDApplication.send(new Packet((short) 304, builder.build()));
    }

    public void enterILiveRoom(SceneInfo sceneInfo) {
        CacheUtil cacheUtil = CacheUtil.get();
        int myUserId = cacheUtil.getLoginInfo().getUserId();
        // isAdmin is true for the admin role or for the class host. For example, the host of their
        // own paid class gets both isBuy and isAdmin true.
        boolean isAdmin = cacheUtil.getLoginInfo().getRoleType() == UserLoginProto.UserRoleType.ADMIN_ROLE
                || (sceneInfo.getHostViewInfo() != null && sceneInfo.getHostViewInfo().getUserId() == myUserId);
        // A class counts as paid if it is free (price 0 or below), if isAdmin is true, if the user
        // has course VIP, or if the loop below finds its related course in courseList.
        boolean isBuy = sceneInfo.getScenePrice() <= 0 || isAdmin || cacheUtil.getLoginInfo().hasCourseVip();
        for (UserCourseInfo course : courseList) {
            if (course.getCourseId() == sceneInfo.getRelatedId()) {
                isBuy = true;
                break;
            }
        }
        // One dialog is kept and reused, and each entry hands it the current course list.
        if (classBuyDialog == null) {
            classBuyDialog = new ClassBuyDialog(activity);
        }
        classBuyDialog.setCourseList(courseList);
        classBuyDialog.enterILive(sceneInfo, isBuy, isAdmin);
    }

    public void onReceiveMessage(Intent intent) {
        String action = intent.getAction();
        if ("com.taldedex.chess.USER_COURSE".equals(action)) {
            CourseInfoMsg info = (CourseInfoMsg) intent.getSerializableExtra("data");
            if (info != null && info.getCourseList() != null) {
                // A reply without a list keeps the previous one.
                courseList = info.getCourseList();
            }
        } else if ("com.taldedex.chess.scene.search".equals(action)) {
            SceneInfo info = (SceneInfo) intent.getSerializableExtra("data");
            // Replies for other courses, or replies that arrive with no search pending, are
            // ignored. The pending id is cleared first so a repeated reply can't enter twice.
            if (info != null && searchCourseId != -1 && info.getRelatedId() == searchCourseId) {
                searchCourseId = -1;
                // Scene id 0 in the reply means the course has no live class.
                if (info.getSceneId() == 0) {
                    Alert.show(R.string.can_not_find_the_specified_course);
                } else {
                    info.setSceneName(searchTitle);
                    enterILiveRoom(info);
                }
            }
        }
        // Once an entry has created the dialog, it sees every broadcast, including the ones
        // handled above.
        if (classBuyDialog != null) {
            classBuyDialog.onReceiveMessage(activity, intent);
        }
    }
}
