// Stands in for the NetEase IM SDK (com.netease.nimlib) mix-push FCM service.
package com.netease.nimlib.mixpush.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.netease.nimlib.impl.NimCore;

/** Receives the FCM token and hands it to the IM SDK, which registers it with the server at login. */
public class FCMTokenService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        NimCore.get().setPushToken(token);
    }
}
