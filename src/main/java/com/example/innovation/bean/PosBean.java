package com.example.innovation.bean;

/**
 * 设备
 */
public class PosBean {
    /**
     * Holds only an id; it has no setter, so it is filled from outside.
     */
    private String id;

    public String getId() {
        return id;
    }
}
