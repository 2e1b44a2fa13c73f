/*
 * Mutable entry that pairs a RoomFunctionEnum with a title, an image given as a URL or a resource
 * id, and a tag flag.
 */
package com.misano.core.room.bean

class RoomFunctionBean {
    var isTagEnable: Boolean = false
    /**
     * Holds ROOM_QUIT until a caller assigns another function.
     */
    var functionType: RoomFunctionEnum = RoomFunctionEnum.ROOM_QUIT
    var title: String? = null
    var imgUrl: String? = null
    var imgRes: Int = 0
}
