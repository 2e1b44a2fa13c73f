/*
 * Lets the user pick a room background from two ViewPager2 tabs, system and custom. The backPic
 * extra, when non-empty, goes to both fragments; otherwise "0" does. TabLayoutMediator labels the
 * tabs by position. A custom indicator and text styling are then bound to the same TabLayout.
 */
package com.misano.mobile.ui.room.avroom.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.tab_expand.indicator.CustomIndicator
import com.misano.framework.tab_expand.text.BaseText
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityChatRoomSelectBgBinding
import com.misano.mobile.ui.room.avroom.fragment.RoomBgCusFragment
import com.misano.mobile.ui.room.avroom.fragment.RoomBgSysFragment
import com.misano.mobile.view.SimpleFragmentStateAdapterAct
import com.yuanqi.hati.R

class RoomBgActivity : BaseActivityKt() {
    private val binding by lazy {ActivityChatRoomSelectBgBinding.inflate(layoutInflater,null,false)  }
    override fun initViewBinding(): LinearLayout {
        return binding.root
    }

    /**
     * "0" is the value passed on when the intent gives no backPic or an empty one.
     */
    private var mBackPic:String? = "0"




    override fun initViews(savedInstanceState: Bundle?) {
        // The empty check means an extra of "" keeps the "0" default.
        if (!TextUtils.isEmpty(intent.getStringExtra("backPic"))) {
            mBackPic = intent.getStringExtra("backPic")
        }
        binding.toolbar.setOnBackBtnListener { finish() }
        binding.toolbar.ivLeft.isAutoMirrored()
        //初始化tab
        val list:MutableList<Fragment> = mutableListOf()
        list.add(RoomBgSysFragment.newInstance(mBackPic))
        list.add(RoomBgCusFragment.newInstance(mBackPic))


        // With the limit equal to the page count (2), both fragments stay created when switching
        // tabs.
        binding.vp2.offscreenPageLimit = list.size
        binding.vp2.adapter = SimpleFragmentStateAdapterAct(list,this)

        binding.tabLayout.run {
            TabLayoutMediator(this, binding.vp2) { tab, position ->
                tab.text = if (position == 0) {
                    getString(com.misano.core.R.string.yq_System)
                } else {
                    getString(com.misano.core.R.string.yq_Customized)
                }
            }.attach()
        }
        // !! throws if the drawable resource cannot be loaded.
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_app_color_round_15)!!

        binding.tabLayout.run {
            // Reflective newInstance requires a public no-argument constructor.
            val indicator = CustomIndicator::class.java.newInstance()
            indicator.bindTabLayout(this)
            indicator
                .setDrawable(drawable)
                .setWidth(resources.getDimensionPixelSize(com.misano.core.R.dimen.dp_28))
                .setHeight(resources.getDimensionPixelSize(com.misano.core.R.dimen.dp_3))
                .bind()
        }

        binding.tabLayout.run {
            val text = BaseText::class.java.newInstance()
            text.bindTabLayout(this)
            // The selected tab gets 16f bold text and other tabs get 14f regular text.
            text
                .setSelectTextSize(16f)
                .setNormalTextSize(14f)
                .setNormalTextBold(false)
                .setSelectTextBold(true)
                .bind()
        }




    }


}
