package com.misano.core.eventbus

import com.misano.core.bean.GlobalFloatBean

/**
 * Queues a global float banner; GlobalFloatBannerManager shows the queue head.
 */
class AddShowGlobalFloatEvent(val bean: GlobalFloatBean)
