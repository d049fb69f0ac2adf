/*
 * Holds eight alarm counts, one per alarm kind, as Strings behind getters and setters. Because the
 * counts are text, summing them needs parsing: hatCount "2" and maskCount "3" give 5 only after
 * Integer.parseInt, while concatenating them gives "23". A field left unset reads as null, which
 * parseInt rejects with NumberFormatException.
 */
package com.example.innovation.bean;

/**
 * 实时视频告警统计数实体类
 */
public class WarningNumBean {

    /**
     * hatCount : 0 安全帽佩戴告警
     * trashCount : 0 垃圾池满溢告警
     * smokeCount : 0 明火检测告警
     * faceCount : 0 人脸抓拍告警
     * maskCount : 0 口罩佩戴告警
     * phoneCount : 0 抽烟打电话告警
     * blockCount : 0 盲区告警
     * workingClothes : 0 工作服穿戴告警
     */

    /**
     * 明火检测告警
     */
    private String smokeCount;
    /**
     * 人脸抓拍告警
     */
    private String faceCount;
    /**
     * 安全帽佩戴告警
     */
    private String hatCount;
    /**
     * 垃圾池满溢告警
     */
    private String trashCount;
    /**
     * 口罩佩戴告警
     */
    private String maskCount;
    /**
     * 抽烟打电话告警
     */
    private String phoneCount;
    /**
     * 盲区告警
     */
    private String blockCount;
    /**
     * 工作服穿戴告警
     */
    private String workingClothes;

    public String getHatCount() {
        return hatCount;
    }

    public void setHatCount(String hatCount) {
        this.hatCount = hatCount;
    }

    public String getTrashCount() {
        return trashCount;
    }

    public void setTrashCount(String trashCount) {
        this.trashCount = trashCount;
    }

    public String getSmokeCount() {
        return smokeCount;
    }

    public void setSmokeCount(String smokeCount) {
        this.smokeCount = smokeCount;
    }

    public String getFaceCount() {
        return faceCount;
    }

    public void setFaceCount(String faceCount) {
        this.faceCount = faceCount;
    }

    public String getMaskCount() {
        return maskCount;
    }

    public void setMaskCount(String maskCount) {
        this.maskCount = maskCount;
    }

    public String getPhoneCount() {
        return phoneCount;
    }

    public void setPhoneCount(String phoneCount) {
        this.phoneCount = phoneCount;
    }

    public String getBlockCount() {
        return blockCount;
    }

    public void setBlockCount(String blockCount) {
        this.blockCount = blockCount;
    }

    /**
     * Unlike the other seven, this count's name has no Count suffix; its getter and setter follow
     * the field name as it stands.
     */
    public String getWorkingClothes() {
        return workingClothes;
    }

    public void setWorkingClothes(String workingClothes) {
        this.workingClothes = workingClothes;
    }
}
