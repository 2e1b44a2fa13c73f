/*
 * Shows the notification settings screen. When the system has notifications turned off, it shows a
 * layout that links to the permission page. Otherwise it shows room and chat switches, which are
 * saved through AppManager. The chat switch also turns NIMClient notifications on or off. onResume
 * checks the system setting each time the screen comes to the front, so the layout is up to date
 * after the user comes back from the permission page.
 */
package com.misano.mobile.ui.me.setting.notifications

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import com.misano.framework.AppManager
import com.misano.framework.ext.isAutoMirrored
import com.misano.core.utils.visibleOrGone
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityNotificationLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.netease.nimlib.sdk.NIMClient

class NotificationsActivity : BaseActivityKt() {

    override fun initViewBinding(): ConstraintLayout = binding.root

    private val binding by lazy { ActivityNotificationLayoutBinding.inflate(layoutInflater) }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, NotificationsActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.toolbar.ivLeft.isAutoMirrored()

        binding.tvOpenPermission.setNoRepeatClick {
            // This leaves for the system permission page; onResume reads the result when the user
            // comes back.
            XXPermissions.startPermissionActivity(
                this, PermissionLists.getPostNotificationsPermission()
            )
        }

        binding.ivRoomSwitch.setOnClickListener {
            // isSelected holds the switch state. The view and the saved value are flipped
            // together, so they stay the same.
            val currentState = binding.ivRoomSwitch.isSelected
            binding.ivRoomSwitch.isSelected = !currentState
            AppManager.saveRoomNotification(!currentState)
        }

        binding.ivChatSwitch.setOnClickListener {
            val currentState = binding.ivChatSwitch.isSelected
            binding.ivChatSwitch.isSelected = !currentState
            AppManager.saveChatNotification(!currentState)
            binding.ivChatSwitch.let {
                // isOreo is true on API 26–27 or when the release string starts with "8."; for
                // example, API 27 gives true, and API 29 with release "10" gives false.
                val isOreo =
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) ||
                        Build.VERSION.RELEASE.startsWith("8.")
                // SDK notifications come on only when the switch has just been turned on and the
                // device is not on Oreo. Turning it on at API 29 gives true; at API 26 it gives
                // false.
                val on =
                    !currentState && !isOreo
                NIMClient.toggleNotification(on)
            }
        }

        // The switches start from the saved values. Setting isSelected in code does not run the
        // click listeners above.
        val isChatOpen = AppManager.isOpenChatNotification
        val isRoomOpen = AppManager.isOpenRoomNotification

        binding.ivChatSwitch.isSelected = isChatOpen
        binding.ivRoomSwitch.isSelected = isRoomOpen
    }

    override fun onResume() {
        super.onResume()
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        val areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
        // Only one of the two layouts is visible at a time, depending on the system setting.
        binding.clDisableNotificationLayout.visibleOrGone(!areNotificationsEnabled)
        binding.llSettingNotificationLayout.visibleOrGone(areNotificationsEnabled)
        // This follows both the system permission and the saved chat switch.
        NIMClient.toggleNotification(areNotificationsEnabled && AppManager.isOpenChatNotification)
    }
}
