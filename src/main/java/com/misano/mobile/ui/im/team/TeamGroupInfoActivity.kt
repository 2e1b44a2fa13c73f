/*
 * Shows the settings screen for a family's team chat: cover, name, announcement, member count, a
 * grid of members, and actions to open the member list, notice and mute list, toggle
 * notifications, clear history and leave the family. The launch helper puts the team and family
 * ids into the intent, and initViews reads them back, closing the screen if either is invalid,
 * then renders any cached family info. Each onResume asks the view model for fresh family info and
 * the first member page, and queries the chat SDK for the team's notify type. The flows collected
 * in initObserver feed setFamilyInfo and the adapter. mFamilyInfoBean is the shared state: its
 * memberRole gates three navigation clicks, and whether it is null is passed on when refreshing.
 */
package com.misano.mobile.ui.im.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.FamilyInfoBean
import com.misano.core.bean.MemberBean
import com.misano.core.eventbus.TeamClearMsgEvent
import com.misano.core.eventbus.TeamNotificationStatusEvent
import com.misano.core.manager.FamilyManager
import com.misano.core.utils.visibleOrGone
import com.misano.core.utils.visibleOrInvisible
import com.misano.framework.base.onFailure
import com.misano.framework.base.onSuccess
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.ext.isTrue
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.dialog.CustomAppDialogBuilder
import com.misano.mobile.databinding.ActivityTeamGroupInfoLayoutBinding
import com.misano.mobile.databinding.DialogTipCancelConfimLayoutBinding
import com.misano.mobile.ui.family.FamilyBasicActivity
import com.misano.mobile.ui.family.FamilyMemberListActivity
import com.misano.mobile.utils.load
import com.misano.mobile.utils.ext.marqueeSet
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.nimlib.sdk.team.model.Team
import com.yuanqi.hati.R
import kotlinx.coroutines.flow.launchIn

class TeamGroupInfoActivity : FamilyBasicActivity() {

    internal val binding by lazy { ActivityTeamGroupInfoLayoutBinding.inflate(layoutInflater) }
    private val adapter by lazy { FamilyMemberAdapter() }

    /**
     * Team id from the intent; an empty value makes initViews finish the screen.
     */
    private var mTeamId: String = ""
    private var mFamilyId: Long = 0
    /**
     * Latest family info shown; while it is null, the member list, notice and mute list clicks
     * return without launching anything.
     */
    private var mFamilyInfoBean: FamilyInfoBean? = null

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    override fun initObserver() {
        super.initObserver()
        // A failed load passes null, which blanks the fields and also clears mFamilyInfoBean, so
        // role-gated clicks stop working until a later success.
        viewModel.familyInfo.onSuccess {
            setFamilyInfo(it)
        }.onFailure {
            setFamilyInfo(null)
        }.launchIn(lifecycleScope)
        viewModel.familyMemberList.onSuccess {
            adapter.setList(it?.records)
        }.launchIn(lifecycleScope)
        viewModel.familyMemberExit.onSuccess {
            // Leaving succeeded, so the toast is shown and the screen closes, since the user is no
            // longer a member.
            toast(getString(com.misano.core.R.string.yq_You_have_successfully_left_the_family))
            finish()
        }.launchIn(lifecycleScope)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mTeamId = intent.getStringExtra("_teamId") ?: ""
        mFamilyId = intent.getLongExtra("_familyId", 0L)
        // Both extras must be valid before any view setup; launch only checks the family id, so an
        // empty team id is caught here.
        if (mFamilyId <= 0L || TextUtils.isEmpty(mTeamId)) {
            finish()
            return
        }
        mToolBar?.setTitleColor(ColorUtils.getColor(R.color.yq_color_333333))
        mToolBar.ivLeft.isAutoMirrored()
        // Five columns per row, so the first page requested in onResume with size 10 fills at most
        // two rows.
        binding.rcvMembers.layoutManager = GridLayoutManager(this, 5)
        binding.rcvMembers.adapter = adapter
        //禁用动画
        binding.rcvMembers.itemAnimator = null
        //作用:设置了他可以让RecyclerView优化很多东西
        binding.rcvMembers.setHasFixedSize(true)
        adapter.animationEnable = false
        // Renders cached info from FamilyManager at once, so the screen is filled before the
        // network refresh in onResume.
        setFamilyInfo(FamilyManager.getFamilyInfo(mFamilyId))
    }

