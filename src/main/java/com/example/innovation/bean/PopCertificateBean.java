/*
 * Holds one item for a pop-up certificate display. The constructor is the only way to create an
 * instance and takes keyImage, keyValue, noTitle and imgTitle. licensen and licenseImg start as
 * null and can only be filled later through their setters.
 */
package com.example.innovation.bean;

/**
 * 弹出框资质证书显示数据实体类
 */
public class PopCertificateBean {

    private String keyImage;
    private String keyValue;
    private String noTitle;
    private String imgTitle;
    private String licensen;
    private String licenseImg;

    /**
     * Because this constructor is declared, Java supplies no no-argument one. Each argument is
     * stored as given, null included, and nothing checks that keyImage and keyValue belong
     * together.
     */
    public PopCertificateBean(String keyImage, String keyValue, String noTitle, String imgTitle) {
        this.keyImage = keyImage;
        this.keyValue = keyValue;
        this.noTitle = noTitle;
        this.imgTitle = imgTitle;
    }

    public String getKeyImage() {
        return keyImage;
    }

    public void setKeyImage(String keyImage) {
        this.keyImage = keyImage;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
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

    public String getLicensen() {
        return licensen;
    }

    public void setLicensen(String licensen) {
        this.licensen = licensen;
    }

    public String getLicenseImg() {
        return licenseImg;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }
}
