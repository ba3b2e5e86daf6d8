package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's result. The stand-in has no location service, so every
 * result it hands out is "no fix": locType TYPE_NONE and no address.
 */
public class BDLocation {

    /** No location could be found. */
    public static final int TYPE_NONE = 62;

    private int locType = TYPE_NONE;
    private String country;
    private String province;
    private String city;

    public int getLocType() {
        return locType;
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
