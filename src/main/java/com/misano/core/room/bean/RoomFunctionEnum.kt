/*
 * Lists the room functions that a RoomFunctionBean can name, from reporting, sharing and quitting
 * to clearing screen messages and switching animations.
 */
package com.misano.core.room.bean

/**
 * Declaration order fixes each ordinal, so inserting a constant in the middle shifts the ordinals
 * of every constant after it.
 */
enum class RoomFunctionEnum {
    ROOM_REPORT,
    ROOM_MINIMIZE,
    ROOM_QUIT,
    ROOM_SHARE,
    ROOM_PLAY_MUSIC,
    ROOM_CPK,
    ROOM_PLANT_BEAN,
    ROOM_PIG_FIGHT,
    ROOM_PRIVATE_CHAT,
    ROOM_SETTING,
    ROOM_PUBLIC_ENABLE,
    ROOM_GIFT_DETAILED,
    ROOM_REMOVE_CHARM,
    ROOM_REMOVE_All_CHARM,
    ROOM_RANKING,
    ROOM_RED_PKG,
    ROOM_GAME_ALL,
    ROOM_INTIMATE_LIST,
    CLEAR_SCREEN_MSG,
    CHECK_ON_MIC_POSITION_PERSONNEL,
    PK,
    ANIMATION_SWITCH,
    SMALL_ANIMATION_SWITCH,
    /**
     * Kotlin accepts the trailing comma, so adding a constant after this one needs no edit here.
     */
    BIG_WINNER,
}
