package com.example.innovation.bean;

/**
 * 巡查记录
 */
public class PatrolRecordListBean {
    private String id;
    private String name;
    private String code;
    /**
     * handleTime and patrolTime are separate times kept as text; neither is parsed here.
     */
    private String handleTime;
    private String patrolTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public String getPatrolTime() {
        return patrolTime;
    }
}
