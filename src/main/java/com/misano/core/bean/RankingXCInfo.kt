/*
 * Models a ranking with a total, a time, the full entry list and an optional top-three list; each
 * entry is a ListBean implementing MultiItemEntity, so a multi-type list adapter can choose its
 * layout from itemType.
 */
package com.misano.core.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.misano.core.user.bean.TaillightBean

/**
 * 周星榜单
 */
@Keep
class RankingXCInfo {
    /**
     * 规则榜单总价值
     */
    var total: Long = 0

    /**
     * Null until set, unlike list, which starts empty.
     */
    var topThreeList: List<ListBean>? = null


    var rankTime: Long = 0

    /**
     * 榜单
     */
    var list: List<ListBean> = ArrayList()

    /**
     * The constructor argument is stored once as itemType and cannot change afterwards.
     */
    class ListBean constructor(itemType: Int) : MultiItemEntity {
        var avatar: String? = null
        var charmLevel: Int = 0
        var charmLevelPic: String? = null
        var ctrbUid: Int = 0
        var experLevel: Int = 0
        var experLevelPic: String? = null
        var gender: Int = 0
        var nick: String? = null
        var taillightList: List<TaillightBean>? = null
        var topThreeList: List<ListBean>? = null
        var uid: Long = 0
        var videoRoomExperLevel: Int = 0
        var videoRoomExperLevelPic: String? = null
        var vipLevel: Int = 0
        var vipPicUrl: String? = null
        // These five default to -1, not the 0 used by the Int fields above.
        var rankingAvatarId = -1
        var goldSum = -1
        var sumGold = -1L
        var total = -1L
        var vipType = -1
        // Headwear URLs default to an empty string, though the type allows null.
        var headwearVggUrl: String? = ""
        var headwearUrl: String? = ""

        override val itemType: Int = itemType
    }
}
