/*
 * Serializable detail of one person's attendance record. It holds who the person is, codes for
 * attendance, shift and health status, the operation time, an explanation and several image
 * references. Statuses are code strings rather than enums, and peopleStatusName carries a display
 * name beside the peopleStatus code. Some fields are private and some package-private, so classes
 * in this package can write the latter without the setters.
 */
package com.example.innovation.bean;

import java.io.Serializable;

public class MyRecordDetailBean implements Serializable {
    private String aiFaceImg; // 人脸抓拍照   用于如果无图用户，后续录入图像。
    private String userId;
    private String userName; //  张三
    String explain; // 这是操作说明
    //     attendance: 1, 未操作1，迟到2，早退 3, 旷工 4,正常上班 5,调休 6 事假 7 病假 8 年假 9
//    checkStatus: 1, 1早班 2中班
    String checkStatus;
    //     peopleStatus:'0',1 体温正常 0有体温异常 2请假
    String peopleStatus;
//    体温正常，请假，不正常，1359296126765961217
    String prosessInfo;

    /**
     * attendance is a code string, so a check compares with the string form of a code, such as "2"
     * rather than 2.
     */
    String attendance; //1 缺卡，2迟到，3早退，4旷工，5已请假，6已补录，7代班
    String id;
    private String peopleStatusName;

    /**
     * The temperature field is declared further down, which Java allows for methods. Calling this
     * before the setter gives null.
     */
    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    /**
     * The image fields keep whatever text the setters were given; nothing here loads or checks
     * them.
     */
    private String temperatureImg;// 体温捕获图  用于后续提交审核（待定）
    private String img;
    private String temperature;

    public String getProsessInfo() {
        return prosessInfo;
    }

    public void setProsessInfo(String prosessInfo) {
        this.prosessInfo = prosessInfo;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    /**
     * attendanceTime is text in the format shown in its comment and is package-private like
     * attendance and id. Parse it before comparing times.
     */
    String attendanceTime;// 操作时间 2019-10-10 08:55:55

    public String getAttendanceTime() {
        return attendanceTime;
    }

    public void setAttendanceTime(String attendanceTime) {
        this.attendanceTime = attendanceTime;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public String getPeopleStatus() {
        return peopleStatus;
    }

    public void setPeopleStatus(String peopleStatus) {
        this.peopleStatus = peopleStatus;
    }

    public String getPeopleStatusName() {
        return peopleStatusName;
    }

    public void setPeopleStatusName(String peopleStatusName) {
        this.peopleStatusName = peopleStatusName;
    }

    public String getAiFaceImg() {
        return aiFaceImg;
    }

    public void setAiFaceImg(String aiFaceImg) {
        this.aiFaceImg = aiFaceImg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public String getTemperatureImg() {
        return temperatureImg;
    }

    public void setTemperatureImg(String temperatureImg) {
        this.temperatureImg = temperatureImg;
    }
}
