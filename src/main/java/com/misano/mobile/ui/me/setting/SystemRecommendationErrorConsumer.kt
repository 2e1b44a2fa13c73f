/*
 * Toasts the fetch error message, and the switch keeps its unselected default.
 */
package com.misano.mobile.ui.me.setting

import io.reactivex.rxjava3.functions.Consumer

/**
 * 获取设置失败时提示错误信息
 */
internal class SystemRecommendationErrorConsumer(private val activity: SystemRecommendationActivity) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        activity.toast(throwable.message)
    }
}
