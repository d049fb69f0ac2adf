package com.example.innovation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 试题实体类
 */
public class QuestionBean implements Serializable {

    public String id; //id
    public int type; //类型 1单选 2多选 3判断
    public String content; //内容
    public String answer;  //答案
    public String userOptions; //用户选择的选项
    public String chooseItem; //所有的选择的选项
    public String answerAnalyse; // 答案解析
    public List<AnswerBean> answerBeans; //单选题选项内容
    /**
     * isCur also starts false, and answerBeans is null until assigned. Serializing with a non-null
     * answerBeans requires AnswerBean to be Serializable.
     */
    public boolean hasAnswer = false; //用户是否已经做了该题
    public int order;
    public boolean isCur;
    public int questionStatus; //用户答题状态
}
