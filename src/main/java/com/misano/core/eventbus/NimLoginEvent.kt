package com.misano.core.eventbus

/**
 * Nim登录
 *
 */
class NimLoginEvent
