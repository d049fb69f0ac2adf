package com.example.innovation.bean;

/**
 * 经纬度
 */
public class MyLngLat {
    private double longitude;
    private double lantitude;

    /**
     * Longitude comes first; both are double, so swapped arguments still compile.
     */
    public MyLngLat(double longitude, double lantitude) {
        this.longitude = longitude;
        this.lantitude = lantitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLantitude() {
        return lantitude;
    }
}
