package com.misano.framework.im

/**
 * Mutable holder for disconnect details. Every field keeps its default of 0, null or false until
 * it is set.
 */
class IMErrorBean {
    var socketId = 0

    /**
     * <pre>
     * 连接关闭的状态码，状态码可以是以下：
     * {@code 1000} 正常关闭; 无论为何目的而创建，该链接都已成功完成任务。
     * {@code 1001} 终端离开, 可能因为服务端错误，也可能因为浏览器正从打开连接的页面跳转离开。
     * {@code 1002} 由于协议错误而中断连接。
     * {@code 1003} 由于接受到不允许的数据类型而断开连接 (如仅接收文本数据的终端接受到了二进制数据)。
     * {@code 1006} 表示连接异常关闭
     * {@code 1007} 由于收到了格式不符的数据而断开连接 (如文本消息中包含了非 UTF-8 数据)。
     * {@code 1008} 由于收到不符合约定的数据而断开连接。 这是一个通用状态码，用于不适合使用 1003 和 1009 状态码的场景。
     * {@code 1009} 由于收到过大的数据帧而断开连接。
     * {@code 1010} 客户端期望服务器商定一个或多个拓展, 但服务器没有处理, 因此客户端断开连接。
     * {@code 1011} 客户端由于遇到没有预料的情况阻止其完成请求, 因此服务端断开连接。
     * {@code 1012} 服务器由于重启而断开连接。
     * {@code 1013} 服务器由于临时原因断开连接, 如服务器过载因此断开一部分客户端连接。
     * {@code 1015} 为保留数字，不可使用。表示与 TLS (安全传输层协议)握手失败导致连接关闭。
    </pre> */
    var code = 0
    var reason: String? = null
    var isRemote = false
    var closeReason = 0
}
