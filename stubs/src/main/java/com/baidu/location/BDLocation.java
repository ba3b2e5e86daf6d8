package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's result. The stand-in has no location service, so every
 * result it hands out is "no fix": latitude and longitude Double.MIN_VALUE and no address.
 */
public class BDLocation {

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String country;
    private String province;
    private String city;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
