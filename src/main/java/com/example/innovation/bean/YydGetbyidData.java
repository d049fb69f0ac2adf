/*
 * Holds seventeen String fields for document numbers, their Img-suffixed companions, and several
 * period or date strings, each with a plain getter and setter. No field is validated, parsed or
 * defaulted, so every getter returns null until its setter runs. Related fields share a name stem
 * but are stored independently: setting a number never touches its image or time field, and a
 * caller that updates a document must set each part itself.
 */
package com.example.innovation.bean;

public class YydGetbyidData {

    /**
     * licenseno and licenseImg form the first number-and-image pair. permitnumberno with
     * permitnumberImg, and sellLicence with sellLicenceImg, follow the same shape.
     */
    private String licenseno;
    private String licenseImg;
    private String permitnumberno;
    private String permitnumberImg;
    /**
     * idcard, icardAll and idcardImg are three separate fields. The spelling of icardAll is kept
     * in getIcardAll and setIcardAll, so renaming the field alone leaves the accessor names
     * unchanged.
     */
    private String idcard;
    private String icardAll;
    private String idcardImg;
    private String sellLicence;
    private String sellLicenceImg;
    //生产经营许可
    private String productionLicence;
    private String productionLicenceImg;
    /**
     * licensePeriod, productionLicenceTime and businessEndDate are plain Strings. No date parsing
     * or format check happens here, so comparing or sorting them needs conversion elsewhere.
     */
    private String licensePeriod;
    private String productionLicenceTime;
    private String businessEndDate;


    /**
     * The institutional group repeats the value, Img and Time shape of the production licence
     * group. Its fields are declared last, but its accessors come first in the class.
     */
    private String institutionalLicence;
    private String institutionalLicenceImg;
    private String institutionalLicenceTime;

    public String getInstitutionalLicence() {
        return institutionalLicence;
    }

    public void setInstitutionalLicence(String institutionalLicence) {
        this.institutionalLicence = institutionalLicence;
    }

    public String getInstitutionalLicenceImg() {
        return institutionalLicenceImg;
    }

    public void setInstitutionalLicenceImg(String institutionalLicenceImg) {
        this.institutionalLicenceImg = institutionalLicenceImg;
    }

    public String getInstitutionalLicenceTime() {
        return institutionalLicenceTime;
    }

    public void setInstitutionalLicenceTime(String institutionalLicenceTime) {
        this.institutionalLicenceTime = institutionalLicenceTime;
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

    public String getPermitnumberno() {
        return permitnumberno;
    }

    public void setPermitnumberno(String permitnumberno) {
        this.permitnumberno = permitnumberno;
    }

    public String getPermitnumberImg() {
        return permitnumberImg;
    }

    public void setPermitnumberImg(String permitnumberImg) {
        this.permitnumberImg = permitnumberImg;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIcardAll() {
        return icardAll;
    }

    public void setIcardAll(String icardAll) {
        this.icardAll = icardAll;
    }

    public String getIdcardImg() {
        return idcardImg;
    }

    public void setIdcardImg(String idcardImg) {
        this.idcardImg = idcardImg;
    }

    public String getSellLicence() {
        return sellLicence;
    }

    public void setSellLicence(String sellLicence) {
        this.sellLicence = sellLicence;
    }

    public String getSellLicenceImg() {
        return sellLicenceImg;
    }

    public void setSellLicenceImg(String sellLicenceImg) {
        this.sellLicenceImg = sellLicenceImg;
    }

    public String getProductionLicence() {
        return productionLicence;
    }

    public void setProductionLicence(String productionLicence) {
        this.productionLicence = productionLicence;
    }

    public String getProductionLicenceImg() {
        return productionLicenceImg;
    }

    public void setProductionLicenceImg(String productionLicenceImg) {
        this.productionLicenceImg = productionLicenceImg;
    }

    public String getLicensePeriod() {
        return licensePeriod;
    }

    public void setLicensePeriod(String licensePeriod) {
        this.licensePeriod = licensePeriod;
    }

    public String getProductionLicenceTime() {
        return productionLicenceTime;
    }

    public void setProductionLicenceTime(String productionLicenceTime) {
        this.productionLicenceTime = productionLicenceTime;
    }

    public String getBusinessEndDate() {
        return businessEndDate;
    }

    public void setBusinessEndDate(String businessEndDate) {
        this.businessEndDate = businessEndDate;
    }
}
