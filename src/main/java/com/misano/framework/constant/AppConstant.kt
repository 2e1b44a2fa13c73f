/*
 * Shared constants, reached as AppConstant.NAME through the interface's companion object, covering
 * page indexes, a web title type, server result codes and message extension keys.
 */
package com.misano.framework.constant

interface AppConstant {
    companion object {
        /**
         * 动态消息1
         */
        const val PAGE_ONE = 0

        /**
         * 动态消息2
         */
        const val PAGE_TWO = 1

        /**
         * h5页面标题类型 2=活动
         */
        const val WEB_TITLE_TYPE_RNAKING_THEME = 2

        /**
         * 被拉黑提示
         */
        const val CODE_BLACKLISTED = 1450

        /**
         * 已经被拉黑
         */
        const val CODE_ALREADY_BLACK = 1457

        /**
         * maincontent 的扩展消息 KEY
         */
        const val MSG_EXTENSION_KEY_INCOME = "_income"
        /**
         * These keys share the underscore prefix of the income key above.
         */
        const val MSG_EXTENSION_KEY_END_INCOME = "_endIncome"
        const val MSG_EXTENSION_KEY_SHOW_MARK = "_showMark"

    }
}
