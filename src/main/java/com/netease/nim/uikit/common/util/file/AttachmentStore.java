package com.netease.nim.uikit.common.util.file;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AttachmentStore {

    /**
     * Copies the file at srcPath to dstPath, making dstPath's folder when missing.
     *
     * @return the number of bytes copied, or -1 when the source is missing or the copy fails
     */
    public static long copy(String srcPath, String dstPath) {
        if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(dstPath)) {
            return -1;
        }
        File source = new File(srcPath);
        if (!source.exists()) {
            return -1;
        }
        if (srcPath.equals(dstPath)) {
            return source.length();
        }
        File dest = new File(dstPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            long total = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                total += n;
            }
            return total;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
