package com.misano.core.bean

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
class BigWinnerInfo {
    var roundId: Long = -1 // 轮次ID
    var roomId: Long = 0 // 房间ID
    var roomUid: Long = 0 // 房主ID
    /**
     * Default 4 makes a new instance report false from both canJoin() and isBigWinnerIng().
     */
    var status: Int = 4 // 活动状态
    var entryFeeGold: Long = 0 // 入场费金币
    var totalNum: Int = 0 // 可参与总人数
    var joinNum: Int = 0 // 已参与人数
    var totalGold: Long = 0 // 总金币数

    var createTime: Long = 0 // 创建时间戳
    var startTime: Long = 0 // 开启时间戳
    var lotteryTime: Long = 0 // 开奖时间戳
    var initiatorUid: Long = 0 // 发起者Uid
    var lotteryUid: Long = 0 // 幸运者Uid
    var winnerUserGold: Long = 0 // 赢取金
    var initiatorTime: Long = 0 // 下次发起大转轮时间戳
    var kickUid: Long = 0 // 踢人UID
    var countdownTime: Long = 0 // 转盘倒计时结束时间戳
    var userList: List<BigWinnerWheelUserItem> = ArrayList() // 用户列表
    var obsoleteUser: BigWinnerWheelUserItem? = null // 过期用户

    var initiatorUserGold: Long = 0 // 发起者累计的金币


    /**
     * Only status 1 allows joining.
     */
    fun canJoin(): Boolean {
        return status == 1
    }

    /**
     * Every status except 4, including 1, counts as in progress.
     */
    fun isBigWinnerIng(): Boolean {
        return status != 4
    }
}
