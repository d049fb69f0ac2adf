/*
 * Describes one temperature-control device: two range pairs, device type, maker, humidity, energy,
 * warning text and stock nature. The wk range getters turn a missing bound into 0, while the sd
 * range getters return the raw Integer. Callers unboxing getSdstartval or getSdendval to int must
 * therefore check for null first. The remaining fields are plain text passed through unchanged.
 */
package com.example.innovation.bean;

public class NewTemperatureControlBean {

    private Integer sdstartval;
    private Integer sdendval;
    private String deviceTypeName;
    private String wkwdtime;
    private String humidity;
    private String energy;
    private String warnEnergy;
    private String deviceId;
    private String manufactory;
    private String stockNature;

    /**
     * id and wkname are declared after their accessors, which has no effect on how those accessors
     * work.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public String getWkname() {
        return wkname;
    }

    public void setWkname(String wkname) {
        this.wkname = wkname;
    }

    private String wkname;



    //温控区间开始值
    private Integer wkstartvalue;

    //温控区间结束值
    private Integer wkendvalue;


    /**
     * Returns 0 when no start value was set. An unset bound therefore reads the same as a real
     * bound of 0: with both wk values null the range is 0 to 0.
     */
    public Integer getWkstartvalue() {
        return wkstartvalue==null?0:wkstartvalue;
    }

    public void setWkstartvalue(Integer wkstartvalue) {
        this.wkstartvalue = wkstartvalue;
    }

    /**
     * Applies the same null-to-0 rule as getWkstartvalue, so an unset end value also reads as 0.
     */
    public Integer getWkendvalue() {
        return wkendvalue==null?0:wkendvalue;
    }

    public void setWkendvalue(Integer wkendvalue) {
        this.wkendvalue = wkendvalue;
    }

    public String getWarnEnergy() {
        return warnEnergy;
    }

    public void setWarnEnergy(String warnEnergy) {
        this.warnEnergy = warnEnergy;
    }

    /**
     * Unlike the wk getters, this returns null when unset; assigning the result to an int then
     * throws NullPointerException. getSdendval behaves the same.
     */
    public Integer getSdstartval() {
        return sdstartval;
    }

    public void setSdstartval(Integer sdstartval) {
        this.sdstartval = sdstartval;
    }

    public Integer getSdendval() {
        return sdendval;
    }

    public void setSdendval(Integer sdendval) {
        this.sdendval = sdendval;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public String getWkwdtime() {
        return wkwdtime;
    }

    public void setWkwdtime(String wkwdtime) {
        this.wkwdtime = wkwdtime;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getManufactory() {
        return manufactory;
    }

    public void setManufactory(String manufactory) {
        this.manufactory = manufactory;
    }

    public String getStockNature() {
        return stockNature;
    }

    public void setStockNature(String stockNature) {
        this.stockNature = stockNature;
    }
}
