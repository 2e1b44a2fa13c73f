/*
 * Constants and small checks for one-to-one audio and video calls: preference keys, call types,
 * gift-sending types, user roles, timeouts, call status codes and hang-up reason codes. They all
 * sit in the companion object of an interface, so callers read them as CallConstants.X without an
 * instance. Each helper function only compares its input against these constants.
 */
package com.misano.mobile.ui.onetoone

import com.yuanqi.hati.R

interface CallConstants {
    companion object {
        //SP
        const val SP_KEY_OPEN_LOCAL_CAMERA = "currentIsOpenLocalCamera"
        const val SP_KEY_FOCUS_CAMERA = "currentIsFocusCamera"
        const val SP_KEY_BEAUTY_JSON = "beauty_json"

        //通话类型
        const val TYPE_CALL_AUDIO = 1 //语音
        const val TYPE_CALL_VIDEO = 2 //视频

        //送礼物类型
        //房间内发礼物给全体用户
        const val TYPE_SEND_GIFT_ROOM_TO_ALL = 0
        //房间内点击MIC列表发礼物
        const val TYPE_SEND_GIFT_ROOM_TO_MANAGER = 1
        //P2P点击礼物图标发送
        const val TYPE_SEND_GIFT_P2P = 2
        //房间内点击用户小卡发礼物
        const val TYPE_SEND_GIFT_ROOM_TO_PERSONAL = 3
        //语音通话内发送礼物
        const val TYPE_SEND_GIFT_VOICE = 4
        //视频通话内发送礼物
        const val TYPE_SEND_GIFT_VIDEO = 5

        //部分定制化礼物type
        /**
         * 亲密度升级背包
         */
        const val TYPE_SEND_GIFT_INTIMACY_UPGRADE = 14
        const val TYPE_SEND_GIFT_LOVER = 15

        /**
         * callOutTime exposes this 30,000 ms value, and joinCallOutTime below returns 40 * 1000,
         * which is computed as an Int and widened to a Long of 40,000 ms.
         */
        private const val CALL_OUT_TIME = 30 * 1000L

        //呼叫的服务器超时时间
        val callOutTime :Long
            get() = CALL_OUT_TIME

        //接听服务器超时时间
        val joinCallOutTime :Long
            get() = 40 * 1000


        const val ROLE_CONSUMPTION = 1 //消耗者
        const val ROLE_INCOME = 2 //收益者

        /**
         * Only role 1 counts as paying; ROLE_INCOME (2), or any other value, returns false.
         */
        fun isCallPayUser(role: Int): Boolean {
            return role == ROLE_CONSUMPTION
        }

        /**
         * A null type returns false without comparing; giftIsP2p(2) is true and giftIsP2p(5) is
         * false.
         */
        fun giftIsP2p(type: Int?): Boolean{
            type?.let {
                return  TYPE_SEND_GIFT_P2P == type
            }
            return false
        }

        /**
         * Same null handling as giftIsP2p, matching only 5 here and only 4 in giftIsVoice.
         */
        fun giftIsVideo(type: Int?): Boolean{
            type?.let {
                return  TYPE_SEND_GIFT_VIDEO == type
            }
            return false
        }

        fun giftIsVoice(type: Int?): Boolean{
            type?.let {
                return  TYPE_SEND_GIFT_VOICE == type
            }
            return false
        }

        /**
         * Any value other than 2, including unknown codes, is treated as not a video call.
         */
        fun isVideoCall(callType: Int): Boolean {
            //TYPE_CALL_AUDIO = 1，语音
            //TYPE_CALL_VIDEO = 2，视频
            return TYPE_CALL_VIDEO == callType
        }


        /**
         * Pass the result of isCallPayUser: paying users get the coin icon, earning users the
         * diamond icon.
         */
        fun getBalanceIcon(isCallPayUser: Boolean): Int {
            //账户余额图标
            return if (isCallPayUser) {
                R.drawable.ic_coin_small_1
            } else {
                R.drawable.ic_diamond_1
            }
        }

        //chat_message_record对应字段，通话状态
        const val CALL_STATUS_BALANCE = 0 //对方余额不足取消通话
        /**
         * These codes and the text codes below share numbers, for example 1 means cancel here but
         * insufficient coin below, so read a code only together with its field.
         */
        const val CALL_STATUS_CANCEL = 1 //对方取消通话
        const val CALL_STATUS_REFUSE = 2 //对方拒绝通话
        const val CALL_STATUS_NO_RESPONSE = 3 //对方无应答
        const val CALL_STATUS_TARGET_CALLING_RESULT = 4 //对方通话中

        //chat_message_record对应字段，text
        const val CALL_STATUS_CAN_CALL = 0 //可以呼叫

        const val CALL_STATUS_SELF_INSUFFICIENT_COIN = 1 //自己余额不足
        const val CALL_STATUS_TARGET_CALLING = 2 //对方通话中

        //挂断原因

        const val CALL_HANG_UP_REASON_NORMAL_HANG_UP = 1
        /**
         * Hang-up reasons run from 1 to 7, starting with normal hang-up just above, so no reason
         * uses 0.
         */
        const val CALL_HANG_UP_REASON_CALL_CANCEL = 2
        const val CALL_HANG_UP_REASON_CALL_TIME_OUT = 3
        const val CALL_HANG_UP_REASON_ACCEPT_TIME_OUT = 4
        const val CALL_HANG_UP_REASON_ACCEPT_REFUSE = 5
        const val CALL_HANG_UP_REASON_BY_SERVICE = 6 //服务处关闭，踢人下麦
        const val CALL_HANG_UP_REASON_REMOTE_USER_OFFLINE = 7 //对方掉线
    }
}
