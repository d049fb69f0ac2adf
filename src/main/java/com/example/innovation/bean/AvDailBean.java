package com.example.innovation.bean;

/**
 * 动画培训详情
 */
public class AvDailBean {
    public static class DataBean {
        /**
         * A long id, unlike the String ids in the list beans.
         */
        private long id;
        private String name;
        private String subjectName; //主题
        private String typeName; //类别
        private String description; //简介
        /**
         * A String count, so compare it as text or parse it first.
         */
        private String checkCount;
        private String cartoonUrl; //视频地址
        private String cartoonCover; //封面
        /**
         * Both status ints stay 0 if never set.
         */
        private int isCheck;
        private int checkStatus;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getDescription() {
            return description;
        }

        public String getCheckCount() {
            return checkCount;
        }

        public String getCartoonUrl() {
            return cartoonUrl;
        }

        public String getCartoonCover() {
            return cartoonCover;
        }

        public int getIsCheck() {
            return isCheck;
        }

        public int getCheckStatus() {
            return checkStatus;
        }
    }
}
