/*
 * Carries a cooperating firm's details as private fields behind getters and setters. Most getters
 * hand back the stored value untouched, so they can return null. The five address-part getters
 * (province, city, area, street and detail address) instead return "" whenever Util.isEmpty flags
 * the field, so concatenating the parts never embeds a Java "null" text for a flagged part.
 * Setters store their argument as given, with no trimming or validation, and no field is derived
 * from another.
 */
package com.example.innovation.bean;

import com.example.innovation.utils.Util;

/**
 * 合作厂商信息详情
 */
public class CooperativeFirmDetailBean {
    private String fullName;
    private String licenseno;
    private String permitnumberno;
    private String beginTime;
    private String endTime;
    private String provideName;
    private String providePhone;
    /**
     * Kept alongside providePhone as its own field; no code here derives one from the other, so
     * each must be set separately.
     */
    private String providePhoneAll;//手机
    /**
     * Independent of provideIdcode in the same way: setting one leaves the other as it was.
     */
    private String provideIdcodeAll;//身份证
    private String typeName;
    private String majorGoods;//厂商经营品牌
    /**
     * A primitive int, so an unset type reads 0 rather than null; no range is enforced here.
     */
    private int type;
    private String productionLicence;
    private String businessLicensePeriod;
    private String productionLicensePeriod;
    /**
     * Stored independently of majorGoods, so setting one does not update the other.
     */
    private String majorGoodsId;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String streetName;
    private String detailAddress;
    private String provideIdcode;
    private String licensePeriod;
    private String licenseImg;
    private String compactImg;
    private String explain;

    public String getProductionLicence() {
        return productionLicence;
    }

    public void setProductionLicence(String productionLicence) {
        this.productionLicence = productionLicence;
    }

    public String getBusinessLicensePeriod() {
        return businessLicensePeriod;
    }

    public void setBusinessLicensePeriod(String businessLicensePeriod) {
        this.businessLicensePeriod = businessLicensePeriod;
    }

    public String getProductionLicensePeriod() {
        return productionLicensePeriod;
    }

    public void setProductionLicensePeriod(String productionLicensePeriod) {
        this.productionLicensePeriod = productionLicensePeriod;
    }

    public String getMajorGoodsId() {
        return majorGoodsId;
    }

    public void setMajorGoodsId(String majorGoodsId) {
        this.majorGoodsId = majorGoodsId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getLicenseno() {
        return licenseno;
    }

    public void setLicenseno(String licenseno) {
        this.licenseno = licenseno;
    }

    public String getPermitnumberno() {
        return permitnumberno;
    }

    public void setPermitnumberno(String permitnumberno) {
        this.permitnumberno = permitnumberno;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getProvideName() {
        return provideName;
    }

    public void setProvideName(String provideName) {
        this.provideName = provideName;
    }

    public String getProvidePhone() {
        return providePhone;
    }

    public void setProvidePhone(String providePhone) {
        this.providePhone = providePhone;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getMajorGoods() {
        return majorGoods;
    }

    public void setMajorGoods(String majorGoods) {
        this.majorGoods = majorGoods;
    }

    /**
     * Returns "" instead of the raw value when Util.isEmpty flags it, so a missing province is not
     * printed as "null" in concatenated text; the stored field itself is left unchanged.
     */
    public String getProvinceName() {
        if (Util.isEmpty(provinceName)) {
            return "";
        }
        return provinceName;
    }

    /**
     * Stores the raw argument; the change to "" happens only on read.
     */
    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Same empty-to-"" rule as getProvinceName.
     */
    public String getCityName() {
        if (Util.isEmpty(cityName)) {
            return "";
        }
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Same empty-to-"" rule as getProvinceName.
     */
    public String getAreaName() {
        if (Util.isEmpty(areaName)) {
            return "";
        }
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Same empty-to-"" rule as getProvinceName.
     */
    public String getStreetName() {
        if (Util.isEmpty(streetName)) {
            return "";
        }
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    /**
     * Same rule; for example, if Util.isEmpty flags the detail address, a province of "A" joined
     * with this getter gives "A" rather than "Anull".
     */
    public String getDetailAddress() {
        if (Util.isEmpty(detailAddress)) {
            return "";
        }
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    /**
     * Unlike the address getters, returns the field as stored, so it may be null.
     */
    public String getProvideIdcode() {
        return provideIdcode;
    }

    public void setProvideIdcode(String provideIdcode) {
        this.provideIdcode = provideIdcode;
    }

    public String getLicensePeriod() {
        return licensePeriod;
    }

    public void setLicensePeriod(String licensePeriod) {
        this.licensePeriod = licensePeriod;
    }

    public String getLicenseImg() {
        return licenseImg;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }

    public String getCompactImg() {
        return compactImg;
    }

    public void setCompactImg(String compactImg) {
        this.compactImg = compactImg;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getProvidePhoneAll() {
        return providePhoneAll;
    }

    public void setProvidePhoneAll(String providePhoneAll) {
        this.providePhoneAll = providePhoneAll;
    }

    public String getProvideIdcodeAll() {
        return provideIdcodeAll;
    }

    public void setProvideIdcodeAll(String provideIdcodeAll) {
        this.provideIdcodeAll = provideIdcodeAll;
    }
}
