// Stands in for the Tuya IoT SDK's HomeBean: a home, which holds the devices.
package com.tuya.smart.home.sdk.bean;

public class HomeBean {
    private long homeId;
    private String name;
    private double lon;
    private double lat;
    private String geoName;

    public long getHomeId() {
        return homeId;
    }

    public void setHomeId(long homeId) {
        this.homeId = homeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setGeoName(String geoName) {
        this.geoName = geoName;
    }
}
