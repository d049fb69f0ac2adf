package com.example.innovation.bean;

/**
 * 客服电话
 */
public class AppPhoneBean {
    /**
     * Any of these may be null; no default is applied.
     */
    private String tel1;
    private String tel2;
    private String qq;

    public String getTel1() {
        return tel1;
    }

    public String getTel2() {
        return tel2;
    }

    public String getQq() {
        return qq;
    }
}
