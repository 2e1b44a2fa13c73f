package com.misano.core.eventbus

import com.misano.core.user.bean.FansInfo

/**
 * @description 检测用户是否是粉丝和是否被拉入黑名单
 **/
class CheckUserFansAndBlackEvent(val targetId: Long,val fansInfo: FansInfo?)
