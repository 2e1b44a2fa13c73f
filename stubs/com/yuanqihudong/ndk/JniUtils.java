// Stands in for the in-house native library com.yuanqihudong.ndk.JniUtils (JNI, not available here), in plain Java.
// The app's envelope: the request body and query ("ed") and the JS bridge's requests are encrypted, the answers' "ed"
// field decrypted, with AES/CBC/PKCS5Padding; the envelope is Base64 (standard alphabet, no line breaks) of a random
// 16-byte IV followed by the ciphertext. The key is the UTF-8 bytes (16, 24 or 32 of them) of the Java system property
// hati.aes.key, or of DEV_KEY when it is unset; the backend stand-in reads the same property with the same default.
// The same key signs the requests (getDk).
package com.yuanqihudong.ndk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class JniUtils {

    /** The development key, used when hati.aes.key is not set. */
    public static final String DEV_KEY = "hati-dev-aes-key";
    public static final String KEY_PROPERTY = "hati.aes.key";

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    private JniUtils() {
    }

    private static String key() {
        return System.getProperty(KEY_PROPERTY, DEV_KEY);
    }

    private static SecretKeySpec secretKey() {
        return new SecretKeySpec(key().getBytes(StandardCharsets.UTF_8), "AES");
    }

    /** The request-signing key (the same key in debug and release). */
    public static String getDk(Context context, boolean debug) {
        return key();
    }

    /** Encrypts plain text into the envelope. */
    public static String encryptAes(Context context, String plain) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] envelope = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
            System.arraycopy(encrypted, 0, envelope, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(envelope, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES encryption failed", e);
        }
    }

    /** Decrypts an envelope (an answer's "ed" field, or a web page's response) back to plain text. */
    public static String a(Context context, String envelope) {
        try {
            byte[] data = Base64.decode(envelope, Base64.NO_WRAP);
            if (data.length <= IV_LENGTH) {
                throw new IllegalArgumentException("AES envelope too short");
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(), new IvParameterSpec(data, 0, IV_LENGTH));
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("AES decryption failed", e);
        }
    }

    /** Encrypts a web page's request for the backend (same envelope as encryptAes). */
    public static String b(Context context, String plain) {
        return encryptAes(context, plain);
    }

    /** The hash code of the app's first signing certificate, 0 when it has none. */
    public static int getAppSignatureHashCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return info.signatures == null || info.signatures.length == 0 ? 0 : info.signatures[0].hashCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