    /**
     * Null-safe for every field: a null info shows "0/0" as the count, while for example 12
     * members of a 50 limit shows "12/50". The leave button is made invisible rather than gone for
     * the patriarch, keeping its layout space. The mute list entry shows for the patriarch, admin
     * or deputy chief.
     */
    private fun setFamilyInfo(info: FamilyInfoBean?) {
        mFamilyInfoBean = info
        binding.ivFamilyCover.load(info?.icon)
        binding.tvGroupNameContent.text = info?.name
        binding.tvGroupNameContent.marqueeSet()
        binding.tvGroupNoticeContent.text = info?.announcement
        binding.tvGroupMembersCount.text =
            "${info?.totalNum ?: 0}/${info?.membersLimit ?: 0}"
        binding.tvLeaveFamily.visibleOrInvisible(!info?.isUserRolePatriarch.isTrue())
        binding.tvMuteUserTitle.visibleOrGone(
            info?.isUserRolePatriarch.isTrue()
                    || info?.isUserRoleAdmin.isTrue()
                    || info?.isUserRoleDeputyChief.isTrue()
        )
        // Copies the visibility just set on tvMuteUserTitle, so it must run after that call.
        binding.vMuteUserTitleLine.visibleOrGone(binding.tvMuteUserTitle.visibility == View.VISIBLE)
    }

