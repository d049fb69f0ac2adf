package com.example.innovation.bean;

import java.io.Serializable;

/**
 * 动画培训列表
 */
public class AnimationTrainingListBean implements Serializable {
    private String id;
    private String name;
    private String cartoonCover; //封面
    /**
     * Stays 0 if never set, so 0 cannot be told apart from a missing status.
     */
    private int checkStatus; //学习状态

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCartoonCover() {
        return cartoonCover;
    }

    public int getCheckStatus() {
        return checkStatus;
    }
}
