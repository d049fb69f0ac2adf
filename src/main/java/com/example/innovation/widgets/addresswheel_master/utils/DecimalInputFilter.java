package com.example.innovation.widgets.addresswheel_master.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a field to a decimal number with at most integerDigits before the point and
 * decimalDigits after it. With (3, 1), "123.4" and ".5" are accepted; "1234", "12.34" and "1.2.3"
 * are not. An edit that would break the rule is dropped and the text stays as it was.
 */
public class DecimalInputFilter implements InputFilter {
    private int integerDigits;
    private int decimalDigits;

    public DecimalInputFilter(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would read after the edit: the untouched head of dest, the new
        // characters, then the untouched tail.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        boolean ok;
        if (point < 0) {
            ok = result.length() <= integerDigits;
        } else {
            // point also counts the characters before it. With decimalDigits 0 no point is allowed
            // at all.
            ok = decimalDigits > 0 && result.indexOf('.', point + 1) < 0
                    && point <= integerDigits && result.length() - point - 1 <= decimalDigits;
        }
        // null keeps the edit; the replaced part of dest undoes it.
        return ok ? null : dest.subSequence(dstart, dend);
    }
}
