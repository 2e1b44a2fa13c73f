/*
 * Groups the PkBean, RedPkgConfigBean and BigWinnerBeanConfig settings with one integer reward
 * option.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class RoomConfigBean(
    val pk: PkBean,
    val redpacket: RedPkgConfigBean,
    val big_winner: BigWinnerBeanConfig,
     var room_rich_reward_option: Int = 0,
)
