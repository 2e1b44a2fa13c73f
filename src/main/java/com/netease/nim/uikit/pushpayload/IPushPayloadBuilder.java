/*
 * Declares a chainable builder for push payload maps. Each setter or adder returns the builder so
 * calls can be chained, and generatePayload turns the collected values into the map that is
 * attached to a message.
 */
package com.netease.nim.uikit.pushpayload;

import java.util.Map;

public interface IPushPayloadBuilder {

    IPushPayloadBuilder setPushTitle(String pushTitle);

    IPushPayloadBuilder setSessionId(String account);

    IPushPayloadBuilder setTitle(String title);

    IPushPayloadBuilder setContent(String content);

    IPushPayloadBuilder addCategory(PushPayloadBuilderType builderType, String category);

    IPushPayloadBuilder addChannelId(PushPayloadBuilderType builderType, String channelId);

    IPushPayloadBuilder addCustomData(String key, String value);

    IPushPayloadBuilder enableTestPushMode(boolean enable);

    IPushPayloadBuilder setClick_action(String clickAction);

    Map<String, Object> generatePayload();
}
