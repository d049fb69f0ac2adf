package com.example.innovation.bean;

/**
 * 街道
 */
public class StreetBean {
    /**
     * No setter, so mark stays null unless filled from outside this class.
     */
    private String mark;

    public String getMark() {
        return mark;
    }
}
