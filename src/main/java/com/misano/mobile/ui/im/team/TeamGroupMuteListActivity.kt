/*
 * Shows a family group's muted members and lets the user unmute one or turn whole-group mute on
 * and off. Actions go through the shared viewModel, and initObserver reacts to the results: after
 * a single mute or unmute succeeds it reloads the list, and after the all-mute update succeeds it
 * reads the switch state back from the NIM team record. The activity reads the team id, family id
 * and the user's own role from the launch intent, and the adapter uses that role for every row.
 * Each time the screen resumes, it re-reads the all-mute state and starts a list refresh.
 */
package com.misano.mobile.ui.im.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.MemberBean
import com.misano.framework.base.onFailure
import com.misano.framework.base.onSuccess
import com.misano.framework.ext.getUTCOffsetWithDST
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.ext.isTrue
import com.misano.mobile.base.dialog.CustomAppDialogBuilder
import com.misano.mobile.databinding.ActivityTeamGroupMuteListLayoutBinding
import com.misano.mobile.databinding.DialogTipCancelConfimLayoutBinding
import com.misano.mobile.ui.family.FamilyBasicActivity
import com.misano.mobile.utils.DoubleClickGuard
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.load
import com.misano.mobile.view.SvipColorNickView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.yuanqi.hati.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.launchIn

class TeamGroupMuteListActivity : FamilyBasicActivity() {

    companion object {
        /**
         * Does nothing when familyId is zero or negative, so no screen opens. The extra keys must
         * match the ones read in initViews.
         */
        fun launch(context: Context, teamId: String, familyId: Long, selfMemberRole: Int) {
            if (familyId <= 0L) {
                return
            }
            val intent = Intent(context, TeamGroupMuteListActivity::class.java)
            intent.putExtra("_teamId", teamId)
            intent.putExtra("_familyId", familyId)
            intent.putExtra("_selfMemberRole", selfMemberRole)
            context.startActivity(intent)
        }
    }

    /**
     * Inflated without a parent; initViewBinding returns its root as the content view.
     */
    private val binding by lazy { ActivityTeamGroupMuteListLayoutBinding.inflate(layoutInflater, null, false) }
    private val adapter by lazy { MemberListAdapter() }

    private var mTeamId = ""
    private var mFamilyId: Long = 0
    /**
     * Defaults to -1 when the extra is missing, and -1 matches no branch in the adapter's role
     * check, so every unmute button stays hidden.
     */
    private var mSelfMemberRole = -1

    /**
     * Only starts the request; the list arrives through the familyMemberMuteRecord observer in
     * initObserver.
     */
    private fun loadData() {
        viewModel.familyMemberMuteRecord(mFamilyId)
    }

    /**
     * Reads the team from the NIM SDK, not from the viewModel. If queryTeam returns null, the safe
     * call skips the callback and the switch is left unchanged.
     */
    private fun refreshTeamMuteStatus() {
        // 查询群信息，根据 Team 的全体禁言属性更新开关当前状态
        NIMClient.getService(TeamService::class.java).queryTeam(mTeamId)
            ?.setCallback(object : RequestCallbackWrapper<Team>() {
                override fun onResult(
                    code: Int,
                    result: Team?,
                    exception: Throwable?
                ) {
                    // On a failed query the switch keeps its last known state.
                    if (code != ResponseCode.RES_SUCCESS.toInt() || result == null) {
                        return
                    }
                    binding.ivMuteAllSwitch.isSelected = result.isAllMute.isTrue()
                }
            })
    }

    override fun initObserver() {
        super.initObserver()

        //获取禁言清单
        viewModel.familyMemberMuteRecord
            .onSuccess { list ->
                adapter.isUseEmpty = list?.isEmpty().isTrue()
                adapter.setList(list)
                binding.srl.finishRefresh()
            }.onFailure {
                KeyboardUtils.hideSoftInput(binding.root)
                binding.srl.finishRefresh()
            }
            .launchIn(this.lifecycleScope)

        // 群禁言～单个禁言
        viewModel.familyMemberMute.onSuccess {
            toast(R.string.yq_successful)
            // Reloads the muted list so a newly muted member appears.
            loadData()
        }.launchIn(lifecycleScope)

        // 群禁言～全体禁言
        viewModel.familyUpdateTeamMuteStatus.onSuccess {
            toast(R.string.yq_successful)
            // The switch is not flipped locally; it follows the team's all-mute flag as read back
            // after the update.
            refreshTeamMuteStatus()
        }.launchIn(lifecycleScope)

        // 群组解除禁言
        viewModel.familyMemberMuteDel.onSuccess {
            toast(R.string.yq_successful)
            // Reloads the list so the unmuted member's row disappears.
            loadData()
        }.launchIn(lifecycleScope)
    }

    override fun initViewBinding(): ConstraintLayout = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        mTeamId = intent.getStringExtra("_teamId") ?: ""
        mFamilyId = intent.getLongExtra("_familyId", 0)
        mSelfMemberRole = intent.getIntExtra("_selfMemberRole", -1)
        // Both the family id and the team id are needed by the requests below, so the screen
        // closes when either is missing.
        if (mFamilyId <= 0 || TextUtils.isEmpty(mTeamId)) {
            finish()
            return
        }

        mToolBar?.setTitleColor(ColorUtils.getColor(R.color.yq_color_333333))
        mToolBar.ivLeft.isAutoMirrored()

