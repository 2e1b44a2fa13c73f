/*
 * Turns a permission type code into the room panel's function list, then builds a display bean for
 * each function. getRoomFunctionByType chooses the functions. getFunctionBean fills in the icon
 * and title, reading the current room from AvRoomDataManager and the animation flags from
 * AppManager, so the state-dependent icons reflect the moment of the call. The type codes are the
 * companion constants.
 */
package com.misano.mobile.ui.room.avroom.widget.dialog

import android.content.Context
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.room.bean.RoomFunctionBean
import com.misano.core.room.bean.RoomFunctionEnum
import com.misano.core.room.bean.RoomInfo
import com.misano.framework.AppManager
import com.yuanqi.hati.R

class RoomFunctionModel {
    /**
     * Only types 1 and 2 (ROOM_OWNER and ROOM_OWNERORNOADMINISTRATORS_NO_CHARM) get the entrance.
     * Every other type returns null, which callers must handle.
     */
    fun getBigWinnerEntrance(type: Int): RoomFunctionEnum? {
        val bigWinnerEntrance: RoomFunctionEnum? = when (type) {
            1, 2 -> RoomFunctionEnum.BIG_WINNER
            else -> null
        }
        return bigWinnerEntrance
    }

    /**
     * PK follows the same rule: only types 1 and 2 get it, and all other types return null.
     */
    fun getPKEntrance(type: Int): RoomFunctionEnum? {
        val broadcastPKEntrance: RoomFunctionEnum? = when (type) {
            1, 2 -> RoomFunctionEnum.PK
            else -> null
        }
        return broadcastPKEntrance
    }

    /**
     * Each type, including unknown ones such as 3 or 4, ends with the two animation switches. For
     * example, type 6 yields [ROOM_REPORT, SMALL_ANIMATION_SWITCH, ANIMATION_SWITCH], while type 3
     * yields only the two switches.
     */
    fun getRoomFunctionByType(type: Int): Array<RoomFunctionEnum> {
        val functions: MutableList<RoomFunctionEnum> = ArrayList()
        when (type) {
            1, 2 -> {
                functions.add(RoomFunctionEnum.ROOM_SETTING)
                functions.add(RoomFunctionEnum.CLEAR_SCREEN_MSG)
                functions.add(RoomFunctionEnum.ROOM_REMOVE_All_CHARM)
                functions.add(RoomFunctionEnum.ROOM_REMOVE_CHARM)
                functions.add(RoomFunctionEnum.ROOM_PUBLIC_ENABLE)
                functions.add(RoomFunctionEnum.CHECK_ON_MIC_POSITION_PERSONNEL)
            }
            5 -> {
                functions.add(RoomFunctionEnum.ROOM_REPORT)
                functions.add(RoomFunctionEnum.ROOM_REMOVE_CHARM)
            }
            6 -> functions.add(RoomFunctionEnum.ROOM_REPORT)
        }
        functions.add(RoomFunctionEnum.SMALL_ANIMATION_SWITCH)
        functions.add(RoomFunctionEnum.ANIMATION_SWITCH)
        return functions.toTypedArray()
    }

