/*
 * Describes one course as read from configuration: id, titles, prices, dates, teacher ids, and two
 * resource links, each with its own type and version. Besides plain getters, it derives a local
 * zip path from the id. It also turns a relative resource link into a full download URL the first
 * time the link is read.
 */
package com.taldedex.chess.model.config;

import com.taldedex.chess.constant.FilePath;
import com.taldedex.chess.util.Util;

import java.io.Serializable;

public class SingleCourseTempl implements Serializable{


    protected int id;
    protected int type;
    protected String title;
    protected String subTitle;
    protected String marks;
    protected int resType;
    protected int resVers;
    protected String resLink;
    protected int preResType;
    protected int preResVers;
    protected String preResLink;
    protected int curation;
    protected int relyPrice;
    protected int realPrice;
    protected String startDate;
    protected String teacherIds;
    protected String endedDate;
    protected String introduces;
    protected String directions;
    protected int level;
    protected String icon;
    protected int couponType;

    /**
     * The id as decimal text, for example id 42 gives "42". This text names the downloaded
     * package.
     */
    public String getFileName(){
        return id + "";
    }

    public String getMarks() {
        return marks;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * A course with id 42 is saved as COURSE_PATH + "42.zip", so courses that share an id share
     * one file.
     */
    public String getDownloadSavePath() {
        return FilePath.COURSE_PATH + getFileName() + ".zip";
    }

    /**
     * Same value as getResType: the category is the resource type.
     */
    public int getCategory() {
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
     * A null link yields "" and is not stored. A link without the substring "http" anywhere is
     * passed through Util.loadZipUrl, and the result overwrites the field. Later calls skip the
     * conversion once the stored value contains "http".
     */
    public String getResLink() {
        if(resLink == null){
            return "";
        }else if(!resLink.contains("http")){
            resLink = Util.loadZipUrl(resLink);
        }
        return resLink;
    }
}
