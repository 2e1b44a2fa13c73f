package com.misano.framework.event

import androidx.annotation.Keep

/**
 * IM登录同步完成事件
 */
@Keep
class IMLoginSyncCompletedEvent
