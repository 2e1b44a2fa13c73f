/*
 * Plain mutable holder for one recommended host's profile on the home page; every field has a
 * default, so an empty instance is valid.
 */
package com.misano.core.bean

/**
 * 首页推荐 主播信息
 */
class HomeRecommendInfo {
    var uid: Long = 0
    var nick: String? = null
    var gender = 0
    var avatar: String? = null
    var erbanNo = 0
    var birth: Long = 0
    var signture: String? = null
    var vipLevel = 0
    var verifyStatus = 0
    var goldMerchant = false
    var onlineStatus = 0
    var age = 0
    var distanced = 0f
    var chatStatus = 0
    var nationalFlagUrl: String? = null
}
