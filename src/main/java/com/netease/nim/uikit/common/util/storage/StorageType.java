package com.netease.nim.uikit.common.util.storage;

/**
 * The kinds of files the module writes, each in its own folder under the storage root.
 */
public enum StorageType {
    TYPE_IMAGE("image/"),
    TYPE_THUMB_IMAGE("thumb/"),
    TYPE_TEMP("temp/");

    private final String storageDirectoryName;

    StorageType(String storageDirectoryName) {
        this.storageDirectoryName = storageDirectoryName;
    }

    public String getStoragePath() {
        return storageDirectoryName;
    }
}
