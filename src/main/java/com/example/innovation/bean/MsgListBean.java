package com.example.innovation.bean;

/**
 * 消息
 */
public class MsgListBean {
    private String id;
    private String title;
    private String content;
    private String organizationName; //发布单位
    /**
     * sendTime is kept as text.
     */
    private String sendTime; //发布时间
    /**
     * fileUrl and fileName describe the same attachment; either may be null, so check before
     * offering a download.
     */
    private String fileUrl; //附件
    private String fileName;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileName() {
        return fileName;
    }
}
