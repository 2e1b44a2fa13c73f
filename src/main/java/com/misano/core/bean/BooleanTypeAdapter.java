/*
 * Gson type adapter that reads a Boolean from a JSON boolean, null, number or string, and writes a
 * Boolean back as a JSON boolean or null.
 */
package com.misano.core.bean;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

	/**
	 * Null or empty text gives false, and so do "0" and "false" in any case; every other text
	 * gives true, so "yes" or "2" becomes true.
	 */
	public static boolean toBoolean(String booleanStr) {
		boolean result = false;
		if (!TextUtils.isEmpty(booleanStr)) {
			if (booleanStr.equalsIgnoreCase("true")
					|| (!booleanStr.equals("0") && !booleanStr.equalsIgnoreCase("false"))) {
				result = true;
			} else {
				result = false;
			}
		}
		return result;
	}

	@Override
	public Boolean read(JsonReader reader) throws IOException {
		JsonToken peek = reader.peek();
		switch (peek) {
		case BOOLEAN:
			return reader.nextBoolean();
		case NULL:
			reader.nextNull();
			return null;
		case NUMBER:
			// Any nonzero integer, such as 5 or -1, reads as true; only 0 reads as false.
			return reader.nextInt() == 0 ? false : true;
		case STRING:
			String text = reader.nextString();
			return toBoolean(text);
		default:
			throw new JsonParseException(
					"Expected BOOLEAN or NUMBER but was " + peek);
		}
	}

	@Override
	public void write(JsonWriter out, Boolean value) throws IOException {
		if (null == value) {
			out.nullValue();
		} else {
			out.value(value);
		}
	}
}
