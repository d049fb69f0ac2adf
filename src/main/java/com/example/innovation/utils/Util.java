package com.example.innovation.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 功能描述:常用判断与时间工具
 */
public class Util {

    /**
     * null、空串或只有空白时为空；文本 "null" 也按空处理（接口有时把空值返回成字符串 "null"）
     */
    public static boolean isEmpty(CharSequence str) {
        // The "null" match is exact and case-sensitive, so " null" or "NULL" count as non-empty.
        return str == null || str.toString().trim().length() == 0 || "null".equals(str.toString());
    }

    /**
     * 按格式解析时间，解析失败返回 null
     */
    public static Date getDate(String str, String pattern) {
        try {
            // Only ParseException returns null. An invalid pattern throws IllegalArgumentException
            // to the caller.
            return new SimpleDateFormat(pattern).parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 两个时间相差的分钟数（endDate - startDate），不足一分钟舍去，如相差 2 小时返回 "120"
     */
    public static String getMinPoor(Date endDate, Date startDate) {
        long diff = endDate.getTime() - startDate.getTime();
        // Division truncates toward zero. 125,000 ms gives "2", and -90,000 ms gives "-1".
        return String.valueOf(diff / (1000 * 60));
    }
}
