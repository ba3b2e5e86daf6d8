package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's request options: GPS use, coordinate system and whether
 * an address is wanted.
 */
public class LocationClientOption {

    boolean openGps;
    String coorType = "gcj02";
    boolean needAddress;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
