// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;

/** Options given to NIMClient.init. */
public class SDKOptions {
    public String appKey;
    public boolean asyncInitSDK;
    public boolean disableAwake;
    public boolean notifyStickTopSession;
    public boolean preloadAttach = true;
    public boolean sessionReadAck;
    public int thumbnailSize;
    public String sdkStorageRootPath;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public MessageNotifierCustomization messageNotifierCustomization;
    public MixPushConfig mixPushConfig;
}
