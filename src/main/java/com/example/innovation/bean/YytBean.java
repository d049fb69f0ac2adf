package com.example.innovation.bean;

/**
 * 一园一档
 */
public class YytBean {
    /**
     * No setter, so content stays null unless filled from outside.
     */
    private String content;

    public String getContent() {
        return content;
    }
}
