package com.taldedex.chess.model;

import java.io.Serializable;

/**
 * Base for sorted menu modules.
 */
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
     * Never returns 0, so equal sort values break the compareTo contract and their order is not
     * stable.
     */
    public int compareTo(ModuleBaseInfo another) {
        return sort > another.sort ? 1 : -1;
    }

    public String getDesc() {
        return this.desc;
    }
}
