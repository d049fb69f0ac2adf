package com.example.innovation.bean;

/**
 * 答题内容树形结构的子结点
 * */
public class SubjectItem {
    /**
     * 该题的类型subjectId
     */
    public long subjectId;

    /**
     * 显示在文字前的标号
     */
    public long subjectSort;

    /**
     * 题目内容
     */
    public String text;

    /**
     * 题目的答案
     */
    public String answer;

    /**
     * 顺序
     */
    public long order;
}
