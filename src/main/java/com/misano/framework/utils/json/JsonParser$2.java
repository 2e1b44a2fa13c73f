/*
 * A Gson TypeToken that keeps the generic type HashMap<String, Object> readable at runtime.
 */
package com.misano.framework.utils.json;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class JsonParser$2 extends TypeToken<HashMap<String, Object>> {
    JsonParser$2() {
    }
}
