/*
 * Holds one big-winner round record: room, host nickname and gold, entry fee, creation time,
 * winner nickname and gold, status, round and joined/total counts. No code outside the class can
 * reassign any field; each defaults to zero or an empty string.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class BigWinnerRecordItemBean {
    /**
     * 当前房间ID
     */
    var roomId: Int = 0
        private set
    var roomUid: Int = 0
        private set

    /**
     * 主持人昵称
     */
    val initiatorUserNick: String = ""

    /**
     * 主持人送出的金币
     */
    var initiatorUserGold: Long = 0
        private set

    var entryFeeGold: Long = 0
        private set
    var createTime: Long = 0
        private set

    /**
     * 中奖者昵称
     */
    val winnerUserNick: String = ""

    /**
     * 中奖者中奖的金币
     */
    var winnerUserGold: Long = 0
        private set
    var status: Int = 0
        private set
    var roundId: Int = 0
        private set
    var totalNum: Int = 0
        private set
    var joinNum: Int = 0
        private set
}
