/*
 * Holds one exercise as eleven raw text lines plus a label and a heading. Each line has its own
 * getter and setter, so a reader fills line0 through line10 and a display reads them back; this
 * class does not parse or check them. label and head have only getters, so nothing in this class
 * assigns them. The pocket-book subclass adds no members of its own.
 */
package com.taldedex.chess.model;

/**
 * 按行读取的一道习题 PGN（line0 为 Event 行，其余各行含义见 ReadPGNUtil）；
 * label 为题号，head 为列表中显示的标题
 */
public class PGNRead {
    private String label;
    private String head;
    /**
     * Any line that is never set stays null, so callers of these getters must handle null, for
     * example for an exercise with fewer lines.
     */
    private String line0;
    private String line1;
    private String line2;
    private String line3;
    private String line4;
    private String line5;
    private String line6;
    private String line7;
    private String line8;
    private String line9;
    private String line10;

    public String getLabel() {
        return label;
    }

    public String getHead() {
        return head;
    }

    public String getLine0() {
        return line0;
    }

    public void setLine0(String line0) {
        this.line0 = line0;
    }

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getLine3() {
        return line3;
    }

    public void setLine3(String line3) {
        this.line3 = line3;
    }

    public String getLine4() {
        return line4;
    }

    public void setLine4(String line4) {
        this.line4 = line4;
    }

    public String getLine5() {
        return line5;
    }

    public void setLine5(String line5) {
        this.line5 = line5;
    }

    public String getLine6() {
        return line6;
    }

    public void setLine6(String line6) {
        this.line6 = line6;
    }

    public String getLine7() {
        return line7;
    }

    public void setLine7(String line7) {
        this.line7 = line7;
    }

    public String getLine8() {
        return line8;
    }

    public void setLine8(String line8) {
        this.line8 = line8;
    }

    public String getLine9() {
        return line9;
    }

    public void setLine9(String line9) {
        this.line9 = line9;
    }

    public String getLine10() {
        return line10;
    }

    public void setLine10(String line10) {
        this.line10 = line10;
    }
}
