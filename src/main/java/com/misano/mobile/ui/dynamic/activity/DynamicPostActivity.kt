/*
 * Hosts a DynamicPostFragment in R.id.frame_layout. The companion start() overloads put an
 * optional image path or an optional HotTopicInfo into the launching Intent. initViews reads both
 * back and passes them to the fragment. The screen's layout is the ActBaseBinding root.
 */
package com.misano.mobile.ui.dynamic.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.blankj.utilcode.util.FragmentUtils
import com.misano.core.find.HotTopicInfo
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActBaseBinding
import com.yuanqi.hati.R

class DynamicPostActivity : BaseActivityKt() {

    private var mImagePath: String? = null
    private var mHotTopicInfo: HotTopicInfo? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // The image path is read under HOT_TOPIC_INFO and the topic under HOT_TOPIC_IMAGE_PATH,
        // the same keys the start overloads write them with; renaming one side alone would drop
        // the extra. Each is null when the launch did not supply it.
        mImagePath = intent.extras?.getString(HOT_TOPIC_INFO)
        mHotTopicInfo = intent.extras?.getParcelable(HOT_TOPIC_IMAGE_PATH)
        FragmentUtils.replace(
            supportFragmentManager,
            DynamicPostFragment.newInstance(mImagePath, mHotTopicInfo),
            R.id.frame_layout
        )
    }

    /**
     * A new binding is inflated on every call; its root must contain R.id.frame_layout, or the
     * fragment replace in initViews has no container.
     */
    override fun initViewBinding(): FrameLayout  = ActBaseBinding.inflate(layoutInflater, null, false).root


    companion object {
        const val HOT_TOPIC_INFO = "hotTopicInfo"
        const val HOT_TOPIC_IMAGE_PATH = "hotTopicImagePath"

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, DynamicPostActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * A null imagePath is still stored, so the fragment receives null just as it does after
         * the no-argument start.
         */
        @JvmStatic
        fun start(context: Context, imagePath: String?) {
            val starter = Intent(context, DynamicPostActivity::class.java)
            val bundle = Bundle().apply {
                putString(HOT_TOPIC_INFO, imagePath)
            }
            starter.putExtras(bundle)
            context.startActivity(starter)
        }

        @JvmStatic
        fun start(context: Context, hotTopicInfo: HotTopicInfo?) {
            val starter = Intent(context, DynamicPostActivity::class.java)
            val bundle = Bundle().apply {
                putParcelable(HOT_TOPIC_IMAGE_PATH, hotTopicInfo)
            }
            starter.putExtras(bundle)
            context.startActivity(starter)
        }
    }
}
