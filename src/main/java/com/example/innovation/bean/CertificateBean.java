/*
 * Holds an enterprise's licence records: business licence number, image, period and end date,
 * institutional licence fields, a key number and image, and two lists of image paths.
 * getWorkListPath and getListPath create and keep an empty list on first use when none is set.
 * Callers can therefore add to the result without a null check. getMaxNo turns the unset value 0
 * into 1, and every other value is stored and returned exactly as given.
 */
package com.example.innovation.bean;

import java.util.ArrayList;

public class CertificateBean {
    private String licensen;
    private String icardAll;
    /*企业营业执照图片*/
    private String licenseImg;
    private String keyNumber;
    /**
     * The field name starts with a capital letter while the setter parameter is keyImg. Because
     * the names differ in case, the setter can assign KeyImg without this.
     */
    private String KeyImg;
    private String institutionalLicence;
    private String institutionalLicenceImg;
    private String institutionalLicenceTime;
    /**
     * Declared with no access modifier, so classes in this package can read the field directly.
     * That bypasses getWorkListPath's lazy creation and can see null.
     */
    ArrayList<String> workListPath;
    /*营业期限*/
    private String licensePeriod;
    /**
     * Same package-level access as workListPath. Reading the field directly can give null, while
     * getListPath never does.
     */
    ArrayList<ImgUrl> listPath;
    // 最大标签数，未设置时为1
    private int maxNo;
    private String noTitle;
    private String imgTitle;
    //营业截止日期
    private String businessEndDate;
    //生产经营许可证发证日期
    private String productionLicenceTime;

    public String getLicensen() {
        return licensen;
    }

    public void setLicensen(String licensen) {
        this.licensen = licensen;
    }

    public String getIcardAll() {
        return icardAll;
    }

    public void setIcardAll(String icardAll) {
        this.icardAll = icardAll;
    }

    public String getLicenseImg() {
        return licenseImg;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }

    public String getKeyNumber() {
        return keyNumber;
    }

    public void setKeyNumber(String keyNumber) {
        this.keyNumber = keyNumber;
    }

    public String getKeyImg() {
        return KeyImg;
    }

    public void setKeyImg(String keyImg) {
        KeyImg = keyImg;
    }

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

    /**
     * The new empty list is stored in the field. Repeated calls then return the same instance, and
     * items added by one caller are visible to the next.
     */
    public ArrayList<String> getWorkListPath() {
        if ( workListPath == null ) {
            workListPath = new ArrayList<>();
        }
        return workListPath;
    }

    /**
     * Passing null clears the list. The next getWorkListPath call then creates a fresh empty one.
     */
    public void setWorkListPath(ArrayList<String> workListPath) {
        this.workListPath = workListPath;
    }

    public String getLicensePeriod() {
        return licensePeriod;
    }

    public void setLicensePeriod(String licensePeriod) {
        this.licensePeriod = licensePeriod;
    }

    public ArrayList<ImgUrl> getListPath() {
        if ( listPath == null ) {
            listPath = new ArrayList<>();
        }
        return listPath;
    }

    public void setListPath(ArrayList<ImgUrl> listPath) {
        this.listPath = listPath;
    }

    /**
     * Example: after setMaxNo(0), or with no call at all, this returns 1. After setMaxNo(3) it
     * returns 3. After setMaxNo(-2) it returns -2, because only exactly 0 is replaced.
     */
    public int getMaxNo() {
        return maxNo == 0 ? 1 : maxNo;
    }

    public void setMaxNo(int maxNo) {
        this.maxNo = maxNo;
    }

    public String getNoTitle() {
        return noTitle;
    }

    public void setNoTitle(String noTitle) {
        this.noTitle = noTitle;
    }

    public String getImgTitle() {
        return imgTitle;
    }

    public void setImgTitle(String imgTitle) {
        this.imgTitle = imgTitle;
    }

    public String getBusinessEndDate() {
        return businessEndDate;
    }

    public void setBusinessEndDate(String businessEndDate) {
        this.businessEndDate = businessEndDate;
    }

    public String getProductionLicenceTime() {
        return productionLicenceTime;
    }

    public void setProductionLicenceTime(String productionLicenceTime) {
        this.productionLicenceTime = productionLicenceTime;
    }
}
