package com.example.innovation.bean.enumbean;

/**
 * 供应商物品分类
 */
public enum SupplierGoodsType {
    limitLess,//无限制
    rawMaterialSuppliers,//原辅料供应商
    additiveSuppliers,//添加剂供应商
    otherSuppliers,//其他供应商
    wasteReceivingUnit;//废弃物接受单位
    /**
     * Labels are listed in the same order as the constants, so ordinal() indexes this array.
     * Reordering one without the other misaligns them.
     */
    public String[] type={"无限制","原辅料供应商","添加剂供应商","其他供应商","废弃物接受单位"};
}
