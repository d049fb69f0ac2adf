package com.example.innovation.bean;

/**
 * 快速预警列表
 */
public class SuperviseListBean {
    private String id;
    private String organizationName;
    private String organizationNewName;
    private String publishTime;
    /**
     * staus and messageStatus are ints and read 0 when absent; for messageStatus, 0 is also the
     * unread value, so a missing status shows as unread.
     */
    private int staus;
    private int messageStatus; //0 未读
    private String warningTopic;
    private String warningExplain;

    public String getId() {
        return id;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOrganizationNewName() {
        return organizationNewName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getStaus() {
        return staus;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public String getWarningTopic() {
        return warningTopic;
    }

    public String getWarningExplain() {
        return warningExplain;
    }
}
