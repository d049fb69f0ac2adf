package com.example.innovation.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速预警详情
 */
public class RaidWarningBean {
    private String organizationName;
    private String publishTime;
    /**
     * Primitive int, spelled staus; a missing value reads as 0.
     */
    private int staus;
    private String warningTopic;
    private String warningExplain;
    /**
     * Splitting "a.jpg,b.jpg" on commas gives two paths; an empty string gives one empty entry.
     */
    private String warningImgs; //图片，逗号分隔
    private List<FeedBack> feedback; //反馈

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getStaus() {
        return staus;
    }

    public String getWarningTopic() {
        return warningTopic;
    }

    public String getWarningExplain() {
        return warningExplain;
    }

    public String getWarningImgs() {
        return warningImgs;
    }

    public List<FeedBack> getFeedback() {
        return feedback;
    }

    public static class FeedBack {
        private String userName;
        private String dutyName;
        private String subject;
        private String departmentNames;
        private String continueTime;
        private String introduce;
        private String result;
        /**
         * Primitive int here as well, so an unset value reads as 0.
         */
        private int isPass;
        private String imgs;
        /**
         * listPath and workListPath start as null; the getters return null until the setters are
         * called.
         */
        private ArrayList<ImgUrl> listPath; //图片（本地）
        private ArrayList<String> workListPath; //（本地）

        /**
         * 调用处放进来的是 new ArrayList<ImgUrl>() 空列表，而 PhotoAdapter 取的是 ArrayList<String>，所以参数不带泛型
         */
        public void setWorkListPath(ArrayList workListPath) {
            // A raw list skips the element check: a non-String element passes here and fails with
            // ClassCastException only when read as a String from getWorkListPath.
            this.workListPath = workListPath;
        }

        public String getUserName() {
            return userName;
        }

        public String getDutyName() {
            return dutyName;
        }

        public String getSubject() {
            return subject;
        }

        public String getDepartmentNames() {
            return departmentNames;
        }

        public String getContinueTime() {
            return continueTime;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getResult() {
            return result;
        }

        public int getIsPass() {
            return isPass;
        }

        public String getImgs() {
            return imgs;
        }

        public ArrayList<ImgUrl> getListPath() {
            return listPath;
        }

        public void setListPath(ArrayList<ImgUrl> listPath) {
            this.listPath = listPath;
        }

        public ArrayList<String> getWorkListPath() {
            return workListPath;
        }
    }
}
