// Stands in for SVGAPlayer-Android's SVGACache (com.opensource.svgaplayer): with Type.FILE, files fetched by URL are
// kept in the app's cache directory under the MD5 of their URL.
package com.opensource.svgaplayer;

import android.content.Context;
import java.io.File;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;

public final class SVGACache {

    public enum Type {
        FILE
    }

    private static File sCacheDir;

    private SVGACache() {
    }

    public static void onCreate(Context context, Type type) {
        sCacheDir = type == Type.FILE ? new File(context.getCacheDir(), "svga") : null;
        if (sCacheDir != null) {
            sCacheDir.mkdirs();
        }
    }

    public static String buildCacheKey(URL url) {
        return buildCacheKey(url.toString());
    }

    static String buildCacheKey(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return Integer.toHexString(str.hashCode());
        }
    }

    /** The cache file for key, or null when file caching is off. */
    static File cacheFile(String key) {
        return sCacheDir == null ? null : new File(sCacheDir, key + ".svga");
    }
}
