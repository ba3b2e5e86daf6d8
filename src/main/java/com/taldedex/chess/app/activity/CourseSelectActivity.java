/*
 * Lists the single courses the logged-in teacher may open a live class for, and creates one after
 * a confirmation. initData reads teachers and filtered courses from ExLiveConfigInfo before
 * initView hands that same lesson list to the adapter, so click positions index into it.
 * Confirming calls ILiveCenterMgr.createILive. Create and enter broadcasts are passed to the
 * manager, and a failed create shows an error. ILiveCreateActivity.isActive is true from onCreate
 * until onDestroy.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.CourseSelectAdapter;
import com.taldedex.chess.manager.ILiveCenterMgr;
import com.taldedex.chess.model.config.CourseAbstractTempl;
import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.widget.TipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class CourseSelectActivity extends BaseActivity {

    private ExLiveConfigInfo liveConfigInfo;
    private ArrayList<TeacherTemplate> teacherList;
    ArrayList<CourseTempl> lessonList;
    private ILiveCenterMgr iLiveCenterMgr;
    private TipDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_select);
        /** 标记为活动状态 **/
        ILiveCreateActivity.isActive = true;
        initData();
        initView();
    }

    private void initData() {
        liveConfigInfo = ExLiveConfigInfo.getInstance();
        iLiveCenterMgr = new ILiveCenterMgr(this);
        //教师信息
        teacherList = liveConfigInfo.getTeacherTemplate();
        /** 课程信息 **/
        lessonList = getTeacherLessons();
    }

    /**
     * 获取教师课程列表
     **/
    private ArrayList<CourseTempl> getTeacherLessons() {
        int userId = cacheUtil.getLoginInfo().getUserId();
        //老师创建课程课程过滤掉套餐
        ArrayList<CourseAbstractTempl> abstractCourseTempls = liveConfigInfo.getAbstractCourseTempls();
        // Packet entries are removed through the iterator from the list that
        // getAbstractCourseTempls returned.
        for (Iterator<CourseAbstractTempl> iterator = abstractCourseTempls.iterator(); iterator.hasNext(); ) {
            CourseAbstractTempl next = iterator.next();
            if (next.isPacket()) {
                iterator.remove();
            }
        }
        //获取课程的模板
        HashMap<Integer, CourseTempl> courseTemplMap = liveConfigInfo.getIdToSingleOrPacketTemplMap();
        ArrayList<CourseTempl> list = new ArrayList<>();
        for (CourseAbstractTempl cat : abstractCourseTempls) {
            // Course ids with no template in the id map are skipped.
            CourseTempl ct = courseTemplMap.get(cat.getCourseId());
            if (null != ct) {
                list.add(ct);
            }
        }
        for (Iterator<CourseTempl> it = list.iterator(); it.hasNext(); ) {
            CourseTempl next = it.next();
            if (next.getType() == 102 || next.getType() == 101) {// 过滤类型101和102的课程
                it.remove();
                continue;
            }
            String teacherIds = next.getTeacherIds();
            // A course is kept when the decimal text of the user id occurs anywhere in its
            // teacherIds string.
            if (!teacherIds.contains(userId + "")) {
                it.remove();
            }
        }
        return list;
    }

    private void initView() {
        /**课程列表**/
        RecyclerView recycleview = getView(R.id.recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(linearLayoutManager);
        CourseSelectAdapter adapter = new CourseSelectAdapter(lessonList, teacherList, this);
        adapter.setOnItemClickListener(new CourseSelectAdapter.OnItemClickListener() {
            @Override
            public void onClick(boolean bol, int position) {
                // The position indexes lessonList, the same list given to the adapter.
                CourseTempl courseTemp = lessonList.get(position);
                int classId = courseTemp.getId();
                // The compareTime result chooses the message and color: true gives warn_right in
                // black2, false gives warn_wrong in red.
                if (TimeUtil.compareTime(courseTemp.getStartDate(), courseTemp.getEndedDate())) {
                    showConfirmDialog(classId, R.string.warn_right, R.color.black2);
                } else {
                    showConfirmDialog(classId, R.string.warn_wrong, R.color.red);
                }
            }
        });
        recycleview.setAdapter(adapter);
    }

    /**
     * 上课的确认对话框
     *
     * @param classId  课程ID
     * @param warn     提示文案
     * @param colorRes 提示信息显示颜色
     */
    private void showConfirmDialog(final int classId, int warn, int colorRes) {
        // The dialog and its listener are built once, so the class id for each show travels
        // through the dialog's tag.
        if (tipDialog == null) {
            tipDialog = new TipDialog(activity);
            tipDialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_confirm, new TipDialog.DialogOnClickListener() {
                @Override
                public void onClick(TipDialog dialog, int which) {
                    // Only button 1 creates the class; any other button does nothing in this
                    // listener.
                    switch (which) {
                        case 1:
                            Object tag = dialog.getTag();
                            if (tag != null) {
                                createILiveClass((int) tag);
                            }
                            break;
                    }
                }
            });
        }
        tipDialog.setTag(classId);
        tipDialog.setContent(warn);
        tipDialog.setContentTextColor(getResources().getColor(colorRes));
        tipDialog.show();
    }


    @Override
    public String[] configBroadcastAddress() {
        // These two actions are the ones onReceiveMessage handles and forwards to the live
        // manager.
        return new String[]{
                "com.taldedex.chess.ONLINE_CLASS_CREATE",
                "com.taldedex.chess.ONLINE_CLASS_ENTER"
        };
    }

    /**
     * 创建课程
     **/
    private void createILiveClass(int courseId) {
        iLiveCenterMgr.createILive(courseId);
    }


    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        if (iLiveCenterMgr != null) {
            // Every received intent goes to the manager first; only the create action is then
            // checked here.
            iLiveCenterMgr.onReceiveMessage(intent);
        }
        switch (intent.getAction()) {
            case "com.taldedex.chess.ONLINE_CLASS_CREATE":
                // A missing is_success extra counts as failure and shows the create error.
                boolean isSuccess = intent.getBooleanExtra("is_success", false);
                if (!isSuccess) {
                    Alert.show(R.string.error_create);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /** 取消活动状态 **/
        ILiveCreateActivity.isActive = false;
    }
}
