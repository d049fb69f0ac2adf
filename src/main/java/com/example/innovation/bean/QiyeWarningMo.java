package com.example.innovation.bean;

public class QiyeWarningMo {
    public String id;
    public String orgName; //企事业单位名称

    public String img; //图片列表
    public String vedioImg; //视频地址
    public String detailAddress; //详细地址
    public String tel; //手机号码
    public String reperson;  //联系人
    public String assignmentTime; //指派时间
    public String assignmentContent; //指派内容
    /**
     * assignmentResult is an int and result is a separate String. They are set independently and
     * are not kept consistent.
     */
    public int assignmentResult; //指派结果
    public String result;
    public int problemType; //问题类型
    public String fullName;
    public String type;



}
