/*
 * Wraps XXPermissions runtime-permission requests for the app's features: audio and video calls,
 * startup, notifications, recording, storage and camera. Each public method builds a fresh
 * IPermission list, hands it to XXPermissions.with(activity).request and reacts in the
 * asynchronous onResult callback. On any denial it shows a settings dialog if the system will no
 * longer prompt, otherwise a toast. Only a fully granted result runs the caller's block or
 * listener.accept(). No state is shared between calls, and nothing is granted yet when a request
 * method returns.
 */
package com.misano.mobile.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.misano.core.R
import com.misano.framework.utils.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission

object PermissionAssist {

    /**
     * Callback pair for the listener-based requests: accept() fires only when every requested
     * permission is granted, and refuse() fires when at least one is denied.
     */
    interface OnPermissionListener {
        fun accept()
        fun refuse()
    }
    /**
     * No-op defaults, so a caller can override just accept() or just refuse().
     */
    abstract class SimpleOnPermissionListener : OnPermissionListener {
        override fun accept() {

        }
        override fun refuse() {

        }
    }

    /**
     * Common path for the block-based requests. contentIds is a string resource that serves as
     * both the toast text and the settings-dialog message. block runs only on full grant.
     */
    private fun realRequest(
        activity: FragmentActivity,
        permissions: MutableList<IPermission>,
        contentIds: Int,
        block: () -> Unit
    ) {
        XXPermissions.with(activity)
            .permissions(permissions)
            .request(object : OnPermissionCallback {
                override fun onResult(
                    grantedList: MutableList<IPermission>,
                    deniedList: MutableList<IPermission>
                ) {
                    // A single denial aborts the whole request. For example, with images and
                    // camera requested and camera denied, deniedList has one entry and block is
                    // skipped.
                    if (deniedList.isNotEmpty()) {
                        // True when the system will no longer show its prompt for these
                        // permissions, so only the settings screen can grant them.
                        val doNotAskAgain = XXPermissions.isDoNotAskAgainPermissions(activity, deniedList)
                        if (doNotAskAgain) {
                            // The dialog gets the full requested list, not just deniedList, so the
                            // settings page is opened for every permission of this request.
                            toSettingDialog(activity, contentIds, permissions)
                        } else {
                            ToastUtils.show(activity.getString(contentIds))
                        }
                        return
                    }

                    block()
                }
            })
    }
    /**
     * The positive button opens the permission settings page through XXPermissions. Nothing here
     * observes the outcome, so a block or listener is not re-run after the user returns from
     * settings.
     */
    private fun toSettingDialog(activity: FragmentActivity, contentIds: Int, permissions: MutableList<IPermission>) {
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.yq_Permission_Settings)
            .setMessage(contentIds)
            .setPositiveButton(R.string.yq_Settings) { dialog, _ ->
                XXPermissions.startPermissionActivity(activity, permissions)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.yq_Cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        dialog.show()
        // The dialog buttons exist only after show(), so their colours must be set after it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
    }

    /**
     * Same decision logic as realRequest, but for the microphone alone. It reports through the
     * optional listener and shows the same message resource as videoCall.
     */
    fun audioCall(activity: FragmentActivity, listener: OnPermissionListener?) {
        val permissions = mutableListOf<IPermission>()
        permissions.add(PermissionLists.getRecordAudioPermission())
        XXPermissions.with(activity)
            .permissions(permissions)
            .request(object : OnPermissionCallback {
                override fun onResult(
                    grantedList: MutableList<IPermission>,
                    deniedList: MutableList<IPermission>
                ) {
                    if (deniedList.isNotEmpty()) {
                        // refuse() is called before the dialog or toast appears, so the listener
                        // runs while the prompt is still pending.
                        listener?.refuse()
                        val doNotAskAgain = XXPermissions.isDoNotAskAgainPermissions(activity, deniedList)
                        if (doNotAskAgain) {
                            toSettingDialog(activity, R.string.yq_video_permission_grant_needed, permissions)
                        } else {
                            ToastUtils.show(activity.getString(R.string.yq_video_permission_grant_needed))
                        }
                    } else {
                        listener?.accept()
                    }

                }
            })
    }
    /**
     * Requests microphone and camera together. Denying either one calls refuse(), and accept()
     * requires both.
     */
    fun videoCall(activity: FragmentActivity, listener: OnPermissionListener?) {
        val permissions = mutableListOf<IPermission>()
        permissions.add(PermissionLists.getRecordAudioPermission())
        permissions.add(PermissionLists.getCameraPermission())
        XXPermissions.with(activity)
            .permissions(permissions)
            .request(object : OnPermissionCallback {
                override fun onResult(
                    grantedList: MutableList<IPermission>,
                    deniedList: MutableList<IPermission>
                ) {
                    if (deniedList.isNotEmpty()) {
                        listener?.refuse()
                        val doNotAskAgain = XXPermissions.isDoNotAskAgainPermissions(activity, deniedList)
                        if (doNotAskAgain) {
                            toSettingDialog(activity, R.string.yq_video_permission_grant_needed, permissions)
                        } else {
                            ToastUtils.show(activity.getString(R.string.yq_video_permission_grant_needed))
                        }
                    } else {
                        listener?.accept()
                    }

                }
            })

    }

