/*
 * Pairs a seconds count, default zero, with optional HTML text; implements Serializable.
 */
package com.misano.core.room

import java.io.Serializable

class RoomTimeInfo : Serializable {
    var second: Int = 0
    var html: String? = null
}
