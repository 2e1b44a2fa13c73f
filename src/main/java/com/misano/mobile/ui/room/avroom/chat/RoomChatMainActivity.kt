/*
 * Shows a panel that slides in over the room and lists private chats in a
 * `PrivateChatListFragment`, closing on a tap on the empty view or on chat room event 20. `start`
 * opens it with an upward slide, and `finish` pairs that with a downward slide out. `initViews`
 * sets up the close triggers, and `resumeActivity` swaps in a fresh list fragment.
 */
package com.misano.mobile.ui.room.avroom.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.FragmentUtils
import com.misano.core.manager.IMNetEaseManager
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityRoomChatBinding
import com.misano.mobile.ui.message.fragment.PrivateChatListFragment
import com.yuanqi.hati.R

class RoomChatMainActivity : BaseActivityKt() {

    companion object {
        @JvmStatic
        fun start(context: Activity) {
            val intent = Intent(context, RoomChatMainActivity::class.java)
            // The transition override must follow `startActivity` so it applies to this launch.
            context.startActivity(intent)
            context.overridePendingTransition(com.misano.core.R.anim.ps_anim_up_in, com.misano.core.R.anim.slide_transition_unchanged)
        }
    }
    private val binding by lazy {
        ActivityRoomChatBinding.inflate(layoutInflater, null, false)
    }

    override fun isStatusBarDarkFont(): Boolean = false

    override fun isNeedAdapterNavigationBar(): Boolean = false

    override fun initViewBinding(): LinearLayout = binding.root

    override fun finish() {
        // The exit animation is set after `super.finish()` so the panel leaves the way `start`
        // brought it in.
        super.finish()
        overridePendingTransition(com.misano.core.R.anim.slide_transition_unchanged, com.misano.core.R.anim.ps_anim_down_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touches outside the activity window also finish it, as the tap on `view_empty` does.
        setFinishOnTouchOutside(true)
    }

    override fun needTransitionAnimation(): Boolean {
        return false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.view_empty).setOnClickListener {
            finish()
        }
        holdTask(IMNetEaseManager.get().subscribeChatRoomEventObservable { event ->
            // Chat room event code 20 closes this panel
            if (event != null && event.event == 20) {
                finish()
            }
        })
    }

    override fun resumeActivity() {
        // Each `resumeActivity` call builds a new fragment with argument 1 and replaces whatever
        // `yq_fl_layout` holds, so the list is rebuilt every time.
        val fragment: PrivateChatListFragment = PrivateChatListFragment.newInstance(1)
        FragmentUtils.replace(
            supportFragmentManager, fragment, R.id.yq_fl_layout
        )
    }
}
