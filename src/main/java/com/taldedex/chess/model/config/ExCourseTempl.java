/*
 * Extends CourseTempl with display state and a link back to its CourseAbstractTempl entry, whose
 * sort value drives the ordering. The two-argument constructor copies the entry's attached
 * description field by field and keeps the label text, defaulting to "".
 */
package com.taldedex.chess.model.config;

import android.support.annotation.NonNull;

import java.util.ArrayList;

public class ExCourseTempl extends CourseTempl implements Comparable<ExCourseTempl> {
    public String teacherStr;//教师
    public String nextTime = "";//下次上课时间
    public boolean isCourseTime;//当前时间是否在上课时间
    public boolean isBought;//课程是否已经购买了
    private CourseAbstractTempl abstractTempl;
    private String labelStr;

    public ExCourseTempl() {
    }

    public ExCourseTempl(CourseAbstractTempl abstractTempl, String labelStr) {
        setSuperInfo(abstractTempl.courseTemplDesc);
        this.abstractTempl = abstractTempl;
        this.labelStr = labelStr == null ? "" : labelStr;

    }

    /**
     * Copies every CourseTempl field except oId. With a null description all fields keep their
     * defaults, e.g. id 0 and a null title.
     */
    private void setSuperInfo(CourseTempl courseTempl) {
        if (courseTempl != null) {
            this.id = courseTempl.getId();
            this.title = courseTempl.getTitle();
            this.subTitle = courseTempl.getSubTitle();
            this.relyPrice = courseTempl.getRelyPrice();
            this.realPrice = courseTempl.getRealPrice();
            this.bestPrice = courseTempl.getBestPrice();
            this.resLink = courseTempl.getResLink();
            this.resVers = courseTempl.getResVers();
            this.startDate = courseTempl.getStartDate();
            this.endedDate = courseTempl.getEndedDate();
            this.introduces = courseTempl.getIntroduces();
            this.level = courseTempl.getLevel();
            this.resType = courseTempl.getResType();
            this.icon = courseTempl.getIcon();
            this.teacherIds = courseTempl.getTeacherIds();
            this.preResLink = courseTempl.getPreResLink();
            this.preResType = courseTempl.getPreResType();
            this.preResVers = courseTempl.getPreResVers();
            this.marks = courseTempl.getMarks();
            this.curation = courseTempl.getCuration();
            this.type = courseTempl.getType();
            this.couponType = courseTempl.getCouponType();
            this.directions = courseTempl.getDirections();
            this.label = courseTempl.getLabel();
            this.isInner = courseTempl.isInner;
        }

    }


    public String getLabelStr() {
        return labelStr;
    }

    /**
     * Falls back to 0 when the object was built with the no-argument constructor, so such objects
     * sort before entries with positive sort values.
     */
    public int getSort() {
        return abstractTempl == null ? 0 : abstractTempl.getSort();
    }

    @Override
    public int compareTo(@NonNull ExCourseTempl another) {
        // Ascending by getSort, the reverse of CourseAbstractTempl.compareTo: sorts 5 and 3 give 1
        // here but -1 there.
        return getSort() == another.getSort() ? 0 : (getSort() > another.getSort() ? 1 : -1);
    }

    /**
     * Always returns a new empty list; teacher ids are available as the comma-separated
     * getTeacherIds string.
     */
    @Deprecated
    public ArrayList<String> getTeacherIdList() {
        return new ArrayList<>();
    }

    @Deprecated
    public ArrayList<Integer> getParentIds() {
        return new ArrayList<>();
    }
}
