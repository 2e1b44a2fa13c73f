/*
 * Shows HotTopicDetailFragment for the HotTopicInfo that start() places in the Intent. The
 * fragment goes into R.id.yq_frame_layout inside the lazily inflated ActivityHotTopicDetailBinding
 * root. isStatusBarDarkFont returns false, which asks for light status bar text.
 */
package com.misano.mobile.ui.dynamic.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.FragmentUtils
import com.misano.core.find.HotTopicInfo
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityHotTopicDetailBinding
import com.misano.mobile.ui.dynamic.fragment.HotTopicDetailFragment
import com.yuanqi.hati.R

/**
 * Description:话题详情
 */
class HotTopicDetailActivity: BaseActivityKt() {


    override fun initViews(savedInstanceState: Bundle?) {
        // This is null when the activity was started without the extra, and the fragment then
        // receives null.
        val hotTopicInfo = intent.extras?.getParcelable<HotTopicInfo>(HOT_TOPIC_INFO)
        FragmentUtils.replace(
            supportFragmentManager,
            HotTopicDetailFragment.newInstance(hotTopicInfo),
            R.id.yq_frame_layout
        )
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    /**
     * Lazy, so every access to binding shares one inflated layout instead of inflating it again.
     */
    private val binding:ActivityHotTopicDetailBinding by lazy {
        ActivityHotTopicDetailBinding.inflate(layoutInflater, null, false)
    }
    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    companion object {
        const val HOT_TOPIC_INFO = "hotTopicInfo"
        @JvmStatic
        fun start(context: Context, hotTopicInfo: HotTopicInfo?) {
            val starter = Intent(context, HotTopicDetailActivity::class.java)
            val bundle = Bundle().apply {
                putParcelable(HOT_TOPIC_INFO, hotTopicInfo)
            }
            starter.putExtras(bundle)
            context.startActivity(starter)
        }
    }
}
