package com.example.innovation.bean.enumbean;

/**
 * Declaration order follows the codes in the comment, so ordinal() yields 0, 1 and 2.
 */
public enum SupplierType {//0全部 1个人 2企业
    limitLess,
    personal,
    enterprise
}
