/*
 * Hosts a three-page ranking view for one room, with Daily, Weekly and Monthly tabs over a
 * ViewPager2. Rank type and room id come from the arguments set by newInstance and go to each
 * RoomRankDetailsFragment page together with its period tag. initViews builds the pages, attaches
 * TabLayoutMediator for the titles, and then styles the indicator and tab text.
 */
package com.misano.mobile.ui.room.avroom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.misano.core.R
import com.misano.framework.tab_expand.indicator.BaseIndicator
import com.misano.framework.tab_expand.indicator.CustomIndicator
import com.misano.framework.tab_expand.text.BaseText
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentRoomContainerRankBinding

class RoomRankContainerFragment : BaseFragmentKt() {

    companion object {
        @JvmStatic
        fun newInstance(type: Int, roomId: Long): RoomRankContainerFragment {
            val theFragment = RoomRankContainerFragment()
            val args = Bundle()
            args.putInt("TYPE", type)
            args.putLong("ROOM_UID", roomId)
            theFragment.arguments = args
            return theFragment
        }
    }

    private lateinit var binding: FragmentRoomContainerRankBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRoomContainerRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        // Falls back to type 1 and room id 0 when there are no arguments or a key is missing.
        val type = arguments?.getInt("TYPE", 1) ?: 1
        val roomUid = arguments?.getLong("ROOM_UID", 0L) ?: 0L
        // Returns before building anything if the fragment has no context.
        val mContext = context ?: return
        val fragments = ArrayList<Fragment>().apply {
            // The second argument pairs with tab positions 0, 1 and 2 (Daily, Weekly, Monthly).
            // Keep this list and the titles below aligned.
            add(RoomRankDetailsFragment.newInstance(type, RoomRankDetailsFragment.TAG_DAILY, roomUid))
            add(RoomRankDetailsFragment.newInstance(type, RoomRankDetailsFragment.TAG_WEEKLY, roomUid))
            add(RoomRankDetailsFragment.newInstance(type, RoomRankDetailsFragment.TAG_MONTHLY, roomUid))
        }
        // A limit of three keeps every page created while swiping.
        binding.vp2.offscreenPageLimit = fragments.size
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
        // Position 2 and any higher position get the Monthly title. attach runs after the adapter
        // is set because the mediator needs an adapter to create one tab per page.
        TabLayoutMediator(binding.tabLayout, binding.vp2){ tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.yq_Daily)
                1 -> tab.text = getString(R.string.yq_Weekly)
                else -> tab.text = getString(R.string.yq_Monthly)
            }
        }.attach()
        val drawable =
            ContextCompat.getDrawable(mContext, com.yuanqi.hati.R.drawable.ic_room_rank_indicator_bg)
        val indicator = CustomIndicator::class.java.newInstance()
        indicator.bindTabLayout(binding.tabLayout)
        // drawable!! throws if the indicator resource cannot be loaded; the indicator takes the
        // full height and width given by MATCH.
        indicator.setDrawable(drawable!!)
            .setHeight(BaseIndicator.MATCH)
            .setWidth(BaseIndicator.MATCH)
            .bind()
        val text = BaseText::class.java.newInstance()
        text.bindTabLayout(binding.tabLayout)
        // Selected and unselected tabs use the same 14f text size.
        text.setSelectTextSize(14f)
            .setNormalTextSize(14f)
            .bind()
        // Opens on the Daily page.
        binding.vp2.currentItem = 0
    }
}
