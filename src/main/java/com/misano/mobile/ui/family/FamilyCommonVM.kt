/*
 * Fetches and changes family data through FamilyModel (details, disband records, joining and
 * leaving, editing, roles, kicks, mutes, lists and rankings) and exposes each outcome as state for
 * the UI. Each public method passes a FamilyModel call to the base class request together with two
 * callbacks. The success callback writes ApiResult.success into a private MutableStateFlow, and
 * the failure callback writes ApiResult.failure into the same flow. The UI collects the read-only
 * asStateFlow twin of that flow, and every flow starts at ApiResult.Idle. Some flows are written
 * by more than one method, and the family info fetches and the exit call also keep FamilyManager's
 * cache in step.
 */
package com.misano.mobile.ui.family

import com.misano.core.bean.FamilyDisbandRecordBean
import com.misano.core.bean.FamilyInfoBean
import com.misano.core.bean.FamilyInfoListBean
import com.misano.core.bean.FamilyMemberListBean
import com.misano.core.bean.FamilyModifyReq
import com.misano.core.bean.FamilyRankBean
import com.misano.core.bean.FamilyRankMemberBean
import com.misano.core.bean.MemberBean
import com.misano.core.manager.FamilyManager
import com.misano.core.model.FamilyModel
import com.misano.framework.base.ApiResult
import com.misano.framework.base.BaseFlowViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FamilyCommonVM : BaseFlowViewModel() {

    /**
     * 详情
     */
    private val _familyInfo: MutableStateFlow<ApiResult<FamilyInfoBean>> =
        MutableStateFlow(ApiResult.Idle)
    /**
     * Both getFamilyInfo and getFamilyInfoByUid write this flow, so a collector sees whichever
     * finished last and cannot tell which call produced it; resetFamilyInfo returns it to Idle.
     */
    val familyInfo = _familyInfo.asStateFlow()

    /**
     * 解散记录
     */
    private val _familyDisbandRecord: MutableStateFlow<ApiResult<FamilyDisbandRecordBean>> =
        MutableStateFlow(ApiResult.Idle)
    val familyDisbandRecord = _familyDisbandRecord.asStateFlow()

    /**
     * 解散家族
     */
    private val _familyDisband: MutableStateFlow<ApiResult<Boolean>> =
        MutableStateFlow(ApiResult.Idle)
    /**
     * familyDisband and familyDelDisband both publish here, so a success value alone does not show
     * which of the two operations ran.
     */
    val familyDisband = _familyDisband.asStateFlow()

    /**
     * 成员退出家族
     */
    private val _familyMemberExit: MutableStateFlow<ApiResult<Any?>> =
        MutableStateFlow(ApiResult.Idle)
    val familyMemberExit = _familyMemberExit.asStateFlow()


    /**
     * 编辑家族
     */
    private val _familyUpdateResult: MutableStateFlow<ApiResult<Any?>> =
        MutableStateFlow(ApiResult.Idle)
    val familyUpdateResult = _familyUpdateResult.asStateFlow()

    /**
     * 创建家族
     */
    private val _familyCreateResult: MutableStateFlow<ApiResult<FamilyInfoBean>> =
        MutableStateFlow(ApiResult.Idle)
    val familyCreateResult = _familyCreateResult.asStateFlow()

    /**
     * 家族成员列表
     */
    private val _familyMemberList: MutableStateFlow<ApiResult<FamilyMemberListBean>> =
        MutableStateFlow(ApiResult.Idle)
    val familyMemberList = _familyMemberList.asStateFlow()

    /**
     * 加入家族
     */
    private val _applyJoinFamily: MutableStateFlow<ApiResult<Any?>> = MutableStateFlow(ApiResult.Idle)
    val applyJoinFamily = _applyJoinFamily.asStateFlow()

    /**
     * * 设置成员角色
     */
    private val _familyMemberSetRole: MutableStateFlow<ApiResult<Boolean>> =
        MutableStateFlow(ApiResult.Idle)
    val familyMemberSetRole = _familyMemberSetRole.asStateFlow()

    /**
     * 踢出家族成员
     */
    private val _familyMemberKick: MutableStateFlow<ApiResult<Boolean>> =
        MutableStateFlow(ApiResult.Idle)
    val familyMemberKick = _familyMemberKick.asStateFlow()


    /**
     * 禁言成员
     */
    private val _familyMemberMute: MutableStateFlow<ApiResult<Any?>> = MutableStateFlow(ApiResult.Idle)
    /**
     * familyMemberMute and familyMemberMuteDel both publish here, so a collector must track for
     * itself whether it asked for a mute or an unmute.
     */
    val familyMemberMute = _familyMemberMute.asStateFlow()

    /**
     * 获取禁言成员列表
     */
    private val _familyMemberMuteRecord: MutableStateFlow<ApiResult<MutableList<MemberBean>>> =
        MutableStateFlow(ApiResult.Idle)
    /**
     * This flow never holds success(null), because familyMemberMuteRecord turns a null list into
     * an empty one.
     */
    val familyMemberMuteRecord = _familyMemberMuteRecord.asStateFlow()

    /**
     * 取消禁言成员
     */
    private val _familyMemberMuteDel: MutableStateFlow<ApiResult<Any>> =
        MutableStateFlow(ApiResult.Idle)
    val familyMemberMuteDel = _familyMemberMuteDel.asStateFlow()

    /**
     * 全局禁言
     */
    private val _familyUpdateTeamMuteStatus: MutableStateFlow<ApiResult<Any?>> =
        MutableStateFlow(ApiResult.Idle)
    val familyUpdateTeamMuteStatus = _familyUpdateTeamMuteStatus.asStateFlow()


    /**
     * 家族列表
     */
    private val _familyList: MutableStateFlow<ApiResult<FamilyInfoListBean>> =
        MutableStateFlow(ApiResult.Idle)
    val familyList = _familyList.asStateFlow()

    /**
     * 家族成员排行榜 列表
     */
    private val _familyMemberRanks: MutableStateFlow<ApiResult<FamilyRankMemberBean>> =
        MutableStateFlow(ApiResult.Idle)
    val familyMemberRanks = _familyMemberRanks.asStateFlow()

    /**
     * 家族排行榜 列表
     */
    private val _familyRanks: MutableStateFlow<ApiResult<FamilyRankBean>> =
        MutableStateFlow(ApiResult.Idle)
    val familyRanks = _familyRanks.asStateFlow()


    /**
     * 请求家族信息
     */
    @JvmOverloads
    fun getFamilyInfo(familyId: Long, isShowLoading: Boolean = true) {
        // Loading is switched on only when asked. The default of true also applies to the
        // one-argument Java overload that @JvmOverloads generates.
        if (isShowLoading) {
            changeLoading(true)
        }
        request(
            toastErrorMsg = false,
            FamilyModel.getFamilyInfo(familyId),
            { familyInfo: FamilyInfoBean? ->
                familyInfo?.let {
                    // The bean is cached in FamilyManager before the flow changes, so the cache is
                    // already updated when collectors see success.
                    FamilyManager.putFamilyInfo(it)
                }
                // A null body is published as failure(null) rather than success(null), so a
                // success here always carries a non-null bean.
                _familyInfo.value = if (familyInfo != null) {
                    ApiResult.success(familyInfo)
                } else {
                    ApiResult.failure(null)
                }
            },
            {
                _familyInfo.value = ApiResult.failure(it)
            })
    }

    fun getFamilyInfoByUid(uid: Long) {
        // This works like getFamilyInfo but looks the family up by user id and never shows
        // loading. It writes the same _familyInfo flow and the same cache.
        request(
            toastErrorMsg = false,
            FamilyModel.getFamilyInfoByUid(uid),
            { familyInfo: FamilyInfoBean? ->
                familyInfo?.let {
                    FamilyManager.putFamilyInfo(it)
                }
                _familyInfo.value = if (familyInfo != null) {
                    ApiResult.success(familyInfo)
                } else {
                    ApiResult.failure(null)
                }
            },
            {
                _familyInfo.value = ApiResult.failure(it)
            })
    }

    fun resetFamilyInfo() {
        // A StateFlow hands its current value to each new collector. Without this reset, a screen
        // opened later would at once receive the previous family's result or error.
        _familyInfo.value = ApiResult.Idle
    }

    /**
     * 获取解散记录
     */
    fun familyDisbandRecord(familyId: Long) {
        // Unlike getFamilyInfo, a null body here is published as success(null), so collectors must
        // handle a null record.
        request(
            toastErrorMsg = false,
            FamilyModel.familyDisbandRecord(familyId),
            { familyInfo: FamilyDisbandRecordBean? ->
                _familyDisbandRecord.value = ApiResult.success(familyInfo)
            },
            {
                _familyDisbandRecord.value = ApiResult.failure(it)
            })
    }

    /**
     *删除家族解散记录
     */
    fun familyDelDisband(familyId: Long) {
        changeLoading(true)
        request(
            toastErrorMsg = false,
            FamilyModel.familyDelDisband(familyId),
            { familyInfo: Boolean? ->
                _familyDisband.value = ApiResult.success(familyInfo)
            },
            {
                _familyDisband.value = ApiResult.failure(it)
            })
    }

    /**
     * 解散家族
     */
    fun familyDisband(familyId: Long) {
        changeLoading(true)
        request(
            toastErrorMsg = false,
            FamilyModel.familyDisband(familyId),
            { familyInfo: Boolean? ->
                _familyDisband.value = ApiResult.success(familyInfo)
            },
            {
                _familyDisband.value = ApiResult.failure(it)
            })
    }

    /**
     * 成员退出家族
     */
    fun familyMemberExit(familyId: Long) {
        changeLoading(true)
        // The family is removed from FamilyManager by the same familyId only in the success path,
        // before success is published. A failed exit leaves the cache as it was.
        request(
            toastErrorMsg = false,
            FamilyModel.familyMemberExit(familyId),
            { familyInfo: Any? ->
                FamilyManager.removeFamilyInfo(familyId)
                _familyMemberExit.value = ApiResult.success(familyInfo)
            },
            {
                _familyMemberExit.value = ApiResult.failure(it)
            })
    }

    /**
     * 编辑家族信息
     */
    fun updateFamily(body: FamilyModifyReq) {
        changeLoading(true)
        request(
            toastErrorMsg = false,
            FamilyModel.updateFamily(body),
            {
                _familyUpdateResult.value = ApiResult.success(it)
            },
            {
                _familyUpdateResult.value = ApiResult.failure(it)
            })
    }

    /**
     * 创建家族
     */
    fun createFamily(body: FamilyModifyReq) {
        changeLoading(true)
        request(
            toastErrorMsg = false,
            FamilyModel.createFamily(body),
            {
                // The created family is published but not put into FamilyManager, unlike the beans
                // fetched by getFamilyInfo.
                _familyCreateResult.value = ApiResult.success(it)
            },
            {
                _familyCreateResult.value = ApiResult.failure(it)
            })
    }


    /**
     * 家族列表
     * @param startLevel 级别
     */
    fun getFamilyList(
        startLevel: Int?, endLevel: Int?, pageNum: Int, isShowLoading: Boolean
    ) {
        if (isShowLoading) {
            changeLoading(true)
        }
        // The page size is fixed at 20 and a null startLevel or endLevel is passed on unchanged.
        // Each page replaces the flow's value, so earlier pages are not kept here.
        request(
            toastErrorMsg = false,
            FamilyModel.getFamilyList(startLevel, endLevel, pageNum, pageSize = 20),
            {
                _familyList.value = ApiResult.success(it)
            },
            {
                _familyList.value = ApiResult.failure(it)
            })
    }

    /**
     * 成员列表
     * @param erbanNo ID
     */
    fun getFamilyMemberList(
        familyId: Long, erbanNo: Long? = null, pageNum: Int, pageSize: Int = 20, isShowLoading: Boolean = false
    ) {
        // Loading defaults to off here. Because pageNum follows the defaulted erbanNo, Kotlin
        // callers that leave out erbanNo must pass pageNum by name.
        if (isShowLoading) { changeLoading(true) }
        request(
            toastErrorMsg = false,
            FamilyModel.getFamilyMemberList(familyId, erbanNo, pageNum, pageSize),
            {
                _familyMemberList.value = ApiResult.success(it)
            },
            {
                _familyMemberList.value = ApiResult.failure(it)
            })
    }


    /**
     * 成员申请加入
     * @param familyId 家族 id
     */
    fun applyJoin(familyId: Long) {
        changeLoading(true)
        request(toastErrorMsg = false,
            FamilyModel.applyJoin(familyId = familyId),
            { res: Any? ->
                _applyJoinFamily.value = ApiResult.success(res)
            },
            {
                _applyJoinFamily.value = ApiResult.failure(it)
            })
    }

    /**
     * roleCode is forwarded without any check here. The success value is the server's Boolean,
     * which may be null.
     */
    fun familyMemberSetRole(familyId: Long, memberUid: Long, roleCode: Int) {
        changeLoading(true)
        request(
            toastErrorMsg = false,
            FamilyModel.familyMemberSetRole(familyId, memberUid, roleCode),
            { familyInfo: Boolean? ->
                _familyMemberSetRole.value = ApiResult.success(familyInfo)
            },
            {
                _familyMemberSetRole.value = ApiResult.failure(it)
            })
    }

    /**
     * Only familyMemberKick is updated. The member list flow keeps its old page until
     * getFamilyMemberList runs again.
     */
    fun familyMemberKick(familyId: Long, memberUid: Long) {
        changeLoading(true)
        request(
            toastErrorMsg = false,
            FamilyModel.familyMemberKick(familyId, memberUid),
            { familyInfo: Boolean? ->
                _familyMemberKick.value = ApiResult.success(familyInfo)
            },
            {
                _familyMemberKick.value = ApiResult.failure(it)
            })
    }

    /**
     * time is forwarded to FamilyModel unchanged, with no range check in this method.
     */
    fun familyMemberMute(familyId: Long, memberUid: Long, time: Long) {
        changeLoading(true)
        request(
            toastErrorMsg = false,
            FamilyModel.familyMemberMute(familyId, memberUid, time),
            { familyInfo: Any? ->
                _familyMemberMute.value = ApiResult.success(familyInfo)
            },
            {
                _familyMemberMute.value = ApiResult.failure(it)
            })
    }

    /**
     * 取消禁言的结果同样通过 familyMemberMute 下发
     */
    fun familyMemberMuteDel(familyId: Long, memberUid: Long) {
        changeLoading(true)
        request(
            toastErrorMsg = false,
            FamilyModel.familyMemberMuteDel(familyId, memberUid),
            { familyInfo: Any? ->
                _familyMemberMute.value = ApiResult.success(familyInfo)
            },
            {
                _familyMemberMute.value = ApiResult.failure(it)
            })
    }

    /**
     * This runs with no loading indicator, and a null result becomes an empty ArrayList, e.g. a
     * null body is published as success of an empty list.
     */
    fun familyMemberMuteRecord(familyId: Long) {
        request(
            toastErrorMsg = false,
            FamilyModel.familyMemberMuteRecord(familyId),
            { familyInfo: MutableList<MemberBean>? ->
                _familyMemberMuteRecord.value = ApiResult.success(familyInfo ?: ArrayList())
            },
            {
                _familyMemberMuteRecord.value = ApiResult.failure(it)
            })
    }

    /**
     * The flag is sent as an Int: isMuteTeam = true sends 1 and false sends 0.
     */
    fun familyUpdateTeamMuteStatus(familyId: Long, isMuteTeam: Boolean) {
        changeLoading(true)
        request(
            toastErrorMsg = false,
            FamilyModel.familyUpdateTeamMuteStatus(familyId, if (isMuteTeam) 1 else 0),
            { familyInfo: Any? ->
                _familyUpdateTeamMuteStatus.value = ApiResult.success(familyInfo)
            },
            {
                _familyUpdateTeamMuteStatus.value = ApiResult.failure(it)
            })
    }

    /**
     * 家族成员榜单 列表
     *
     * @param dateType 排行榜日期类型
     * @param rankType 排行榜类型
     */
    fun getFamilyMemberRanks(dateType: Int, familyId: Long, limit: Int, period: Int, rankType: Int) {
        // No loading indicator is shown. dateType, familyId, limit, period and rankType are
        // forwarded in that order, and each result replaces the previous ranking in
        // familyMemberRanks.
        request(
            toastErrorMsg = false,
            FamilyModel.getFamilyMemberRanks(dateType, familyId, limit, period, rankType),
            {
                _familyMemberRanks.value = ApiResult.success(it)
            },
            {
                _familyMemberRanks.value = ApiResult.failure(it)
            })
    }

    /**
     * 家族榜单 列表
     *
     * @param dateType 排行榜日期类型
     * @param rankType 排行榜类型
     */
    fun getFamilyRanks(dateType: Int, limit: Int, period: Int, rankType: Int) {
        // This mirrors getFamilyMemberRanks without a family id and writes familyRanks instead, so
        // the two rankings never overwrite each other.
        request(
            toastErrorMsg = false,
            FamilyModel.getFamilyRanks(dateType, limit, period, rankType),
            {
                _familyRanks.value = ApiResult.success(it)
            },
            {
                _familyRanks.value = ApiResult.failure(it)
            })
    }

}
