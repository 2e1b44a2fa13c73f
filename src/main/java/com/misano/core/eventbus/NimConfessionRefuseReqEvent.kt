package com.misano.core.eventbus

import androidx.annotation.Keep
import com.misano.framework.bean.ConfessionSubmitReq
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 拒绝主动开麦事件
 *
 */
@Keep
class NimConfessionRefuseReqEvent(val req: ConfessionSubmitReq,val message:IMMessage)
