/*
 * Holds one examination record as plain properties with a getter and setter each. The accessors
 * add no checks, so callers get back exactly what was stored. Only taskId is numeric; the score,
 * time, status and flags stay as strings.
 */
package com.example.innovation.bean;

public class ExaminationRecordBean {

    private String taskName;
    private String isDiff;
    private String resultId;
    /**
     * Primitive int, so it reads 0 until set; nothing here can mark it as unset.
     */
    private int taskId;
    /**
     * Stored as given; no date format is parsed or enforced.
     */
    private String checkTime;
    /**
     * Kept as text; callers must parse it before comparing or adding scores.
     */
    private String userScore;
    private String checkStatus;

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getIsDiff() {
        return isDiff;
    }

    public void setIsDiff(String isDiff) {
        this.isDiff = isDiff;
    }

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getUserScore() {
        return userScore;
    }

    public void setUserScore(String userScore) {
        this.userScore = userScore;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }
}
