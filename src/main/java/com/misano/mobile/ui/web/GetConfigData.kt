/*
 * Payload that getConfig fills and Gson turns into JSON for the page, keyed by these field names.
 */
package com.misano.mobile.ui.web

import androidx.annotation.Keep

@Keep
class GetConfigData {
    var appId: Long = 0
    var appChannel: String = ""
    var userId: String = ""
    var code: String = ""
    var roomId: String = ""
    var gameMode: String = ""
    var language: String = "2"
    var gameConfig: GameConfig = GameConfig()
    var gsp: Int = 101
}
