/*
 * Holds a course module read from JSON: the CourseInfo items under the "details" key plus an
 * integer type that getMainType maps through MainType.valueOf. getInstance parses the string with
 * GsonUtil.
 */
package com.taldedex.chess.model;

import com.google.gson.annotations.SerializedName;
import com.taldedex.chess.model.info.CourseInfo;
import com.taldedex.chess.util.GsonUtil;

import java.util.ArrayList;
import java.util.Collections;

public class CourseModuleInfo extends ModuleBaseInfo {

    @SerializedName("details")
    private ArrayList<CourseInfo> courseInfos;
    private int mainType;

    public MainType getMainType () {
        return MainType.valueOf(mainType);
    }

    public ArrayList<CourseInfo> getCourseInfos() {
        return courseInfos;
    }

    public static CourseModuleInfo getInstance(String s) {
        return (CourseModuleInfo) GsonUtil.fromJson(s, CourseModuleInfo.class);
    }

    /**
     * Sorts the list in place by CourseInfo's own ordering; a module whose JSON had no "details"
     * keeps a null list and is left alone.
     */
    public void processSort () {
        if (courseInfos != null) {
            Collections.sort(courseInfos);
        }
    }
}
