package com.example.innovation.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 功能描述:RSA 公钥加密（密码、手机号提交前加密，服务端用私钥解密，请求带 encrypt=1）
 */
public class RSAEncrypt {
    /**
     * 服务端公钥（X.509 DER 的 Base64），与其他密钥一样在此只留占位
     */
    public static String PUBLIC_KEY = "YOUR_RSA_PUBLIC_KEY";

    /**
     * RSA/ECB/PKCS1Padding 加密 UTF-8 明文，返回 Base64（无换行）。公钥不可用时抛出异常，由调用处捕获
     */
    public static String encrypt(String str) throws Exception {
        // The key is decoded on every call, and PUBLIC_KEY can be reassigned at runtime. Bad
        // Base64 or key bytes throw here.
        byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.DEFAULT);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 v1.5 padding is random, so equal inputs give different ciphertexts. Plaintext is
        // limited to key bytes minus 11 (245 for a 2048-bit key). Longer input throws.
        byte[] result = cipher.doFinal(str.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(result, Base64.NO_WRAP);
    }
}
