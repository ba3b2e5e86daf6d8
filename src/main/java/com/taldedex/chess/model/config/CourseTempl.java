/*
 * Describes one course or course packet as read from the course configuration: prices, sale dates,
 * resource and preview links with versions, teacher ids and a type code. Subclasses copy these
 * protected fields. The download helpers derive a zip name and path from id, while
 * getFormatResLink turns a bare resource name into a full URL.
 */
package com.taldedex.chess.model.config;

import com.taldedex.chess.constant.FilePath;
import com.taldedex.chess.util.Util;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * des:课程资源模板
 */
public class CourseTempl implements Serializable {
    protected int id;//课程id(根据课程类型可以获取课程或课程包内容)
    protected String startDate;//起售时间
    protected String endedDate;//停售时间
    protected int relyPrice;//原价
    protected int realPrice;//现价
    protected int bestPrice;//最低价格
    protected String title;//课程名
    protected String subTitle;//副标题
    protected String directions;
    protected String marks;//备注
    protected String introduces;//课程介绍
    protected int resType;//分辨率类型
    protected String resLink;//分辨率链接
    protected int resVers;//资源版本
    protected int type;//类型
    protected int level;//有多少星
    protected String icon;//图标url
    protected int couponType;//代金券类型
    protected String teacherIds;//老师id
    protected int curation;//课程编辑
    protected int label;
    protected int preResType;//预习资源类型
    protected String preResLink;//预习资源链接
    protected int preResVers;//预习资源版本
    protected boolean isInner;

    public int getOId() {
        return oId;
    }

    protected int oId;//订单号

    public boolean isInner() {
        return isInner;
    }

    /**
     * The id as text, e.g. id 42 gives "42"; used as the base name for the downloaded zip.
     */
    public String getFileName() {
        return "" + id;
    }


    public String getMarks() {
        return marks;
    }


    public String getSubTitle() {
        return subTitle;
    }


    public void setTeacherIds(String teacherIds) {
        this.teacherIds = teacherIds;
    }

    /**
     * Builds FilePath.COURSE_PATH plus the id and ".zip", so id 42 is saved as COURSE_PATH +
     * "42.zip".
     */
    public String getDownloadSavePath() {
        return FilePath.COURSE_PATH + getFileName() + ".zip";
    }

    public void setRealPrice(int realPrice) {
        this.realPrice = realPrice;
    }

    /**
     * Same value as getResType.
     */
    public int getCourseResType() {
        return resType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getIcon() {
        return icon;
    }

    public int getRelyPrice() {
        return relyPrice;
    }

    public int getBestPrice() {
        return bestPrice;
    }

    public int getLabel() {
        return label;
    }

    public String getEndedDate() {
        return endedDate;
    }

    public String getIntroduces() {
        return introduces;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResType() {
        return resType;
    }

    public int getResVers() {
        return resVers;
    }

    public int getCuration() {
        return curation;
    }

    public String getTeacherIds() {
        return teacherIds;
    }

    public int getPreResType() {
        return preResType;
    }

    public int getPreResVers() {
        return preResVers;
    }

    public String getDirections() {
        return directions;
    }

    public String getPreResLink() {
        return preResLink;
    }

    public void setPreResLink(String preResLink) {
        this.preResLink = preResLink;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getRealPrice() {
        return realPrice;
    }

    /**
     * Returns "" for null. Blank values and values already containing "http" come back unchanged,
     * and a bare name is passed to Util.loadZipUrl; e.g. "  " comes back as "  ", not "".
     */
    public String getFormatResLink() {
        if (resLink == null) {
            return "";
        }
        if ("".equals(resLink.trim()) || resLink.contains("http")) {
            return resLink;
        }
        return Util.loadZipUrl(resLink);
    }

    /**
     * True only for a non-null link with a non-blank value, so "  " counts as no link even though
     * getFormatResLink returns it as is.
     */
    public boolean hasResLink() {
        return resLink != null && !"".equals(resLink.trim());
    }

    public String getResLink() {
        return resLink;
    }

    /**
     * Types 1 and 101 match IS_COURSE_PACKET and WELFARE_PACKAGE in CourseAbstractTempl; every
     * other type counts as a single course.
     */
    public boolean isPacket() {
        return type == 1 || type == 101;
    }

    /**
     * Joins the names of every teacher in the given list, each followed by a space and optionally
     * prefixed by the English grade text. A null list gives "", and the result keeps a trailing
     * space, e.g. two teachers give "A B ".
     */
    public String getTeacherNameAndEnStr(ArrayList<TeacherTemplate> teacherList, boolean isShowEn) {
        if (teacherList == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (TeacherTemplate tt : teacherList) {
            if (isShowEn) {
                sb.append(tt.getEnGradeDesc()).append(tt.getName()).append(" ");
            } else {
                sb.append(tt.getName()).append(" ");
            }
        }
        return sb.toString();
    }

}
