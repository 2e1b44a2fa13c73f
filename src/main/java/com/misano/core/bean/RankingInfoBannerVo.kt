/*
 * Holds five ranking lists, each starting as an empty mutable ArrayList so entries can be added
 * without null checks, beside an Int type defaulting to 0; @Keep exempts the class from shrinking.
 */
package com.misano.core.bean

import androidx.annotation.Keep

/**
 * <p> description:贡奉榜Fragment所需要的数据数据bean</p>
 *
 */
@Keep
class RankingInfoBannerVo {
    var type: Int = 0
    /**
     * 魅力榜
     */
    var CHARM: MutableList<RankingInfo> = ArrayList()

    /**
     * 财富榜
     */
    var RICH: MutableList<RankingInfo> = ArrayList()

    /**
     * 房间榜
     */
    var ROOM: MutableList<RankingInfo> = ArrayList()

    /**
     * cp热爱榜
     */
    var LOVERS: MutableList<LoversItemInfoBean> = ArrayList()

    /**
     * 家族榜
     */
    var FAMILY: MutableList<RankingInfo> = ArrayList()
}
