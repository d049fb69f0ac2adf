/*
 * Mutable holder for one sample record's details, where each private field has a getter and setter
 * that store and return the value as given, with no validation or conversion. Times, weight and
 * most codes are kept as strings. mealTime, eliminate and recordStatus are primitive ints that
 * read 0 until set, so a caller cannot tell an unset value from an explicit 0.
 */
package com.example.innovation.bean;

public class SampleDetailBean {
    private String time;
    private String mealTimeName;
    private String weight;
    /**
     * Numeric meal-time code, while mealTimeName holds a separate display string. Nothing here
     * keeps the two consistent, so a caller changing one must set the other as well.
     */
    private int mealTime;
    /**
     * Primitive int, so an unset value reads as 0, and the setter stores any int without a range
     * check.
     */
    private int eliminate;
    private String img;
    private String mealname;
    private String sampleUserName;
    private String newSampleUserName;
    private String explain;
    /**
     * creatTime, eliminationsTime, matureTime, sampleTime and time are raw strings that are never
     * parsed here, so ordering or date arithmetic on them needs parsing first.
     */
    private String creatTime;
    private String eliminationsTime;
    private String matureTime;
    /**
     * Stored as a String, so code testing the source must compare strings such as "1" or "0", not
     * ints, and must allow null when it was never set.
     */
    private String dataType;//数据来源 1 快照 0 之前的样品
    /**
     * Also a string flag, unlike the int fields, so it can be null when unset and needs a
     * null-safe equals check.
     */
    private String isSupply;// 0，不补留，1 补留
    private String sampleTime;
    /**
     * Defaults to 0 like the other primitive ints, which is indistinguishable from a status
     * explicitly set to 0.
     */
    private int recordStatus;
    private String recordImg;
    private String auditorName;// 审核人

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getRecordImg() {
        return recordImg;
    }

    public void setRecordImg(String recordImg) {
        this.recordImg = recordImg;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public String getMealTimeName() {
        return mealTimeName;
    }

    public void setMealTimeName(String mealTimeName) {
        this.mealTimeName = mealTimeName;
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

    public String getSampleUserName() {
        return sampleUserName;
    }

    public void setSampleUserName(String sampleUserName) {
        this.sampleUserName = sampleUserName;
    }

    public String getNewSampleUserName() {
        return newSampleUserName;
    }

    public void setNewSampleUserName(String newSampleUserName) {
        this.newSampleUserName = newSampleUserName;
    }

    public String getIsSupply() {
        return isSupply;
    }

    public void setIsSupply(String isSupply) {
        this.isSupply = isSupply;
    }
}
