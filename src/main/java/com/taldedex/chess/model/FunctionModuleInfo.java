/*
 * Parses a JSON module description with Gson, mapping the "details" array to FunctionInfo objects.
 * The stored int mainType is converted to a MainType on each getMainType call; getFunctionInfos is
 * null when the JSON has no "details" key.
 */
package com.taldedex.chess.model;

import com.google.gson.annotations.SerializedName;
import com.taldedex.chess.util.GsonUtil;

import java.util.ArrayList;

public class FunctionModuleInfo extends ModuleBaseInfo {

    @SerializedName("details")
    private ArrayList<FunctionInfo> functionInfos;
    private int mainType;

    public MainType getMainType() {
        return MainType.valueOf(mainType);
    }

    public ArrayList<FunctionInfo> getFunctionInfos() {
        return functionInfos;
    }

    public static FunctionModuleInfo getInstance(String json){
        return GsonUtil.fromJson(json, FunctionModuleInfo.class);
    }
}
