package com.netease.nim.uikit.common.util.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Image files for sending: a scaled copy to upload and a small thumbnail beside it.
 */
public class ImageUtil {
    /** Longest edge of an image sent scaled. */
    private static final int MAX_EDGE = 1280;
    /** Longest edge of a thumbnail. */
    private static final int THUMB_EDGE = 350;

    public static boolean isGif(String extension) {
        return "gif".equalsIgnoreCase(extension);
    }

    /**
     * Writes a thumbnail of imageFile under the thumbnail folder with the same name.
     *
     * @return the thumbnail, or null when the image can't be read
     */
    public static File makeThumbnail(File imageFile) {
        Bitmap bitmap = decode(imageFile, THUMB_EDGE);
        if (bitmap == null) {
            return null;
        }
        File thumb = new File(StorageUtil.getWritePath(imageFile.getName(), StorageType.TYPE_THUMB_IMAGE));
        try (FileOutputStream out = new FileOutputStream(thumb)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            return thumb;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * Scales imageFile to at most MAX_EDGE on its longest edge and writes it, as a JPEG named by the
     * MD5 of its bytes, under the image folder. The extension names the source type ("png" keeps PNG).
     *
     * @return the written file, or null when the image can't be read or written
     */
    public static File getScaledImageFileWithMD5(File imageFile, String extension) {
        Bitmap bitmap = decode(imageFile, MAX_EDGE);
        if (bitmap == null) {
            return null;
        }
        boolean png = "png".equalsIgnoreCase(extension);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 80, bytes);
        bitmap.recycle();
        byte[] data = bytes.toByteArray();
        File file = new File(StorageUtil.getWritePath(md5(data) + (png ? ".png" : ".jpg"), StorageType.TYPE_IMAGE));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Decodes the file sampled down so that its longest edge is at most maxEdge. */
    private static Bitmap decode(File file, int maxEdge) {
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int edge = Math.max(options.outWidth, options.outHeight);
        if (edge <= 0) {
            return null;
        }
        int sample = 1;
        while (edge / (sample * 2) >= maxEdge) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return null;
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= maxEdge) {
            return bitmap;
        }
        float scale = (float) maxEdge / longest;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    private static String md5(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
