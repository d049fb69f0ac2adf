package com.example.innovation.utils;

/**
 * 功能描述:手机号脱敏显示
 */
public class PhoneShowUtils {

    /**
     * 11 位手机号中间四位换成 *，如 13812345678 显示为 138****5678；其他长度原样返回
     */
    public static String showUtils(String phone) {
        // Only length is checked, so any 11 characters get masked, not just digits.
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // substring(7) keeps the last four characters, so 4 of 11 are hidden.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
