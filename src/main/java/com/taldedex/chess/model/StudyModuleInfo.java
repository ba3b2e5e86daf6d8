/*
 * Immutable description of one entry in the study section: a title, a description, an icon value
 * and a type code, set once in the constructor and exposed only through getters.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

/**
 * Description: 学习模块实体。
 */
public class StudyModuleInfo implements Serializable {
    /**
     * Type codes for the type field; they run consecutively from 10 to 14.
     */
    public static final int TYPE_ILIVE_COURSE_PLAY = 10;
    public static final int TYPE_FREE_VIDEO = 11;
    public static final int TYPE_NEW_GAME_TUTORIAL = 12;
    public static final int TYPE_CHESS_RULE = 13;
    public static final int TYPE_FAMOUS_GAME = 14;

    private String title;
    private String desc;
    private int icon;
    private int type;

    public StudyModuleInfo(String title, String desc, int icon, int type) {
        this.title = title;
        this.desc = desc;
        this.icon = icon;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }
}
