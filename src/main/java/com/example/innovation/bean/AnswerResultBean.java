package com.example.innovation.bean;

/**
 * 答题结果
 */
public class AnswerResultBean {
    /**
     * The outer class holds no fields; only this nested class carries the result.
     */
    public static class DataBean {
        private int checkResult;
        private String totalTime;

        public int getCheckResult() {
            return checkResult;
        }

        public String getTotalTime() {
            return totalTime;
        }
    }
}
