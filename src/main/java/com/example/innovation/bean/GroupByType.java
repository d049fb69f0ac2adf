package com.example.innovation.bean;

import java.util.List;

/**
 * 企业实景分类
 */
public class GroupByType {
    private String value;
    /**
     * Null when never filled, so check before iterating.
     */
    private List<GroupByTypeItem> item;

    public String getValue() {
        return value;
    }

    public List<GroupByTypeItem> getItem() {
        return item;
    }

    public static class GroupByTypeItem {
        private String id;
        private String keyValue;

        public String getId() {
            return id;
        }

        public String getKeyValue() {
            return keyValue;
        }

        /**
         * KeyValue is the only field here with a setter.
         */
        public void setKeyValue(String keyValue) {
            this.keyValue = keyValue;
        }
    }
}
