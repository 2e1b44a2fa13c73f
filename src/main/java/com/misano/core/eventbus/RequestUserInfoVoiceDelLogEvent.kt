package com.misano.core.eventbus

/**
 * 删除语音提示音成功后更新
 * @param success 删除成功
 */
data class RequestUserInfoVoiceDelLogEvent(val success: Boolean)
