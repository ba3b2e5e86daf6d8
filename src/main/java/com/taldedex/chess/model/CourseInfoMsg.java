/*
 * Keeps the list of course ids a user has bought and answers whether a given course id is among
 * them. The list comes from a UserCourseMessage or, for VIP accounts, from createVipCourse, which
 * lists every course template as bought.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.net.message.UserCourseProto;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseInfoMsg implements Serializable{
    public ArrayList<UserCourseInfo> courseList;
    public CourseInfoMsg() {
    }

    public CourseInfoMsg(UserCourseProto.UserCourseMessage itemPay) {
        ArrayList<UserCourseInfo> courses = new ArrayList<>();
        for (UserCourseProto.UserCourseInfoMessage infoMessage : itemPay.getCourseInfosList()) {
            UserCourseInfo info = new UserCourseInfo(infoMessage.getCourseId());
            courses.add(info);
        }
        courseList = courses;
    }

    public ArrayList<UserCourseInfo> getCourseList() {
        return courseList;
    }

    /**
     * A linear scan that stops at the first matching id; a duplicate id in the list changes
     * nothing.
     */
    public boolean isBuyTheCourse(int id) {
        boolean isBuy = false;
        for (UserCourseInfo info : courseList) {
            if (id == info.getCourseId()) {
                isBuy = true;
                break;
            }
        }
        return isBuy;
    }



    /**
     * 创建一个 VIP 账号模拟的购课中心，包含所有讲解课程
     */
    public static CourseInfoMsg createVipCourse() {
        // With no templates configured the list is left empty, so every isBuyTheCourse check
        // returns false.
        CourseInfoMsg courseInfo = new CourseInfoMsg();
        ArrayList<UserCourseInfo> courseInfos = new ArrayList<>();
        ArrayList<CourseTempl> courseTempls = ExLiveConfigInfo.getInstance().getDescCourseTemps();
        if (courseTempls != null) {
            for (CourseTempl templ : courseTempls) {
                courseInfos.add(new UserCourseInfo(templ.getId()));
            }
        }
        courseInfo.courseList = courseInfos;
        return courseInfo;
    }
}
