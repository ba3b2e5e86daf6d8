/*
 * Pairs a command string with a half count.
 */
package com.taldedex.chess.model.info;

public class CmdInfo {
    public String cmd;
    public int halfCount;

    public CmdInfo(String cmd, int halfCount) {
        this.cmd = cmd;
        this.halfCount = halfCount;
    }
}
