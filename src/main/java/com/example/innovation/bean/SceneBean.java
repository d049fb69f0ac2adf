package com.example.innovation.bean;

/**
 * 场景
 */
public class SceneBean {
    /**
     * No setters, so both values stay null unless filled from outside this class.
     */
    private String keyName;
    private String keyValue;

    public String getKeyName() {
        return keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }
}
