package com.misano.core.gift

import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built with no arguments. effectiveTime
 * alone starts at -1 rather than 0.
 */
data class GiftBannerInfo(
        val avatar: String = "",    //礼物消息发送人头像
        var uid: Long = 0L,         //礼物消息发送者id
        var nick: String = "",      //礼物消息发送者昵称
        var proportion: Double = 0.0,      //当前档次中奖几率
        var outputGold: Int = 0,    //产出金币数
        var sendUid: Long = 0,      //玩家ids
        var sendNick: String = "",  //玩家nick
        var sendAvatar: String = "",//玩家avatar（有的话）
        var receiveUid: Long = 0L,  //接受者ID
        var receiveNick: String = "",//接受者昵称
        var receiveAvatar: String = "",//接受者头像
        var roomId: Long = 0L,      //房间ID
        var roomUid: Long = 0L,     //房间所属主播ID
        var giftId: Long = 0L,      //礼物ID
        var giftName: String = "",  //礼物名称
        var picUrl: String = "",    //礼物图
        var giftGold: Int = 0,      //礼物单价
        var giftNum: Int = 0,       //礼物数量
        var createTime: Long = 0L,  //创建时间
        var allNotice: Boolean = false,
        var effectiveTime: Long = -1, //有效时间
) : Serializable
