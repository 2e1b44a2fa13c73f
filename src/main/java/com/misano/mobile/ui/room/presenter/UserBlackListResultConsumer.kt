package com.misano.mobile.ui.room.presenter

import com.misano.core.R
import com.misano.framework.utils.ToastUtils

import io.reactivex.rxjava3.functions.BiConsumer

// RxJava passes null for the side that did not happen; its @NonNull type parameters would forbid Any?.
@Suppress("UPPER_BOUND_VIOLATED")
class UserBlackListResultConsumer(private val isAdd: Boolean) : BiConsumer<Any?, Any?> {
    override fun accept(t1: Any?, t2: Any?) {
        // On failure the message is toasted and the add check is skipped.
        val throwable: Throwable? = t2 as Throwable?
        if (throwable != null) {
            ToastUtils.showToast(throwable.message)
            return
        }
        // Removing from the blacklist succeeds silently, and only adding shows a toast.
        if (isAdd) {
            ToastUtils.showToastRes(R.string.yq_Added_successfully_the_user_will_be_unable_to_chat_with_you_privately)
        }
    }
}
