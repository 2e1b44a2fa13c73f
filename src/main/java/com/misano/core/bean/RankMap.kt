package com.misano.core.bean

import java.io.Serializable

/**
 * <p> description:贡奉榜Fragment所需要的数据数据bean</p>
 *
 */
data class RankMap (
    /**
     * 魅力榜
     */
    val CHARM: MutableList<RankingInfo> = ArrayList(),
    /**
     * 财富榜
     */
    val RICH: MutableList<RankingInfo> = ArrayList(),
    /**
     * 房间榜
     */
    val ROOM: MutableList<RankingInfo> = ArrayList(),
    /**
     * cp热爱榜
     */
    val LOVERS: MutableList<LoversItemInfoBean> = ArrayList(),
    /**
     * 家族榜
     */
    val FAMILY: MutableList<RankingInfo> = ArrayList(),
):Serializable
