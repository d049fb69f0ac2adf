package com.example.innovation.bean;

/**
 * 菜品、人员等可按首字母排序的条目；剩菜记录中的菜品
 */
public class GoodsBean {
    /**
     * Mixes private fields with accessors and public fields for leftover records. Name and
     * sysUserId can be set but have no getters here.
     */
    private String goodId;
    private String goodName;
    private String name;
    private String sysUserId;
    /**
     * Settable, so it can be filled locally before sorting.
     */
    private String initialLetter; //首字母
    public String foodName;
    /**
     * The int 1 means there is a surplus, and it stays 0 if never set.
     */
    public int isSurplus; //是否有剩余 1 是
    /**
     * Both booleans default to false until assigned.
     */
    public boolean hasLeft;
    public boolean isOutwell;
    public String handleDate;
    public String handleTime;
    public String handleMethod;
    public String handleMethodName; //处理方式
    public String inDate;
    public String intoTime;
    public String outDate;
    public String outTime;
    public String temperature;
    public String temperatureName;
    public String time;
    public String warmTimeName;

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSysUserId(String sysUserId) {
        this.sysUserId = sysUserId;
    }

    public String getInitialLetter() {
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }
}
