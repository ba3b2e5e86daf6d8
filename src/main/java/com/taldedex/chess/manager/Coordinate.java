/*
 * Holds two doubles fixed at construction; with no setters, a Coordinate never changes after it is
 * created.
 */
package com.taldedex.chess.manager;

/**
 * 经纬度：x 为经度，y 为纬度（百度 bd09ll 坐标）
 */
public class Coordinate {
    private double x;
    private double y;

    public Coordinate(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
