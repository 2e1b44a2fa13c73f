package com.misano.core.bean

import androidx.annotation.Keep
import com.misano.core.gift.GiftBannerInfo

@Keep
class GlobalFloatBean {

    var floatType = 0               // 1 红包  2 cp点亮  3 捡火箭  4 百万巨奖  5 幸运礼物  6 房间等级
    /**
     * Wall-clock milliseconds at receipt. isEffective measures elapsed time from here, so it must
     * be set when the float is received.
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
     * True while the time since receiveTime is within the matching bean's limit, inclusive. For
     * example, with receiveTime 10000 and limit 5000, it stays effective through 15000. A missing
     * bean, a limit of 0 or less, or an unknown floatType (default 0) never expires.
     */
    fun isEffective(): Boolean {
        if (isRedPkg() && redPkgBean != null && redPkgBean!!.effectiveTime > 0) {
            return System.currentTimeMillis() - receiveTime <= redPkgBean!!.effectiveTime
        } else if (isCPLover() && cpLoverBean != null && cpLoverBean!!.effectiveTime > 0) {
            return System.currentTimeMillis() - receiveTime <= cpLoverBean!!.effectiveTime
        } else if (isGiftRocket() && giftRocketBean != null && giftRocketBean!!.endTime > 0) {
            return System.currentTimeMillis() - receiveTime <= giftRocketBean!!.endTime
        }else if (isBigWinnerBean() && bigWinnerBean != null && bigWinnerBean!!.effectiveTime > 0) {
            return System.currentTimeMillis() - receiveTime <= bigWinnerBean!!.effectiveTime
        }else if (isLuckyGiftBean() && luckyGiftBean != null && luckyGiftBean!!.effectiveTime > 0) {
            return System.currentTimeMillis() - receiveTime <= luckyGiftBean!!.effectiveTime
        }else if (isRoomLevelBean() && roomLevelBean != null && roomLevelBean!!.effectiveTime > 0) {
            return System.currentTimeMillis() - receiveTime <= roomLevelBean!!.effectiveTime
        }
        return true
    }

}
