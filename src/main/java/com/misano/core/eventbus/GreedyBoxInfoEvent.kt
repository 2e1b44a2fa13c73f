package com.misano.core.eventbus

import com.misano.core.greedybox.GreedyBoxInfoBean

/**
 * 贪吃盒子信息事件
 */
class GreedyBoxInfoEvent(val bean: GreedyBoxInfoBean)
