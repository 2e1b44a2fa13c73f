package com.misano.core.eventbus

/**
 * 动态tab二次点击刷新
 */
class DynamicTopItemEvent
