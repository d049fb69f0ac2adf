package com.example.innovation.bean;

import java.util.List;

/**
 * 试卷详情实体类
 */
public class QuestionOutBean {

    public List<QuestionBean> questions; //试题列表
    /**
     * timeLimit reads as 0 when unset; no unit is fixed by this class.
     */
    public int timeLimit; //考试时长
    /**
     * All scores are strings and must be parsed before summing or comparing against passScore.
     */
    public String singleScore; //单选分数
    public String totalScore; //总分数
    public String multiScore; //多选分数
    public String passScore;  //考试及格分数
    public String judgeScore;  //判断分数
}
