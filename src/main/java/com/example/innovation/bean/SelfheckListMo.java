package com.example.innovation.bean;

/**
 * 检查结果列表（量化分级、第三方检查），字段同 SelfheckList
 */
public class SelfheckListMo extends SelfheckList {

}
