package com.misano.mobile.ui.room.presenter

import com.misano.core.R
import com.misano.framework.utils.ToastUtils

import io.reactivex.rxjava3.functions.BiConsumer

// RxJava passes null for the side that did not happen; its @NonNull type parameters would forbid Any?.
@Suppress("UPPER_BOUND_VIOLATED")
class RoomBlackListResultConsumer(private val isAdd: Boolean) : BiConsumer<Any?, Any?> {
    override fun accept(t1: Any?, t2: Any?) {
        // A non-null second argument means failure, so its message is toasted and no success text
        // follows.
        val throwable: Throwable? = t2 as Throwable?
        if (throwable != null) {
            ToastUtils.showToast(throwable.message)
            return
        }
        if (isAdd) {
            ToastUtils.showToastRes(R.string.yq_Added_successfully_the_user_will_be_unable_to_enter_the_room)
        } else {
            // Removal uses a string from a different R class than the add case.
            ToastUtils.showToastRes(com.yuanqi.hati.R.string.yq_successful)
        }
    }
}
