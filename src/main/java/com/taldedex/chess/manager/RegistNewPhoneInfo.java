/*
 * Holds a result code and a list of NewFriendInfo entries through plain getters and setters with
 * no checks; the list is null and the code 0 until set.
 */
package com.taldedex.chess.manager;

import com.taldedex.chess.model.NewFriendInfo;

import java.util.List;

public class RegistNewPhoneInfo {


    private List<NewFriendInfo> result;
    private int retCode;

    public void setResult(List<NewFriendInfo> result) {
        this.result = result;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public List<NewFriendInfo> getResult() {
        return result;
    }

    public int getRetCode() {
        return retCode;
    }
}
