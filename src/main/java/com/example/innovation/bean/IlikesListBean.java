package com.example.innovation.bean;

/**
 * 点赞列表
 */
public class IlikesListBean {
    private String icons; //头像
    private String userName;
    /**
     * createTime is text as received; no date is parsed here.
     */
    private String createTime;

    public String getIcons() {
        return icons;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
