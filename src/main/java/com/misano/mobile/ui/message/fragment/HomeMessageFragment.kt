/*
 * Shows a private chat list as a child fragment, and on every resume it calls the notification
 * guide manager's shouldShowPopup.
 */
package com.misano.mobile.ui.message.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.FragmentUtils
import com.misano.mobile.base.fragment.BaseCommonFragment
import com.misano.mobile.databinding.FraHomeMessageBinding
import com.misano.mobile.manager.NotificationGuideManager
import com.yuanqi.hati.R

class HomeMessageFragment : BaseCommonFragment<FraHomeMessageBinding>({ inflater, group ->
    FraHomeMessageBinding.inflate(inflater, group, false)
}) {

    // One manager is created with the fragment and reused on every resume.
    private val popupManager = NotificationGuideManager()

    override fun initViews(view: View?) {
        // Puts a new PrivateChatListFragment, built with argument 0, into R.id.yq_fragment_layout
        // in place of whatever fragment is already there.
        FragmentUtils.replace(
            childFragmentManager,
            PrivateChatListFragment.newInstance(0),
            R.id.yq_fragment_layout)
    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume, so the check repeats each time the screen resumes; the return
        // value is ignored here.
        popupManager.shouldShowPopup()
    }

    companion object {
        @JvmStatic
        fun  newInstance(): HomeMessageFragment {
            val args = Bundle()
            val fragment = HomeMessageFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
