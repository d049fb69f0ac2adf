// Stands in for the Xiongmai camera SDK's G: strings kept in the SDK's fixed-size, zero-ended byte arrays.
package com.basic;

import java.nio.charset.StandardCharsets;

public class G {

    /** Copies the string into the array, cut to fit, and zeroes the rest. */
    public static void SetValue(byte[] dst, String value) {
        byte[] src = value.getBytes(StandardCharsets.UTF_8);
        int n = Math.min(src.length, dst.length - 1);
        System.arraycopy(src, 0, dst, 0, n);
        for (int i = n; i < dst.length; i++) {
            dst[i] = 0;
        }
    }

    /** The string up to the first zero byte. */
    public static String ToString(byte[] src) {
        int n = 0;
        while (n < src.length && src[n] != 0) {
            n++;
        }
        return new String(src, 0, n, StandardCharsets.UTF_8);
    }
}
