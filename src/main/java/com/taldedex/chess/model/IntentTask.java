/*
 * Generic pair of an integer type tag and a payload, both public and mutable.
 */
package com.taldedex.chess.model;

public class IntentTask<T> {
    public T data;
    public int type;

    public IntentTask(int type, T data) {
        this.type = type;
        this.data = data;
    }
}
