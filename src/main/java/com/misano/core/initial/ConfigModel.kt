/*
 * Holds process-wide configuration loaded by InitModel and answers feature checks from it; every
 * getter tolerates missing objects and returns false, an empty string or a fixed default instead.
 * Account checks compare ids against the uids that InitModel copies into AppManager.
 */
package com.misano.core.initial

import com.misano.core.bean.BigWinnerBeanConfig
import com.misano.core.bean.RoomConfigBean
import com.misano.framework.AppManager
import com.misano.framework.ext.isTrue

/**
 * 应用配置信息
 * 全局获取配置参数
 */
object ConfigModel {
    var mClientConfigure: ClientConfigure? = null

    var mRoomConfigBean: RoomConfigBean? = null

    /**
     * 声网信息（appId）
     */
    var mAgoraInfo: AgoraInfo? = null

    /**
     * 是否开启声网的频道名可配置, 0 - 关闭， 1 开启
     */
    fun isAgoraChannelSwitch(): Boolean {
        // A missing configure or switch becomes an empty string, so only an exact "1" enables it;
        // "0", "" and "true" all give false.
        val agoraChannelSwitch = if (ConfigModel.mClientConfigure == null) {
            ""
        } else {
            ConfigModel.mClientConfigure?.agoraChannelSwitch ?: ""
        }
        return agoraChannelSwitch == "1"
    }

    /**
     * 开启PK
     */
    fun isOpenPk(): Boolean {
        return mRoomConfigBean?.pk?.openFlag.isTrue()
    }

    /**
     * 开启发红包
     */
    fun isOpenRedPkg(): Boolean {
        return mRoomConfigBean?.redpacket?.openFlag.isTrue()
    }

    /**
     * 配置幸运大奖
     */
    fun getBigWinnerConfig(): BigWinnerBeanConfig? {
        return mRoomConfigBean?.big_winner
    }

    /**
     * 大奖可配置，进入房间人数 min
     */
    fun getBigWinnerUserNumLimitStart(): Int {
        // Returns -1 when the room config or big_winner is missing.
        return mRoomConfigBean?.big_winner?.userNumLimit ?: -1
    }

    val isOpenBigWinner: Boolean
        /**
         * 大奖可配置，是否开启
         */
        get() = mRoomConfigBean?.big_winner?.openFlag.isTrue()

    /**
     * 房间是否开启财富爽点（礼物上方的battle动画）
     */
    fun isOpenRichRewardCup(): Boolean {
        // Only the value 1 enables it; a missing room config gives false.
        return mRoomConfigBean != null && mRoomConfigBean?.room_rich_reward_option == 1
    }


    /**
     * 给新用户推荐的房间展示的条件 0-不开启（表示谁进房间都不开启） 1-开启（表示需要新用户才可以进房间弹出房间推荐）
     */
    fun isOpenRoomRecommendDialog(): Boolean {
        return mClientConfigure?.roomSteerNewUserSwitch == "1"
    }

    /**
     * 开启后房间推荐对所有用户开放，房间悬浮推荐、新用户房间推荐，可以对所有用户开放
     */
    fun isOpenRoomRecommendFloat(): Boolean {
        return mClientConfigure?.roomSteerAllUserSwitch == "1"
    }


    /**
     * 麦序动画波动阈值
     */
    fun getRoomMicVolumeWaveThreshold(): Int {
        // The fallback 8 matches ClientConfigure's own default when no configure is loaded.
        return mClientConfigure?.roomMicVolumeWaveThreshold ?: 8
    }

    /**
     * mAgoraInfo is left in place, so getAgoraAppId keeps its value after reset.
     */
    fun reset() {
        mClientConfigure = null
        mRoomConfigBean = null
    }

    fun isOfficialAccount(targetId: String?): Boolean {
        // Without this guard, a blank id would equal an empty sysMsgUid and count as official.
        if (targetId.isNullOrBlank()) return false
        return targetId == AppManager.sysMsgUid
    }

    /**
     * 活动官方账号
     */
    fun isOfficialActivityAccount(targetId: String?): Boolean {
        if (targetId.isNullOrBlank()) return false
        return targetId == AppManager.activityUid
    }


    /**
     * 官方账号
     */
    fun isSystemAccounts(targetId: String?): Boolean {
        if (targetId.isNullOrBlank()) return false
        // True when the id matches either the system message uid or the activity uid.
        return targetId == AppManager.sysMsgUid || targetId == AppManager.activityUid
    }

    fun getAgoraAppId(): String {
        return mAgoraInfo?.appId ?: ""
    }

}
