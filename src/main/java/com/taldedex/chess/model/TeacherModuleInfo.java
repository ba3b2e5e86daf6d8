/*
 * Module data that Gson fills from JSON, holding a main type code and the teacher list stored
 * under the JSON key details.
 */
package com.taldedex.chess.model;

import com.google.gson.annotations.SerializedName;
import com.taldedex.chess.model.info.FamousTeacherInfo;
import com.taldedex.chess.util.GsonUtil;

import java.util.ArrayList;

public class TeacherModuleInfo extends ModuleBaseInfo {

    private int mainType;
    @SerializedName("details")
    private ArrayList<FamousTeacherInfo> teacherInfos;

    /**
     * Converts the stored int through MainType.valueOf on each call.
     */
    public MainType getMainType() {
        return MainType.valueOf(mainType);
    }

    public ArrayList<FamousTeacherInfo> getTeacherInfos() {
        return teacherInfos;
    }

    public static TeacherModuleInfo getInstance(String dataJson) {
        return GsonUtil.fromJson(dataJson, TeacherModuleInfo.class);
    }
}
