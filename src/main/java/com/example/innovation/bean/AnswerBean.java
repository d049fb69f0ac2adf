package com.example.innovation.bean;

import java.io.Serializable;

/**
 * 题目选项
 */
public class AnswerBean implements Serializable {
    /**
     * Public fields with no accessors. Type and questionStatus are plain ints, and values outside
     * the listed codes mean nothing here.
     */
    public String questionId;
    public int type; //类型 1单选 2多选 3判断
    public String sort; //选项 A、B、C、D
    public String content; //选项内容
    public String answer; //正确答案
    public int questionStatus; //1 对，2 错，3 未作答
    public String userOptions; //用户选择的选项
    public boolean isChecked;
}
