package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's result: latitude, longitude and address of a fix. "No fix"
 * is latitude and longitude Double.MIN_VALUE and no address.
 */
public class BDLocation {

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String country;
    private String province;
    private String city;

    public BDLocation() {
    }

    BDLocation(double latitude, double longitude, String country, String province, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.country = country;
        this.province = province;
        this.city = city;
    }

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
