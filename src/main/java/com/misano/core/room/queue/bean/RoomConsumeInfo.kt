/*
 * Serializable bean for a room consumer's profile and spending data, such as nickname, avatar,
 * location, levels, gold count and a checked flag, with null or zero defaults.
 */
package com.misano.core.room.queue.bean

import java.io.Serializable

class RoomConsumeInfo : Serializable {
    var age: Int = 0
    var avatar: String? = null
    var charmLevel: Int = 0
    var city: String? = null
    var experLevel: Int = 0
    var gender: Int = 0
    var glodIcon: Int = 0
    var goldNum: Long = 0
    var height: Int = 0
    var isChecked: Boolean = false
    var micIcon: Int = 0
    var nick: String? = null
    var province: String? = null
    var region: String? = null
    var salary: String? = null
    var uid: Long = 0
}
