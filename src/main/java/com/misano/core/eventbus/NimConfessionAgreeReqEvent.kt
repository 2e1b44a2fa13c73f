package com.misano.core.eventbus

import com.misano.framework.bean.ConfessionSubmitReq
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 同意主动开麦事件
 *
 */
class NimConfessionAgreeReqEvent(val req: ConfessionSubmitReq, val message: IMMessage)
