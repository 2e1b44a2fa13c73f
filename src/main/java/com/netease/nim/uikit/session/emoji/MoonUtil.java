package com.netease.nim.uikit.session.emoji;

import android.content.Context;
import android.text.SpannableString;

/**
 * Emoticons in message text. The module's emoticons are Unicode emoji (EmoticonPickerView), which
 * the text draws itself, so the text needs no images put in: it comes back as it is (null as "").
 */
public class MoonUtil {

    public static SpannableString replaceEmoticons(Context context, String text, float scale, int align) {
        return new SpannableString(text == null ? "" : text);
    }
}
