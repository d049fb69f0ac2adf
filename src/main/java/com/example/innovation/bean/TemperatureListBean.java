/*
 * Holds one storage location's live sensor reading together with its alarm limits, device details
 * and warning flags, all exposed through getters and setters. Readings and times are text,
 * humidity and idle time are doubles, and the limits, device type and warning flags are ints. A
 * new instance therefore reports 0 for all of those numeric fields until they are set. Only
 * getEnergy substitutes a value, turning a null into an empty string.
 */
package com.example.innovation.bean;

/**
 * 实时数据列表实体类
 */
public class TemperatureListBean {

    /**
     * 仓库名
     */
    private String wkname;
    /**
     * 仓库通道
     */
    private String wktongdao;
    /**
     * 实时温度
     */
    private String temperature;

    /**
     * 采集时间
     */
    private String realtime;
    /**
     * 湿度
     */
    private double humidity;
    /**
     * 状态
     */
    private String status;
    private String energy;
    /**
     * 设备Id
     */
    private String deviceId;
    /**
     * 修改时间
     */
    private String updateTime;
      /**
     * 运单号
     */
    private String jyd;
       /**
     * 仓库设备数量
     */
    private String wkcgqnum;

     /** 预留字段：设备停止发送数据时间  单位：分钟 */
    private double wkwdtime;
    /**
     * 创建时间
     */
    private String createTime;

    /**上下限温度报警值*/
    private int  wkstartvalue;
    private int wkendvalue;

    /**上下限湿度报警值*/
    private int  sdstartval;
    private int sdendval;




    /**设备类型 0 冷库  1智感不带电池 2智感带电池*/
    private int deviceType;
    /**电量*/
    private String  warnEnergy;
    /**生产厂方*/
    private String  manufactory;
    /**设备类型名称*/
    private String  deviceTypeName;
    /**库存性质*/
    private String  stockNature;

    /**
     * 仓位Id
     */
    private String id;
    /**
     * This location id is a String, separate from deviceId; the two are set independently.
     */
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

    public String getWkname() {
        return wkname;
    }

    public void setWkname(String wkname) { this.wkname = wkname; }

    public String getWktongdao() {
        return wktongdao;
    }

    public void setWktongdao(String wktongdao) { this.wktongdao = wktongdao; }

    /**
     * The temperature limits are whole numbers while the reading is text, so a reading such as
     * "25.68" must be parsed before it is compared with them.
     */
    public int getWkstartvalue() { return wkstartvalue; }

    public void setWkstartvalue(int wkstartvalue) { this.wkstartvalue = wkstartvalue; }

    public int getWkendvalue() { return wkendvalue; }

    public void setWkendvalue(int wkendvalue) { this.wkendvalue = wkendvalue; }

    /**
     * The humidity limits are ints and humidity is a double; in a comparison Java widens the int,
     * so 65.4 > 65 holds.
     */
    public int getSdendval() { return sdendval; }

    public void setSdendval(int sdendval) { this.sdendval = sdendval; }

    public int getSdstartval() { return sdstartval; }

    public void setSdstartval(int sdstartval) { this.sdstartval = sdstartval; }

    public String getWkcgqnum() {
        return wkcgqnum;
    }

    public void setWkcgqnum(String wkcgqnum) {
        this.wkcgqnum = wkcgqnum;
    }

    /**
     * The idle time in minutes is a double, so fractional values such as 2.5 are kept.
     */
    public double getWkwdtime() {
        return wkwdtime;
    }

    public void setWkwdtime(double wkwdtime) {
        this.wkwdtime = wkwdtime;
    }

    public String getJyd() {
        return jyd;
    }

    public void setJyd(String jyd) {
        this.jyd = jyd;
    }

    public String getRealtime() {
        return realtime;
    }

    public void setRealtime(String realtime) {
        this.realtime = realtime;
    }

    /**
     * Returns 0.0 when never set, the same as a real zero reading.
     */
    public double getHumidity() {
        return humidity;
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Turns a null energy into an empty string on each read, so callers can display it or call
     * string methods on it without a null check. The field itself stays null.
     */
    public String getEnergy() {
        return (energy == null ? "" : energy);
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) { this.temperature = temperature; }


    /**
     * Boxes the int field into an Integer, so the result is never null; an unset flag reads as 0.
     */
    public Integer getIsEnergyWarn() {
        return isEnergyWarn;
    }

    /**
     * The Integer overload unboxes its argument, so passing null throws NullPointerException; the
     * int overload takes plain values.
     */
    public void setIsEnergyWarn(Integer isEnergyWarn) { this.isEnergyWarn = isEnergyWarn; }
    public void setIsEnergyWarn(int isEnergyWarn) { this.isEnergyWarn = isEnergyWarn; }

    private int isEnergyWarn; //电池电量预警

    public int getIsTemWarn() {
        return isTemWarn;
    }

    public void setIsTemWarn(int isTemWarn) { this.isTemWarn = isTemWarn; }


    private int isTemWarn;//	温度预警

    /**
     * A new instance reads 0, which matches the first listed type code, so an unset type cannot be
     * told apart from that code.
     */
    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) { this.deviceType = deviceType; }

    public String getWarnEnergy() {
        return warnEnergy;
    }

    public void setWarnEnergy(String warnEnergy) { this.warnEnergy = warnEnergy; }

    public String getManufactory() {
        return manufactory;
    }

    public void setManufactory(String manufactory) { this.manufactory = manufactory; }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) { this.deviceTypeName = deviceTypeName; }

    public String getStockNature() {
        return stockNature;
    }

    public void setStockNature(String stockNature) { this.stockNature = stockNature; }
}
