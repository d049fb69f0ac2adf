package com.example.innovation.bean;

/**
 * 添加剂使用明细
 */
public class AdditivesDetailsBean {
    /**
     * The outer class holds nothing but this nested type.
     */
    public static class MList {
        /**
         * One entry can name several dishes, so split foodId on commas before using the ids.
         */
        private String foodId; //菜品id，逗号分隔
        private String foodName; //菜品名称
        private String consumeNum; //添加剂用量
        private String productNum; //成品数量
        /**
         * Stored as text as received. It is not computed here from consumeNum and productNum.
         */
        private String actualProportion; //实际比例

        public String getFoodId() {
            return foodId;
        }

        public void setFoodId(String foodId) {
            this.foodId = foodId;
        }

        public String getFoodName() {
            return foodName;
        }

        public void setFoodName(String foodName) {
            this.foodName = foodName;
        }

        public String getConsumeNum() {
            return consumeNum;
        }

        public void setConsumeNum(String consumeNum) {
            this.consumeNum = consumeNum;
        }

        public String getProductNum() {
            return productNum;
        }

        public void setProductNum(String productNum) {
            this.productNum = productNum;
        }

        public String getActualProportion() {
            return actualProportion;
        }

        public void setActualProportion(String actualProportion) {
            this.actualProportion = actualProportion;
        }
    }
}
