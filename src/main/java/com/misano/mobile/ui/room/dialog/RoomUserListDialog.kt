/*
 * Shows a bottom-anchored dialog for the current room with its member list, title, notice, cover
 * and a room-level panel. onViewCreated runs initView, which reads room data from
 * AvRoomDataManager, hosts MembersFragment in a child container, wires the click handlers and
 * starts one level-detail request. That request's success callback fills the level panel, and its
 * failure callback hides it. The pending subscription is kept in a field, so a repeated initView
 * or onDestroyView disposes it before the binding goes stale. mRoomLevel is written by the success
 * callback and read later by the level-icon click handler.
 */
package com.misano.mobile.ui.room.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FragmentUtils
import com.misano.core.bean.RankingInfo
import com.misano.core.bean.RoomLevelDetailBean
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.core.utils.visibleOrInvisible
import com.misano.framework.net.ServiceResult
import com.misano.mobile.base.fragment.BaseDialogFragment
import com.misano.mobile.databinding.DialogRoomUserListBinding
import com.misano.mobile.ui.rank.RoomContributionRankActivity
import com.misano.mobile.ui.room.avroom.activity.RoomSetActivity
import com.misano.mobile.ui.room.members.MembersFragment
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R
import io.reactivex.rxjava3.disposables.Disposable

class RoomUserListDialog : BaseDialogFragment() {
    private lateinit var binding: DialogRoomUserListBinding
    /**
     * Holds the one in-flight level-detail request, so it can be cancelled before a new request or
     * when the view is torn down.
     */
    private var disposableLevelDetail: Disposable? = null

    /**
     * Stays 0 until a successful level response arrives; the level-icon click sends whatever value
     * this holds at the moment of the click.
     */
    private var mRoomLevel: Int = 0 //当前等级

    private fun initView(){
        // A missing room info gives 0, which the check below treats as no room: the dialog closes
        // before any child fragment or request is set up.
        val roomId = AvRoomDataManager.get().roomInfo?.roomId ?: 0L
        if (roomId <= 0L){
            dismiss()
            return
        }
        binding.viewEmpty.setOnClickListener { dismiss() }
        binding.svTopBg.setOnClickListener { dismiss() }
        //进入设置
        binding.ivRoomSetting.setOnClickListener {
            // Falls back to 2 when there is no room info.
            val roomType = AvRoomDataManager.get().roomInfo?.isPermitRoom ?: 2
            RoomSetActivity.start(requireContext(), roomType)
            dismiss()
        }
        // Uses replace rather than add, so running initView again swaps the members fragment
        // instead of stacking a second one.
        FragmentUtils.replace(childFragmentManager, MembersFragment.newInstance(roomId), R.id.yq_fl_layout)
        val roomInfo = AvRoomDataManager.get().getmCurrentRoomInfo()
        binding.tvRoomNameStr.text = roomInfo?.title ?: ""
        //房间公告
        binding.tvRoomNotice.setTextColor(ColorUtils.getColor(com.misano.core.R.color.white))
        binding.tvRoomNotice.setTextSize(resources.getDimension(com.misano.core.R.dimen.sp_12))
        binding.tvRoomNotice.setCollapsibleText(roomInfo?.roomNotice ?: "", null)

        //房间背景
        ImageLoader.loadSimpleImage(requireContext(), roomInfo?.avatar, binding.ivRoomCover)

        //房间权限
        binding.ivRoomSetting.visibleOrGone(AvRoomDataManager.get().isRoomOwner || AvRoomDataManager.get().isRoomAdmin)

        //进入等级列表
        binding.ivRoomLevelIcon.setNoRepeatClick {
            // If the level response has not arrived or failed, this passes level 0.
            UIHelper.showRoomLevelPage(requireContext(), roomId, mRoomLevel)
        }
        binding.ivRoomLevelRule.setNoRepeatClick {
            UIHelper.roomLevelRulePage(requireContext())
        }
        binding.ivRoomLevelCard.setNoRepeatClick {
            UIHelper.roomLevelTaskPage(requireContext(), roomId)
        }
        binding.vArrowClick.setNoRepeatClick {
            RoomContributionRankActivity.launch(requireContext())
        }
        // Disposes any earlier subscription first, so two responses can never race to fill the
        // same views.
        disposableLevelDetail?.dispose()
        disposableLevelDetail = null
        disposableLevelDetail = NewRoomModel.roomLevelDetail(roomId.toString()).subscribe(
            { result -> onRespRoomLevelDetailInfo(result) },
            { throwable -> onRespRoomLevelDetailInfoFail(throwable) }
        )
    }

