/*
 * Carries a return code and a list of ResultEntity records with plain accessors; the list stays
 * null and the code 0 until their setters run.
 */
package com.taldedex.chess.manager;

import com.taldedex.chess.model.ResultEntity;

import java.util.List;

public class RegistPhoneInfo {


    private List<ResultEntity> result;
    private int retCode;

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public List<ResultEntity> getResult() {
        return result;
    }

    public int getRetCode() {
        return retCode;
    }
}
