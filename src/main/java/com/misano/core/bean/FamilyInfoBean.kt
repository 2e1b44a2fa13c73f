/*
 * Adds the viewer's role and membership status, the family state, member counts and level to the
 * editable family fields. Its boolean getters turn these integer codes into checks. Each getter
 * compares one code with one fixed value, so at most one getter per group is true, and none is
 * true for a code outside the known values.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class FamilyInfoBean : FamilyModifyReq() {
    /**
     * Defaults to -1, which isUserRoleNull reports as having no role.
     */
    val memberRole = -1  //1 族长 ，2 管理员 ，3 副族长 ，0 普通成员

    // 0: 未申请 1:审核中 2:已加入 3:已加入其他家族
    var userStatus: Int = 0

    var configuration: Configuration? = null

    //家族成员上限
    var membersLimit: Int = 0
    var status: Int = 0 // 1 正常/ 2 待解散/ 3 已解散
    var membersNum: Int = 0
    var teamId: Long = 0
    var managerNum: Int = 0
    var auditNum: Int = 0 //待审核人数
    var totalNum: Int = 0 //总人数
    var deputyNum: Int = 0 //副族长数量
    var ownerUid: Long = 0 //族长uid
    var familyLevel: Int = 0 //等级
    var familyVal: Int = 0 //等级right now value
    var medalUrl: String? = null //图标

    /**
     * Example: a userStatus of 1 makes isUserStatusReview true and the other three status getters
     * false.
     */
    val isUserStatusNotJoined: Boolean
        get() = userStatus == 0

    val isUserStatusReview: Boolean
        get() = userStatus == 1

    val isUserStatusJoined: Boolean
        get() = userStatus == 2

    val isUserStatusJoinedOther: Boolean
        get() = userStatus == 3

    val isUserRoleNull: Boolean
        get() = memberRole == -1

    val isUserRoleNormal: Boolean
        get() = memberRole == 0

    val isUserRolePatriarch: Boolean
        get() = memberRole == 1

    val isUserRoleAdmin: Boolean
        get() = memberRole == 2

    val isUserRoleDeputyChief: Boolean
        get() = memberRole == 3

    val isDissolvedStatus: Boolean
        get() = status == 3

    val isNormalStatus: Boolean
        get() = status == 1

    val isToBeDissolvedStatus: Boolean
        get() = status == 2
}
