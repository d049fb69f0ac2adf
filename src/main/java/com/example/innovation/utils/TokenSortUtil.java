/*
 * Builds a canonical token string by sorting a list of strings and joining them with '|'.
 */
package com.example.innovation.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能描述:token排序 - 字母的大小写会当做不同的字母 - 汉字按照utf-8编码排序
 *
 */
public class TokenSortUtil {
    /**
     * token排序规范
     *
     * @param list token
     * @return token
     * @throws Exception 异常信息
     */
    public static String tokenSort(String[] list) throws Exception {
        List<String> list1 = new ArrayList<>();
        list1.add("oscar");
        list1.add("charlie");
        list1.add("ryan");
        list1.add("adam");
        list1.add("david");
        list1.add("aff");
        list1.add("affe");

        Object[] objects = list1.toArray();
        Arrays.sort(objects);
        return Arrays.toString(objects);
    }

    public static String sortStr(List<String> list) {
        String sign = "";
        // A null or empty list gives an empty string.
        if (list != null && !list.isEmpty()) {
            String[] t_temp = new String[list.size()];
            t_temp = list.toArray(t_temp);
            // Natural String order compares UTF-16 code units, so case matters and capitals sort
            // first: [b, a, A] becomes A|a|b.
            Arrays.sort(t_temp); // 排序
            sign = org.apache.commons.lang3.StringUtils.join(t_temp, '|');
        }
        return sign;
    }
}
