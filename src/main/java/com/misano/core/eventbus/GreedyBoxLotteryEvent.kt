package com.misano.core.eventbus

import com.misano.core.greedybox.GreedyBoxInfoBean

/**
 * 开始抽取贪吃盒子结果事件
 */
class GreedyBoxLotteryEvent(val bean: GreedyBoxInfoBean)
