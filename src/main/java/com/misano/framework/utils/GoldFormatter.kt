package com.misano.framework.utils

import com.misano.framework.ext.toShortenedString

object GoldFormatter {

    /** Gold amounts in the app's short form: 3000 -> 3K, 1500 -> 1.50K, 0 and less -> 0. */
    @JvmStatic
    fun format(gold: Long): String = gold.toShortenedString()
}
