/*
 * Callbacks for notice messages and for disconnects that carry an IMErrorBean.
 */
package com.misano.framework.im

interface ICommonListener {

    fun onNoticeMessage(message: String?)
    fun onDisconnectCallBack(error: IMErrorBean?)//ws 连接断开
}
