/*
 * Stands in for the server half of the app's AES envelope (the app half is the JniUtils stand-in, used by
 * ParamsInterceptor for `ed` query parameters and bodies and by bodyDecryptParams for answers).
 * Agreed with the JniUtils stand-in: key = UTF-8 bytes of the Java system property `hati.aes.key`, default
 * "hati-dev-aes-key" (16 bytes: 68 61 74 69 2d 64 65 76 2d 61 65 73 2d 6b 65 79, AES-128); cipher AES/CBC/PKCS5Padding;
 * text in UTF-8; the envelope is standard Base64 without line breaks of a random 16-byte IV followed by the cipher text.
 * Answers are {"ed":"<envelope>"}.
 */
package com.misano.stub.backend;

import com.google.gson.JsonObject;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

public final class Aes {
    public static final String DEFAULT_KEY = "hati-dev-aes-key";

    private Aes() {
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private static Cipher cipher(int mode, byte[] iv) throws Exception {
        byte[] key = System.getProperty("hati.aes.key", DEFAULT_KEY).getBytes(StandardCharsets.UTF_8);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return c;
    }

    public static String encrypt(String plain) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, 16 + sealed.length);
            System.arraycopy(sealed, 0, out, 16, sealed.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String base64) {
        if (base64 == null || base64.isEmpty()) return "";
        try {
            byte[] in = Base64.getMimeDecoder().decode(base64);
            return new String(cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(in, 16)).doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("not an AES envelope", e);
        }
    }

    /** The answer as the app reads it: {"ed": AES(json)}. */
    public static String envelope(String json) {
        JsonObject o = new JsonObject();
        o.addProperty("ed", encrypt(json));
        return o.toString();
    }
}
