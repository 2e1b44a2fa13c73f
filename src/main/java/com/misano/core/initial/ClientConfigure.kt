/*
 * Carries client configuration switches and ids fetched by InitModel; ConfigModel compares the
 * string switches with "1" and uses fallbacks when no instance is loaded.
 */
package com.misano.core.initial

import java.io.Serializable

/**
 * 客户端配置参数
 */
class ClientConfigure : Serializable {

    /**
     * 麦序动画波动阈值，默认8
     */
    val roomMicVolumeWaveThreshold = 8

    var sysMsgUid: String? = null
        private set

    var activityUid: String? = null
        private set

    var agoraChannelSwitch: String? = null
        private set

    /**
     * 给新用户推荐的房间展示的条件 0-不开启（表示谁进房间都不开启） 1-开启（表示需要新用户才可以进房间弹出房间推荐）
     */
    val roomSteerNewUserSwitch = "0"

    /**
     * 开启后房间推荐对所有用户开放，房间悬浮推荐、新用户房间推荐，可以对所有用户开放
     */
    val roomSteerAllUserSwitch = "0"
}
