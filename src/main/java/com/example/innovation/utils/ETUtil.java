package com.example.innovation.utils;

import java.util.regex.Pattern;

/**
 * 功能描述:输入框内容校验
 */
public class ETUtil {
    /**
     * At least one digit is required before the point, so "", "." and ".5" fail.
     */
    private static final Pattern POINT_NUMBER = Pattern.compile("^\\d+\\.?\\d{0,2}$");

    /**
     * 只允许数字且最多两位小数，如 "12"、"12."、"12.34" 可以，"12.345"、".5" 不行
     */
    public static boolean isOnlyPointNumber(String number) {
        return number != null && POINT_NUMBER.matcher(number).matches();
    }
}
