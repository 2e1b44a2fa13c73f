package com.misano.framework.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Builds one line of text from coloured pieces: textItem()/create() make a piece, build() joins
 * them in order, each piece in its colour. (Also called as ColorfulTextUtils.create/build.)
 */
object HtmlTextUtils {
    private const val KEY_TEXT = "text"
    private const val KEY_COLOR = "color"

    @JvmStatic
    fun textItem(text: String?, color: Int): HashMap<String, Any> =
        hashMapOf(KEY_TEXT to (text ?: ""), KEY_COLOR to color)

    @JvmStatic
    fun create(text: String?, color: Int): HashMap<String, Any> = textItem(text, color)

    @JvmStatic
    fun build(items: List<Map<String, Any>>?): CharSequence {
        val builder = SpannableStringBuilder()
        items?.forEach { item ->
            val text = item[KEY_TEXT]?.toString() ?: return@forEach
            if (text.isEmpty()) return@forEach
            val start = builder.length
            builder.append(text)
            (item[KEY_COLOR] as? Int)?.let {
                builder.setSpan(ForegroundColorSpan(it), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }
}
