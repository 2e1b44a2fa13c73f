/*
 * Converts between JSON text and Java objects through one shared Gson instance. The list helper
 * parses a JSON array and maps each element to the given class.
 */
package com.misano.framework.utils.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.misano.framework.utils.log.ILogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JsonUtils {
    private static JsonParser jsonParser = new JsonParser();

    private static Gson gson = new GsonBuilder().create();

    /**
     * Logs the message and returns null, instead of throwing, when the text is not a JSON array or
     * any element fails to map. An empty array yields an empty list.
     */
    public static <T extends Serializable> List<T> fromJsonList(String json, Class<T> t) {
        JsonParser p = new JsonParser();
        try {
            JsonArray array = p.parse(json).getAsJsonArray();
            List<T> list = new ArrayList<T>();
            for (JsonElement el : array) {
                list.add(gson.fromJson(el, t));
            }
            return list;
        } catch (Exception e) {
            ILogUtils.info("JsonParser", "e:" + e.getMessage());
        }
        return null;
    }
    
    /**
     * Unlike fromJsonList, this lets Gson's parse errors reach the caller.
     */
    public static <T extends Serializable> T fromJson(String json, Class<T> t) {
        return gson.fromJson(json, t);
    }
    
    public static String toJson(Object src) {
        return gson.toJson(src);
    }
}
