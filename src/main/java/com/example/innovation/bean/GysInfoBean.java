/*
 * Holds one supplier's details and licence records as thirteen String properties, each with a
 * direct getter and setter. Licence numbers, validity periods and image references are stored side
 * by side with no check that they agree. Nothing here parses a period or loads an image.
 */
package com.example.innovation.bean;

public class GysInfoBean {
    /**
     * Periods such as businessLicensePeriod, licensePeriod and productionLicensePeriod are opaque
     * strings, so any expiry test needs the caller to parse them in the source's format.
     */
    private String businessLicensePeriod;
    private String name;
    private String id;
    private String fullName;
    private String permitnumberno;
    private String sellLicence;
    private String productionLicence;
    private String licenseno;
    private String licensePeriod;
    /**
     * permitnumberImg and licenseImg hold image references as text only, and the class adds no
     * prefix, so callers resolve them themselves, as InfraredWarningAdapter does for its images
     * with HttpUrl.RESOURCE_PREFIX.
     */
    private String permitnumberImg;
    private String detailAddress;
    private String licenseImg;
    private String productionLicensePeriod;

    /**
     * Each setter replaces its field outright, null included, and each getter returns null until
     * its setter has run.
     */
    public String getProductionLicensePeriod() {
        return productionLicensePeriod;
    }

    public void setProductionLicensePeriod(String productionLicensePeriod) {
        this.productionLicensePeriod = productionLicensePeriod;
    }

    public String getBusinessLicensePeriod() {
        return businessLicensePeriod;
    }

    public void setBusinessLicensePeriod(String businessLicensePeriod) {
        this.businessLicensePeriod = businessLicensePeriod;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public String getSellLicence() {
        return sellLicence;
    }

    public void setSellLicence(String sellLicence) {
        this.sellLicence = sellLicence;
    }

    public String getProductionLicence() {
        return productionLicence;
    }

    public void setProductionLicence(String productionLicence) {
        this.productionLicence = productionLicence;
    }

    public String getLicenseno() {
        return licenseno;
    }

    public void setLicenseno(String licenseno) {
        this.licenseno = licenseno;
    }

    public String getLicensePeriod() {
        return licensePeriod;
    }

    public void setLicensePeriod(String licensePeriod) {
        this.licensePeriod = licensePeriod;
    }

    public String getPermitnumberImg() {
        return permitnumberImg;
    }

    public void setPermitnumberImg(String permitnumberImg) {
        this.permitnumberImg = permitnumberImg;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getLicenseImg() {
        return licenseImg;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }
}
