/*
 * Holds one disinfection ledger row as sixteen string fields behind getters and setters. Every
 * getter returns its field unchanged except getBeginPoint and getEndPoint, which yield "" for any
 * value Util.isEmpty treats as empty. Several fields come in pairs with overlapping labels: type
 * and typeName, reperson and dftionUserName, creatUser and userName. Each field is stored on its
 * own, and no getter falls back from one field to its partner.
 */
package com.example.innovation.bean;

import com.example.innovation.utils.Util;

/**
 * 消毒台账bean
 */
public class DisinfectionLedgerListBean {
    private String dftionId;//消毒台账id
    private String organizationId;//门店id
    private String organizationName;//门店名称
    private String dftionUserName;//负责人
    private String dftionTime;//消毒时间
    /**
     * Holds the method's code, while typeName holds its label; setting one leaves the other
     * untouched, so code that reads either field needs that field filled.
     */
    private String type;//消毒方式
    private String typeName;//消毒方式
    private String mealTimeName;//就餐时间
    private String reperson;//负责人
    private String creatUser;//创建人
    private String userName;//创建人
    private String isSupply;//是否补录（1是，0否）
    private String beginPoint;//开始打点
    private String endPoint;//结束打点
    /**
     * Stored as text, so checks compare against "1" or "5" as strings; any other value, or null,
     * matches neither.
     */
    private String dataType;//当前数据类型：1巡检（红色显示），5设备
    private String dftionImg;//    消毒图片


    public String getMealTimeName() {
        return mealTimeName;
    }

    public void setMealTimeName(String mealTimeName) {
        this.mealTimeName = mealTimeName;
    }

    public String getDftionUserName() {
        return dftionUserName;
    }

    public void setDftionUserName(String dftionUserName) {
        this.dftionUserName = dftionUserName;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getDftionId() {
        return dftionId;
    }

    public void setDftionId(String dftionId) {
        this.dftionId = dftionId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getDftionTime() {
        return dftionTime;
    }

    public void setDftionTime(String dftionTime) {
        this.dftionTime = dftionTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getReperson() {
        return reperson;
    }

    public void setReperson(String reperson) {
        this.reperson = reperson;
    }

    public String getCreatUser() {
        return creatUser;
    }

    public void setCreatUser(String creatUser) {
        this.creatUser = creatUser;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIsSupply() {
        return isSupply;
    }

    public void setIsSupply(String isSupply) {
        this.isSupply = isSupply;
    }

    public String getBeginPoint() {
        // Reads through Util.isEmpty so an empty point comes back as "", while setBeginPoint still
        // stores the raw argument.
        return Util.isEmpty(beginPoint) ? "" : beginPoint;
    }

    public void setBeginPoint(String beginPoint) {
        this.beginPoint = beginPoint;
    }

    public String getEndPoint() {
        // Same rule as getBeginPoint; for example, a row whose endPoint Util.isEmpty flags returns
        // "" here even though the stored field keeps its original value.
        return Util.isEmpty(endPoint) ? "" : endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDftionImg() {
        return dftionImg;
    }

    public void setDftionImg(String dftionImg) {
        this.dftionImg = dftionImg;
    }
}
