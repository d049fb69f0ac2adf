package com.example.innovation.bean;

/**
 * 动态详情
 */
public class MyReleaseDetailBean {
    private String logo;
    private String organizationName;
    private String userName;
    private String createTime;
    private String topicContent; //内容
    /**
     * Counts are strings and may be null, so parse them before doing arithmetic.
     */
    private String likesCount; //点赞数
    private String commentCount; //评论数
    private String shareCount; //分享数
    /**
     * Splitting "a.jpg,b.jpg" on commas gives two entries; splitting an empty string gives one
     * empty entry.
     */
    private String img; //图片，逗号分隔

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
}
