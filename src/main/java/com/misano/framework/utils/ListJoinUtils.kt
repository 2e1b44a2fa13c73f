package com.misano.framework.utils

object ListJoinUtils {

    /** The items' text joined by separator; "" for a null or empty list. */
    @JvmStatic
    fun join(list: Collection<*>?, separator: String): String =
        list?.joinToString(separator) { it?.toString() ?: "" } ?: ""
}
