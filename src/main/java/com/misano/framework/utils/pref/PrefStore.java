/*
 * Stores typed values and Java-serialized objects in the private "share_data" preferences, behind
 * one lazily created instance. Strings and primitives go straight to typed setters and getters.
 * Other objects are serialized, stored as an uppercase hex string, and decoded by getObject.
 * EditorCompat chooses between apply and commit for put.
 */
package com.misano.framework.utils.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Wraps operations on SharedPreferences.
 */
public class PrefStore {
    private static PrefStore sInst;
    protected final SharedPreferences mPref;
    /**
     * This is the same file name as BasePref, so this class and AppPref share one preferences
     * file.
     */
    protected static final String FILE_NAME = "share_data";

    private PrefStore(SharedPreferences pref) {
        mPref = pref;
    }

    private static class EditorCompat {
        /**
         * Looked up once, when the class loads; it is null if Editor has no apply method.
         */
        private static final java.lang.reflect.Method sApplyMethod = findApplyMethod();

        private static java.lang.reflect.Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
            }
            return null;
        }

        /**
         * Uses apply when it was found and the invoke succeeds; otherwise it falls back to a
         * synchronous commit.
         */
        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException unused) {
            } catch (IllegalAccessException unused) {
            } catch (InvocationTargetException unused) {
            }
            editor.commit();
        }
    }

    /**
     * Decodes pairs of hex digits into bytes after uppercasing and trimming. It returns null for
     * an odd length or any non-hex character, and an empty array for empty input.
     */
    private static byte[] hexToBytes(String hexString) {
        hexString = hexString.toUpperCase().trim();
        if (hexString.length() % 2 != 0) {
            return null;
        }
        byte[] retData = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length(); i++) {
            int int_ch = hexString.charAt(i);
            int hex_char = 0;
            if (int_ch >= '0' && int_ch <= '9') {
                hex_char = (byte)(int_ch - '0');
            } else if (int_ch >= 'A' && int_ch <= 'F') {
                hex_char = (byte)(int_ch - 'A' + 10);
            } else {
                return null;
            }
            // The index also advances here, so each pass reads two characters and i/2 is the
            // pair's position. For example, "0AF1" yields 0x0A at index 0 and 0xF1 at index 1.
            i++;
            int_ch = hexString.charAt(i);
            int int_char2;
            if (int_ch >= '0' && int_ch <= '9') {
                int_char2 = (byte)(int_ch - '0');
            } else if (int_ch >= 'A' && int_ch <= 'F') {
                int_char2 = (byte)(int_ch - 'A' + 10);
            } else {
                return null;
            }
            hex_char = (hex_char * 16) + int_char2;
            // Values from 128 to 255 wrap to negative bytes; for example, 0xF1 (241) becomes -15.
            retData[i / 2] = (byte)hex_char;
        }
        return retData;
    }

    /**
     * Encodes each byte as two uppercase hex digits, the reverse of hexToBytes. A null array gives
     * null and an empty array gives "".
     */
    private static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        } else if (bytes.length == 0) {
            return "";
        }

        StringBuffer md5str = new StringBuffer(bytes.length);
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];
            // Maps signed bytes to 0..255; for example, -15 becomes 241, which prints as "F1".
            if (digital < 0) {
                digital += 256;
            }
            // Pads small values to two digits; for example, 10 becomes "0A".
            if (digital < 16) {
                md5str.append(0);
            }
            md5str.append(Integer.toHexString(digital).toUpperCase());
        }

        return md5str.toString();
    }

    /**
     * Synchronized lazy creation; only the first call's context is used.
     */
    public synchronized static PrefStore getInstance(Context context) {
        SharedPreferences pref = null;
        if (null == sInst) {
            pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            sInst = new PrefStore(pref);
        }
        return sInst;
    }

    /**
     * Returns the value stored under key, read with the type of the default value;
     * null for unsupported types.
     */
    public Object get(String key, Object defValue) {
        // The default's runtime type picks the getter, so get("k", 0) reads an int. A null or
        // unsupported default returns null without reading anything. A stored value of a different
        // type makes SharedPreferences throw ClassCastException.
        if (defValue instanceof String) {
            return mPref.getString(key, (String)defValue);
        } else if (defValue instanceof Integer) {
            return mPref.getInt(key, (Integer)defValue);
        } else if (defValue instanceof Boolean) {
            return mPref.getBoolean(key, (Boolean)defValue);
        } else if (defValue instanceof Float) {
            return mPref.getFloat(key, (Float)defValue);
        } else if (defValue instanceof Long) {
            return mPref.getLong(key, (Long)defValue);
        }
        return null;
    }

    /**
     * Types other than these are stored as their toString text and can only be read back as a
     * String. A null value matches no check and fails at toString.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = mPref.edit();
        if (value instanceof String) {
            editor.putString(key, (String)value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer)value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean)value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float)value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long)value);
        } else {
            editor.putString(key, value.toString());
        }
        EditorCompat.applyEditor(editor);
    }

    /**
     * Returns null when the key is absent, its string is empty, the hex is invalid, or
     * deserializing throws IOException or ClassNotFoundException.
     */
    public Object getObject(String key) {
        try {
            if (mPref.contains(key)) {
                String str = mPref.getString(key, "");
                if (TextUtils.isEmpty(str)) {
                    return null;
                }
                byte[] buf = hexToBytes(str);
                if (buf == null) {
                    return null;
                }
                ByteArrayInputStream bais = new ByteArrayInputStream(buf);
                ObjectInputStream ois = new ObjectInputStream(bais);
                return ois.readObject();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The value must be Serializable; otherwise writeObject throws an IOException, which is
     * printed, and nothing is stored.
     */
    public void putObject(String key, Object value) {
        try {
            SharedPreferences.Editor editor = mPref.edit();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            editor.putString(key, bytesToHex(baos.toByteArray()));
            // Unlike put, this commits synchronously, so the write has finished when the call
            // returns.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
