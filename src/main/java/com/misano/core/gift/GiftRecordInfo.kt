/*
 * Holds one gift sent or received record that also acts as a multi-type list item. The item kind
 * lives in the private mItemType, which is set by either constructor or by setItemType and read
 * through the itemType override. Only the two typed constructors exist, so every instance must be
 * created with a kind.
 */
package com.misano.core.gift

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable
import kotlin.jvm.JvmField

/**
 * 礼物赠送，收取记录
 */
class GiftRecordInfo : Serializable, MultiItemEntity {
    var date: Long = 0
    var recordDate: Long = 0

    //礼物送出记录=0,礼物收取记录=1
    @JvmField
    var giftType = 0

    //礼物送出记录字段

    /**
     * 消费钻石
     */
    @JvmField
    var consumeGoldNum = 0

    /**
     * 消耗时间
     */
    var createTime: Long = 0

    /**
     * 礼物名称
     */
    @JvmField
    var giftName: String? = null

    /**
     * 礼物数量
     */
    @JvmField
    var giftNum = 0

    /**
     * 礼物图片
     */
    @JvmField
    var giftPict: String? = null
    var goldCost = 0
    var goldPrice = 0
    var moonBoxType = 0

    /**
     * 金币数量
     */
    @JvmField
    var goldNum: String? = null

    //礼物收取记录字段
    @JvmField
    var recordTime: Long = 0

    /**
     * 目标昵称
     */
    @JvmField
    var targetNick: String? = null

    /**
     * 源昵称
     */
    @JvmField
    var srcNick: String? = null

    //这里才用的是官方的原试字段
    private var mItemType = 0
    /**
     * Callers through MultiItemEntity can only read this value, and only setItemType changes it
     * after construction.
     */
    override val itemType: Int
        get() = mItemType

    fun setItemType(itemType: Int) {
        this.mItemType = itemType
    }

    /**
     * 图片地址
     */
    private var picUrl: String? = null

    constructor(type: Int) {
        mItemType = type
    }

    /**
     * Also stores time, which stays null when the single-argument constructor is used.
     */
    constructor(type: Int, time: String?) {
        mItemType = type
        this.time = time
    }

    @JvmField
    var time: String? = null

    /**
     * 显示内容
     */
    @JvmField
    var showStr: String? = null

    /**
     * 收益类型
     */
    var reciveType = 0

    /**
     * 收取金币数
     */
    var reciveGoldNum = 0f

    /**
     * 收取钻石数
     */
    @JvmField
    var reciveDiamondNum = 0f

    /**
     * 收取魅力值
     */
    var reciveCharmNum = 0f

    /**
     * 赠送时间，是时间戳
     */
    @JvmField
    var sendTimestamps = 0L

    /**
     * 奖励类型
     */
    var prizeType = 0

    /**
     * This getter and setPicUrl are the only access to the private picUrl, which stays null until
     * set.
     */
    fun getPicUrl(): String? {
        return picUrl
    }

    fun setPicUrl(picUrl: String?) {
        this.picUrl = picUrl
    }

    /**
     * These are candidate values 0, 1 and 2 for mItemType, but neither constructor nor setItemType
     * checks input against them.
     */
    companion object {
        const val itemDate = 1
        const val itemNormal = 2
        const val ITEM_DEFAULT = 0
    }
}
