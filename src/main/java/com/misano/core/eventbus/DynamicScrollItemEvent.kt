package com.misano.core.eventbus

/**
 * 动态滚动到顶部
 */
class DynamicScrollItemEvent
