package com.example.innovation.bean;

/**
 * 健康证预警
 */
public class WarnBean {
    public static class Warnlist {

    }
}
