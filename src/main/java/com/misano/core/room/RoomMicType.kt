package com.misano.core.room

import com.misano.core.R

/**
 * The room seat layouts, by the server's micMode code (1 to 3 are retired modes and fall back to
 * MIC_TYPE_9). micSize seats, laid out on a grid of maxColumnSize spans; the first topMics seats
 * are the host row. In a team PK the other seats split in two: the first half red, the rest blue.
 */
enum class RoomMicType(
    val micMode: Int,
    val micSize: Int,
    val maxColumnSize: Int,
    private val topMics: Int,
) {
    MIC_TYPE_9(4, 9, 4, 1),
    MIC_TYPE_10(5, 10, 5, 0),
    MIC_TYPE_12(6, 12, 10, 2),
    MIC_TYPE_15(7, 15, 5, 0),
    MIC_TYPE_17(8, 17, 10, 2),
    MIC_TYPE_18(9, 18, 6, 0),
    MIC_TYPE_20(10, 20, 5, 0),
    MIC_TYPE_24(11, 24, 6, 0),
    MIC_TYPE_26(12, 26, 12, 2),
    MIC_TYPE_30(13, 30, 6, 0),
    MIC_TYPE_20_1(14, 20, 12, 2);

    private val teamSize: Int get() = (micSize - topMics) / 2

    val redTeamMics: List<Int> get() = (topMics until topMics + teamSize).toList()

    val blueTeamMics: List<Int> get() = (topMics + teamSize until micSize).toList()

    val teamPkMicBg: Int get() = R.drawable.ic_room_pk
}
