/*
 * Exposes family server operations (joining, creating and disbanding a family, member exit, kick,
 * mute and role changes, team mute mode, info, lists and rankings) as one-line methods on a
 * singleton. Each method forwards its arguments unchanged to the matching method of the inherited
 * api, inside a block passed to executeFlow, so the request is made from within that block rather
 * than at call time. The object keeps no state of its own. The only shared piece is the api
 * instance from BaseServerModel.
 */
package com.misano.core.model

import com.misano.core.bean.FamilyModifyReq
import com.misano.framework.base.executeFlow

/**
 * Passing Api.Family::class.java hands the base class the interface type at runtime, which the
 * generic type argument alone does not carry because of erasure.
 */
object FamilyModel : BaseServerModel<Api.Family>(Api.Family::class.java) {

    fun applyJoin(familyId: Long) = executeFlow { api.applyJoin(familyId) }

    fun createFamily(body: FamilyModifyReq) = executeFlow { api.createFamily(body) }

    fun familyDelDisband(familyId: Long) = executeFlow { api.familyDelDisband(familyId) }

    fun familyDisband(familyId: Long) = executeFlow { api.familyDisband(familyId) }

    fun familyDisbandRecord(familyId: Long) = executeFlow { api.familyDisbandRecord(familyId) }

    fun familyMemberExit(familyId: Long) = executeFlow { api.familyMemberExit(familyId) }

    fun familyMemberKick(familyId: Long, memberUid: Long) = executeFlow { api.familyMemberKick(familyId, memberUid) }

    fun familyMemberMute(familyId: Long, memberUid: Long, time: Long) = executeFlow { api.familyMemberMute(familyId, memberUid, time) }

    fun familyMemberMuteDel(familyId: Long, memberUid: Long) = executeFlow { api.familyMemberMuteDel(familyId, memberUid) }

    fun familyMemberMuteRecord(familyId: Long) = executeFlow { api.familyMemberMuteRecord(familyId) }

    fun familyMemberSetRole(familyId: Long, memberUid: Long, roleCode: Int) = executeFlow { api.familyMemberSetRole(familyId, memberUid, roleCode) }

    fun familyUpdateTeamMuteStatus(familyId: Long, chatBannedMode: Int) = executeFlow { api.familyUpdateTeamMuteStatus(familyId, chatBannedMode) }

    fun getFamilyInfo(familyId: Long) = executeFlow { api.getFamilyInfo(familyId) }

    fun getFamilyInfoByUid(uid: Long) = executeFlow { api.getFamilyInfoByUid(uid) }

    /**
     * startLevel and endLevel are nullable and are passed through as they are, so a null reaches
     * api.getFamilyList unchanged along with the paging values.
     */
    fun getFamilyList(
        startLevel: Int?,
        endLevel: Int?,
        pageNum: Int,
        pageSize: Int,
    ) = executeFlow { api.getFamilyList(startLevel, endLevel, pageNum, pageSize) }

    /**
     * erbanNo is nullable, and a null is forwarded unchanged alongside familyId and the paging
     * values.
     */
    fun getFamilyMemberList(
        familyId: Long,
        erbanNo: Long?,
        pageNum: Int,
        pageSize: Int,
    ) = executeFlow { api.getFamilyMemberList(familyId, erbanNo, pageNum, pageSize) }

    fun getFamilyMemberRanks(
        dateType: Int,
        familyId: Long,
        limit: Int,
        period: Int,
        rankType: Int,
    ) = executeFlow { api.getFamilyMemberRanks(dateType, familyId, limit, period, rankType) }

    fun getFamilyRanks(
        dateType: Int,
        limit: Int,
        period: Int,
        rankType: Int,
    ) = executeFlow { api.getFamilyRanks(dateType, limit, period, rankType) }

    /**
     * Takes the same FamilyModifyReq body type as createFamily.
     */
    fun updateFamily(body: FamilyModifyReq) = executeFlow { api.updateFamily(body) }

}
