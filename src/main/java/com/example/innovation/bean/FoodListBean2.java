package com.example.innovation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 菜品列表
 */
public class FoodListBean2 {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Only the rows are Serializable; the outer wrapper is not.
     */
    public static class RowsBean implements Serializable {
        private int id;
        private int goodId;
        private String goodName;
        /**
         * A public field with no getter, read directly.
         */
        public String priceForView; //价格
        private String explain;
        /**
         * Int codes stay 0 if never set. The matching Name field carries the display text.
         */
        private int mealTime; //餐次
        private String mealTimeName;
        private int type; //分类
        private String typeName;
        private String img;

        public int getId() {
            return id;
        }

        public int getGoodId() {
            return goodId;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getExplain() {
            return explain;
        }

        public int getMealTime() {
            return mealTime;
        }

        public String getMealTimeName() {
            return mealTimeName;
        }

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getImg() {
            return img;
        }
    }
}
