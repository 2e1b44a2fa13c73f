/*
 * Shows a user's gift wall as two tabs, Unlocked and Locked, each a GiftWallItemFragment for the
 * same queryUid and the same send or receive mode. Only the unlocked page is given the count
 * callback, so only that page's counts reach the collection progress header. newInstance sets both
 * fields before initViews builds the pages.
 */
package com.misano.mobile.ui.gift.wall

import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import com.misano.core.R
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentGiftWallLayoutBinding
import com.misano.mobile.view.SimpleFragmentStateAdapterList
import com.misano.mobile.view.tabLayoutMediator

/**
 * 礼物墙
 */
class GiftWallFragment : BaseFragmentKt() {

   private lateinit var binding:FragmentGiftWallLayoutBinding

    //是否是送出的礼物墙 false：收到的礼物墙
    private var isSendGiftWall:Boolean = true
    private var queryUid:Long = 0

    companion object{
        fun newInstance(isSendGiftWall:Boolean,queryUid: Long):GiftWallFragment{
             return GiftWallFragment().apply {
                 this.isSendGiftWall = isSendGiftWall
                 this.queryUid = queryUid
             }
        }
    }


    override fun initViewBinding(container: ViewGroup?): View {
        binding = FragmentGiftWallLayoutBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun initViews(view: View?) {
        val listFragment = mutableListOf<GiftWallItemFragment>()
        listFragment.add(GiftWallItemFragment.newInstance(true,isSendGiftWall,queryUid,mCountValueCallback))
        listFragment.add(GiftWallItemFragment.newInstance(false,isSendGiftWall,queryUid,null))

        // With the limit equal to the page count (2), both pages stay alive once created.
        binding.vp2.offscreenPageLimit = listFragment.size
        binding.vp2.adapter =
            SimpleFragmentStateAdapterList(listFragment, childFragmentManager, lifecycle)

        binding.tabLayout.tabLayoutMediator(binding.vp2,getString(R.string.yq_Unlocked),getString(R.string.yq_Locked))
    }

    /**
     * This property is initialized when the fragment is constructed, so it is already non-null
     * when initViews passes it to the first page. It receives text such as "12/30" and formats it
     * into the progress label.
     */
    private val mCountValueCallback = ValueCallback<String>{
         binding.tvCollectionProgress.text = getString(R.string.yq_Collection_Progress_xx,it)
    }
}
