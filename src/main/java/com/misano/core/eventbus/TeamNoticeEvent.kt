package com.misano.core.eventbus

import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * @description: 群公告
 */
class TeamNoticeEvent(val message:IMMessage)
