package com.example.innovation.bean;

/**
 * 健康证预警
 */
public class WarnBean {
    /**
     * The outer class has no fields; only the static nested Warnlist carries data.
     */
    public static class Warnlist {
        private String id;
        private String name;
        private String endTime; //健康证到期日期

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
