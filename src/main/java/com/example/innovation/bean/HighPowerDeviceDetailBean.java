/*
 * Holds one device record as five String properties with direct getters and setters that store
 * values unchanged.
 */
package com.example.innovation.bean;

public class HighPowerDeviceDetailBean {
    private String deviceId;
    /**
     * creatTime and diffTime are kept as text, so any duration in diffTime must be parsed by the
     * caller, and img holds a reference with no resource prefix applied.
     */
    private String creatTime;
    private String diffTime;
    private String img;
    private String stockName;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(String diffTime) {
        this.diffTime = diffTime;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }
}
