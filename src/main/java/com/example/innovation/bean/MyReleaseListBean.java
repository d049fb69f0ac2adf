package com.example.innovation.bean;

/**
 * 动态列表
 */
public class MyReleaseListBean {
    private String id;
    private String logo;
    private String organizationName;
    private String userName;
    private String createTime;
    private String topicContent;
    private String likesCount;
    private String commentCount;
    private String shareCount;
    /**
     * Comma-separated, the same as in MyReleaseDetailBean.
     */
    private String img;
    /**
     * Public field with no getter, unlike the rest; it is read directly.
     */
    public String activityName; //参与的活动
    /**
     * Only relelaType has a setter, so it can be changed locally; "1" marks own posts.
     */
    private String relelaType; //1 我的发布

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getShareCount() {
        return shareCount;
    }

    public String getImg() {
        return img;
    }

    public String getRelelaType() {
        return relelaType;
    }

    public void setRelelaType(String relelaType) {
        this.relelaType = relelaType;
    }
}
