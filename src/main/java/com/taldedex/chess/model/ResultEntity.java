/*
 * Pairs one address-book contact (name and number) with the matching server user (userId,
 * nickName, avatar). It also carries pinyin text plus the list position and action tag used when
 * the contact is shown. Because it is Serializable, the whole entry can be stored or put into an
 * Intent or Bundle.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

/**
 * 手机通讯录中的一个联系人，以及服务器查询到的对应用户（userId 为 0 表示未注册）。
 * index 为联系人在通讯录列表中的位置，tag 为列表中显示的操作（0 加好友，1 邀请）。
 */
public class ResultEntity implements Serializable {
    private int myUserId;
    private int userId;
    private String name;
    private String number;
    private String nickName;
    private String avatar;
    private String pinyin;
    /**
     * index is only a stored number; nothing here updates it if the list is reordered.
     */
    private int index;
    /**
     * tag only carries a value; the 0 or 1 meaning is applied by whoever reads it.
     */
    private int tag;

    public void setMyUserId(int myUserId) {
        this.myUserId = myUserId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
