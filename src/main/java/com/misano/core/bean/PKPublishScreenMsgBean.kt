/*
 * Carries a PK public-screen message: its type, the team result, a name and a value, with
 * constants for both codes.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class PKPublishScreenMsgBean {
    /**
     * 用来标识每一队的结果。
     * 0 ：初始值
     * 1 ：红队胜利
     * 2 ：蓝队胜利
     * 3 ：平局
     */
    var pkTeamResultState : Int = 0

    /**
     * -1 matches none of the MSG_TYPE constants, so a type that was never set is easy to tell
     * apart.
     */
    var type : Int = -1

    var name : String = ""
    var value : Long = 0L


    companion object{
        //PK开始
        const val  MSG_TYPE_START=1
        //PK结束
        const val  MSG_TYPE_END=2

        //PK开始 团队
        const val  MSG_TYPE_START_TEAM=3

        //PK结束 团队
        const val  MSG_TYPE_END_TEAM=4


        const val PK_TEAM_RESULT_EMPTY = 0
        const val PK_TEAM_RESULT_RED_WIN = 1
        const val PK_TEAM_RESULT_BLUE_WIN = 2
        const val PK_TEAM_RESULT_TIED = 3


    }

}
