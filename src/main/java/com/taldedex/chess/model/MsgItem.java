/*
 * Simple mutable pair of a sender name and message text.
 */
package com.taldedex.chess.model;

public class MsgItem {
    public String msg;
    public String name;

    public MsgItem(String name, String msg) {
        this.name = name;
        this.msg = msg;
    }
}
