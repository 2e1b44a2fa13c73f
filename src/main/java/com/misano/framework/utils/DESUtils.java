package com.misano.framework.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES (ECB, PKCS5 padding) with Base64 text, the format the backend uses for passwords and for
 * protected resource URLs. The key is shared with the backend through the setting
 * {@code hati.des.key} (a Java system property; default {@link #DEFAULT_KEY}); only its first
 * 8 bytes are used.
 */
public class DESUtils {

    public static final String DEFAULT_KEY = "hati-des";

    public static String key() {
        return System.getProperty("hati.des.key", DEFAULT_KEY);
    }

    /** Encrypts text with the shared key. */
    public static String encrypt(String text) throws Exception {
        return encrypt(text, key());
    }

    public static String encrypt(String text, String key) throws Exception {
        byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String base64, String key) throws Exception {
        byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(base64, Base64.DEFAULT));
        return new String(out, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] keyBytes = new byte[8];
        byte[] raw = key.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(raw, 0, keyBytes, 0, Math.min(raw.length, keyBytes.length));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "DES"));
        return cipher;
    }
}
