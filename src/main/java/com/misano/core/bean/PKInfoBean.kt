/*
 * Describes a PK round: end and punishment times, the PK type, the value list, and each team's
 * avatars, value lists and totals.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class PKInfoBean (
    ///通用字段start
    val endTime: Long = 0,//结束时间
    val punishTime: Long = 0,//惩罚时间

    val pkType : Int = 0, //1是PK1V1，3团队PK，4团队PK惩罚
    val pkValueList: List<PkValueBean>,

    ///通用字段end
    ///团队PK start

    val blueAvatars: List<String> = ArrayList(),
    val bluePkValueList: List<PkValueBean>? = ArrayList(),
    val bluePkValueTotal: Float = 0F,
    val redAvatars: List<String> = ArrayList(),
    val redPkValueList: List<PkValueBean>? = ArrayList(),
    val redPkValueTotal: Float = 0F
) {
    /**
     * pkType codes are 1 for one-on-one, 3 for team and 4 for team penalty, and any other value
     * matches none of these checks.
     */
    fun isPk1v1():Boolean{
        return pkType == 1
    }

    fun isPkTeam():Boolean{
        return pkType == 3
    }

    fun isPkTeamPenalty():Boolean{
        return pkType == 4
    }


}
