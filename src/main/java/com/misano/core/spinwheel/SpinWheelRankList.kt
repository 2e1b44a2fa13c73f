package com.misano.core.spinwheel

/**
 * 排行
 */
data class SpinWheelRankList(
   val avatar: String? = "",
   val nick: String? = "",
   val uid: Long? = 0,
   val erbanNo: Long? = 0,
   val seq: Int? = 0,
   val lotteryGoldNum: Long? = 0,//用户竞猜总钻石数
   val winGoldNum: Long? = 0,//用户得分
)
