/*
 * Shows a team's announcement and lets members whose role is 1, 2 or 3 unlock, edit and save it.
 * Startup reads the launch extras, looks up the team in TeamDataCache and fills a field that stays
 * read-only while the mask view is shown. The option button switches to edit mode on the first tap
 * and asks for confirmation before saving on the next. A successful save reloads the team and
 * posts the new text as a team message through RxBus. The loaded team in mTeam is the baseline
 * that the back and save handlers compare against, and it stays null until the lookup returns.
 */
package com.misano.mobile.ui.im.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.gms.common.internal.Objects
import com.misano.core.bean.FamilyModifyReq
import com.misano.core.eventbus.TeamNoticeEvent
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.framework.base.onSuccess
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.dialog.CustomAppDialog
import com.misano.mobile.base.dialog.CustomAppDialogBuilder
import com.misano.mobile.databinding.ActivityTeamGroupNoticeLayoutBinding
import com.misano.mobile.databinding.DialogTipCancelConfimLayoutBinding
import com.misano.mobile.ui.family.FamilyBasicActivity
import com.misano.mobile.utils.MaxLengthInputFilter
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.netease.nim.uikit.cache.TeamDataCache
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.model.Team
import kotlinx.coroutines.flow.launchIn
import watcher.SimpleTextWatcher

/**
 * 家族公告
 *
 */
class TeamGroupNoticeActivity : FamilyBasicActivity() {

    /**
     * Missing extras read as -2, which startup rejects; 0 is accepted but cannot edit.
     */
    private var mRole = 0
    private var mFamilyId: Long = 0
    private var mTeamId: String = ""
    private var mTeam: Team? = null

    /**
     * Lazy so initViewBinding can hand the root view to the base class before any field is
     * touched.
     */
    private val binding by lazy {
        ActivityTeamGroupNoticeLayoutBinding.inflate(layoutInflater, null, false)
    }

    companion object {
        /**
         * A non-positive familyId opens nothing, which matches the check in initViews.
         */
        fun launch(context: Context, teamId: String, familyId: Long, role: Int) {
            if (familyId <= 0) {
                return
            }
            val intent = Intent(context, TeamGroupNoticeActivity::class.java)
            intent.putExtra("_teamId", teamId)
            intent.putExtra("_familyId", familyId)
            intent.putExtra("_role", role)
            context.startActivity(intent)
        }
    }

    /**
     * Only roles 1, 2 and 3 can edit, so role 0 gets a read-only screen.
     */
    private fun isCanEdit(): Boolean {
        return mRole == 2 || mRole == 1 || mRole == 3
    }

    private fun searchTeamNotice() {
        // If no team is found, a toast is shown and the screen closes. Otherwise the result is
        // cached and becomes the new baseline, which also refreshes mTeam after a save.
        TeamDataCache.getInstance().searchTeamById(mTeamId) { code, team ->
            if (team != null) {
                mTeam = team
                TeamDataCache.getInstance().addOrUpdateTeam(team)
                setFamilyInfo(team)
            } else {
                toast("Failed to query group announcement!!!")
                finish()
            }
        }
    }

    /**
     * Puts the screen back in locked mode: the text is shown, focus is removed, the counter is
     * hidden and the button reads Edit. It runs after the first load and after each save.
     */
    private fun setFamilyInfo(bean: Team?) {
        binding.etInput.setText(
            bean?.announcement
        )
        binding.etInput.clearFocus()
        binding.tvOpt.text = getString(com.misano.core.R.string.yq_Edit)
        binding.tvInputCount.gone()
        binding.vMask.visible()
    }

    override fun initObserver() {
        super.initObserver()
        // The announcement text is read from the input field, not from the reloaded team. If it is
        // empty, no message is posted.
        viewModel.familyUpdateResult.onSuccess {
            searchTeamNotice()
            toast(getString(com.yuanqi.hati.R.string.yq_successful))

            val bulletin = binding.etInput.text.toString()
            if (!TextUtils.isEmpty(bulletin)) {
                //群通知公告信息
                val content ="【Group Announcement】\n\n$bulletin"
                val noticeMessage: IMMessage =
                    MessageBuilder.createTextMessage(mTeamId, SessionTypeEnum.Team, content)
                RxBus.post(TeamNoticeEvent(noticeMessage))
            }
        }.launchIn(lifecycleScope)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mTeamId = intent.getStringExtra("_teamId") ?: ""
        mFamilyId = intent.getLongExtra("_familyId", 0)
        mRole = intent.getIntExtra("_role", -2)
        // The early return stops the lookup and the listeners from being set up for a screen that
        // is already closing.
        if (mFamilyId <= 0 || TextUtils.isEmpty(mTeamId) || mRole < 0) {
            finish()
            return
        }

        mToolBar?.setTitleColor(ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_333333))
        mToolBar.ivLeft.isAutoMirrored()

