// Stands in for the TikTok Business SDK (com.tiktok, github.com/tiktok/tiktok-business-android-sdk), which no registry
// serves: a tracker. Nothing is sent; initialisation answers success for a config with both app ids, fail otherwise,
// and tracking starts once initialised.
package com.tiktok;

import android.content.Context;
import android.text.TextUtils;

public final class TikTokBusinessSdk {

    private static TTConfig sConfig;
    private static boolean sTracking;

    private TikTokBusinessSdk() {
    }

    public interface TTInitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static class TTConfig {
        final Context context;
        String appId;
        String ttAppId;
        boolean autoIapTrack;

        public TTConfig(Context context) {
            this.context = context;
        }

        public TTConfig setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTConfig setTTAppId(String ttAppId) {
            this.ttAppId = ttAppId;
            return this;
        }

        public TTConfig enableAutoIapTrack() {
            autoIapTrack = true;
            return this;
        }
    }

    public static void initializeSdk(TTConfig config, TTInitCallback callback) {
        if (config == null || config.context == null || TextUtils.isEmpty(config.appId) || TextUtils.isEmpty(config.ttAppId)) {
            if (callback != null) {
                callback.fail(-1, "app id or TikTok app id missing");
            }
            return;
        }
        sConfig = config;
        if (callback != null) {
            callback.success();
        }
    }

    public static void startTrack() {
        sTracking = sConfig != null;
    }
}
