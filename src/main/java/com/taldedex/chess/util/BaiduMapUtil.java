/*
 * Great-circle distance in kilometres between two longitude/latitude points, computed with the
 * haversine formula and the mean Earth radius.
 */
package com.taldedex.chess.util;

/**
 * 经纬度距离
 */
public class BaiduMapUtil {

    /** 地球平均半径(千米) */
    private static final double EARTH_RADIUS = 6371.0088;

    /**
     * 两点间的大圆距离(千米)，经纬度单位为度。
     */
    public static double GetLongDistance(double lon1, double lat1, double lon2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double dLat = radLat2 - radLat1;
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // min(1, …) keeps asin in range when rounding pushes sqrt(a) just above 1. Example: points
        // one degree of latitude apart give 2 * 6371.0088 * asin(sin 0.5°) ≈ 111.2 km.
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
