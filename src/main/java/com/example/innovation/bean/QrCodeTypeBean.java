/*
 * Holds one health-code result: a long id, an int status, and score, time and reason kept as
 * Strings. Each is behind a plain getter and setter with no validation.
 */
package com.example.innovation.bean;

/**
 * 根据不同账号类型生成对应的健康码信息
 */
public class QrCodeTypeBean {

    private long id;

    public void setId(long id){
        this.id=id;
    }

    public long getId(){
        return id;
    }

    /**
     * 健康码状态
     */
    private int healthCodeStatus;
    public void setHealthCodeStatus(int healthCodeStatus){
        this.healthCodeStatus=healthCodeStatus;
    }

    public int getHealthCodeStatus(){
        return healthCodeStatus;
    }

    /**
     * healthCodeScore is a String, so any arithmetic or comparison on it needs parsing by the
     * caller. healthCodeStatus, by contrast, reads as 0 until it is set.
     */
    private String healthCodeScore;
    public void setHealthCodeScore(String healthCodeScore){
        this.healthCodeScore=healthCodeScore;
    }

    public String getHealthCodeScore(){
        return healthCodeScore;
    }

    private String healthCodeTime;

    public String  getHealthCodeTime() {
        return healthCodeTime;
    }

    public void setHealthCodeTime(String healthCodeTime) {
        this.healthCodeTime = healthCodeTime;
    }

    private String  healthCodeReason;

    public void setHealthCodeReason(String healthCodeReason){
        this.healthCodeReason=healthCodeReason;
    }

    public String getHealthCodeReason(){
        return healthCodeReason;
    }
}
