/*
 * Shows the current user's own room card above a pager with a Following tab and a Recently tab.
 * The card is filled by getRoomInfo, which fetches the room through NewRoomModel and hands the
 * result to getRoomInfoSuccess. getRoomInfo runs at setup, on RxBus user and room updates, and on
 * two EventBus events. One of those events is posted by RecentlyFragment's pull-to-refresh. Every
 * method reads the shared binding, and EventBus registration in initViews is paired with
 * unregistration in onDestroyView.
 */
package com.misano.mobile.ui.home.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.CurrentUserInfoUpDateEvent
import com.misano.core.eventbus.RefreshRoomTagNameEvent
import com.misano.core.eventbus.RequestMineRoomEvent
import com.misano.core.room.bean.RoomInfo
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.event.RoomInfoUpdateEvent
import com.misano.framework.fbVoiceTab
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.AppUtils
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentMineBinding
import com.misano.mobile.ui.room.RoomFrameActivity
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.register
import com.misano.mobile.view.SimpleFragmentStateAdapterList
import com.yuanqi.hati.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 首页  个人房间
 *
 */

class MineRoomFragment : BaseFragmentKt() {
    /**
     * Assigned in initViewBinding; every other method reads it, so none of them may run before
     * that call.
     */
    private lateinit var binding: FragmentMineBinding

    private fun getRoomInfo() {
        // Skips the request when there is no logged-in uid (zero or negative) or the fragment has
        // already ended.
        if (currentUid() <= 0 || isEnd()) return
        // The 3 passed here is the same value openRoom passes to RoomFrameActivity.start.
        holdTask(NewRoomModel.getCurrentRoomInfo(currentUid(), 3)
            .subscribe({
                // Unsuccessful responses and responses arriving after the fragment ended are
                // dropped, so the card keeps its previous state; errors are only printed.
                if (isEnd() || !it.isSuccess) return@subscribe
                getRoomInfoSuccess(it.data)
            }) { it.printStackTrace() })
    }

    private fun getRoomInfoSuccess(mRoomInfo: RoomInfo?) {
        // A null room shows the empty group and returns before touching imgRoom, tvRoomTips, the
        // name or the tag, so those keep whatever state they had.
        if (mRoomInfo == null){
            visible(binding.emptyGp)
            return
        }
        gone(binding.emptyGp)
        visible(binding.imgRoom)
        gone(binding.tvRoomTips)
        // Falls back to nick when title is null or empty; for example, title "" with nick "Ann"
        // shows "Ann".
        binding.yqTvRoomName.text = mRoomInfo.title?.takeIf { it.isNotEmpty() } ?: mRoomInfo.nick
        // The tag image is chosen by layout direction; if the chosen field is null or empty, the
        // tag is hidden even when the other field has a value.
        val tagPict = if (AppUtils.currentLanguageIsLTR) mRoomInfo.tagPict else mRoomInfo.tagPictArabic
        if (tagPict.isNullOrEmpty()) {
            gone(binding.imgRoomTag)
        } else {
            visible(binding.imgRoomTag)
            ImageLoader.loadImageWithPlaceholderAndError(
                requireContext(),
                tagPict, binding.imgRoomTag, R.drawable.ic_default_charm
            )
        }
        ImageLoader.loadDefaultAvatar(context, mRoomInfo.avatar, binding.imgRoom)
        binding.viewRoomBg.setBackgroundResource(R.drawable.ic_home_my_home_bg)
        binding.viewRoomBg.isEnabled = true
    }

    override fun initViewBinding(container: ViewGroup?): View {
        binding = FragmentMineBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        EventBus.getDefault().register(this)

        // List order sets tab order: the mediator below labels position 0 Following and every
        // other position Recently, so adding a page means updating both places.
        val list = mutableListOf<Fragment>().apply {
            add(FollowingFragment.newInstance())
            add(RecentlyFragment.newInstance())
        }
        binding.vp2.apply {
            // The limit equals the page count (2), so both pages stay created while the user
            // switches tabs.
            offscreenPageLimit = list.size
            adapter = SimpleFragmentStateAdapterList(list, childFragmentManager, lifecycle)
        }
        TabLayoutMediator(binding.tabLayout, binding.vp2) { tab, pos ->
            if (pos == 0) {
                tab.text = getString(com.misano.core.R.string.yq_following)

            } else {
                tab.text = getString(com.misano.core.R.string.yq_recently)

            }
        }.attach()
        // The empty-state and loaded-state backgrounds open the same room but log different codes
        // (4007 and 4010).
        binding.viewEmptyRoomBg.setOnClickListener {
            openRoom()
            this.fbVoiceTab(4007)
        }
        binding.viewRoomBg.setOnClickListener {
            openRoom()
            this.fbVoiceTab(4010)
        }
        getRoomInfo()
        // The callback is registered after 500 ms, so page selections in that first half-second
        // are not logged.
        binding.vp2.postDelayed({
            binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Pager positions index this same list, because the adapter was built from it.
                    val fragment = list[position]
                    if (fragment is FollowingFragment) {
                        this.fbVoiceTab(4008)
                    } else if (fragment is RecentlyFragment) {
                        this.fbVoiceTab(4011)
                    }
                }
            })
        }, 500)
    }

    override fun observe() {
        register(RxBus.flowable(CurrentUserInfoUpDateEvent::class.java)) {
            getRoomInfo()
        }
        register(RxBus.flowable(RoomInfoUpdateEvent::class.java)) {
            // The title is set and the room reloaded only when the update concerns the current user.
            if (it.uid == currentUid()) {
                binding.yqTvRoomName.text = it.name
                getRoomInfo()
            }
        }
        // Also requests the room right away, separately from the request in initViews.
        getRoomInfo()
    }

    private fun openRoom() {
        RoomFrameActivity.start(requireContext(), AuthCoreImplKT.currentUid, 3, "1", "")
    }

    override fun onDestroyView() {
        // Unregistering here limits the two @Subscribe handlers below to the time the view exists.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshRoomTagNameEvent(event: RefreshRoomTagNameEvent) {
        getRoomInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestMineRoomInfo(event: RequestMineRoomEvent) {
        getRoomInfo()
    }
}
