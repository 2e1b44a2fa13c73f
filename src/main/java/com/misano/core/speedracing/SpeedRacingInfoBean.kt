/*
 * Holds the state of one speed racing round: timers, betting status, current and past drawn
 * numbers, the user's balance and winnings, winners, wagers, odds and round id.
 */
package com.misano.core.speedracing

import androidx.annotation.Keep

@Keep
data class SpeedRacingInfoBean(

    /**
     * 每局游戏总时间,单位秒
     */
    var countDownSeconds: Long = 0,
    /**
     * 每局可下注时间,单位秒
     */
    var speedRacingCountDownSeconds: Long = 0,

    /**
     * 1表示可下注
     */
    var speedRacingStatus: Int = 0,

    /**
     * 历史开奖数字
     */
    var lotteryNumberHisList: List<Int>? = null,

    /**
     * 本局开奖数字
     */
    var lotteryNumber: Int = 0,

    /**
     * 用户游戏币
     */
    var userGoldNum: Long? = 0,

    /**
     * 当前轮用户中奖一共多少币。>0表示中奖了
     */
    var userWinGoldNum: Long = 0,

    /**
     * 本轮中奖列表
     */
    var winRankTopList: List<SpeedRacingRankListBean>? = null,

    /**
     * 本轮总流水记录
     */
    var allUserWagerList: List<SpeedRacingUserWagerInfoBean>? = null,

    /**
     * 赔率列表
     */
    var oddsList: List<RatioItemBean> = ArrayList(),

    /**
     * 当前局id
     */
    var roundId: Long = 0,

    val wagerGolds: List<Long> = ArrayList()) {

    /**
     * Betting is allowed only when speedRacingStatus is exactly 1, so the default 0 disables it.
     */
    val isCanInputCoin: Boolean
        get() = speedRacingStatus == 1
}
