/*
 * Sends room setting changes and mic-mode list requests through RoomSettingModel and publishes the
 * results to LiveData. Both update methods build a string parameter map from their arguments. Each
 * also compares the requested gift-effect switch with the current room from AvRoomDataManager.
 * After a successful response, they send a system notification through IMNetEaseManager when that
 * switch changed. A private flag per method carries the comparison from request time to the
 * callback.
 */
package com.misano.mobile.ui.room.avroom.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.bean.RoomMicModeListBean
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.manager.IMNetEaseManager
import com.misano.core.model.RoomSettingModel
import com.misano.core.room.bean.RoomInfo
import com.misano.mobile.base.vm.BaseViewModel
import io.reactivex.rxjava3.functions.BiConsumer
import io.reactivex.rxjava3.functions.Consumer
import java.util.HashMap

class RoomSettingVM : BaseViewModel() {
	val updateLiveData = MutableLiveData<Result<RoomInfo>>()
	val micModeListLiveData = MutableLiveData<Result<List<RoomMicModeListBean>>>()

	/**
	 * Set by updateRoomInfo when the requested giftEffect differs from the current room's
	 * giftEffectSwitch. It is read and cleared in that method's success callback.
	 */
	private var changeGiftEffect: Boolean = false

	/**
	 * 获取房间麦位模式列表
	 */
	fun roomMicModeList(roomId: Long) {
		// Both unsuccessful server responses and stream errors become Result.failure carrying the
		// message, so observers learn the outcome from micModeListLiveData alone.
		addDisposableToTask(RoomSettingModel.roomMicModeList(roomId).subscribe({
			if (it.isSuccess) {
				micModeListLiveData.value = Result.success(it.data)

			} else {
				micModeListLiveData.value = Result.failure(Throwable(it.message))
			}

		}, {
			micModeListLiveData.value = Result.failure(Throwable(it.message))
		}) )

	}

	/**
	 * Plays the same role for updateByAdmin. It is kept separate from changeGiftEffect, so each
	 * update method reads and clears only its own flag.
	 */
	private var giftEffectAdmin: Boolean = false

	fun updateByAdmin(
			roomType: Int,
			roomUid: Long,
			avatar: String?,
			title: String?,
			desc: String?,
			pwd: String?,
			label: String?,
			tagId: Int,
			backPic: String?,
			giftEffect: Int,
			autoMic: Int
	) {
		val uid = AuthCoreImplKT.currentUid
		val roomInfo = AvRoomDataManager.get().roomInfo
		// With no room loaded, the flag is left untouched. For example, a current switch of 0 with
		// a requested giftEffect of 1 sets it to true.
		if (roomInfo != null && roomInfo.giftEffectSwitch != giftEffect) {
			giftEffectAdmin = true
		}
		val params = HashMap<String, String>()
		params["roomUid"] = roomUid.toString()
		// The avatar, title, label and backPic parameters are omitted when null or empty. The desc
		// and pwd parameters are sent whenever they are non-null, so an empty string for those two
		// still reaches the server.
		if (!TextUtils.isEmpty(avatar)) {
			params["avatar"] = avatar!!
		}
		if (!TextUtils.isEmpty(title)) {
			params["title"] = title!!
		}
		if (desc != null) {
			params["roomDesc"] = desc
		}
		if (pwd != null) {
			params["roomPwd"] = pwd
		}
		if (!TextUtils.isEmpty(label)) {
			params["roomTag"] = label!!
		}
		if (!TextUtils.isEmpty(backPic)) {
			params["backPic"] = backPic!!
		}
		params["type"] = roomType.toString()
		params["giftEffectSwitch"] = giftEffect.toString()
		params["autoMic"] = autoMic.toString()
		// On success, the notification goes out before updateLiveData is set. Errors and
		// unsuccessful responses only produce a toast. A null response posts nothing.
		addDisposableToTask(RoomSettingModel.updateByAdmin(params)
				.subscribe({ t, err ->
					if (err != null) {
						toastData.value = err.message ?: ""
					} else if (t == null) {
					} else if (t.isSuccess) {
						if (AvRoomDataManager.get().roomInfo != null && giftEffectAdmin) {
							// 通知房间礼物特效开关变更
							val type = if (giftEffect == 1) {
								155
							} else {
								156
							}
							IMNetEaseManager.get().systemNotificationBySdk(uid, type, -1)
							giftEffectAdmin = false
						}
						updateLiveData.value = Result.success(t.data)

					} else {
						toastData.value = t.message ?: ""
					}
				}))
	}

	/**
	 * @param roomType 房间类型
	 * @param pwd 房间密码
	 * @param giftEffect 礼物特效开关
	 */
	fun updateRoomInfo(
			roomType: Int,
			avatar: String?,
			title: String?,
			desc: String?,
			pwd: String?,
			label: String?,
			backPic: String?,
			giftEffect: Int,
			autoMic: Int
	) {
		val uid = AuthCoreImplKT.currentUid
		val roomInfo = AvRoomDataManager.get().roomInfo
		if (roomInfo != null && roomInfo.giftEffectSwitch != giftEffect) {
			changeGiftEffect = true
		}
		// Unlike updateByAdmin, no roomUid is put in the map. The other parameter rules are the
		// same.
		val params = HashMap<String, String>()
		if (!TextUtils.isEmpty(avatar)) {
			params["avatar"] = avatar!!
		}
		if (!TextUtils.isEmpty(title)) {
			params["title"] = title!!
		}
		if (desc != null) {
			params["roomDesc"] = desc
		}
		if (pwd != null) {
			params["roomPwd"] = pwd
		}
		if (!TextUtils.isEmpty(label)) {
			params["roomTag"] = label!!
		}
		if (!TextUtils.isEmpty(backPic)) {
			params["backPic"] = backPic!!
		}
		params["type"] = roomType.toString()
		params["giftEffectSwitch"] = "" + giftEffect
		params["autoMic"] = autoMic.toString()
		addDisposableToTask(RoomSettingModel.updateRoomInfo(params)
				.subscribe({ t, err ->
					if (err != null) {
						toastData.value = err.message ?: ""
					} else if (t == null) {
					} else if (t.isSuccess) {
						// Here updateLiveData is set before the gift-effect notification is sent,
						// the reverse of the order in updateByAdmin.
						updateLiveData.value = Result.success(t.data)

						if (AvRoomDataManager.get().roomInfo != null && changeGiftEffect) {
							// 通知房间礼物特效开关变更
							val type = if (giftEffect == 1) {
								155
							} else {
								156
							}
							IMNetEaseManager.get().systemNotificationBySdk(uid, type, -1)
							changeGiftEffect = false
						}
					} else {
						toastData.value = t.message ?: ""
					}
				}))
	}


}
