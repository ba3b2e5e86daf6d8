/*
 * Describes a web page to open: its title, its URL, whether loading and error states are shown,
 * and an optional background color and text zoom.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

/**
 * 跳转到网页的数据
 */

public class WebIntentInfo implements Serializable {
    //标题
    private String title;
    //跳转链接
    private String url;
    //是否显示出错等加载信息
    private boolean isShowLoading;
    //网页背景颜色
    private int backgroundColor = -1;
    //网页文字缩放
    private int textSizeZoom = 100;


    /**
     * The shorter constructors delegate to the three-argument one with a null title; this one also
     * turns the loading display off.
     */
    public WebIntentInfo(String url) {
        this(null, url, false);
    }

    public WebIntentInfo(String url, boolean isShowLoading) {
        this(null, url, isShowLoading);
    }

    public WebIntentInfo(String title, String url, boolean isShowLoading) {
        this.title = title;
        this.url = url;
        this.isShowLoading = isShowLoading;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowLoading() {
        return isShowLoading;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Returns -1 unless setBackgroundColor has been called; the value is stored and returned
     * exactly as given.
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setTextSizeZoom(int zoom) {
        this.textSizeZoom = zoom;
    }

    /**
     * Returns 100 until setTextSizeZoom replaces it.
     */
    public int getTextSizeZoom() {
        return textSizeZoom;
    }
}
