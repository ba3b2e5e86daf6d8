/*
 * Collects one famous game from a PGN. Tag values are set one by one through the setters, move
 * lines are appended with addCmd, and getPgn returns the joined move text. getWhiteHead and
 * getBlackHead derive asset paths from the player names. round, eco, plyCount and eventDate are
 * written but have no getters here.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

/**
 * 一局名局（PGN 的标签与着法）
 */
public class NamePGN implements Serializable {
    private String event;
    private String site;
    private String date;
    private String round;
    private String white;
    private String black;
    private String result;
    private String eco;
    private String plyCount;
    private String eventDate;
    /**
     * Move text accumulates across addCmd calls and nothing in this class clears it, so each
     * object should hold one game only.
     */
    private StringBuilder cmd = new StringBuilder();

    /**
     * 着法可能分成多行，按空格连接
     */
    public void addCmd(String line) {
        // The separator goes only between lines, so the result has no leading space. For example,
        // "1.e4 e5 " followed by "2.Nf3" gives "1.e4 e5 2.Nf3" once each line is trimmed.
        if (cmd.length() > 0) {
            cmd.append(' ');
        }
        cmd.append(line.trim());
    }

    /**
     * 着法文本，例如 "1.e4 e5 2.Nf3 Nc6 1-0"
     */
    public String getPgn() {
        return cmd.toString();
    }

    /**
     * 棋手头像在 assets 中的路径（与名局列表一致）
     */
    public String getWhiteHead() {
        // Removes commas and spaces from the name, so "Doe, Jane" becomes "pic/DoeJane.png". white
        // must be set first, since replace on a null name throws.
        return "pic/" + white.replace(",", "").replace(" ", "") + ".png";
    }

    public String getBlackHead() {
        return "pic/" + black.replace(",", "").replace(" ", "") + ".png";
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public String getWhite() {
        return white;
    }

    public void setWhite(String white) {
        this.white = white;
    }

    public String getBlack() {
        return black;
    }

    public void setBlack(String black) {
        this.black = black;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setEco(String eco) {
        this.eco = eco;
    }

    public void setPlyCount(String plyCount) {
        this.plyCount = plyCount;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }
}
