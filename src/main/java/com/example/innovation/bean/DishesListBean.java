package com.example.innovation.bean;

/**
 * 菜品分类及菜品
 */
public class DishesListBean {
    /**
     * The outer class has no fields; all data sits in this nested class.
     */
    public static class DishesBean {
        private String id;
        private String keyValue; //名称
        /**
         * Starts at 0 and is changed only through setCuisineNum.
         */
        private int cuisineNum; //已选菜品数
        /**
         * Defaults to false, so new entries start unselected.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKeyValue() {
            return keyValue;
        }

        public void setKeyValue(String keyValue) {
            this.keyValue = keyValue;
        }

        public int getCuisineNum() {
            return cuisineNum;
        }

        public void setCuisineNum(int cuisineNum) {
            this.cuisineNum = cuisineNum;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
