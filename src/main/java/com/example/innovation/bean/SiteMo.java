package com.example.innovation.bean;

/**
 * 考核记录
 */
public class SiteMo {
    private String resultId;
    /**
     * taskId is a primitive long and reads 0 when absent, while resultId is a String and can be
     * null.
     */
    private long taskId;
    private String taskName;
    private String checkUserName;
    private String commitUserName;
    /**
     * score is text, so parse it before doing arithmetic.
     */
    private String score;
    private String checkTime;
    private String checkStatus;

    public String getResultId() {
        return resultId;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public String getCommitUserName() {
        return commitUserName;
    }

    public String getScore() {
        return score;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCheckStatus() {
        return checkStatus;
    }
}
