/*
 * Serializable, read-only description of an item template, exposed only through getters. It holds
 * ids, type, use type, validity days, a mark, two generic properties and an integer subType. Every
 * field except subType is a String, and nothing in this class sets them. GoodsTemplate refers to
 * one of these.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

public class ItemTemplate implements Serializable {
    private String desc;
    private String id;
    private String mark;
    private String name;
    private String property1;
    private String property2;
    private int subType;
    private String type;
    private String useType;
    private String validDay;

    public String getProperty2() {
        return this.property2;
    }

    public String getProperty1() {
        return this.property1;
    }

    public String getMark() {
        return this.mark;
    }

    public String getName() {
        return this.name;
    }

    public String getValidDay() {
        return this.validDay;
    }

    public String getId() {
        return this.id;
    }

    public String getType() {
        return this.type;
    }

    public String getUseType() {
        return this.useType;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getSubType() {
        return this.subType;
    }
}
