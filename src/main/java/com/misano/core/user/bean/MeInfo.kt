/*
 * Describes one entry of a multi-type list: itemType selects the entry kind from the companion
 * constants, and the other fields carry an icon resource, title, tips, user info and ranking data.
 */
package com.misano.core.user.bean

import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.misano.core.bean.RankingXCInfo

/**
 * 我的item实体
 */
class MeInfo : MultiItemEntity {

    /**
     * Assigned once in each constructor; the no-argument constructor sets 0, the same value as
     * TYPE_TOP.
     */
    override val itemType: Int
    var resDrawable = 0
    var title: String? = null
    var tips: String? = null

    constructor(itemType: Int, @DrawableRes resDrawable: Int, title: String?, tips: String?) {
        this.itemType = itemType
        this.resDrawable = resDrawable
        this.title = title
        this.tips = tips
    }

    /**
     * Leaves tips null.
     */
    constructor(itemType: Int, @DrawableRes resDrawable: Int, title: String?) {
        this.itemType = itemType
        this.resDrawable = resDrawable
        this.title = title
    }

    /**
     * 个人信息
     */
    var userInfo: UserInfo? = null

    var rankingXCInfo: RankingXCInfo? = null

    constructor() {
        itemType = 0
    }

    companion object {
        /**
         * The codes skip 2 and 6, so they are not contiguous.
         */
        const val TYPE_TOP = 0 //顶部
        const val TYPE_GIFT = 1 //礼物
        const val TYPE_LEVEL = 3 //等级中心
        const val TYPE_FEEDBACK = 4 //意见反馈
        const val TYPE_INVITE = 5 //邀请页面
        const val TYPE_ABOUT = 7 //关于我们
        const val TYPE_GOLD_MERCHANT = 8 //指定金商
        const val TYPE_AGENCY_USER = 9 //成为经纪人
        const val TYPE_BD_PAGE = 10 //bd入口
        const val TYPE_SA_PAGE = 11 //成为sa入口
    }
}
