/*
 * Holds one cached ad-display record: how many times (param) an ad of a given version was shown on
 * a given day. Values go in through the setters and come back through the getters, except id,
 * which can only be set.
 */
package com.taldedex.chess.model;

/**
 * 本地缓存的广告展示记录：某天、某版本的广告已展示的次数（param）
 */
public class ADModel {
    private int id;
    private int version;
    private String day;
    private int param;

    public void setId(int id) {
        this.id = id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
    }
}
