package com.netease.nim.uikit.common.util.storage;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.NimUIKit;

import java.io.File;

/**
 * Where the module writes its files: the app's external files folder (its internal one when there
 * is no external storage), "nim/" + the type's folder + the file name. Folders are made on demand.
 */
public class StorageUtil {

    public static String getWritePath(Context context, String fileName, StorageType fileType) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, "nim/" + fileType.getStoragePath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, TextUtils.isEmpty(fileName) ? "" : fileName).getAbsolutePath();
    }

    public static String getWritePath(String fileName, StorageType fileType) {
        return getWritePath(NimUIKit.getContext(), fileName, fileType);
    }
}
