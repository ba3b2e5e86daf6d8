/*
 * Read-only teacher card data for the home page: id, name, avatar string and an English title,
 * with getters only.
 */
package com.taldedex.chess.model.info;

/**
 * 首页名师模块中的一位老师
 */
public class FamousTeacherInfo {
    private int id;
    private String name;
    private String avatar;
    private String titleEn;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitleEn() {
        return titleEn;
    }
}
