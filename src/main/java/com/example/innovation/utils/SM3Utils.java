package com.example.innovation.utils;

import org.bouncycastle.crypto.digests.SM3Digest;

import java.nio.charset.StandardCharsets;

/**
 * 功能描述:国密 SM3 摘要（获取公共 token 的 accessToken）
 */
public class SM3Utils {

    /**
     * 字符串按 UTF-8 取 SM3，返回 64 位小写十六进制
     */
    public static String encrypt(String src) throws Exception {
        byte[] data = src.getBytes(StandardCharsets.UTF_8);
        SM3Digest digest = new SM3Digest();
        digest.update(data, 0, data.length);
        byte[] hash = new byte[digest.getDigestSize()];
        digest.doFinal(hash, 0);
        StringBuilder sb = new StringBuilder();
        for (byte b : hash) {
            // Masking with 0xff prints a byte as two digits. Without it, -1 would print "ffffffff"
            // instead of "ff".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
