package com.example.innovation.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 功能描述:小数输入范围限制，输入后的整段文字超出 [min, max] 或不是数字时拒绝本次输入
 */
public class InputFilterFloatMinMaxUtil implements InputFilter {
    private final float min;
    private final float max;

    public InputFilterFloatMinMaxUtil(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the text the field would hold: dest before dstart, plus the inserted source,
        // plus dest after dend.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            // null accepts the change and "" rejects it. An empty result is accepted so the field
            // can be cleared.
            return null;
        }
        try {
            // Partial input such as "-" or "." fails to parse and is rejected. With min 10, typing
            // "1" first is rejected too, because 1 < 10.
            float input = Float.parseFloat(result);
            if (input >= min && input <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return "";
    }
}
