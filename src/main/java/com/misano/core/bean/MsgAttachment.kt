/*
 * Message attachments turn themselves into JSON, either as a JsonStore or as a String.
 */
package com.misano.core.bean

import com.misano.framework.utils.JsonStore

import java.io.Serializable

interface MsgAttachment : Serializable {
    /**
     * 自定义消息体的Json格式
     *
     * @return 消息体
     */
    fun toJson(): JsonStore?
    fun toJson(send: Boolean): String?
}
