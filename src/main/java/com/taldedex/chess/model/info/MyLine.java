/*
 * Plain mutable pair of end points (x1, y1) and (x2, y2) in float coordinates, set by the
 * constructor.
 */
package com.taldedex.chess.model.info;

/**
 * 一条线段的两端
 */
public class MyLine {
    public float x1;
    public float y1;
    public float x2;
    public float y2;

    public MyLine(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
