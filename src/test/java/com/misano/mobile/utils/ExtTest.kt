package com.misano.mobile.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** How coin and diamond counts are shortened on the screens (K from a thousand, M from a million, cut to 2 places). */
class ExtTest {

    @Test
    fun countsAreShortenedAndCutNotRounded() {
        assertEquals("999", 999L.transformToW())
        assertEquals("1.5K", 1500L.transformToW())
        assertEquals("999.99K", 999_999L.transformToW())
        assertEquals("2M", 2_000_000L.transformToW())
        assertEquals("1.23M", 1_234_567L.transformToW())
        assertEquals("0", (null as Long?).transformToW())
    }

    @Test
    fun anOutOfRangeSwapLeavesTheListAsItIs() {
        val seats = mutableListOf("a", "b", "c")
        seats.swap(0, 2)
        assertEquals(listOf("c", "b", "a"), seats)
        seats.swap(1, 3)
        assertEquals(listOf("c", "b", "a"), seats)
    }
}
