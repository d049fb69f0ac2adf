/*
 * Holds one current-reading record in which every field is typed as String, including
 * numeric-looking ones such as temperature and particulate. Each field has a getter that returns
 * it unchanged and a setter that overwrites it.
 */
package com.example.innovation.bean;

/**
 * 返回当前PM值信息的详细
 */
public class PM25CurrentDetailBean {

    /**
     * id : 35
     * stockId : 199
     * temperature : 20
     * particulate : 50
     * swichState : 1
     * battery : 1
     * pmQua : 2
     * note : 2
     */
    private String id;
    private String stockId;
    /**
     * temperature, particulate and battery are Strings, so this class never parses them. A value
     * like "20" must be converted by the caller, and a null or non-numeric value passes through
     * the setter untouched.
     */
    private String temperature;
    private String particulate;
    private String swichState;
    private String battery;
    /**
     * pmQua and note are likewise kept as text, with no allowed-value check.
     */
    private String pmQua;
    private String note;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStockId() {
        return stockId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getParticulate() {
        return particulate;
    }

    public void setParticulate(String particulate) {
        this.particulate = particulate;
    }

    public String getSwichState() {
        return swichState;
    }

    public void setSwichState(String swichState) {
        this.swichState = swichState;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getPmQua() {
        return pmQua;
    }

    public void setPmQua(String pmQua) {
        this.pmQua = pmQua;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
