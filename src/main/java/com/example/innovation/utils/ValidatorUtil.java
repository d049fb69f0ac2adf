package com.example.innovation.utils;

import java.util.regex.Pattern;

/**
 * 功能描述:表单校验（手机号、身份证、统一社会信用代码、许可证号、密码）
 */
public class ValidatorUtil {
    /**
     * 手机号：1 开头、第二位 3-9 的 11 位数字
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * 18 位身份证：6 位地区 + 出生年月日 + 3 位顺序码 + 校验位
     */
    private static final Pattern ID_CARD = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");
    /**
     * 食品经营许可证编号：JY + 14 位数字
     */
    private static final Pattern JY_NUM = Pattern.compile("^JY\\d{14}$");
    /**
     * 小餐饮登记证号：XCY + 数字
     */
    private static final Pattern XCY_NUM = Pattern.compile("^XCY\\d+$");
    /**
     * Weights for the first 17 digits. Each digit's weighted sum mod 11 indexes ID_CARD_CHECK.
     */
    private static final int[] ID_CARD_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CARD_CHECK = "10X98765432";
    /**
     * Index in this string is the character's value, 0 to 30. Letters are uppercase only, so
     * lowercase codes fail.
     */
    private static final String USCC_CHARS = "0123456789ABCDEFGHJKLMNPQRTUWXY";
    private static final int[] USCC_WEIGHTS = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};

    public static boolean isPhone(String phone) {
        // matches() already requires the whole string, and the anchors only repeat that.
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 18 位身份证，校验位按 GB 11643 计算（末位 x 大小写均可）
     */
    public static boolean isIdCard(String idCard) {
        if (idCard == null || !ID_CARD.matcher(idCard).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The pattern guarantees the first 17 characters are digits, so each term is 0-9 times
            // its weight.
            sum += (idCard.charAt(i) - '0') * ID_CARD_WEIGHTS[i];
        }
        // Remainder 0 selects '1' and remainder 2 selects 'X'. The last character is upper-cased,
        // so 'x' passes.
        return ID_CARD_CHECK.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    /**
     * 18 位统一社会信用代码（不含 I、O、S、V、Z），校验位按 GB 32100 计算
     */
    public static boolean isUniscid(String code) {
        if (code == null || code.length() != 18) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 18; i++) {
            int value = USCC_CHARS.indexOf(code.charAt(i));
            // Any character outside the 31-character set, including I, O, S, V, Z and lowercase,
            // rejects the code.
            if (value < 0) {
                return false;
            }
            if (i < 17) {
                sum += value * USCC_WEIGHTS[i];
            }
        }
        // The outer % 31 maps a remainder of 0 to index 0 rather than 31, which is past the end of
        // USCC_CHARS.
        int check = (31 - sum % 31) % 31;
        return USCC_CHARS.charAt(check) == code.charAt(17);
    }

    public static boolean isJYNum(String num) {
        return num != null && JY_NUM.matcher(num).matches();
    }

    public static boolean isXCYNum(String num) {
        return num != null && XCY_NUM.matcher(num).matches();
    }

    /**
     * 新密码：8-20 位，大写字母、小写字母、数字、特殊字符四类中至少含三类，不含空白
     */
    public static boolean isNewPassword(String pwd) {
        // Length counts UTF-16 units, not visible characters.
        if (pwd == null || pwd.length() < 8 || pwd.length() > 20) {
            return false;
        }
        int upper = 0, lower = 0, digit = 0, special = 0;
        for (int i = 0; i < pwd.length(); i++) {
            char c = pwd.charAt(i);
            if (Character.isWhitespace(c)) {
                return false;
            } else if (c >= 'A' && c <= 'Z') {
                // Flags are set to 1, not incremented, so repeats of one class still count once.
                upper = 1;
            } else if (c >= 'a' && c <= 'z') {
                lower = 1;
            } else if (c >= '0' && c <= '9') {
                digit = 1;
            } else {
                // Any other character counts as special, including non-ASCII letters such as
                // Chinese.
                special = 1;
            }
        }
        return upper + lower + digit + special >= 3;
    }
}
