/*
 * Shows a bottom-anchored dialog with two swipeable pages, online users and noble seats, each a
 * child fragment given the same mic position, click callback and tab listener. The child pages
 * report list sizes back through TabChannelListener, and the dialog rewrites the matching tab's
 * title with the count in parentheses. newInstance sets the callback and mic position directly on
 * the instance, and initView later reads them to build the pages.
 */
package com.misano.mobile.ui.room.avroom.fragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.misano.framework.tab_expand.indicator.CustomIndicator
import com.misano.framework.tab_expand.text.BaseText
import com.misano.mobile.base.dialog.BaseAppDialogFragment
import com.misano.mobile.databinding.DialogOnlineUserListBinding
import com.misano.mobile.ui.room.avroom.other.OnlineItemClick
import com.misano.mobile.view.tabLayoutMediator
import com.yuanqi.hati.R

class RoomOnlineUserDialog : BaseAppDialogFragment<DialogOnlineUserListBinding>() {

    /**
     * Passed unchanged to both tab fragments and may be null.
     */
    private var onlineItemClick: OnlineItemClick? = null

    /**
     * Mic slot index handed to both tab fragments; it stays 0 unless newInstance sets it.
     */
    private var micPosition: Int = 0

    override var dialogGravity = Gravity.BOTTOM

    override var dialogAnimations = R.style.bottom_dialog_anim_style

    /**
     * Tab index 0 is the online-user page and index 1 the noble-seat page, matching the order
     * pages are added in initView. For example, onNobleSeats(5) sets tab 1 to the Noble Seats
     * string followed by (5). The as? casts leave the title unchanged if the tab or its custom
     * TextView is absent.
     */
    private val mTabChannelListener: TabChannelListener = object : TabChannelListener {
        override fun onNobleSeats(size: Int) {
            (binding.tabLayout.getTabAt(1)?.customView as? TextView)
                ?.text = getString(com.misano.core.R.string.yq_Noble_Seats) + "(" + size + ")"
        }

        override fun onOnlineUsers(size: Int) {
            (binding.tabLayout.getTabAt(0)?.customView as? TextView)
                ?.text = getString(com.misano.core.R.string.yq_Online_Users) + "(" + size + ")"
        }
    }

    companion object {
        fun newInstance(
            onlineItemClick: OnlineItemClick?,
            micPosition: Int
        ): RoomOnlineUserDialog {
            val theDialog = RoomOnlineUserDialog()
            theDialog.onlineItemClick = onlineItemClick
            theDialog.micPosition = micPosition
            return theDialog
        }
    }

    override fun initView() {
        val fragments = ArrayList<Fragment>()

        val onlineUserTabFragment =
            OnlineUserTabFragment.instance(micPosition, onlineItemClick, mTabChannelListener)

        val onlineVipUserTabFragment =
            OnlineVipUserTabFragment.instance(micPosition, onlineItemClick, mTabChannelListener)

        // The add order fixes page positions (0 online users, 1 noble seats), which the listener
        // indices and the title order below rely on.
        fragments.add(onlineUserTabFragment)
        fragments.add(onlineVipUserTabFragment)

        // A limit equal to the page count keeps both pages created while the user swipes between
        // them.
        binding.vp2.offscreenPageLimit = fragments.size
        // The adapter hands back the pre-built instances instead of creating new fragments per
        // position.
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        val drawable = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.ic_dynamic_tablayout_indicator
        )
        // Tab indicator and tab text styling
        val indicator = CustomIndicator::class.java.newInstance()
        indicator.bindTabLayout(binding.tabLayout)
        // drawable!! throws if the indicator resource cannot be loaded.
        indicator.setDrawable(drawable!!).defaultConfig().bind()
        val text = BaseText::class.java.newInstance()
        text.bindTabLayout(binding.tabLayout)
        text.setNormalTextBold(false)
            .setSelectTextBold(true)
            .setSelectTextSize(16f)
            .setNormalTextSize(16f)
            .bind()
        // Titles are passed in the same order as the pages; the listener later overwrites them
        // with counts.
        binding.tabLayout.tabLayoutMediator(
            binding.vp2,
            getString(com.misano.core.R.string.yq_Online_Users),
            getString(com.misano.core.R.string.yq_Noble_Seats)
        )
        binding.vp2.currentItem = 0
    }

    override fun initData() {

    }

    override fun setListeners() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogOnlineUserListBinding {
        return DialogOnlineUserListBinding.inflate(inflater, container, false)
    }

    /**
     * Dismisses with state loss allowed, so it does not fail when the host has already saved
     * state; any exception is printed rather than propagated.
     */
    override fun dismiss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the counts it
     * reports.
     */
    interface TabChannelListener {

        fun onOnlineUsers(size: Int) {}

        fun onNobleSeats(size: Int) {}

    }

}
