/*
 * The owner feeds every received Intent to onReceive, which ignores all but USER_COURSE. It stores
 * the purchased list for the logged-in user id. It then rewrites isBought on the course templates
 * held by the ExLiveConfigInfo singleton, so other code reading that config sees the new state.
 */
package com.taldedex.chess.manager;

import android.content.Intent;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.CourseInfoMsg;
import com.taldedex.chess.model.config.EXCoursePacketTempl;
import com.taldedex.chess.model.config.ExCourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.util.CacheUtil;

import java.util.ArrayList;

/**
 * 已购课程的同步：收到已购课程列表（USER_COURSE）时保存到 PurchasedCourseMgr，
 * 并更新课程配置中各节课程的已购状态。空列表不覆盖已保存的数据。
 */
public class CourseBuyStatusMgr {

    private final PurchasedCourseMgr purchasedCourseMgr = new PurchasedCourseMgr(TDApplication.getContext());

    public void onReceive(Intent intent) {
        if (!"com.taldedex.chess.USER_COURSE".equals(intent.getAction())) {
            return;
        }
        CourseInfoMsg courseInfo = (CourseInfoMsg) intent.getSerializableExtra("data");
        if (courseInfo == null || courseInfo.getCourseList() == null || courseInfo.getCourseList().isEmpty()) {
            return;
        }
        purchasedCourseMgr.addOrUpdate(courseInfo.getCourseList(), CacheUtil.get().getLoginInfo().getUserId());
        ArrayList<EXCoursePacketTempl> packets = ExLiveConfigInfo.getInstance().getExCoursePacketTempls();
        if (packets == null) {
            return;
        }
        for (EXCoursePacketTempl packet : packets) {
            if (packet.getSingleCourseTempls() == null) {
                continue;
            }
            for (ExCourseTempl course : packet.getSingleCourseTempls()) {
                // Every course gets whatever isBuyTheCourse returns, so a flag can change from
                // true back to false; the templates are updated in place.
                course.isBought = courseInfo.isBuyTheCourse(course.getId());
            }
        }
    }
}
