// Stands in for the Xiongmai camera SDK's StringUtils.
package com.lib.sdk.bean;

public class StringUtils {

    public static boolean isStringNULL(String s) {
        return s == null || s.length() == 0;
    }
}
