package com.misano.core.eventbus

import com.misano.core.greedybox.GreedyBoxInfoBean

/**
 * 开始贪吃盒子事件
 */
class GreedyBoxStartEvent(val bean: GreedyBoxInfoBean)
