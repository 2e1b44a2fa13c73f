/*
 * Hosts three friend-list pages (types 0, 1 and 2) in a ViewPager2 and keeps three header tabs in
 * step with it. A tab click moves the pager to the page whose mType matches that tab. Every page
 * change runs tabSelect, which swaps the tab icons and makes an fbChat call. A FansStateEvent from
 * the RxBus shows a new-fans badge, which stays until the type 2 page is selected.
 */
package com.misano.mobile.ui.message.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.misano.core.eventbus.FansStateEvent
import com.misano.framework.fbChat
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.fragment.BaseCommonFragment
import com.misano.mobile.databinding.FraFriendsMainBinding
import com.misano.mobile.utils.register
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R

class FriendsMainFragment :
    BaseCommonFragment<FraFriendsMainBinding>({ inflater, group ->
        FraFriendsMainBinding.inflate(inflater, group, false)
    }) {

    // Filled once in initViews and handed out by the adapter as the actual page instances; list
    // order sets pager positions, while mType sets which tab a page belongs to.
    private val fragments: MutableList<FriendItemFragment> = mutableListOf()

    override fun initViews(view: View?) {
        fragments.add(FriendItemFragment.newInstance(0))
        fragments.add(FriendItemFragment.newInstance(1))
        fragments.add(FriendItemFragment.newInstance(2))
        // A limit equal to the page count keeps all three pages created instead of letting
        // off-screen ones be destroyed.
        mBinding.vp2.offscreenPageLimit = fragments.size
        mBinding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            // Returns the pre-built instance rather than creating a new one, so the pager shows
            // exactly what is in fragments.
            override fun createFragment(position: Int): FriendItemFragment {
                return fragments[position]
            }
        }
        mBinding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabSelect(position)
            }
        })
        // The three header areas share one handler, onClick, and 200L is passed to
        // setNoRepeatClick with it.
        arrayOf<View>(mBinding.clFriendsLayout, mBinding.clFollowsLayout, mBinding.clFansLayout)
            .setNoRepeatClick(200L) { element ->
                onClick(element)
            }
    }

    override fun observe() {
        register(RxBus.flowable(FansStateEvent::class.java)) {
            mBinding.imgNewFans.visibility = View.VISIBLE
        }
        // Selects position 0 after the FansStateEvent subscription has been registered.
        mBinding.vp2.setCurrentItem(0)
    }

    private fun onClick(v: View) {
        val currentTab = when {
            v == mBinding.clFriendsLayout -> 0
            v == mBinding.clFollowsLayout -> 1
            v == mBinding.clFansLayout -> 2
            else -> null
        }
        currentTab?.let {
            // The tab is turned into a pager position through mType rather than used directly;
            // indexOfFirst gives -1 when no page has that type.
            val index = fragments.indexOfFirst { it.mType == currentTab }
            mBinding.vp2.currentItem = index
        }
    }

    fun switchSubTab(subTabIndex: Int) {
        // Posting delays the jump until the pager's queued work has run, and false switches pages
        // without the scroll animation.
        mBinding.vp2.post {
            mBinding.vp2.setCurrentItem(subTabIndex, false)
        }
    }

    private fun tabSelect(position: Int) {
        // Guards against a negative position before indexing into fragments.
        if (position < 0) return
        val type = fragments[position].mType
        // All three icons are reset first so only one tab stays highlighted; for example, moving
        // from type 0 to type 2 puts ic_friend back on the friends tab.
        mBinding.friendsIv.setImageResource(R.drawable.ic_friend)
        mBinding.followIv.setImageResource(R.drawable.ic_follow)
        mBinding.fansIv.setImageResource(R.drawable.ic_fans)
        when (type) {
            0 -> {
                mBinding.friendsIv.setImageResource(R.drawable.ic_friend_select)
                fbChat(5005)
            }

            1 -> {
                mBinding.followIv.setImageResource(R.drawable.ic_follow_select)
                fbChat(5006)
            }

            2 -> {
                mBinding.fansIv.setImageResource(R.drawable.ic_fans_select)
                // Opening the fans page clears the badge that FansStateEvent turned on.
                mBinding.imgNewFans.visibility = View.GONE
                fbChat(5007)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): FriendsMainFragment {
            val args = Bundle()
            val fragment = FriendsMainFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