    override fun initViewsListener() {
        // Every listed view shares one debounced click handler, and the when below dispatches on
        // which view was clicked.
        setNoRepeatClick(
            binding.tvGroupMembersCount,
            binding.ivMemberListArrow,
            binding.vNoticeMask,
            binding.tvMuteUserTitle,
            binding.ivNotificationSwitch,
            binding.tvClearChatHistoryTitle,
            binding.tvLeaveFamily,
        ) {
            when (it) {
                binding.tvGroupMembersCount, binding.ivMemberListArrow -> {
                    FamilyMemberListActivity.launch(
                        this,
                        mFamilyId,
                        mFamilyInfoBean?.memberRole ?: return@setNoRepeatClick
                    )
                }

                binding.vNoticeMask -> {
                    TeamGroupNoticeActivity.launch(
                        this,
                        mTeamId,
                        mFamilyId,
                        mFamilyInfoBean?.memberRole ?: return@setNoRepeatClick
                    )
                }

                binding.tvClearChatHistoryTitle -> {
                    val dialog =
                        CustomAppDialogBuilder<DialogTipCancelConfimLayoutBinding>(this) {
                            DialogTipCancelConfimLayoutBinding.inflate(layoutInflater)
                        }
                            .setDialogWidth(-1)
                            .setDialogDimAmount(0.2f)
                            .create()
                    dialog.binding.tvCancel.setNoRepeatClick {
                        dialog.dismiss()
                    }
                    dialog.binding.tvConfirm.setNoRepeatClick {
                        dialog.dismiss()
                        // Clears the stored history for this team session, then posts
                        // TeamClearMsgEvent so that subscribers can react to the cleared messages.
                        NIMClient.getService(MsgService::class.java)
                            .clearChattingHistory(mTeamId, SessionTypeEnum.Team, false)
                        RxBus.post(TeamClearMsgEvent())
                        toast(getString(com.misano.core.R.string.yq_Chat_history_cleared))
                    }
                    dialog.binding.tvContent.text =
                        getString(com.misano.core.R.string.yq_Are_you_sure_you_want_to_clear_the_chat_history)
                    dialog.binding.tvTitle.text = getString(com.misano.core.R.string.yq_Tips)
                    dialog.binding.tvConfirm.text =
                        getString(com.misano.core.R.string.yq_Confirm)
                    dialog.show()
                }

                binding.tvLeaveFamily -> {
                    val dialog =
                        CustomAppDialogBuilder<DialogTipCancelConfimLayoutBinding>(this) {
                            DialogTipCancelConfimLayoutBinding.inflate(layoutInflater)
                        }
                            .setDialogWidth(-1)
                            .setDialogDimAmount(0.2f)
                            .create()
                    dialog.binding.tvCancel.setNoRepeatClick {
                        dialog.dismiss()
                    }
                    dialog.binding.tvConfirm.setNoRepeatClick {
                        dialog.dismiss()
                        // No result is handled here; the familyMemberExit flow in initObserver
                        // shows the toast and closes the screen.
                        viewModel.familyMemberExit(mFamilyId)
                    }
                    dialog.binding.tvContent.text =
                        getString(com.misano.core.R.string.yq_Leave_the_family_content)
                    dialog.binding.tvContentSub.text =
                        "\n${getString(com.misano.core.R.string.yq_Leave_the_family_content_sub)}"
                    dialog.binding.tvTitle.text = getString(com.misano.core.R.string.yq_Leave_the_family)
                    dialog.binding.tvConfirm.text =
                        getString(com.misano.core.R.string.yq_Confirm)
                    dialog.show()
                }

                binding.tvMuteUserTitle -> {
                    TeamGroupMuteListActivity.launch(
                        this,
                        mTeamId,
                        mFamilyId,
                        mFamilyInfoBean?.memberRole ?: return@setNoRepeatClick
                    )
                }

                //开关群通知
                binding.ivNotificationSwitch -> {
                    // Selected means notifications are not set to All (see onResume). A selected
                    // switch is therefore changed to All, and an unselected one to Manager.
                    val isSelect = binding.ivNotificationSwitch.isSelected
                    val teamService = NIMClient.getService(TeamService::class.java)
                    /**
                     * 设置team的MessageNotifyType字段
                     */
                    teamService.muteTeam(
                        mTeamId,
                        if (isSelect) TeamMessageNotifyTypeEnum.All else TeamMessageNotifyTypeEnum.Manager
                    )
                        ?.setCallback(object : RequestCallbackWrapper<Void?>() {
                            override fun onResult(code: Int, result: Void?, e: Throwable?) {
                                if (code == 200) {
                                    // The switch is flipped only on code 200, so a failure leaves
                                    // it showing the previous state. isSelect was captured before
                                    // the call, so the toast picks the unmute text when the switch
                                    // had been selected.
                                    binding.ivNotificationSwitch.isSelected = !isSelect
                                    //消息免打扰状态,改变取反
                                    RxBus.post(TeamNotificationStatusEvent(mTeamId))
                                    toast(
                                        if (isSelect) getString(com.misano.core.R.string.yq_Unmute_notification_success)
                                        else getString(com.misano.core.R.string.yq_Mute_notification_success)
                                    )
                                } else {
                                    toast("failed mute")
                                }
                            }
                        })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so changes made in screens opened from here show up on
        // return. The second argument is true only while no info has been loaded yet.
        viewModel.getFamilyInfo(mFamilyId, mFamilyInfoBean == null)
        // Requests page 1 with size 10 for the member grid.
        viewModel.getFamilyMemberList(
            mFamilyId, null, 1, 10, false
        )
        val request = NIMClient.getService(TeamService::class.java).queryTeam(mTeamId)
        request?.setCallback(object : RequestCallbackWrapper<Team?>() {
            override fun onResult(code: Int, result: Team?, e: Throwable?) {
                // Any type other than All, including a null result from a failed query, leaves the
                // switch selected.
                binding.ivNotificationSwitch.isSelected =
                    result?.messageNotifyType != TeamMessageNotifyTypeEnum.All
            }
        })
    }

    /**
     * Binds each member's avatar, falling back to the default avatar drawable, and shows their
     * nick under it.
     */
    private class FamilyMemberAdapter :
        BaseQuickAdapter<MemberBean, BaseViewHolder>(R.layout.item_team_group_info_member_list_layout) {
        override fun convert(holder: BaseViewHolder, item: MemberBean) {
            holder.getView<ImageView>(R.id.item_iv_avatar).load(
                item.avatar,
                R.drawable.ic_default_avatar
            )
            holder.setText(R.id.item_tv_name, item.nick)
        }
    }

    companion object {
        fun launch(context: Context, teamId: String, familyId: Long) {
            // Non-positive family ids start nothing; the team id is not checked here.
            if (familyId <= 0L) return
            val intent = Intent(context, TeamGroupInfoActivity::class.java)
            intent.putExtra("_teamId", teamId)
            intent.putExtra("_familyId", familyId)
            context.startActivity(intent)
        }
    }
}
