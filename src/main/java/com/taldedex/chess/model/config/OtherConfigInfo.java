/*
 * Keeps the goods, item and ad configuration as a raw JSON string in CacheUtil under the key
 * "otherConfig" and parses it on demand. setData stores the string unchanged. getInstance reads it
 * back and parses a new object on every call, so repeated calls return separate instances.
 */
package com.taldedex.chess.model.config;

import com.google.gson.annotations.SerializedName;
import com.taldedex.chess.model.ADTemplate;
import com.taldedex.chess.model.GoodsTemplate;
import com.taldedex.chess.model.ItemTemplate;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.GsonUtil;

import java.util.ArrayList;

public class OtherConfigInfo {

    @SerializedName("GoodsTemplate")
    private ArrayList<GoodsTemplate> goodsTemplates;
    @SerializedName("ItemTemplate")
    private ArrayList<ItemTemplate> itemTemplates;
    @SerializedName("ADTemplate")
    private ArrayList<ADTemplate> adTemplate;

    public ArrayList<ItemTemplate> getItemTemplates() {
        return itemTemplates;
    }

    public ArrayList<ADTemplate> getAdTemplate() {
        return adTemplate;
    }

    /**
     * Unlike TaskConfigInfo, there is no check for an empty string here; an empty or unset cache
     * value goes straight to GsonUtil.fromJson.
     */
    public static OtherConfigInfo getInstance() {
        CacheUtil cache = CacheUtil.get();
        String data = cache.getStringValue("otherConfig");
        return GsonUtil.fromJson(data, OtherConfigInfo.class);
    }

    public static void setData(String json) {
        CacheUtil cache = CacheUtil.get();
        cache.setStringValue("otherConfig", json);
    }
}