    /**
     * Requests phone state, external storage write, media images and media audio at once. A denial
     * only shows a toast, and a full grant triggers nothing.
     */
    fun initApp(activity: FragmentActivity) {
        val permissionList = mutableListOf<IPermission>()
        permissionList.add(PermissionLists.getReadPhoneStatePermission())
        permissionList.add(PermissionLists.getWriteExternalStoragePermission())
        permissionList.add(PermissionLists.getReadMediaImagesPermission())
        permissionList.add(PermissionLists.getReadMediaAudioPermission())
        XXPermissions.with(activity)
            .permissions(permissionList)
            .request(object : OnPermissionCallback {
                override fun onResult(
                    grantedList: List<IPermission>,
                    deniedList: List<IPermission>
                ) {
                    val allGranted = deniedList.isEmpty()
                    if (!allGranted) {
                        ToastUtils.show(activity.getString(R.string.yq_Please_grant_the_necessary_permissions_to_the_application_for_it_to_function_properly))
                        return
                    }

                }
            })
    }
    /**
     * Synchronous check that shows no prompt. It is true only if record-audio is already granted.
     */
    fun isOpenMicPermissions(context: Context): Boolean {
        val permissions = mutableListOf<IPermission>()
        permissions.add(PermissionLists.getRecordAudioPermission())
        return XXPermissions.isGrantedPermissions(context,permissions)
    }

    /**
     * Takes a plain Activity. Below API 33 it calls accept() at once without requesting anything,
     * including record-audio.
     */
    fun notificationsService(activity: Activity, listener: OnPermissionListener?) {

        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13 特殊权限，对应 Manifest.permission.POST_NOTIFICATIONS
            val isOpen = XXPermissions.isGrantedPermissions(activity, mutableListOf(PermissionLists.getPostNotificationsPermission(),PermissionLists.getRecordAudioPermission()))
            if (!isOpen) {
                val permissions = mutableListOf<IPermission>()
                permissions.add(PermissionLists.getPostNotificationsPermission())
                permissions.add(PermissionLists.getRecordAudioPermission())
                XXPermissions.with(activity)
                    .permissions(permissions)
                    .request(object : OnPermissionCallback {
                        override fun onResult(
                            grantedList: MutableList<IPermission>,
                            deniedList: MutableList<IPermission>
                        ) {
                            // On denial this path always shows a toast and never the settings
                            // dialog, even when the permission can no longer be prompted.
                            if(deniedList.isNotEmpty()) {
                                listener?.refuse()
                                ToastUtils.show(activity.getString(R.string.yq_notifications_permission_grant_needed))
                                return
                            }
                            listener?.accept()
                        }
                    })
            } else {
                listener?.accept()
            }
            // Returning here stops the trailing accept() from firing a second time on API 33 and
            // above.
            return
        }
        listener?.accept()
    }

    /**
     * Microphone-only request with a fixed generic denial message.
     */
    fun requestRecordAudio(activity: FragmentActivity, block: () -> Unit) {
        val permission = mutableListOf<IPermission>()
        permission.add(PermissionLists.getRecordAudioPermission())
        realRequest(activity, permission,
            R.string.yq_Please_grant_the_necessary_permissions_to_the_application_for_it_to_function_properly, block)
    }
    /**
     * Requests media-images read access, with the denial message chosen by the caller.
     */
    fun requestStorage(activity: FragmentActivity, contentIds: Int, block: () -> Unit) {
        val permission = mutableListOf<IPermission>()
        // 图片
        permission.add(PermissionLists.getReadMediaImagesPermission())
        realRequest(activity, permission, contentIds, block)
    }
    /**
     * Camera-only request, using the fixed photo-gallery message resource for denial.
     */
    fun requestCamera(activity: FragmentActivity, block: () -> Unit) {
        val permission = mutableListOf<IPermission>()
        permission.add(PermissionLists.getCameraPermission())

        realRequest(activity, permission,
            R.string.yq_Please_grant_the_application_access_to_your_photo_gallery_for_normal_use, block)
    }
    /**
     * Images plus camera. Both must be granted before block runs.
     */
    fun requestStorageAndCamera(activity: FragmentActivity, contentIds: Int, block: () -> Unit) {
        val permission = mutableListOf<IPermission>()
        permission.add(PermissionLists.getReadMediaImagesPermission())
        permission.add(PermissionLists.getCameraPermission())
        realRequest(activity, permission, contentIds, block)
    }
    /**
     * Requests the same permissions as requestStorageAndCamera, but with the fixed photo-gallery
     * message instead of a caller-supplied one.
     */
    fun requestRecordingCamera(activity: FragmentActivity, block: () -> Unit) {
        val permission = mutableListOf<IPermission>()
        permission.add(PermissionLists.getReadMediaImagesPermission())
        permission.add(PermissionLists.getCameraPermission())
        realRequest(activity, permission,
            R.string.yq_Please_grant_the_application_access_to_your_photo_gallery_for_normal_use,block)
    }
}
