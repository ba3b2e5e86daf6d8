/*
 * Loads the grade template list from the "gradeConfig" cache entry, falling back to the bundled
 * templ/grade.json asset when that entry is empty. setData stores new JSON for later reads.
 */
package com.taldedex.chess.model.config;

import com.google.gson.annotations.SerializedName;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.resp.GradeTemplate;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.Util;

import java.util.ArrayList;

public class GradeConfigInfo {

    @SerializedName("GradeTemplate")
    private ArrayList<GradeTemplate> gradeTemplate;

    public ArrayList<GradeTemplate> getGradeTemplate() {
        return gradeTemplate;
    }

    /**
     * Reads and parses on every call and keeps no instance, so a new value from setData shows up
     * on the next call.
     */
    public static GradeConfigInfo getInfo() {
        CacheUtil cache = CacheUtil.get();
        String gradeIfo = cache.getStringValue("gradeConfig");
        if ("".equals(gradeIfo) || gradeIfo == null) {
            gradeIfo = Util.getStringFromAssert("templ/grade.json", TDApplication.getContext());
        }

        return GsonUtil.fromJson(gradeIfo, GradeConfigInfo.class);
    }

    /**
     * Stores the string as given, without the parse check that ExLiveConfigInfo.setData makes.
     */
    public static void setData(String gradeJsonStr) {
        CacheUtil cache = CacheUtil.get();
        cache.setStringValue("gradeConfig", gradeJsonStr);
    }
}
