/*
 * Holds the teaching configuration that Gson fills from a JSON object with the keys
 * CourseTemplate, TeacherTemplate, LabelTemplate and PacketTemplate, each mapped to one list
 * field. A key absent from the JSON leaves its list null. The getters return the lists themselves,
 * so a caller's changes show up in this object.
 */
package com.taldedex.chess.model.config;

import com.google.gson.annotations.SerializedName;
import com.taldedex.chess.model.LabelTemplate;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Description: 教学相关的配置信息
 */

public class LiveConfigInfo implements Serializable{


    @SerializedName("CourseTemplate")
    protected ArrayList<CourseTempl> descCourseTemps;
    @SerializedName("TeacherTemplate")
    protected ArrayList<TeacherTemplate> teacherTemplate;
    @SerializedName("LabelTemplate")
    protected ArrayList<LabelTemplate> labelTemplate;
    @SerializedName("PacketTemplate")
    protected ArrayList<CourseAbstractTempl> abstractCourseTempls;

    public ArrayList<CourseTempl> getDescCourseTemps() {
        return descCourseTemps;
    }

    public ArrayList<TeacherTemplate> getTeacherTemplate() {
        return teacherTemplate;
    }

    public ArrayList<LabelTemplate> getLabelTemplate() {
        return labelTemplate;
    }

    public ArrayList<CourseAbstractTempl> getAbstractCourseTempls() {
        return abstractCourseTempls;
    }
}
