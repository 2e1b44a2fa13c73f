/*
 * Holds two pages in a ViewPager2 with matching tabs: page 0 is the conversation list and page 1
 * the friends area. Both page fragments are created once with this fragment and handed to the
 * pager by position. The broom button reads the IM recent contacts synchronously and clears the
 * unread count of each one that has unread messages. switchTabToFriends lets the host jump to page
 * 1 and then to a sub tab of it.
 */
package com.misano.mobile.ui.message.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.misano.mobile.base.fragment.BaseCommonFragment
import com.misano.mobile.databinding.FraMessageMainBinding
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.yuanqi.hati.R

/**
 * MainActivity's message tab: the conversation list (HomeMessageFragment) and the friends lists
 * (FriendsMainFragment) in a pager. The broom marks every conversation read.
 */
class MessageMainFragment : BaseCommonFragment<FraMessageMainBinding>({ inflater, group ->
    FraMessageMainBinding.inflate(inflater, group, false)
}) {

    private val messageFragment = HomeMessageFragment.newInstance()
    private val friendsFragment = FriendsMainFragment.newInstance()
    private val fragments: List<Fragment> = listOf(messageFragment, friendsFragment)

    override fun initViews(view: View?) {
        // With the limit equal to the page count, neither page is destroyed while the other one is
        // shown.
        mBinding.vp2.offscreenPageLimit = fragments.size
        mBinding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        TabLayoutMediator(mBinding.tabLayout, mBinding.vp2) { tab, position ->
            tab.text = getString(if (position == 0) R.string.yq_Chat else R.string.yq_Friends)
        }.attach()
        mBinding.imgCleanMsg.setNoRepeatClick {
            val msgService = NIMClient.getService(MsgService::class.java)
            // queryRecentContactsBlock runs on the calling thread, here the click handler.
            // Contacts with no unread messages are left alone.
            msgService.queryRecentContactsBlock().filter { it.unreadCount > 0 }
                .forEach { msgService.clearUnreadCount(it.contactId, it.sessionType) }
        }
    }

    /** Shows the friends page on its sub tab (0 friends, 1 following, 2 followers). */
    fun switchTabToFriends(subTabIndex: Int) {
        // The call is ignored before the view exists, because mBinding would not be usable yet.
        if (getView() == null) return
        mBinding.vp2.setCurrentItem(1, false)
        // After a recreate, the pager can hold a restored FriendsMainFragment instead of the
        // field's instance, so the one attached to childFragmentManager is preferred.
        val friends = childFragmentManager.fragments.filterIsInstance<FriendsMainFragment>().firstOrNull() ?: friendsFragment
        // The sub tab is switched only once that fragment has a view.
        if (friends.getView() != null) friends.switchSubTab(subTabIndex)
    }
}
