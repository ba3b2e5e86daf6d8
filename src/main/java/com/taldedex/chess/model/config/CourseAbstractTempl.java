/*
 * Holds a lightweight course entry that points at a full CourseTempl through courseTemplDesc. The
 * entry may be a packet or a single course inside a packet. Instances sort by sort in descending
 * order, and isPacket falls back to comparing packetId and courseId when no description is
 * attached.
 */
package com.taldedex.chess.model.config;

import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * 课程简略模版
 */
public class CourseAbstractTempl implements Serializable, Comparable<CourseAbstractTempl> {
    public static final int IS_COURSE_PACKET = 1;//课程包
    public static final int IS_SINGLE_COURSE = 2;//单次课
    public static final int PERMIT_SALE = 0;  //允许销售
    public static final int FORBID_SALE = -1; //不允许销售
    public static final int WELFARE_PACKAGE = 101;//福利包
    public static final int WELFARE_COURSE = 102;//福利课
    public static final int ONLY_COURSE = 1;//只有课程
    protected int packetId;//所属课程包id
    protected int sort;//排序
    protected int templateId;//模板id
    protected int courseId;//课程id
    protected int status;//状态0允许推销 -1不允许推销
    protected int label;
    public CourseTempl courseTemplDesc;//简略课程信息的详细信息


    /**
     * Uses the attached description's type when there is one; without one, an entry counts as a
     * packet only when it is its own packet, e.g. packetId 9 and courseId 9.
     */
    public boolean isPacket() {
        if (courseTemplDesc == null) {
            return packetId == courseId;
        }
        return courseTemplDesc.isPacket();
    }

    public int getPacketId() {
        return packetId;
    }

    public int getSort() {
        return sort;
    }

    public int getTemplateId() {
        return templateId;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getStatus() {
        return status;
    }

    public int getLabel() {
        return label;
    }

    @Override
    public int compareTo(@NonNull CourseAbstractTempl another) {
        if (sort == another.sort) {
            return 0;
        }
        return sort > another.sort ? -1 : 1;
    }
}
