/*
 * Turns doubles into short decimal strings and trims one trailing comma from text; the Double
 * overload substitutes a default for null and otherwise defers to the double version.
 */
package com.example.innovation.utils;

import java.text.NumberFormat;

public class StringUtils {

    /**
     * Rounds to at most n fraction digits using the default-locale number format with grouping
     * off, then drops trailing zeros: (3.14159, 2) gives "3.14" and (2.0, 2) gives "2".
     */
    public static String double2String(double d, int n) {
        // 使用numberInstance对数值进行格式化
        NumberFormat format = NumberFormat.getNumberInstance();
        // 设置最大的小数位数，多余的位数舍入
        // 0表示没有精度
        format.setMaximumFractionDigits(n);
        // 不使用分组，即不按每3位加分隔符
        format.setGroupingUsed(false);
        String str = format.format(d);
        if (str.contains(".")) {
            String a = str.split("\\.")[0];
            String b = str.split("\\.")[1];
            // The loop walks back from the last fraction digit to the first non-zero one; if every
            // digit is zero, only the integer part is returned.
            int length = b.length();
            // 去掉小数部分末尾的0
            for (int i = length; i > 0; i--) {
                String substring = b.substring(i - 1, i);
                if (!substring.equals("0")) {
                    return a + "." + b.substring(0, i);
                }
            }
            return a;
        } else {

            return str;
        }

    }

    public static String double2String(Double d, int n, String def) {
        return d == null ? def : double2String(d, n);
    }

    /**
     * [如果字符串为空或空串，返回空串，如果字符串的最后一个不是","，则原样返回，否则去掉最后一个]
     *
     * @param str [参数]
     * @return String [返回类型]
     */
    public static String removeLastComma(String str) {
        if (str==null || "".equals(str)) {
            return "";
        } else {
            if (",".equals(str.substring(str.length() - 1, str.length()))) {
                return str.substring(0, str.length() - 1);
            } else {
                return str;
            }
        }
    }


}
