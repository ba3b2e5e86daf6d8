/*
 * Banner module parsed from JSON by Gson, adding a list of banners and a main type on top of
 * ModuleBaseInfo.
 */
package com.taldedex.chess.model;

import com.google.gson.annotations.SerializedName;
import com.taldedex.chess.model.info.BannerInfo;
import com.taldedex.chess.util.GsonUtil;

import java.util.ArrayList;

public class BannerModuleInfo extends ModuleBaseInfo {
    /**
     * Filled from the JSON key "details", not from a key matching the field name.
     */
    @SerializedName("details")
    private ArrayList<BannerInfo> bannerInfos;
    private int mainType;

    /**
     * The type is stored as a raw int and converted to MainType on every call through
     * MainType.valueOf.
     */
    public MainType getMainType(){
        return MainType.valueOf(mainType);
    }

    public ArrayList<BannerInfo> getBannerInfos() {
        return bannerInfos;
    }

    /**
     * Parses the whole module, including the "details" list, in one GsonUtil.fromJson call.
     */
    public static BannerModuleInfo getInstance(String json){
        return GsonUtil.fromJson(json,BannerModuleInfo.class);
    }
}
