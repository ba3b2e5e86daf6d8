/*
 * Serializable holder for a user's verification details: identity card images and number, real
 * name, phone, coach and grade images, and their status codes. Values are exposed through plain
 * getters.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

public class AuthReturnInfo implements Serializable {
    private String coachImg;
    private int coachStatus;
    private int grade;
    private String gradeImg;
    private int gradeStatus;
    private String idCardImg1;
    private String idCardImg2;
    private int idCardStatus;
    private String idNumber;
    private String phoneNum;
    private String realName;
    private String submitTime;
    private int userId;

    /**
     * Returns "" instead of null, so callers can use the phone number directly; the other getters
     * may return null.
     */
    public String getPhoneNum() {
        return phoneNum == null ? "" : phoneNum;
    }

    public String getIdCardImg2() {
        return idCardImg2;
    }

    public int getCoachStatus() {
        return coachStatus;
    }

    public String getIdCardImg1() {
        return idCardImg1;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public int getUserId() {
        return userId;
    }

    public String getRealName() {
        return realName;
    }

    public int getGrade() {
        return grade;
    }

    public String getCoachImg() {
        return coachImg;
    }

    public int getIdCardStatus() {
        return idCardStatus;
    }
}
