package com.example.innovation.bean;

import java.util.List;

/**
 * 复工人员
 */
public class ResumptionWorkBean {
    /**
     * Counts are strings, and nothing here makes number equal yWork plus nWork.
     */
    private String number; //总人数
    private String yWork; //已复工
    private String nWork; //未复工
    private List<ResumptionUserInfo> list;

    public String getNumber() {
        return number;
    }

    /**
     * The lowercase y keeps the getter name matching the field yWork; renaming either changes the
     * bean property name.
     */
    public String getyWork() {
        return yWork;
    }

    public String getnWork() {
        return nWork;
    }

    public List<ResumptionUserInfo> getList() {
        return list;
    }

    public static class ResumptionUserInfo {
        private String id;
        private String name;
        private String sex;
        private String dutyName;
        private String mzt; //码状态
        /**
         * work is the string "1" for returned to work, not a boolean.
         */
        private String work; //1 已复工

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getDutyName() {
            return dutyName;
        }

        public String getMzt() {
            return mzt;
        }

        public String getWork() {
            return work;
        }
    }
}
