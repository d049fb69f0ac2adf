package com.example.innovation.utils;

/**
 * 功能描述:题目选项序号转字母
 */
public class SortUtils {

    /**
     * 0 为 A，1 为 B ……，25 为 Z；超出范围时原样返回数字
     */
    public static String SotUtils(int index) {
        // 2 gives "C". 26 gives "26", and -1 gives "-1".
        if (index >= 0 && index < 26) {
            return String.valueOf((char) ('A' + index));
        }
        return String.valueOf(index);
    }
}
