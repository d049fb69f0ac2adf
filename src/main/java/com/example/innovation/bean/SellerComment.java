/*
 * Serializable record of one evaluation comment: ids, text, five theme values, a level, an image
 * string, a total score, a submit-status flag, the organization, and two image path lists. Each
 * getter and setter stores and returns its value as given, with no validation, copying or
 * derivation, and totalScore is not computed from the theme fields here.
 */
package com.example.innovation.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SellerComment implements Serializable {
    /**
     * Both ids are primitive longs, so an instance that was never filled reads 0 rather than null.
     */
    private long id;// id
    private long pjPerid;// 周期id
    private String context;// 内容
    private String judgeTime;// 创建日期
    private String nickname;// 评论人
    /**
     * The five theme values are independent strings, with no parsing or range check applied.
     */
    private String themeOne;
    private String themeTwo;
    private String themeThree;
    private String themeFour;
    private String themeFive;
    private String pjLevel;
    /**
     * A single image string kept alongside the two path lists. Nothing here converts between them,
     * so each must be set on its own.
     */
    private String imgs;
    /**
     * Primitive int defaulting to 0, and the setter accepts any value, including negatives.
     */
    private int totalScore;// 总分
    /**
     * String flag, so callers compare text such as "0", and it stays null until set.
     */
    private String pjStatus;// 0 可以提交1不可以提交
    private String organizationId;// 机构id
    private String organizationName;// 机构名称
    /**
     * No access modifier, so classes in the same package can use these lists directly as well as
     * through the accessors. Both are null until assigned.
     */
    ArrayList<String> workListPath;
    ArrayList<ImgUrl> listPath;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPjPerid() {
        return pjPerid;
    }

    public void setPjPerid(long pjPerid) {
        this.pjPerid = pjPerid;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getJudgeTime() {
        return judgeTime;
    }

    public void setJudgeTime(String judgeTime) {
        this.judgeTime = judgeTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getThemeOne() {
        return themeOne;
    }

    public void setThemeOne(String themeOne) {
        this.themeOne = themeOne;
    }

    public String getThemeTwo() {
        return themeTwo;
    }

    public void setThemeTwo(String themeTwo) {
        this.themeTwo = themeTwo;
    }

    public String getThemeThree() {
        return themeThree;
    }

    public void setThemeThree(String themeThree) {
        this.themeThree = themeThree;
    }

    public String getThemeFour() {
        return themeFour;
    }

    public void setThemeFour(String themeFour) {
        this.themeFour = themeFour;
    }

    public String getThemeFive() {
        return themeFive;
    }

    public void setThemeFive(String themeFive) {
        this.themeFive = themeFive;
    }

    public String getPjLevel() {
        return pjLevel;
    }

    public void setPjLevel(String pjLevel) {
        this.pjLevel = pjLevel;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public String getPjStatus() {
        return pjStatus;
    }

    public void setPjStatus(String pjStatus) {
        this.pjStatus = pjStatus;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public ArrayList<String> getWorkListPath() {
        return workListPath;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * are visible through this object.
     */
    public void setWorkListPath(ArrayList<String> workListPath) {
        this.workListPath = workListPath;
    }

    /**
     * Serializing this object also serializes the ImgUrl elements, which must implement
     * Serializable for that to succeed.
     */
    public ArrayList<ImgUrl> getListPath() {
        return listPath;
    }

    public void setListPath(ArrayList<ImgUrl> listPath) {
        this.listPath = listPath;
    }
}
