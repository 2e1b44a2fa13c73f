/*
 * Room notice data: name, content, link, push settings, time window, platform and status, all
 * defaulting to zero or null.
 */
package com.misano.core.bean

/**
 * desc: 房间公告信息
 */
class RoomNoticeInfo {

    var id: Long = 0

    var name: String? = null

    var content: String? = null

    var pushType = 0

    var intervalTime = 0

    var startTime: Long = 0

    var endTime: Long = 0

    var platform = 0

    var createTime: Long = 0

    var status = 0

    var url: String? = null

}
