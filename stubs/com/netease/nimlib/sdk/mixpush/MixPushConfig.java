// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.mixpush;

/** Third-party push settings; the FCM certificate name is sent with the push token at login. */
public class MixPushConfig {
    public String fcmCertificateName;
}
