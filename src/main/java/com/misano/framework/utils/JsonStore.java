package com.misano.framework.utils;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A JSONObject with the app's lenient helpers: parse() never throws, optJson()/getJsonStore() hand
 * back nested objects (or JSON text) as JsonStore, and the put helpers chain.
 */
public class JsonStore extends JSONObject {

    public JsonStore() {
        super();
    }

    /** Throws when json is not a JSON object. */
    public JsonStore(String json) throws JSONException {
        this(new JSONObject(json));
    }

    public JsonStore(JSONObject source) {
        super();
        if (source == null) return;
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            put(key, source.opt(key));
        }
    }

    /** An empty store when json is empty or not a JSON object. */
    public static JsonStore parse(String json) {
        if (TextUtils.isEmpty(json)) return new JsonStore();
        try {
            return new JsonStore(json);
        } catch (JSONException e) {
            return new JsonStore();
        }
    }

    /** null for empty text; throws when the text is not a JSON object. */
    public static JSONObject parseJsonObject(String json) throws JSONException {
        if (TextUtils.isEmpty(json)) return null;
        return new JSONObject(json);
    }

    /** The value under key as a JsonStore (an object, or text holding one), else null. */
    public JsonStore optJson(String key) {
        Object value = opt(key);
        if (value instanceof JsonStore) return (JsonStore) value;
        if (value instanceof JSONObject) return new JsonStore((JSONObject) value);
        if (value instanceof String && !TextUtils.isEmpty((String) value)) {
            try {
                return new JsonStore((String) value);
            } catch (JSONException ignored) {
            }
        }
        return null;
    }

    public JsonStore getJsonStore(String key) {
        return optJson(key);
    }

    /** Like JSONObject.put, without the checked exception: a bad key or value is skipped. */
    @Override
    public JsonStore put(String key, Object value) {
        try {
            super.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public JsonStore put(String key, int value) {
        return put(key, (Object) value);
    }

    @Override
    public JsonStore put(String key, long value) {
        return put(key, (Object) value);
    }

    @Override
    public JsonStore put(String key, double value) {
        return put(key, (Object) value);
    }

    @Override
    public JsonStore put(String key, boolean value) {
        return put(key, (Object) value);
    }

    public JsonStore putInt(String key, int value) {
        return putValue(key, value);
    }

    public JsonStore putLong(String key, long value) {
        return putValue(key, value);
    }

    public JsonStore putValue(String key, Object value) {
        return put(key, value);
    }

    /** The keys in the order they were put. */
    public List<String> keyArray() {
        List<String> list = new ArrayList<>();
        Iterator<String> keys = keys();
        while (keys.hasNext()) {
            list.add(keys.next());
        }
        return list;
    }
}
