// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.impl.NimCore;
import com.netease.nimlib.sdk.auth.LoginInfo;

/** Entry point of the IM SDK: setup, the services, the login status. */
public class NIMClient {
    /** Keeps the options; logs in at once when info is given. Without asyncInitSDK the SDK is ready now. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NimCore.get().init(context, options);
        if (info != null) NimCore.get().login(info);
    }

    /** Finishes an asynchronous init (options.asyncInitSDK) in the main process. */
    public static void initSDK() {
        NimCore.get().initSDK();
    }

    public static <T> T getService(Class<T> service) {
        return NimCore.get().service(service);
    }

    public static StatusCode getStatus() {
        return NimCore.get().getStatus();
    }

    /** Turns the SDK status-bar notifications for incoming messages on or off. */
    public static void toggleNotification(boolean on) {
        NimCore.get().toggleNotification(on);
    }

    public static void updateStrings(NimStrings strings) {
        NimCore.get().updateStrings(strings);
    }
}
