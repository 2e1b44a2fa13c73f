/*
 * Level update for one uid: experience, video room and charm level seq numbers with pictures, plus
 * a message; @JvmField exposes all but msg as Java fields.
 */
package com.misano.core.bean

import kotlin.jvm.JvmField

class UserExperienceUpdateInfo {

    @JvmField
    var uid = 0

    @JvmField
    var experienceLevelSeq = 0
    @JvmField
    var experienceLevelPic: String? = null
    @JvmField
    var videoRoomLevelSeq = 0
    @JvmField
    var videoRoomLevelPic: String? = null
    @JvmField
    var charmLevelSeq = 0
    @JvmField
    var charmLevelPic: String? = null

    var msg: String? = null
}
