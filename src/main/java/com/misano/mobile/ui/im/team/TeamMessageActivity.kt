/*
 * Runs the chat screen for one team session: it hosts a TeamMessageFragment built from the launch
 * intent's extras and fills the toolbar with the title, member count, announcement marquee and the
 * family and options buttons. Team data reaches updateTeamInfo in two ways: requestTeamInfo on
 * every resume (cache first, then fetch, then search), and TeamDataCache observers that are
 * registered in onCreate and unregistered in onDestroy. updateTeamInfo reads the team's extension
 * JSON and, for family teams, asks FamilyCommonVM for family info. That result is stored in
 * familyInfoBean and read later by the click handlers, which fall back to a family id of 0 until
 * it arrives. RxBus events let other screens clear this chat or send a notice message through the
 * fragment.
 */
package com.misano.mobile.ui.im.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.JsonUtils
import com.google.android.gms.common.internal.Objects
import com.misano.core.eventbus.TeamClearMsgEvent
import com.misano.core.eventbus.TeamNoticeEvent
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.framework.AppManager
import com.misano.framework.base.onSuccess
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.rx.RxBus
import com.misano.framework.view.CustomFitsSystemWindowsFrameLayout
import com.misano.mobile.databinding.NimTeamMessageActivityBinding
import com.misano.mobile.ui.common.widget.dialog.DialogManager
import com.misano.mobile.ui.family.FamilyCommonVM
import com.misano.mobile.ui.family.FamilyHomeActivity
import com.misano.mobile.utils.register2
import com.misano.mobile.utils.ext.currentUidStr
import com.misano.mobile.utils.ext.marqueeSet
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.netease.nim.uikit.cache.TeamDataCache
import com.netease.nim.uikit.session.audio.MessageAudioControl
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.yuanqi.hati.R
import kotlinx.coroutines.flow.launchIn

class TeamMessageActivity : BaseTeamMessageActivity() {
    var mGiftDialogTabGiftType: Int = 0
    private lateinit var mActivity: TeamMessageActivity
    /**
     * Created on first use by getDialogManager and dismissed in onDestroy.
     */
    private var mDialogManager: DialogManager? = null

    private val viewModel: FamilyCommonVM by viewModels()
    /**
     * Inflated without a parent; getBindingView hands its root to the base class as the content
     * view.
     */
    private val binding: NimTeamMessageActivityBinding by lazy {
        NimTeamMessageActivityBinding.inflate(layoutInflater, null, false)
    }

