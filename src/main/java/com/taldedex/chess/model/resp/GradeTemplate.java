/*
 * Read-only coach grade entry: a numeric id and a display name, with getters only.
 */
package com.taldedex.chess.model.resp;

/**
 * 教练等级配置
 */
public class GradeTemplate {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
