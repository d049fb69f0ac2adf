package com.example.innovation.bean;

import java.util.List;

/**
 * 采购台账
 */
public class CgTzBean {
    private String supplierName; //供应商
    /**
     * Null when never filled, so check it before iterating.
     */
    private List<Lists> lists;

    public String getSupplierName() {
        return supplierName;
    }

    public List<Lists> getLists() {
        return lists;
    }

    public static class Lists {
        private String type; //类型
        private String foodName; //货品名称
        private String modelName; //规格
        private String unitName; //单位
        /**
         * Counts and dates are strings and are never converted here.
         */
        private String cgcount; //数量
        private String goodsbzq; //保质期
        private String goodsscrq; //生产日期
        /**
         * Split on commas to get the individual images.
         */
        private String ticketImage; //票据图片，逗号分隔

        public String getType() {
            return type;
        }

        public String getFoodName() {
            return foodName;
        }

        public String getModelName() {
            return modelName;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getCgcount() {
            return cgcount;
        }

        public String getGoodsbzq() {
            return goodsbzq;
        }

        public String getGoodsscrq() {
            return goodsscrq;
        }

        public String getTicketImage() {
            return ticketImage;
        }
    }
}
