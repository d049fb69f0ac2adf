package com.example.innovation.bean;

import java.util.List;

public class ReunionDinnerMo {

    /**
     * total is a separate count, not rows.size(); rows is null until assigned.
     */
    public int total;
    public List<ReunionDinnerInMo> rows;

    /**
     * Declared static so it can be created without an enclosing ReunionDinnerMo instance.
     */
    public static class ReunionDinnerInMo {
        public long id;
        public String createTime; //上报时间

        public int type; //企业类型
        public String orgName; //企业或单位名称
        public String enterpriseTypeName; //企业类型名称
        public String operatScaleName; //运营规模名称
        public String boxTableNum; //包餐桌数
        public String lunchTableNum; //午餐桌数
        /**
         * maxPrice and minPrice are strings. Nothing checks that minPrice does not exceed
         * maxPrice.
         */
        public String maxPrice; //最贵菜最高价
        public String minPrice; //最贵菜最低价
        public String lunchAveragePrice; //午餐人均消费
        public String dinnerPeopleNum;//晚餐人数
        public String dinnerTableNum;//晚餐桌数
        public String dinnerAveragePrice;//晚餐人均消费
        public String increasePeopleNum; //预计增加人数
        public String increaseTableNum; //预计增加桌数
        public String detailAddress; //详细地址
        public String contact; //联系人
        public String mobile; //电话
        public String waiterNum; //服务员数量
        public String cookerNum; //厨师数量
        public String reportPersonName; //上报人
        public long orgId; //企事业id
        public String remark; //备注
        public String lunchPeopleNum; //午餐人数
        public String hallTableNum; //大厅容纳桌数
        public String menuImg; //菜单
        /**
         * An unset isFeedback reads as 0, so an instance that was never filled counts as not fed
         * back.
         */
        public int isFeedback; //反馈情况  0：未反馈  1：已反馈

        /**
         * feedbackList is null until assigned, even when isFeedback is 1.
         */
        public List<ReunionDinnerMsgMo> feedbackList;
    }

}
