package com.example.innovation.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 功能描述:MD5 摘要（请求签名 _token、上传 token）
 */
public class MD5 {

    /**
     * 字符串按 UTF-8 取 MD5，返回 32 位小写十六进制，如 "abc" 得 "900150983cd24fb0d6963f7d28e17f72"
     */
    public static String getMD5(String str) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        byte[] digest = md.digest(str.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // & 0xff stops negative bytes from printing as ffffffxx, and %02x pads to two digits,
            // so the result is always 32 characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
