/*
 * Holds one sample record as private fields, each with a getter that returns it unchanged and a
 * setter that overwrites it. There is no validation, conversion or logic tying fields together.
 * Only mealTime and eliminate are ints and read as 0 until set; every other field is a String and
 * reads as null. Several fields carry related information independently, so updating one never
 * updates the other.
 */
package com.example.innovation.bean;

/**
 * 留样实体类
 */
public class SampleBean {

    private String id;//留样记录id
    private String sampleTime;//餐次时间 （日期）时间戳
    /**
     * mealTime and mealTimeName are stored independently, so setMealTime does not update the name.
     * A caller changing the meal must set both to keep them matching. A value outside 1 to 4 is
     * accepted unchanged.
     */
    private int mealTime; //餐次 1：早餐 2：午餐 3：晚餐 4：加餐
    private String weight; //重量
    private String time; //留样时间dd:HH
    private String mealname; //保存地点
    private String explain; //说明
    private String img; //图片
    private String creatTime; //留样记录创建时间 dd:HH
    private String sampleUserName; //采样人名称
    /**
     * eliminationsTime and matureTime are separate Strings. Nothing here computes either from
     * sampleTime or checks their order.
     */
    private String eliminationsTime; //无效品销毁时间
    private String matureTime; //到期品销毁时间
    /**
     * newSampleUserName is independent of sampleUserName; setting one leaves the other unchanged.
     */
    private String newSampleUserName;
    /**
     * eliminate is an int with no allowed set of values enforced, and 0 is also its unset value.
     */
    private int eliminate;
    private String mealTimeName;
    private String dataType;

    private String isSupply; //营养餐（补课用）

    public String getIsSupply() {
        return isSupply;
    }

    public void setIsSupply(String isSupply) {
        this.isSupply = isSupply;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getMealTimeName() {
        return mealTimeName;
    }

    public void setMealTimeName(String mealTimeName) {
        this.mealTimeName = mealTimeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSampleTime() {
        return sampleTime;
    }

    public void setSampleTime(String sampleTime) {
        this.sampleTime = sampleTime;
    }

    public int getMealTime() {
        return mealTime;
    }

    public void setMealTime(int mealTime) {
        this.mealTime = mealTime;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMealname() {
        return mealname;
    }

    public void setMealname(String mealname) {
        this.mealname = mealname;
    }

    public int getEliminate() {
        return eliminate;
    }

    public void setEliminate(int eliminate) {
        this.eliminate = eliminate;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getSampleUserName() {
        return sampleUserName;
    }

    public void setSampleUserName(String sampleUserName) {
        this.sampleUserName = sampleUserName;
    }

    public String getEliminationsTime() {
        return eliminationsTime;
    }

    public void setEliminationsTime(String eliminationsTime) {
        this.eliminationsTime = eliminationsTime;
    }

    public String getMatureTime() {
        return matureTime;
    }

    public void setMatureTime(String matureTime) {
        this.matureTime = matureTime;
    }

    public String getNewSampleUserName() {
        return newSampleUserName;
    }

    public void setNewSampleUserName(String newSampleUserName) {
        this.newSampleUserName = newSampleUserName;
    }
}
