package com.misano.core.eventbus

import com.misano.core.greedybox.GreedyBoxResultBean

/**
 * 贪吃盒子中奖结果事件
 */
class GreedyBoxLotteryWinEvent(val bean: GreedyBoxResultBean)
