package com.misano.core.eventbus

/**
 * 引导关注后，关注被点击了
 */
class FansStateEvent
