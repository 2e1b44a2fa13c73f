/*
 * Carries one row of a home room list for a multi-type adapter, and is Serializable so it can be
 * written as a whole. The adapter reads itemType, which just returns adapterItemType. Callers must
 * set that field to ITEM_DATA or ITEM_BANNER, because its default of 0 matches neither.
 */
package com.misano.core.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.misano.core.home.BannerInfo
import java.io.Serializable

class HomeHotRoom : Serializable, MultiItemEntity {

    /**
     * 头像
     */
    var avatar: String? = null

    /**
     * 背景图
     */
    var backPic: String? = null

    /**
     * 房主昵称
     */
    var nick: String? = null

    /**
     * 列表头部显示的随机列表
     */
    var banners: List<BannerInfo>? = null

    /**
     * 房间ID
     */
    var erbanNo = 0

    /**
     * 房间标题
     */
    var title: String? = null

    /**
     * 房主uid
     */
    var uid = 0L

    /**
     * 偶像玩法标识
     * true表示房间是偶像玩法房间
     */
    var loverRoomFlag = false

    /**
     * 在线人数
     */
    var onlineNum = 0

    /**
     * 是否推荐，为true为推荐房
     */
    var isRecommend = false

    /**
     * 偶像玩法人数
     */
    var count = 0

    /**
     * 用来判断房间性别
     */
    var gender = 0

    var type = 0

    /**
     * 房间类型标签
     */
    var tagPict: String? = null

    /**
     * 房间ID
     */
    var roomId = 0L

    var tagId = 0

    /**
     * 收礼等级
     * 收礼等级icon
     */
    var levelPic: String? = null

    /**
     * 是否为许可房间
     */
    var isPermitRoom = 0

    var seqNo = 0

    var isPrettyErbanNo = false

    var adapterItemType = 0

    var roomTag: String? = null
    /**
     * Backed by adapterItemType rather than stored, so changing that field changes how the adapter
     * types this row.
     */
    override val itemType: Int
        get() = adapterItemType

    var pkMode = 0
    var roomPwd: String? = null

    /**
     * 房主头像框 (HomeItemAdapter draws it over the room's avatar)
     */
    var frameUrl: String? = null
    var roomNotice: String? = null
    var roomDesc: String? = null
    var giftRocketRoomFlag: Boolean = false

    var redPacketFlag: Boolean = false

    var nationalFlagUrl: String? = null


    /**
     * Values for adapterItemType; they live in the companion, so they are not part of the
     * serialized object.
     */
    companion object {

        const val ITEM_DATA = 1

        const val ITEM_BANNER = 2
    }
}
