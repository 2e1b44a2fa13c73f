/*
 * Applies the fetched setting to the activity's switch on success; otherwise it toasts the server
 * message and leaves the switch unchanged.
 */
package com.misano.mobile.ui.me.setting

import com.misano.core.user.bean.CheckChatInfo
import com.misano.framework.net.ServiceResult
import io.reactivex.rxjava3.functions.Consumer

/**
 * 根据服务端设置更新推荐开关状态
 */
internal class SystemRecommendationChatInfoConsumer(private val activity: SystemRecommendationActivity) : Consumer<ServiceResult<CheckChatInfo>> {
    override fun accept(checkChatInfoServiceResult: ServiceResult<CheckChatInfo>) {
        if (checkChatInfoServiceResult.isSuccess) {
            val bean: CheckChatInfo = checkChatInfoServiceResult.data
            // The switch shows whatever isOpenRecommendation() returns.
            activity.binding.ivRecommendationSwitch.isSelected  = bean.isOpenRecommendation()
        } else {
            activity.toast(checkChatInfoServiceResult.message)
        }
    }
}
