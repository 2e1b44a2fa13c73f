package com.misano.mobile.ui.room.presenter

import com.misano.core.R
import com.misano.framework.utils.ToastUtils

import io.reactivex.rxjava3.functions.BiConsumer

// RxJava passes null for the side that did not happen; its @NonNull type parameters would forbid Any?.
@Suppress("UPPER_BOUND_VIOLATED")
object CommitReportResultConsumer : BiConsumer<Any?, Any?> {
    override fun accept(t1: Any?, t2: Any?) {
        // A non-null second argument means failure, and its message replaces the success toast.
        val throwable: Throwable? = t2 as Throwable?
        if (throwable != null) {
            ToastUtils.showToast(throwable.message)
            return
        }
        ToastUtils.showToastRes(R.string.yq_The_report_is_successful)
    }
}
