/*
 * Read-only course label holder: an integer id and its display name, with no setters in this
 * class.
 */
package com.taldedex.chess.model;

/**
 * 课程标签配置
 */
public class LabelTemplate {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
