package com.example.innovation.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:拆分逗号分隔的图片地址
 */
public class StringSplitUtils {

    /**
     * "a.jpg,b.jpg" 拆成两项，空段跳过；空串得到空列表
     */
    public static List<String> SplitUtils(String str) {
        List<String> list = new ArrayList<>();
        if (Util.isEmpty(str)) {
            return list;
        }
        // Items are not trimmed. "a.jpg, b.jpg" keeps the leading space in the second item, and
        // items equal to "null" are dropped.
        for (String item : str.split(",")) {
            if (!Util.isEmpty(item)) {
                list.add(item);
            }
        }
        return list;
    }
}
