package com.misano.core.speedracing

/**
 * The racing types in a lottery number, one per decimal digit (0 stands for type 10): 3 gives
 * [3], 190 gives [1, 9, 10]. Nothing for 0 or less.
 */
fun Long.oneToList(): List<Int> {
    if (this <= 0) return emptyList()
    return toString().map { if (it == '0') 10 else it - '0' }
}

fun Int.oneToList(): List<Int> = toLong().oneToList()
