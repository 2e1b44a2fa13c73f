/*
 * A Gson TypeToken that keeps the generic type Map<Object, Object> readable at runtime.
 */
package com.misano.framework.utils.json;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class JsonParser$1 extends TypeToken<Map<Object, Object>> {
    JsonParser$1() {
    }
}
