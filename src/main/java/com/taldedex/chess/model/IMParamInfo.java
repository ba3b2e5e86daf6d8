/*
 * Read-only serializable key/value pair used as a chat message parameter; no setter or constructor
 * here fills it.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

public class IMParamInfo implements Serializable {
    private String paramKey;
    private String paramValue;

    public String getParamKey() {
        return this.paramKey;
    }

    public String getParamValue() {
        return this.paramValue;
    }
}