        binding.rcv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter

        // The empty view's text is set first and then replaced by SpanUtils.create with two lines
        // in different colours and sizes.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, null)
        val tvContent = emptyView.findViewById<TextView>(R.id.yq_no_data_text)
        tvContent.text = getString(com.misano.core.R.string.yq_No_search_results)
        SpanUtils.with(tvContent)
            .append(getString(com.misano.core.R.string.yq_No_muted_users))
            .setForegroundColor(ColorUtils.getColor(R.color.yq_color_333333))
            .setFontSize(14, true)
            .append("\n")
            .append(getString(com.misano.core.R.string.yq_When_you_mute_someone_they_will_appear_here))
            .setForegroundColor(ColorUtils.getColor(R.color.yq_color_999999))
            .setFontSize(10, true)
            .create()
        adapter.setEmptyView(emptyView)
        // Until the first list arrives, an empty adapter shows this view.
        adapter.isUseEmpty = true
    }

    override fun initViewsListener() {
        setNoRepeatClick(binding.tvAdd, binding.ivMuteAllSwitch) { v ->
            when (v) {
                binding.tvAdd -> {
                    TeamGroupMuteActivity.launch(this, this.mTeamId, this.mFamilyId, this.mSelfMemberRole)
                }
                binding.ivMuteAllSwitch -> {
                    // DoubleClickGuard adds a second time check on top of setNoRepeatClick, so
                    // rapid taps cannot send several toggle requests.
                    if (DoubleClickGuard.isFastClick()) {
                        return@setNoRepeatClick
                    }

                    // The request asks for the opposite of the switch's current state. For
                    // example, a selected switch sends false to turn all-mute off.
                    val newState = !binding.ivMuteAllSwitch.isSelected
                    viewModel.familyUpdateTeamMuteStatus(mFamilyId, newState)
                }
            }
        }

        adapter.addChildClickViewIds(R.id.item_tv_opt)
        // Each row's unmute button opens a confirmation dialog. The row's item is taken when the
        // button is tapped, so the dialog acts on that member even if the list reloads later.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            when (view.id) {
                R.id.item_tv_opt -> {
                    val item = adapter.getItem(i)
                    val tipDialog =
                        CustomAppDialogBuilder<DialogTipCancelConfimLayoutBinding>(this) {
                            DialogTipCancelConfimLayoutBinding.inflate(layoutInflater)
                        }
                            .setDialogWidth(WindowManager.LayoutParams.MATCH_PARENT)
                            .setDialogIsCanceledOnTouchOutside(false)
                            .create()

                    tipDialog.binding.tvTitle.text = getString(com.misano.core.R.string.yq_Tips)
                    tipDialog.binding.tvTitle.setTextColor(ColorUtils.getColor(R.color.yq_color_fc407b))
                    tipDialog.binding.tvContent.text = getString(com.misano.core.R.string.yq_Are_you_sure_you_want_to_unmute_this_member)
                    tipDialog.binding.tvCancel.setNoRepeatClick {
                        tipDialog.dismiss()
                    }
                    // The dialog closes before the request is sent, and the list reload happens
                    // only when familyMemberMuteDel reports success.
                    tipDialog.binding.tvConfirm.setNoRepeatClick {
                        tipDialog.dismiss()
                        viewModel.familyMemberMuteDel(mFamilyId, item.uid)
                    }
                    tipDialog.binding.tvConfirm.text = getString(com.misano.core.R.string.yq_Confirm)

                    tipDialog.show()
                }
            }
        }

        binding.srl.setOnRefreshListener {
            loadData()
        }
    }

    /**
     * This also runs when the user comes back from TeamGroupMuteActivity. autoRefresh fires the
     * refresh listener, which calls loadData, so members muted there show up here.
     */
    override fun onResume() {
        super.onResume()
        refreshTeamMuteStatus()
        binding.srl.autoRefresh()
    }

    private inner class MemberListAdapter :
        BaseQuickAdapter<MemberBean, BaseViewHolder>(R.layout.item_team_member_selective_mute_list_layout) {

        /**
         * The pattern has no zone, so it formats in the device's default zone.
         */
        private val gmtLocale by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US) }
        private val gmt8 by lazy {
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("GMT+8")
            }
        }

        override fun convert(holder: BaseViewHolder, item: MemberBean) {
            holder.getView<ImageView>(R.id.item_iv_avatar).load(item.avatar, R.drawable.ic_default_avatar)
            holder.getView<SvipColorNickView>(R.id.item_tv_name).setSvipNick(item.nick, item.vipLevel, R.color.yq_color_333333)
            // The mute time is formatted as yyyy-MM-dd HH:mm and followed by the offset label, for
            // example "2024-05-01 13:30 (UTC" plus the offset text and ")".
            holder.getView<TextView>(R.id.item_tv_time)
                .text = TimeUtils.millis2String(item.time, gmtLocale) + " (UTC" + getUTCOffsetWithDST() + ")"

            // 按自己的角色决定是否可解除该成员的禁言
            val isShowMute = when (mSelfMemberRole) {
                1 -> true
                2 -> item.isUserRoleNormal
                3 -> item.isUserRoleAdmin || item.isUserRoleNormal
                else -> false
            }

            holder.setVisible(R.id.item_tv_opt, isShowMute)
        }
    }
}
