/*
 * Serializable base for module entries, holding a description, a parameter, a raw parent id and a
 * sort key. Instances sort by ascending sort value. getParentId turns the raw int into a ParentId
 * through ParentId.valueOf on each call.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

public class ModuleBaseInfo implements Serializable, Comparable<ModuleBaseInfo> {
    protected String desc;
    protected int param;
    protected int parentId;
    protected int sort;

    public int getParam() {
        return this.param;
    }

    public ParentId getParentId() {
        return ParentId.valueOf(this.parentId);
    }

    public int getSort() {
        return this.sort;
    }

    /**
     * Orders by sort value; equal sort values compare as 0.
     */
    public int compareTo(ModuleBaseInfo another) {
        return Integer.compare(sort, another.sort);
    }

    public String getDesc() {
        return this.desc;
    }
}
