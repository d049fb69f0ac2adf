package com.example.innovation.bean;

/**
 * Counts are kept as strings, except billCount, which is an int and reads 0 when never set.
 */
public class BillWarningMo {
    public long id;
    // 时间类型
    public String type;
    // 开始时间
    public String countTime;
    // 单据类型
    public String billName;
    // 规定时间应上报单据次数
    public String setCount;
    // 已上报次数
    public String submitCount;
    // 缺报次数
    public String lackCount;
    // 已上报单据次数
    public int billCount;
    // 用户名
    public String userName;
    // 预警等级
    public String warningLevel;
}
