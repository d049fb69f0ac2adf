package com.example.innovation.bean;

import java.io.Serializable;

/**
 * 供应商
 */
public class SupplierListBean implements Serializable {
    /**
     * Serializable with only String and int fields, so default serialization covers the whole
     * object.
     */
    private String id;
    private String organizationId;
    private String supplierName;
    private String supplierType;
    private String uniscid; //统一社会信用代码
    private String uniscidImg;
    /**
     * An int, so a missing count reads 0, the same as no failures.
     */
    private int unqualifiedTimes; //不合格次数
    private String contactPerson;
    private String phone;
    private String address;
    private String businessLicense;
    /**
     * Each licence keeps its number, time and image as separate Strings, and any of them may be
     * null on its own.
     */
    private String businessLicenseTime;
    private String businessLicenseImg;
    private String productionLicence;
    private String productionLicenceTime;
    private String productionLicenceImg;
    private String otherLicense;
    private String otherLicenseTime;
    private String otherLicenseImg;

    public String getId() {
        return id;
    }

    /**
     * Only id, organizationId and supplierName have setters; all other fields can only be read
     * here.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierType() {
        return supplierType;
    }

    public String getUniscid() {
        return uniscid;
    }

    public String getUniscidImg() {
        return uniscidImg;
    }

    public int getUnqualifiedTimes() {
        return unqualifiedTimes;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getBusinessLicenseTime() {
        return businessLicenseTime;
    }

    public String getBusinessLicenseImg() {
        return businessLicenseImg;
    }

    public String getProductionLicence() {
        return productionLicence;
    }

    public String getProductionLicenceTime() {
        return productionLicenceTime;
    }

    public String getProductionLicenceImg() {
        return productionLicenceImg;
    }

    public String getOtherLicense() {
        return otherLicense;
    }

    public String getOtherLicenseTime() {
        return otherLicenseTime;
    }

    public String getOtherLicenseImg() {
        return otherLicenseImg;
    }
}
