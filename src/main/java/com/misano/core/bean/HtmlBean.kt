/*
 * Serializable record of a sender nick, a room uid string and an integer type.
 */
package com.misano.core.bean

import java.io.Serializable

class HtmlBean : Serializable {
    var fromNick: String? = null
    var roomUid: String? = null
    var type = 0
}
