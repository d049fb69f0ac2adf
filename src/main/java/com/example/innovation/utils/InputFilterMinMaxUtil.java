package com.example.innovation.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 功能描述:整数输入范围限制，输入后的整段文字超出 [min, max] 时拒绝本次输入；
 * 下限为负数时允许先输入单独的 "-"
 */
public class InputFilterMinMaxUtil implements InputFilter {
    private final int min;
    private final int max;

    public InputFilterMinMaxUtil(String min, String max) {
        // Non-integer strings throw NumberFormatException here, at construction.
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // A lone "-" is accepted only when negatives are allowed, so the user can go on to type
        // digits.
        if (result.isEmpty() || (min < 0 && "-".equals(result))) {
            return null;
        }
        try {
            // With min 10, a first digit "1" is rejected, because 1 < 10. Values beyond int range
            // fail parsing and are rejected.
            int input = Integer.parseInt(result);
            if (input >= min && input <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return "";
    }
}
