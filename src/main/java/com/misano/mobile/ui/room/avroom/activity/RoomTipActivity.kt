/*
 * Edits the current room's notice. The text box is filled from the room data held by
 * AvRoomDataManager. On save, it sends the notice with the room's current tag, the user's
 * credentials, the room owner's uid and type "3". Room owners use the owner endpoint and admins
 * the admin one. On success it stores the new text locally and closes.
 */
package com.misano.mobile.ui.room.avroom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.misano.core.R
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.model.RoomSettingModel
import com.misano.core.room.bean.RoomInfo
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityRoomPlayTipBinding

class RoomTipActivity : BaseActivityKt() {

    private val binding by lazy {
        ActivityRoomPlayTipBinding.inflate(layoutInflater, null, false)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, RoomTipActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initViewBinding(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.tvSave.setOnClickListener {
            save()
        }
        val roomInfo = AvRoomDataManager.get().roomInfo
        // With no room info, the field starts empty.
        val room_rule = roomInfo?.roomNotice ?: ""
        binding.etRoomPlay.setText(room_rule)
    }

    private fun save() {
        val play = binding.etRoomPlay.text.toString()
        val roomInfo: RoomInfo? = AvRoomDataManager.get().roomInfo
        // Without room info there is nothing to address the request to, so Save does nothing.
        if (roomInfo != null) {
            val uid = AuthCoreImplKT.currentUid
            val ticket = AuthCoreImplKT.ticket
            val map = hashMapOf(
                "roomNotice" to play,
                "tagId" to roomInfo.tagId.toString(),
                "uid" to "$uid",
                "ticket" to ticket,
                "roomUid" to roomInfo.uid.toString(),
                "type" to "3"
            )
            // Only the owner or an admin may change the notice
            val request = if (AvRoomDataManager.get().isRoomOwner) {
                RoomSettingModel.updateRoomInfo(map)
            } else if (AvRoomDataManager.get().isRoomAdmin) {
                RoomSettingModel.updateByAdmin(map)
            } else {
                // For users who are neither owner nor admin, save returns without a request or any
                // message.
                return
            }
            // Save runs from a click while the activity is resumed, so bindToLifecycle ends the
            // subscription at onPause.
            holdTask(request.compose(bindToLifecycle()).subscribe(
                {
                    if (it != null && it.isSuccess) {
                        // Updates the cached room data with the saved text only after the server
                        // accepts it.
                        AvRoomDataManager.get().setRoom_rule(play)
                        toast(R.string.yq_Saved_successfully)
                        finish()
                    } else {
                        toast(it?.message)
                    }
                },
                {
                    toast(it.message)
                }
            ))
        }


    }
}
