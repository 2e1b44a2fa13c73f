/*
 * Wraps a nullable online IntArray that stays null until assigned.
 */
package com.misano.core.nim

class NimOnline {
    var online: IntArray? = null
}
