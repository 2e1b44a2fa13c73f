/*
 * Builds the mixed-push configuration for the IM SDK, setting only the FCM certificate name.
 */
package com.netease.nim.uikit.pushpayload;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;

public class MixPushConfigGenerator {

    public static MixPushConfig loadPushConfig() {
        MixPushConfig mixPushConfig = new MixPushConfig();
        mixPushConfig.fcmCertificateName = "hati";
        return mixPushConfig;
    }
}
