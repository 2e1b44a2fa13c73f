package com.netease.nim.uikit.pushpayload;

/**
 * The push channels a payload can carry settings for, each under its own payload key. The app
 * configures FCM only (MixPushConfigGenerator).
 */
public enum PushPayloadBuilderType {
    FCM("fcmField");

    private final String payloadKey;

    PushPayloadBuilderType(String payloadKey) {
        this.payloadKey = payloadKey;
    }

    public String getPayloadKey() {
        return payloadKey;
    }
}
