package com.example.innovation.bean;

import java.util.List;

/**
 * 动态评论，回复也是这个结构
 */
public class ReleaseCommentListBean {
    private String id;
    private String createUser;
    private String icons;
    private String userName;
    private String createTime;
    private String comment;
    /**
     * Replies use this same type, so the tree can nest; replyVos may be null at any level, so a
     * walk must check it.
     */
    private List<ReleaseCommentListBean> replyVos; //回复

    public String getId() {
        return id;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getIcons() {
        return icons;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getComment() {
        return comment;
    }

    public List<ReleaseCommentListBean> getReplyVos() {
        return replyVos;
    }
}
