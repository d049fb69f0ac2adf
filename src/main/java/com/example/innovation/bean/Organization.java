package com.example.innovation.bean;

/**
 * 企业
 */
public class Organization {
    /**
     * Only id and fullName have setters; every other field is read-only here.
     */
    private String id;
    /**
     * name is the short form and fullName the full one; either may be null, so keep a fallback
     * when showing them.
     */
    private String name; //简称
    private String fullName; //全称
    private String appTitleName;
    private String chargeArea;
    private String chargeType;
    private String city;
    private String superviseId;
    private String enterpriseType;
    private String enterpriseTypeName;
    private String newEnterpriseType;
    private String newParentEnterpriseType;
    private String newEnterpriseNature;
    private String operatScale; //经营规模
    private String operatScaleName;
    /**
     * licenseno and permitnumberno are separate numbers, each with its own image field.
     */
    private String licenseno; //许可证号
    private String permitnumberno;
    private String permitnumberImg;
    private String licenseImg;
    private String operateImg;
    private String aramlev; //等级
    private String detailAddress;
    private String locationText;
    private String reperson; //负责人
    /**
     * tel and telAll are separate fields; nothing here keeps them in step.
     */
    private String tel;
    private String telAll;
    private String job;
    /**
     * Public fields with no accessors; checkCount is a primitive int, so it reads 0 when not set.
     */
    public int checkCount; //检查次数
    /**
     * Local selection flag, false by default; it is not loaded data and stays as last set when the
     * object is reused.
     */
    public boolean isCheck; //当前选中（本地）

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAppTitleName() {
        return appTitleName;
    }

    public String getChargeArea() {
        return chargeArea;
    }

    public String getChargeType() {
        return chargeType;
    }

    public String getCity() {
        return city;
    }

    public String getSuperviseId() {
        return superviseId;
    }

    public String getEnterpriseType() {
        return enterpriseType;
    }

    public String getEnterpriseTypeName() {
        return enterpriseTypeName;
    }

    public String getNewEnterpriseType() {
        return newEnterpriseType;
    }

    public String getNewParentEnterpriseType() {
        return newParentEnterpriseType;
    }

    public String getNewEnterpriseNature() {
        return newEnterpriseNature;
    }

    public String getOperatScale() {
        return operatScale;
    }

    public String getOperatScaleName() {
        return operatScaleName;
    }

    public String getLicenseno() {
        return licenseno;
    }

    public String getPermitnumberno() {
        return permitnumberno;
    }

    public String getPermitnumberImg() {
        return permitnumberImg;
    }

    public String getLicenseImg() {
        return licenseImg;
    }

    public String getOperateImg() {
        return operateImg;
    }

    public String getAramlev() {
        return aramlev;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getLocationText() {
        return locationText;
    }

    public String getReperson() {
        return reperson;
    }

    public String getTel() {
        return tel;
    }

    public String getTelAll() {
        return telAll;
    }

    public String getJob() {
        return job;
    }
}