    @SuppressLint("SetTextI18n")
    private fun onRespRoomLevelDetailInfo(result: ServiceResult<RoomLevelDetailBean>) {
        val info = result.data
        // The panel is shown only when the call succeeded and carried data; any other outcome
        // hides it.
        if (result.isSuccess && info != null) {
            binding.clRoomLevelContent.visible()
            mRoomLevel = info.roomLevel
            // Example: roomVal 300 and nextLevelVal 1000 give 0.3 * 100 = 30. A nextLevelVal of 0
            // yields Infinity, which toInt turns into Int.MAX_VALUE, or NaN, which becomes 0 when
            // roomVal is also 0.
            val percent = ((info.roomVal.toDouble() / info.nextLevelVal.toDouble()) * 100).toInt()
            setRoomLevelIcon(mRoomLevel)
            setRoomLevelRankAvatar(info.topRanks)
            // Max is set before progress so the percent is measured against 100; the bar clamps
            // any value above the max.
            binding.seekBarRoomLevelNextValue.max = 100 //当前等级进度
            binding.seekBarRoomLevelNextValue.progress = percent //当前等级进度
            //当前等级经验
            binding.tvExperienceValue.text = "${info.roomVal}"
            //距离下一等级
            binding.tvExpNextValue.text = "${getString(com.misano.core.R.string.yq_xx_EXP_to_next_level, info.diffVal.toString())}"
            binding.tvRoomCurrentLevel.text = "LV.${mRoomLevel}" //当前等级
            // Level 10 is treated as the top: the "next" label repeats the current level and is
            // then hidden below.
            binding.tvRoomNextLevel.text = "LV.${if (mRoomLevel >= 10) mRoomLevel else mRoomLevel + 1}" //下一等级
            //当前房间等级
            binding.tvRoomNextLevel.visibleOrInvisible(mRoomLevel < 10)
            // visibleOrInvisible keeps the layout space, so hiding these at level 10 or above does
            // not shift the other views.
            binding.tvExpNextValue.visibleOrInvisible(mRoomLevel < 10)
        } else {
            binding.clRoomLevelContent.gone()
        }
    }

    private fun onRespRoomLevelDetailInfoFail(throwable: Throwable) {
        // Any error from the request hides the whole level panel rather than showing stale or
        // partial values.
        binding.clRoomLevelContent.gone()
    }

    //当前等级
    private fun setRoomLevelIcon(roomLevel: Int) {
        // Levels outside 1–10, such as 0, negatives or values above 10, fall back to the level-0
        // icon, and the card below follows the same rule.
        val levelIcon = when (roomLevel) {
            1 -> R.drawable.room_level_icon_1
            2 -> R.drawable.room_level_icon_2
            3 -> R.drawable.room_level_icon_3
            4 -> R.drawable.room_level_icon_4
            5 -> R.drawable.room_level_icon_5
            6 -> R.drawable.room_level_icon_6
            7 -> R.drawable.room_level_icon_7
            8 -> R.drawable.room_level_icon_8
            9 -> R.drawable.room_level_icon_9
            10 -> R.drawable.room_level_icon_10
            else -> R.drawable.room_level_icon_0
        }
        binding.ivRoomLevelIcon.setImageResource(levelIcon)
        //当前等级奖励卡图标
        val levelCard = when (roomLevel) {
            1 -> R.drawable.room_level_card_1
            2 -> R.drawable.room_level_card_2
            3 -> R.drawable.room_level_card_3
            4 -> R.drawable.room_level_card_4
            5 -> R.drawable.room_level_card_5
            6 -> R.drawable.room_level_card_6
            7 -> R.drawable.room_level_card_7
            8 -> R.drawable.room_level_card_8
            9 -> R.drawable.room_level_card_9
            10 -> R.drawable.room_level_card_10
            else -> R.drawable.room_level_card_0
        }
        binding.ivRoomLevelCard.setImageResource(levelCard)
    }

    private fun setRoomLevelRankAvatar(avatars: List<RankingInfo>) {
        // Only the first three entries are drawn. With fewer than three, the remaining avatar
        // views are left as they were.
        avatars.forEachIndexed { index, rankingInfo ->
            when (index) {
                0 -> ImageLoader.loadCroppedImage(requireContext(), rankingInfo.avatar, binding.ivRoomLevelAvatar1, R.drawable.ic_default_avatar)
                1 -> ImageLoader.loadCroppedImage(requireContext(), rankingInfo.avatar, binding.ivRoomLevelAvatar2, R.drawable.ic_default_avatar)
                2 -> ImageLoader.loadCroppedImage(requireContext(), rankingInfo.avatar, binding.ivRoomLevelAvatar3, R.drawable.ic_default_avatar)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, instanceState: Bundle?): View {
        binding = DialogRoomUserListBinding.inflate(inflater, container, false)
        // Configures the dialog window to be full width, sized to its content and pinned to the
        // bottom, with a slide animation.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.decorView.setPaddingRelative(0, 0, 0, 0)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setWindowAnimations(R.style.WindowBottomAnimationStyle)
            it.setGravity(Gravity.BOTTOM)
            // A dim of 0 leaves the screen behind the dialog undarkened.
            it.attributes?.dimAmount = 0f
        }
        setCancelable(true)
        return binding.root
    }

    override fun onDestroyView() {
        // Disposing here stops a late response from touching the binding after the view is
        // destroyed.
        disposableLevelDetail?.dispose()
        disposableLevelDetail = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun show(manager: FragmentManager) {
        // Delegates to the base class's showDialog with a null tag.
        showDialog(manager, null)
    }
}