    fun getFunctionBean(type: RoomFunctionEnum, context: Context): RoomFunctionBean {
        // The room info is read once per bean and may be null, for example when no room is
        // current.
        val roomInfo: RoomInfo? = AvRoomDataManager.get().roomInfo
        val bean = RoomFunctionBean()
        bean.functionType = type
        when (type) {
            RoomFunctionEnum.ROOM_SETTING -> {
                bean.imgRes = R.drawable.ic_room_setting
                bean.title = context.getString(com.misano.core.R.string.yq_room_Set_up)
            }
            RoomFunctionEnum.ROOM_REMOVE_All_CHARM -> {
                bean.imgRes = R.drawable.icon_room_all_charmvalue_empty
                bean.title = context.getString(com.misano.core.R.string.yq_Clear_room_charm)
            }
            RoomFunctionEnum.ROOM_REMOVE_CHARM -> {
                bean.imgRes = R.drawable.icon_room_charmvalue_empty
                bean.title = context.getString(com.misano.core.R.string.yq_Clear_your_charm_value)
            }
            RoomFunctionEnum.ROOM_REPORT -> {
                bean.imgRes = R.drawable.icon_room_report
                bean.title = context.getString(com.misano.core.R.string.yq_Report_room)
            }
            RoomFunctionEnum.ROOM_PUBLIC_ENABLE -> {
                // The "on" icon and title appear only when room info exists and publicChatSwitch
                // is exactly 1. A null room or any other value shows the "off" state.
                if (roomInfo != null && roomInfo.publicChatSwitch == 1) {
                    bean.imgRes = R.drawable.icon_room_pub_on
                    bean.title = context.getString(com.misano.core.R.string.yq_Enable_public_screen_news)
                } else {
                    bean.imgRes = R.drawable.icon_room_pub_off
                    bean.title = context.getString(com.misano.core.R.string.yq_Close_public_screen_news)
                }
            }
            RoomFunctionEnum.ROOM_RED_PKG -> {
                bean.imgRes = R.drawable.red_pkg_item_icon
                bean.title = context.getString(com.misano.core.R.string.yq_rp_lucky_bags)
            }
            RoomFunctionEnum.ROOM_INTIMATE_LIST -> {
                bean.imgRes = R.drawable.cp_intimate_list_icon
                bean.title = context.getString(com.misano.core.R.string.yq_Intimacy)
            }
            RoomFunctionEnum.ROOM_GAME_ALL -> {
                bean.imgRes = R.drawable.ic_room_game
                bean.title = context.getString(com.misano.core.R.string.yq_app_game_center)
            }
            RoomFunctionEnum.CLEAR_SCREEN_MSG -> {
                bean.imgRes = R.drawable.ic_room_clear_screen_msg
                bean.title = context.getString(com.misano.core.R.string.yq_Room_clear_screen_msg)
            }
            RoomFunctionEnum.CHECK_ON_MIC_POSITION_PERSONNEL -> {
                bean.imgRes = R.drawable.ic_room_check_on_mic_position_personnel
                bean.title = context.getString(com.misano.core.R.string.yq_Detect_abnormal_users)
            }
            RoomFunctionEnum.PK -> {
                bean.imgRes = R.drawable.ic_room_pk
                bean.title = context.getString(com.misano.core.R.string.yq_PK)
            }
            RoomFunctionEnum.ANIMATION_SWITCH -> {
                bean.imgRes = if (AppManager.isOpenRoomAnimation) R.drawable.ic_room_animation_open else R.drawable.ic_room_animation_close
                bean.title = context.getString(com.misano.core.R.string.yq_Animation)
            }
            RoomFunctionEnum.SMALL_ANIMATION_SWITCH -> {
                // A missing room becomes −1, so it counts as closed.
                val giftEffectSwitch = AvRoomDataManager.get().roomInfo?.giftEffectSwitch ?: -1
                val isEffectSwitchOpen = giftEffectSwitch == 0
                // The open icon needs both the local small-animation flag and a server
                // giftEffectSwitch of 0.
                bean.imgRes = if (AppManager.isOpenSmallRoomAnimation && isEffectSwitchOpen) R.drawable.ic_room_small_animation_open else R.drawable.ic_room_small_animation_close
                bean.title = context.getString(com.misano.core.R.string.yq_Gift_Trace)
            }
            RoomFunctionEnum.BIG_WINNER -> {
                bean.imgRes = R.drawable.ic_room_big_winner
                bean.title = context.getString(com.misano.core.R.string.yq_Big_winner)
            }
            else -> {}
        }
        // Enum values without a branch return a bean carrying only functionType, with imgRes and
        // title left at the bean's defaults.
        return bean
    }

    /**
     * These codes are the type values passed to the methods above. Codes 3 and 4 have no case
     * there and receive only the animation switches.
     */
    companion object {
        private const val ROOM_AUDIO_MANAGE = 0 //音频管理
        const val ROOM_OWNER = 1 //房主
        const val ROOM_OWNERORNOADMINISTRATORS_NO_CHARM =
            2 //房主、没有管理员、排除按魅力值进房的情况显示的权限列表
        const val ROOM_ADMINISTRATORS_IS_CHARM_IS_POSITION =
            3 //管理员、按照魅力值进房且在位置上权限列表
        const val ROOM_ADMINISTRATORS_IS_CHARM_NO_POSITION = 4 //管理员、按照魅力值进房但是不在位置上权限列表
        const val ROOM_AVERAGEPERSON_IS_CHARM_IS_POSITION = 5 //普通人、按照魅力值进房且在位置上权限列表
        const val ROOM_AVERAGEPERSON_IS_CHARM_NO_POSITION = 6 //普通人、按照魅力值进房但是不在位置上权限列表
    }
}
