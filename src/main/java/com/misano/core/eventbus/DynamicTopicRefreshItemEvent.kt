package com.misano.core.eventbus

/**
 * 每日任务-动态-话题
 */
data class DynamicTopicRefreshItemEvent(val type: Int)
