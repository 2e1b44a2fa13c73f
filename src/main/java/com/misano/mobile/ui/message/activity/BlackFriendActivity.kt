/*
 * Opens a screen whose only content is FriendBlackFragment. start() launches it from a context,
 * initViewBinding supplies the layout, and initViews styles the toolbar and then adds the fragment
 * into the yq_container view.
 */
package com.misano.mobile.ui.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.FragmentUtils
import com.misano.framework.ext.isAutoMirrored
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityBlackFriendBinding
import com.misano.mobile.ui.message.fragment.FriendBlackFragment
import com.yuanqi.hati.R

class BlackFriendActivity : BaseActivityKt() {

    companion object {
        fun start(context: Context?) {
            // With a null context nothing is launched and no error is raised.
            if (context == null) return
            val intent = Intent(context, BlackFriendActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun initViewBinding(): View {
        return ActivityBlackFriendBinding.inflate(layoutInflater, null, false).root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mToolBar?.tvTitle?.paint?.isFakeBoldText = true

        mToolBar?.ivLeft.isAutoMirrored()

        // This add runs on every initViews call and does not check savedInstanceState.
        FragmentUtils.add(
            supportFragmentManager, FriendBlackFragment.newInstance(),
            R.id.yq_container
        )
    }
}
