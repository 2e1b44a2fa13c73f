/*
 * Maps an integer mic mode to its RoomMicType and reads layout data from it: seat count, team-PK
 * background and the red and blue team seat lists. The size, background and team helpers all go
 * through getRoomMicModeEnum, so an unknown mode behaves as MIC_TYPE_9.
 */
package com.misano.core.room

/**根据micMode获取对应的麦位类型，未匹配时默认MIC_TYPE_9*/
fun getRoomMicModeEnum(micMode: Int): RoomMicType {
    return when (micMode) {
        RoomMicType.MIC_TYPE_9.micMode -> RoomMicType.MIC_TYPE_9
        RoomMicType.MIC_TYPE_10.micMode -> RoomMicType.MIC_TYPE_10
        RoomMicType.MIC_TYPE_12.micMode -> RoomMicType.MIC_TYPE_12
        RoomMicType.MIC_TYPE_15.micMode -> RoomMicType.MIC_TYPE_15
        RoomMicType.MIC_TYPE_17.micMode -> RoomMicType.MIC_TYPE_17
        RoomMicType.MIC_TYPE_18.micMode -> RoomMicType.MIC_TYPE_18
        RoomMicType.MIC_TYPE_20.micMode -> RoomMicType.MIC_TYPE_20
        RoomMicType.MIC_TYPE_24.micMode -> RoomMicType.MIC_TYPE_24
        RoomMicType.MIC_TYPE_26.micMode -> RoomMicType.MIC_TYPE_26
        RoomMicType.MIC_TYPE_30.micMode -> RoomMicType.MIC_TYPE_30
        RoomMicType.MIC_TYPE_20_1.micMode -> RoomMicType.MIC_TYPE_20_1
        else -> RoomMicType.MIC_TYPE_9
    }
}

fun getRoomMicSize(micMode: Int): Int {
    return getRoomMicModeEnum(micMode).micSize
}

fun getRoomMicPKTeamBg(micMode: Int): Int {
    return getRoomMicModeEnum(micMode).teamPkMicBg
}

/**
 * Bounds the index by MIC_TYPE_30's seat count whatever the room's own mode is; index -1 gives
 * false.
 */
fun isRealMic(index: Int): Boolean {
    return (index >= 0 && index < RoomMicType.MIC_TYPE_30.micSize)
}

/**
 * Accepts modes from 1 up to and including MIC_TYPE_20_1's micMode; zero and negatives give false.
 */
fun isRealMicMode(micMode: Int):Boolean{
    return micMode > 0 && micMode <= RoomMicType.MIC_TYPE_20_1.micMode
}

/**
 * An unmatched mode is checked against MIC_TYPE_9's red seats.
 */
fun isPkTeamRed(micMode: Int,micPosition:Int): Boolean {
    return getRoomMicModeEnum(micMode).redTeamMics.contains(micPosition)
}

fun isPkTeamBlue(micMode: Int,micPosition:Int): Boolean {
    return getRoomMicModeEnum(micMode).blueTeamMics.contains(micPosition)
}
