/*
 * Serializable pairing of one distribution order with its food line items. All fields are public
 * with no accessors, and both start null.
 */
package com.example.innovation.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceDistributeDetailMo implements Serializable {
    public DistributeMo order;
    public List<FoodListMo> foodList;

    public static class FoodListMo implements Serializable {
        public long id;//商品id
        /**
         * price, money and cgcount are strings, so any total needs parsing first.
         */
        public String price;//商品价格
        public String name;//食品名称
        public String unitName;//单位名称
        public String unit;//产品单位
        public String codes;//商品编码 6位，不足6位自动生成
        public String money;//商品金额
        public String cgcount;//采购数量
        public String supplierName;//供应商名称
        public String modelNames;
    }


}