    companion object {

        /**
         * The team id travels under the "account" extra, and fragment() passes these same extras
         * to the message fragment as its arguments.
         */
        fun start(context: Context, teamId: String?) {
            val intent = Intent()
            intent.putExtra("account", teamId)
            intent.setClass(context, TeamMessageActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun dismissWait() {
        getDialogManager()?.dismiss()
    }

    /**
     * Builds the dialog once and marks it non-cancelable, so showWait and dismissWait always act
     * on the same instance.
     */
    private fun getDialogManager(): DialogManager? {
        if (mDialogManager == null) {
            mDialogManager = DialogManager(this)
            mDialogManager?.setCancelable(false)
        }
        return mDialogManager
    }

    /**
     * The family-info flow is launched in lifecycleScope, so its collection ends when the activity
     * is destroyed. Until the first success arrives, familyInfoBean is null and both buttons pass
     * familyId 0.
     */
    private fun observe() {
        register2(RxBus.flowable(TeamClearMsgEvent::class.java)) {
            messageFragment.clearMessages()
        }
        register2(RxBus.flowable(TeamNoticeEvent::class.java)) {
            messageFragment?.sendMessageWithPay(it.message, null)
        }
        binding.ivFamilyHome.setNoRepeatClick {
            val familyId = familyInfoBean?.familyId ?: 0L
            FamilyHomeActivity.launch(this, familyId)
        }
        binding.ivMoreOpt.setNoRepeatClick {
            TeamGroupInfoActivity.launch(this, sessionId, familyInfoBean?.familyId ?: 0L)
        }
        viewModel.familyInfo.onSuccess {
            familyInfoBean = it
        }.launchIn(lifecycleScope)
    }

    /**
     * Register and unregister calls must be paired with the same observer instances; onCreate
     * passes true and onDestroy passes false.
     */
    private fun registerTeamUpdateObserver(register: Boolean) {
        if (register) {
            TeamDataCache.getInstance().registerTeamDataChangedObserver(teamDataChangedObserver)
            TeamDataCache.getInstance().registerTeamMemberDataChangedObserver(
                teamMemberDataChangedObserver
            )
        } else {
            TeamDataCache.getInstance().unregisterTeamDataChangedObserver(teamDataChangedObserver)
            TeamDataCache.getInstance().unregisterTeamMemberDataChangedObserver(
                teamMemberDataChangedObserver
            )
        }
    }

    /**
     * Shows cached data at once if there is any, then refreshes from the server. A single call can
     * therefore run updateTeamInfo twice, once with the cached team and once with the fetched one.
     * searchTeamById is tried only when the fetch returns no team. The member list fetch is
     * started without a callback.
     */
    private fun requestTeamInfo() {
        // 请求群基本信息
        var team = TeamDataCache.getInstance().getTeamById(sessionId)
        if (team != null) {
            updateTeamInfo(team)
        }
        TeamDataCache.getInstance().fetchTeamById(sessionId) { code, team ->
            if (team != null) {
                updateTeamInfo(team)
            } else {
                TeamDataCache.getInstance().searchTeamById(sessionId) { code, team ->
                    if (team != null) {
                        updateTeamInfo(team)
                    }
                }
            }
        }

        // 请求群成员
        TeamDataCache.getInstance().fetchTeamMemberList(sessionId, null)
    }

    /**
     * For a team the user belongs to, the count shows, for example, "(12)" when memberCount is 12.
     * For a team the user does not belong to, the buttons, count and notice are hidden. A null
     * team also clears the title.
     */
    private fun setTeamOptInfo(bean: Team?) {
        if (bean != null) {
            setTitleAndAnnouncement(bean.name, bean.announcement)
            if (bean.isMyTeam) {
                binding.tvMemberCount.text = "(${bean.memberCount})"
                binding.ivFamilyHome.visible()
                binding.ivMoreOpt.visible()
            } else {
                binding.ivMoreOpt.gone()
                binding.ivFamilyHome.gone()
                binding.tvMemberCount.text = ""
                binding.tvNotice.gone()
            }
        } else {
            binding.ivMoreOpt.gone()
            binding.ivFamilyHome.gone()
            binding.tvTitle.text = ""
            binding.tvMemberCount.text = ""
            binding.tvNotice.gone()
        }
    }

    /**
     * The notice view is shown only when the announcement is non-empty. Its click listener is
     * replaced on each call and opens the notice screen only once family info has loaded with an
     * id above 0.
     */
    private fun setTitleAndAnnouncement(name: String?, announcement: String?) {
        binding.tvTitle.text = name ?: ""
        binding.tvNotice.text = announcement ?: ""
        binding.tvNotice.marqueeSet()
        binding.tvNotice.visibleOrGone(binding.tvNotice.text.toString().isNotEmpty())
        binding.tvNotice.setNoRepeatClick {
            val familyInfo = familyInfoBean
            val familyId = familyInfo?.familyId
            if (familyInfo != null && familyId != null && familyId > 0) {
                TeamGroupNoticeActivity.launch(this, sessionId, familyId, familyInfo.memberRole)
            }
        }
    }

    private fun showWait() {
        getDialogManager()?.show()
    }

    /**
     * Reuses the intent's extras bundle, adding the session type, so the fragment receives the
     * "account" team id. If the intent has no extras, the fragment gets null arguments.
     */
    override fun fragment(): TeamMessageFragment {
        val fragment = TeamMessageFragment()
        val bundle = intent.extras
        bundle?.putSerializable("type", SessionTypeEnum.Team)
        fragment.arguments = bundle
        fragment.setContainerId(R.id.message_fragment_container)
        return fragment
    }

    override fun isNeedAdapterNavigationBar() = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the field is ready for anything the base class triggers
        // during creation.
        mActivity = this
        super.onCreate(savedInstanceState)
        AppManager.clearConversationInfo()
        registerTeamUpdateObserver(true)
        observe()
        val left = binding.toolbar.ivLeft
        left.isAutoMirrored()
        binding.toolbar.setOnBackBtnListener {
            finish()
        }
    }

    /**
     * The cleanup runs inside try/catch, so a failure in unregistering, dismissing the dialog or
     * releasing audio is only printed and does not stop destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            registerTeamUpdateObserver(false)
            mDialogManager?.dismiss()
            val messageAudioControl = MessageAudioControl.getInstance(this)
            if (messageAudioControl != null) {
                messageAudioControl.stopAudio()
                messageAudioControl.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Team info is re-requested every time the screen returns to the foreground, not just on the
     * first launch.
     */
    override fun onResume() {
        super.onResume()
        requestTeamInfo()
    }

    override fun getBindingView(): CustomFitsSystemWindowsFrameLayout = binding.root

    override fun viewIsEnd() = isEnd
    /**
     * Both callbacks react only to the team whose id matches the fragment's mTeam. onUpdateTeams
     * iterates over a copy made by toList(), and its return exits onUpdateTeams at the first
     * match.
     */
    private var teamDataChangedObserver: TeamDataCache.TeamDataChangedObserver =
        object : TeamDataCache.TeamDataChangedObserver {
            override fun onRemoveTeam(team: Team?) {
                team?.let {
                    if (it.id == messageFragment.mTeam?.id) {
                        updateTeamInfo(team)
                    }
                }
            }

            override fun onUpdateTeams(teams: MutableList<Team>) {
                messageFragment.mTeam?.let {
                    teams.toList().forEach { team ->
                        if (team.id == it.id) {
                            updateTeamInfo(team)
                            return
                        }
                    }
                }
            }
        }

    /**
     * Example: an extension of {"type":"family","id":"42"} leads to getFamilyInfo(42). A null team
     * falls back to "{}", so its type is "" and nothing is requested. A non-numeric id makes
     * toLong throw, and the catch below swallows it.
     */
    private fun updateTeamInfo(team: Team?) {
        try {
            val tTeam = team
            val teamExt = tTeam?.extension ?: "{}"
            val teamOwnerType = JsonUtils.getString(teamExt, "type", "")
            if (Objects.equal(teamOwnerType, "family")) {
                val teamOwnerId = JsonUtils.getString(teamExt, "id", "0").toLong()
                viewModel.getFamilyInfo(teamOwnerId)
            }
        } catch (e: Throwable) {
            // malformed extension data is ignored
        }

        // The do-not-disturb icon appears whenever the notify type is anything other than All.
        binding.ivDoNotDisturb.visibleOrGone(team?.messageNotifyType != TeamMessageNotifyTypeEnum.All)
        setTeamOptInfo(team)
        team?.let {
            messageFragment.updateMuteTips(it)
            if (!it.isMyTeam) {
                binding.tvNotice.gone()
            }
        }
    }

    /**
     * Any member update refreshes the message list. When the current user is among the updated
     * members, the team info is requested again.
     */
    var teamMemberDataChangedObserver: TeamDataCache.TeamMemberDataChangedObserver =
        object : TeamDataCache.TeamMemberDataChangedObserver {

            override fun onUpdateTeamMember(members: MutableList<TeamMember>?) {
                messageFragment.refreshMessages()
                members?.forEach {
                    if (it != null) {
                        if (Objects.equal(it.account, currentUidStr())) {
                            requestTeamInfo()
                        }
                    }
                }
            }

            override fun onRemoveTeamMember(member: TeamMember?) {
            }
        }
}
