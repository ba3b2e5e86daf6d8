/*
 * Serializable holder for one goods entry, with string fields, a linked ItemTemplate and plain
 * getters and setters that do no validation. Three integer constants are declared alongside.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

public class GoodsTemplate implements Serializable {
    public static final int BEAN = 102;
    public static final int CLASS = 100;
    public static final int VIP = 101;
    private String goodsId;
    /**
     * The template describing the item behind this goods entry, kept as a whole ItemTemplate
     * object rather than looked up from templateId.
     */
    private ItemTemplate itemTemplate;
    private String isShow;
    private String name;
    private String price;
    private String templateId;

    public ItemTemplate getItemTemplate() {
        return this.itemTemplate;
    }

    public void setItemTemplate(ItemTemplate itemTemplate) {
        this.itemTemplate = itemTemplate;
    }

    public String getGoodsId() {
        return this.goodsId;
    }

    public String getPrice() {
        // Concatenating with an empty string always yields a String, so a null price comes back as
        // the four-character text "null" rather than null.
        return this.price + "";
    }

    public String getName() {
        return this.name;
    }

    public String getTemplateId() {
        return this.templateId;
    }

    public String getIsShow() {
        return this.isShow;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }
}
