/*
 * Produces upload signing values: a timestamp string from a Date, and a token that is the MD5 of
 * that timestamp followed by a fixed sign key.
 */
package com.example.innovation.utils;

import java.util.Date;

/**
 * 功能描述:上传图片 token
 *
 */
public class UploadUtils {
    public static String getTimeStamp(Date currDate) {
        Long timestamp = currDate.getTime() * 1000L;
        return String.valueOf(timestamp);
    }
    public static String getToken(String timestamp) {
        String signKey = "YOUR_SIGN_KEY";
        String token = timestamp + signKey;
        // Stays null if hashing throws.
        String result = null;
        try {
            result = MD5.getMD5(token);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
