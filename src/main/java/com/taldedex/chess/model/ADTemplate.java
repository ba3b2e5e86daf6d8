/*
 * Holds one advertisement entry. It turns stored relative paths into full URLs, chooses an image
 * variant for phone or tablet and for launch or pop-up, and orders entries by param so that
 * sorting a list gives the display order.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.util.DensityUtil;

import java.io.Serializable;

/**
 * 广告信息
 */

public class ADTemplate implements Serializable, Comparable<ADTemplate> {
    private int version; //广告的版本
    private String imgUrl;
    private String redirectUrl;
    private int id;
    private int type; //广告的类型
    private int param; //用于设置广告的顺序
    private String discreption;

    public static final int WELCOME_ACTIVITY_TYPE = 1;

    public static final int AD_SHOW_TIME = 3;
    public static final int RANDOM_TYPE = 1; //随机显示
    public static final int COUNT_TYPE = 2;


    public int getVersion() {
        return version;
    }

    public String getImgUrl() {
        return imgUrl;
    }


    /**
     * An empty or null redirect becomes "". Links that contain the app's package name or start
     * with "http" are returned unchanged, and anything else gets HTTP_HOST added in front, for
     * example "/a" becomes HTTP_HOST + "/a".
     */
    public String getRedirectUrl() {
        if(redirectUrl == null || "".equals(redirectUrl)){
            return "";
        }

        if(redirectUrl.contains("com.taldedex.chess")){
            return redirectUrl;
        }

        if(redirectUrl.startsWith("http")){
            return redirectUrl;
        }

        return Urls.HTTP_HOST + redirectUrl;
    }

    public int getId() {
        return id;
    }

    public int getType(){
        return type;
    }

    public int getParamValue(){
        return param;
    }



    /**
     * Ascending by param, so an ad with param 1 sorts before one with param 2, and equal params
     * compare as 0.
     */
    @Override
    public int compareTo(ADTemplate another) {
        if(param < another.param){
            return -1;
        }else if (param > another.param){
            return 1;
        }else{
            return 0;
        }
    }

    /**
     * 获取手机或平板的图片
     */
    public String getPadOrPhoneImageUrl(){
        return getPadOrPhoneImageUrl(true);
    }

    /**
     * Replaces every "*" in imgUrl with a key built from the kind of ad, the id and the version,
     * then adds HTTP_HOST. For example, a launch ad with id 7 and version 3 on a phone uses
     * "ad_launch_phone_7_3"; on a tablet, as detected by DensityUtil.isPad, it uses
     * "ad_launch_pad_7_3".
     */
    public String getPadOrPhoneImageUrl(boolean isLaunch){
        String phoneFlag = "ad_launch_phone_";
        String padFlag = "ad_launch_pad_";
        if (!isLaunch){
            phoneFlag = "ad_pop_phone_";
            padFlag = "ad_pop_pad_";
        }
        String replaceStr = phoneFlag + id +"_"+version;
        if(DensityUtil.isPad(TDApplication.getContext())){
            replaceStr = padFlag + id +"_"+version;
        }
        return Urls.HTTP_HOST + imgUrl.replace("*", replaceStr);
    }

}
