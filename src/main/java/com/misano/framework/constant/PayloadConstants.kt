/*
 * Holds a single string key, payloadHi, reached through the companion object.
 */
package com.misano.framework.constant

interface PayloadConstants {
    companion object {
        const val PAYLOAD_HI = "payloadHi"
    }
}
