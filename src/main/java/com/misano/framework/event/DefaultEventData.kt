package com.misano.framework.event

/**
 * 空数据类
 */
class DefaultEventData
