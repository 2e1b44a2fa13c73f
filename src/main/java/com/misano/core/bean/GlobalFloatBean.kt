package com.misano.core.bean

import androidx.annotation.Keep
import com.misano.core.gift.GiftBannerInfo

@Keep
class GlobalFloatBean {

    var floatType = 0               // 1 红包  2 cp点亮  3 捡火箭  4 百万巨奖  5 幸运礼物  6 房间等级
    /**
     * Wall-clock milliseconds at receipt.
     */
    var receiveTime = 0L            // 收到时的时间

    /**
     * isEffective reads only the bean that matches floatType.
     */
    var redPkgBean: RedPkgFloatBean? = null
    var cpLoverBean: CPLoverFloatBean? = null
    var giftRocketBean: GiftRocketLotteryBean? = null
    var bigWinnerBean: BigWinnerFloatBean? = null
    var luckyGiftBean: GiftBannerInfo? = null
    var roomLevelBean: RoomLevelUpgradedBean? = null

    companion object {

        /**
         * 红包
         */
        const val FLOAT_TYPE_RED_PKG = 1
        /**
         * cp点亮
         */
        const val FLOAT_TYPE_CP_LOVER = 2

        /**
         * 捡火箭
         */
        const val FLOAT_TYPE_GIFT_ROCKET = 3

        /**
         * 百万巨奖
         */
        const val FLOAT_TYPE_BIG_WINNER = 4

        /**
         * 幸运礼物
         */
        const val FLOAT_TYPE_LUCKY_GIFT = 5

        /**
         * 房间等级
         */
        const val FLOAT_TYPE_ROOM_LEVEL = 6
    }


    fun isRedPkg(): Boolean {
        return floatType == FLOAT_TYPE_RED_PKG
    }

    fun isCPLover(): Boolean {
        return floatType == FLOAT_TYPE_CP_LOVER
    }
    fun isGiftRocket(): Boolean {
        return floatType == FLOAT_TYPE_GIFT_ROCKET
    }

    fun isBigWinnerBean(): Boolean {
        return floatType == FLOAT_TYPE_BIG_WINNER
    }

    fun isLuckyGiftBean(): Boolean {
        return floatType == FLOAT_TYPE_LUCKY_GIFT
    }

    fun isRoomLevelBean(): Boolean {
        return floatType == FLOAT_TYPE_ROOM_LEVEL
    }

    /**
     * True while the current time is at or before the matching bean's effectiveTime (endTime for
     * the gift rocket), a wall-clock timestamp set when the float is received. A missing bean, a
     * time of 0 or less, or an unknown floatType (default 0) never expires.
     */
    fun isEffective(): Boolean {
        if (isRedPkg() && redPkgBean != null && redPkgBean!!.effectiveTime > 0) {
            return System.currentTimeMillis() <= redPkgBean!!.effectiveTime
        } else if (isCPLover() && cpLoverBean != null && cpLoverBean!!.effectiveTime > 0) {
            return System.currentTimeMillis() <= cpLoverBean!!.effectiveTime
        } else if (isGiftRocket() && giftRocketBean != null && giftRocketBean!!.endTime > 0) {
            return System.currentTimeMillis() <= giftRocketBean!!.endTime
        }else if (isBigWinnerBean() && bigWinnerBean != null && bigWinnerBean!!.effectiveTime > 0) {
            return System.currentTimeMillis() <= bigWinnerBean!!.effectiveTime
        }else if (isLuckyGiftBean() && luckyGiftBean != null && luckyGiftBean!!.effectiveTime > 0) {
            return System.currentTimeMillis() <= luckyGiftBean!!.effectiveTime
        }else if (isRoomLevelBean() && roomLevelBean != null && roomLevelBean!!.effectiveTime > 0) {
            return System.currentTimeMillis() <= roomLevelBean!!.effectiveTime
        }
        return true
    }

}
