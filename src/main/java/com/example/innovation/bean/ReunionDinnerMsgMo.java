package com.example.innovation.bean;

import java.util.ArrayList;

public class ReunionDinnerMsgMo {
    /**
     * An unset type reads as 0, which is treated as text.
     */
    public int type; //类型 0：文本   1：图片
    public String createTime; //时间
    public String createUserName; //操作人
    public String content; //内容
    public String feedbackImg; //反馈图片
    /**
     * Both lists start empty so items can be added without a null check. Assigning the public
     * field can still replace them with null.
     */
    public ArrayList<String> workListPath = new ArrayList<>(); //反馈图片列表
    public ArrayList<ImgUrl> listPath = new ArrayList<>(); //反馈图片列表

}
