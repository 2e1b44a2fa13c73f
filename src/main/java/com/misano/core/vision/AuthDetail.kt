package com.misano.core.vision

/**
 * Every field has a default, so an instance can be created empty and filled in later.
 */
class AuthDetail {
    var id = 0

    /**
     * videoUrl : 视频链接
     * avatar : 真人照片
     * adminId : 管理员ID
     * firstStatus : 首次认证标识
     * updateTime : 更新时间
     */
    var uid = 0
    var videoUrl: String? = null
    var avatar: String? = null
    var status = 0
    var adminId = 0
    var firstStatus = 0
    var updateTime: String? = null
    var createTime: String? = null
}
