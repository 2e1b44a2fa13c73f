package com.netease.nim.uikit.common.util.string;

import java.util.UUID;

public class StringUtil {

    /**
     * A random UUID in its 36-character form (with the dashes).
     */
    public static String get36UUID() {
        return UUID.randomUUID().toString();
    }
}
