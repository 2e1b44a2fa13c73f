package com.misano.core.spinwheel

/**
 * 转盘详情
 */
data class SpinWheelInfo(
    val luckySevenRoundId: Int? = 0,//游戏期号
    val luckySevenStatus: Int = 0,//0,不能下注。1,可以下注
    val userWagerDetailList: List<SpinWheelUserWagerInfo>? = null,//投注列表(自己)
    val lotteryNumberTypeList: List<Int>? = null,//中奖内容
    val userGoldNum: Long? = 0,//用户总钻石数
    val userWinGoldNum: Long? = 0,//用户赢取的钻石
    val countDownSeconds: Long = 0,//游戏截止还剩下的时间
    val luckySevenCountDownSeconds: Long = 0,//游戏结束还剩下的时间
    val recentlyWagerVOList: List<SpinWheelUserWagerInfo>? = null,//投注列表(其他人)
    val winRankTopThreeList: List<SpinWheelRankList>? = null,//赢的钻石最多的前三名榜单
    val lotteryNumber: Int? = 0,//中奖号码
    val lotteryNumberType: Int? = 0,//中奖内容
) {
    /**
     * 是否可以投币
     */
    fun isCanInputCoin() = luckySevenStatus == 1

}
