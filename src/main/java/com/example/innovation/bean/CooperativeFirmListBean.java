/*
 * Holds one row of a cooperating-firm list as thirteen string fields. Each getter returns the
 * stored value as-is and each setter stores its argument unchanged. Nothing is defaulted or
 * validated, so a field the producer never fills reads null. Callers that display or concatenate
 * these values must handle null themselves.
 */
package com.example.innovation.bean;

/**
 * 合作厂商信息列表bean
 */
public class CooperativeFirmListBean {

    /**
     * Separate from cggysid; the two are stored and read independently, and neither is derived
     * from the other.
     */
    private String id;// 厂商验证id
    private String fullName;
    private String permitnumberno;
    private String beginTime;
    private String typeName;
    private String majorGoods;
    /**
     * Unlike the detail bean's address getters, this getter and getTel return null when unset
     * rather than an empty string.
     */
    private String reperson;
    private String tel;
    private String licenseno;
    private String licenseImg;
    private String productionLicence;
    private String cggysid;
    /**
     * A plain string with no link to majorGoods; each is set on its own.
     */
    private String foodName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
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

    public String getReperson() {
        return reperson;
    }

    public void setReperson(String reperson) {
        this.reperson = reperson;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getLicenseno() {
        return licenseno;
    }

    public void setLicenseno(String licenseno) {
        this.licenseno = licenseno;
    }

    public String getLicenseImg() {
        return licenseImg;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }

    public String getProductionLicence() {
        return productionLicence;
    }

    public void setProductionLicence(String productionLicence) {
        this.productionLicence = productionLicence;
    }

    public String getCggysid() {
        return cggysid;
    }

    public void setCggysid(String cggysid) {
        this.cggysid = cggysid;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }
}
