/*
 * Collects push settings through chained setters, each returning the same builder, and turns them
 * into one map in generatePayload. Custom data is copied in first and the fixed top-level keys are
 * written over it. Then one nested map per channel type is added from the category, channel id and
 * test-mode settings. generatePayload only reads the fields, so it can be called again on the same
 * builder.
 */
package com.netease.nim.uikit.pushpayload;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the push payload of a message: title, session id, content and click action at the top
 * level (the keys the notification click reads back, see IMPushPayloadBean), pushTitle for the
 * notification, the custom data, and per channel its category and channel id.
 */
public class PushPayloadBuilder implements IPushPayloadBuilder {
    private String pushTitle;
    private String sessionId;
    private String title;
    private String content;
    private String clickAction;
    private boolean testPushMode;
    /**
     * The map keeps insertion order, so custom keys appear in the payload in the order they were
     * added. Adding a key again replaces its value but keeps its first position.
     */
    private final Map<String, String> customData = new LinkedHashMap<>();
    /**
     * Holds one value per channel type: a second addCategory or addChannelId for the same type
     * replaces the first.
     */
    private final Map<PushPayloadBuilderType, String> categories = new HashMap<>();
    private final Map<PushPayloadBuilderType, String> channelIds = new HashMap<>();

    @Override
    public IPushPayloadBuilder setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
        return this;
    }

    @Override
    public IPushPayloadBuilder setSessionId(String account) {
        this.sessionId = account;
        return this;
    }

    @Override
    public IPushPayloadBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public IPushPayloadBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public IPushPayloadBuilder addCategory(PushPayloadBuilderType builderType, String category) {
        categories.put(builderType, category);
        return this;
    }

    @Override
    public IPushPayloadBuilder addChannelId(PushPayloadBuilderType builderType, String channelId) {
        channelIds.put(builderType, channelId);
        return this;
    }

    @Override
    public IPushPayloadBuilder addCustomData(String key, String value) {
        customData.put(key, value);
        return this;
    }

    @Override
    public IPushPayloadBuilder enableTestPushMode(boolean enable) {
        this.testPushMode = enable;
        return this;
    }

    @Override
    public IPushPayloadBuilder setClick_action(String clickAction) {
        this.clickAction = clickAction;
        return this;
    }

    /**
     * Unset fields are left out. Custom data never overwrites the fixed keys.
     */
    @Override
    public Map<String, Object> generatePayload() {
        // Copying custom data first lets the putIfSet calls below replace any clashing key. With
        // custom data {"title":"x"} and title "Hi", the payload's title is "Hi", still in the
        // custom entry's slot. If title is unset, "x" stays.
        Map<String, Object> payload = new LinkedHashMap<>(customData);
        putIfSet(payload, "pushTitle", pushTitle);
        putIfSet(payload, "title", title);
        putIfSet(payload, "sessionId", sessionId);
        putIfSet(payload, "content", content);
        putIfSet(payload, "click_action", clickAction);
        for (PushPayloadBuilderType type : PushPayloadBuilderType.values()) {
            Map<String, Object> field = new LinkedHashMap<>();
            putIfSet(field, "category", categories.get(type));
            putIfSet(field, "channel_id", channelIds.get(type));
            // Test mode alone gives every channel type an entry, even one with no category and no
            // channel id.
            if (testPushMode) {
                field.put("test_mode", true);
            }
            if (!field.isEmpty()) {
                payload.put(type.getPayloadKey(), field);
            }
        }
        return payload;
    }

    private static void putIfSet(Map<String, Object> map, String key, String value) {
        // Only null counts as unset; an empty string is still written.
        if (value != null) {
            map.put(key, value);
        }
    }
}
