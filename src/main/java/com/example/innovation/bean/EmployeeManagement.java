package com.example.innovation.bean;

import java.util.List;

/**
 * 人员管理列表
 */
public class EmployeeManagement {
    /**
     * Despite its name, this holds the total number of people, not pages. All three counts are
     * strings.
     */
    private String totalPage; //总人数
    private String needNum; //应有人数
    private String realNum; //实有人数
    private List<UserInfo> list; //从业人员
    private List<UserInfo> sysList; //管理人员

    public String getTotalPage() {
        return totalPage;
    }

    public String getNeedNum() {
        return needNum;
    }

    public String getRealNum() {
        return realNum;
    }

    public List<UserInfo> getList() {
        return list;
    }

    /**
     * These setters let callers replace the lists, for example to insert title rows.
     */
    public void setList(List<UserInfo> list) {
        this.list = list;
    }

    public List<UserInfo> getSysList() {
        return sysList;
    }

    public void setSysList(List<UserInfo> sysList) {
        this.sysList = sysList;
    }

    public static class UserInfo {
        private String id;
        private String name;
        private String phone; //联系电话
        private String idCard; //身份证号
        /**
         * Title rows are marked through setType with -1 or -2, so code that walks the list must
         * skip them.
         */
        private String type; //-1、-2 为分组标题行

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
