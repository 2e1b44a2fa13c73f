/*
 * Shows a bottom-anchored dialog with two ranking pages for the current room, laid out in a
 * ViewPager2 with linked tabs, and broadcasts countdown events while it is open. Callers use
 * show(); once the view exists, initView builds the pages, styles the tabs, jumps to the requested
 * page and starts a repeating timer. The timer's Disposable is shared by initView, dismiss and
 * onDestroyView, and each of them disposes it, so ticks stop when the dialog closes or its view is
 * destroyed.
 */
package com.misano.mobile.ui.room.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.misano.core.eventbus.RankCountdownEvent
import com.misano.core.initial.ConfigModel
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.utils.visibleOrGone
import com.misano.core.utils.visibleOrInvisible
import com.misano.framework.ext.rxInterval
import com.misano.framework.tab_expand.indicator.CustomIndicator
import com.misano.framework.tab_expand.text.BaseText
import com.misano.mobile.base.fragment.BaseDialogFragment
import com.misano.mobile.databinding.DialogRoomRankListBinding
import com.misano.mobile.ui.room.avroom.fragment.RoomRankContainerFragment
import com.misano.mobile.ui.room.avroom.fragment.RoomRankDetailsFragment
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class RoomRankListDialog : BaseDialogFragment() {

    private var isInviteUpMic = false
    private var micPosition = 0
    private var mCurrentPosition = 0
    /**
     * Keeps mCurrentPosition in step with swipes and tab taps, and toggles yqViewLight for the
     * selected page.
     */
    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            mCurrentPosition = position
            binding.yqViewLight.visibleOrGone(position != 2)
        }
    }
    /**
     * Assigned in onCreateView, so anything that reads it before then throws because it is
     * lateinit.
     */
    private lateinit var binding: DialogRoomRankListBinding

    fun show(
        manager: FragmentManager,
        isInviteUpMic: Boolean,
        selectPosition: Int,
        micPosition: Int
    ) {
        showDialog(manager, null)
        this.isInviteUpMic = isInviteUpMic
        this.micPosition = micPosition
        // initView reads this value as the page to open on.
        mCurrentPosition = selectPosition
    }

    private var disposableRankCountdown: Disposable? = null


    private fun initView() {
        // With no room info the id falls back to 0, for example roomInfo == null gives 0, and the
        // check below closes the dialog before any page is built.
        val roomId = AvRoomDataManager.get().roomInfo?.roomId ?: 0L
        if (roomId <= 0L) {
            dismiss()
            return
        }
        val isOpenRichRewardCup: Boolean = ConfigModel.isOpenRichRewardCup()
        binding.clTopContainerLayout.visibleOrInvisible(isOpenRichRewardCup)

        val fragmentList: MutableList<Fragment> = ArrayList()
        // Page order matters: page 0 uses TYPE_CHARM and page 1 uses TYPE_EXPER, and the tab titles
        // below are matched by position.
        val fragment0 = RoomRankContainerFragment.newInstance(RoomRankDetailsFragment.TYPE_CHARM, roomId)
        fragmentList.add(fragment0)
        val fragment1 = RoomRankContainerFragment.newInstance(RoomRankDetailsFragment.TYPE_EXPER, roomId)
        fragmentList.add(fragment1)
        // Set to the page count (2) so ViewPager2 keeps both pages alive instead of recreating one
        // on every swipe.
        binding.vp2.offscreenPageLimit = fragmentList.size
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
                return fragmentList.size
            }
        }
        // Position 0 gets the yq_Got title and every other position gets yq_send_rank, so the
        // titles depend on the order of fragmentList.
        TabLayoutMediator(binding.tabLayout, binding.vp2) { tab: TabLayout.Tab, position: Int ->
            if (position == 0) {
                tab.text = getString(com.misano.core.R.string.yq_Got)
            } else {
                tab.text = getString(com.misano.core.R.string.yq_send_rank)
            }
        }.attach()
        binding.vp2.registerOnPageChangeCallback(mOnPageChangeCallback)

        val drawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_dynamic_tablayout_indicator)
        // Creates the indicator through its no-argument constructor; bindTabLayout must come
        // before the builder calls and the final bind().
        val indicator = CustomIndicator::class.java.newInstance()
        indicator.bindTabLayout(binding.tabLayout)
        indicator
            .setDrawable(drawable!!)
            .defaultConfig()
            .bind()
        // 设置普通状态下文字大小
        // 设置点击状态下，文字大小
        // 设置文字粗体样式
        // 设置选择状态下是否加粗
        val text = BaseText::class.java.newInstance()
        text.bindTabLayout(binding.tabLayout)
        text
            .setNormalTextBold(false)
            .setSelectTextBold(true)
            .setSelectTextSize(18f)
            .setNormalTextSize(15f)
            .bind()
        // Set after the adapter and mediator are attached, so the tab strip and
        // mOnPageChangeCallback both see the starting page.
        binding.vp2.currentItem = mCurrentPosition
        // Disposes any earlier timer first, so running initView again never leaves two timers
        // posting events.
        disposableRankCountdown?.dispose()
        disposableRankCountdown = rxInterval {
            // Each tick posts a RankCountdownEvent on the default EventBus for any listeners.
            EventBus.getDefault().post(RankCountdownEvent())
        }

        binding.tvRoomCupGo.setNoRepeatClick{
            val currentRoomInfo = AvRoomDataManager.get().getmCurrentRoomInfo()
            UIHelper.showRoomCup(requireContext(), currentRoomInfo?.roomId)
        }
    }

    /**
     * Releases the timer and page callback before closing; it can also run from initView before
     * any page exists.
     */
    override fun dismiss() {
        disposableRankCountdown?.dispose()
        disposableRankCountdown = null
        try {
            // Wrapped in try because binding may not be initialized yet, and the exception is only
            // logged.
            binding.vp2.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The state-loss variant does not throw when the host has already saved its state.
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        instanceState: Bundle?
    ): View {
        binding = DialogRoomRankListBinding.inflate(inflater, container, false)

        val dialog = getDialog()
        if (null != dialog) {
            val window = dialog.window
            if (null != window) {
                // The transparent background, zero padding and zero dim make the dialog show only
                // its own layout at full width along the bottom edge.
                window.setBackgroundDrawable(ColorDrawable(0))
                window.decorView.setPaddingRelative(0, 0, 0, 0)
                val lp = window.attributes
                lp?.dimAmount = 0F

                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setWindowAnimations(R.style.WindowBottomAnimationStyle)
                window.setGravity(Gravity.BOTTOM)
            }
        }
        setCancelable(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        // Stops the timer when the view goes away, even if dismiss was never called, so no events
        // post for a dead view.
        disposableRankCountdown?.dispose()
        disposableRankCountdown = null
        super.onDestroyView()
    }

}
