/*
 * Serializable entry for one VIP tier in a multi-type list, pairing that tier's users with its
 * picture and medal URLs.
 */
package com.misano.core.find

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.misano.core.user.bean.UserInfo
import java.io.Serializable

/**
 * The adapter uses itemType to choose the row layout; it defaults to 0 unless set.
 */
data class VipListMultiItem(
    var userVOList: List<UserInfo>,
    var vipType: Int = 0,
    var vipPicUrl: String = "",
    var vipMedalUrl: String = "",
    var staticPicUrl: String = "",
    var vipDynamicPicUrl: String = "",
    override var itemType: Int = 0
) : MultiItemEntity , Serializable
