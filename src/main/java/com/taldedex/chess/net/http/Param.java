/*
 * Immutable key/value pair for one form parameter: both parts are set once in the constructor and
 * are only read afterwards.
 */
package com.taldedex.chess.net.http;

/**
 * 表单参数（键值对）
 */
public class Param {
    private String key;
    private String value;

    public Param(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