        // The screen closes at once if the team is not loaded yet or the text matches the loaded
        // announcement. Otherwise a dialog asks whether to discard the edits.
        binding.toolbar.setOnBackBtnListener {
            val currTeam = mTeam
            if (currTeam == null) {
                finish()
                return@setOnBackBtnListener
            }

            val inputText = binding.etInput.text.toString()
            if (Objects.equal(currTeam.announcement, inputText)) {
                finish()
                return@setOnBackBtnListener
            }

            val dialog = CustomAppDialogBuilder<DialogTipCancelConfimLayoutBinding>(
                this
            ) {
                DialogTipCancelConfimLayoutBinding.inflate(layoutInflater)
            }
                .setDialogWidth(-1)
                .setDialogIsCanceledOnTouchOutside(false)
                .create()

            dialog.binding.tvTitle.text = getString(com.misano.core.R.string.yq_Tips)
            dialog.binding.tvTitle.setTextColor(ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_fc407b))
            dialog.binding.tvContent.text = getString(com.misano.core.R.string.yq_Discard_your_edits)

            dialog.binding.tvCancel.setNoRepeatClick {
                dialog.dismiss()
            }
            // Only this confirm button closes the screen. Cancel keeps the edits.
            dialog.binding.tvConfirm.setNoRepeatClick {
                dialog.dismiss()
                finish()
            }
            dialog.binding.tvConfirm.text = getString(com.misano.core.R.string.yq_Confirm)
            dialog.show()
        }
        searchTeamNotice()
        // Caps input at 500 characters, matching the "/500" counter.
        binding.etInput.filters = arrayOf<InputFilter>(MaxLengthInputFilter(500))
        binding.etInput.addTextChangedListener(mNoticeWatcher)

        // Users who cannot edit never see the button, and its click handler checks the role again.
        binding.tvOpt.visibleOrGone(isCanEdit())
    }

    override fun initViewsListener() {
        binding.root.setNoRepeatClick {
            KeyboardUtils.hideSoftInput(binding.root)
        }
        // Nothing happens until the team has loaded. A visible mask means locked mode, so the
        // first tap unlocks the field and puts the cursor at the end, and the next tap starts the
        // save dialog.
        binding.tvOpt.setNoRepeatClick {
            val currTeam = mTeam ?: return@setNoRepeatClick
            if (!isCanEdit()) {
                return@setNoRepeatClick
            }

            if (binding.vMask.visibility == View.VISIBLE) {
                binding.vMask.gone()
                binding.tvOpt.text = getString(com.misano.core.R.string.yq_save)
                binding.tvInputCount.visible()
                binding.etInput.setSelection(binding.etInput.length())
                KeyboardUtils.showSoftInput(binding.etInput)
            } else {
                val dialog =
                    CustomAppDialogBuilder<DialogTipCancelConfimLayoutBinding>(this) {
                        DialogTipCancelConfimLayoutBinding.inflate(layoutInflater)
                    }
                        .setDialogWidth(-1)
                        .setDialogIsCanceledOnTouchOutside(false).create()
                // The text is captured when the dialog opens, so the confirm button saves exactly
                // what was shown when the user tapped save.
                val inputText = binding.etInput.text.toString()

                dialog.binding.tvTitle.text = getString(com.misano.core.R.string.yq_Tips)
                dialog.binding.tvTitle.setTextColor(ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_fc407b))
                // An empty text clears the notice, so the dialog warns about clearing rather than
                // about notifying members.
                val tip = if (inputText.isEmpty()) {
                    com.misano.core.R.string.yq_Are_you_sure_you_want_to_clear_the_group_notice
                } else {
                    com.misano.core.R.string.yq_This_notice_will_notify_all_group_members
                }
                dialog.binding.tvContent.text = getString(tip)
                dialog.binding.tvCancel.setNoRepeatClick {
                    dialog.dismiss()
                }
                dialog.binding.tvConfirm.setNoRepeatClick {
                    dialog.dismiss()
                    binding.tvInputCount.gone()
                    // If the text is unchanged, no request is sent and the field stays unlocked.
                    if (Objects.equal(inputText, currTeam.announcement)) {
                        return@setNoRepeatClick
                    }
                    val req = FamilyModifyReq()
                    req.familyId = mFamilyId
                    req.announcement = inputText
                    // The result arrives through familyUpdateResult in initObserver, which relocks
                    // the view.
                    viewModel.updateFamily(req)
                    KeyboardUtils.hideSoftInput(binding.root)
                }
                dialog.binding.tvConfirm.text = getString(com.misano.core.R.string.yq_Confirm)
                dialog.show()
            }
        }
    }

    /**
     * Updates the counter as the user types; for example, "hello" shows "5/500".
     */
    private val mNoticeWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            val word = binding.etInput.text.toString()
            val str = word.length.toString() + "/500"
            binding.tvInputCount.text = str
        }
    }

    override fun onDestroy() {
        // Removed before teardown so the watcher no longer writes to the binding.
        binding.etInput.removeTextChangedListener(mNoticeWatcher)
        super.onDestroy()
    }

    /**
     * The base class uses this view as the activity's content.
     */
    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }
}
