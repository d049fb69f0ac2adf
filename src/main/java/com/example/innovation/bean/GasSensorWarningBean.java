package com.example.innovation.bean;

/**
 * 燃气报警记录
 */
public class GasSensorWarningBean {
    /**
     * Both fields are read-only strings with no default.
     */
    private String content;
    private String createTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
