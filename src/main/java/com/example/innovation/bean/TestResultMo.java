/*
 * Serializable public-field holder of one test task's result: counts of answered and total
 * questions, the user and total scores as doubles, two check status codes, and the list of
 * QuestionBean items.
 */
package com.example.innovation.bean;

import java.io.Serializable;
import java.util.List;

public class TestResultMo implements Serializable {
    /**
     * type : 720166751639760896
     * taskName : investigative
     * answerCount : 0
     * totalCount : 13
     * questions : ...
     * taskId : 720166751639760896
     * userScore : 0.0
     * totalScore : 10.0
     * checkStatus : 0
     * checkDiff : 0
     */

    public String type;
    public String taskName;
    public int answerCount;
    public int totalCount;
    public long taskId;
    public double userScore;
    public double totalScore;

    /**
     * 0：未参与考试，1：已过考试时间，2：已交卷，3：重考
     */
    public int checkStatus;

    /**
     * 0：无未答题目，1：存在未答题目
     */
    public int checkDiff;
    public List<QuestionBean> questions;

}
