package com.example.innovation.bean;

/**
 * 多路开关添加时的每一路
 */
public class DeviceAddListBean {
    /**
     * All fields have setters, so one instance can be built up channel by channel.
     */
    private String id;
    private String name;
    private String secen; //场景
    private String subTitleName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSecen() {
        return secen;
    }

    public void setSecen(String secen) {
        this.secen = secen;
    }

    public String getSubTitleName() {
        return subTitleName;
    }

    public void setSubTitleName(String subTitleName) {
        this.subTitleName = subTitleName;
    }
}
