/*
 * Shows one toggle for system recommendation that is loaded from the server and saved back when
 * tapped. initViews first sets the switch to unselected, then posts a getSettingInfo request whose
 * result goes to the two consumer classes. save reads the current state and sends its inverse, and
 * the switch flips only after the server reports success.
 */
package com.misano.mobile.ui.me.setting

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.misano.core.bean.SaveSettingBean
import com.misano.core.model.HomeModel
import com.misano.framework.ext.isAutoMirrored
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivitySystemRecommendationLayoutBinding
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.setNoRepeatClick

/**
 * 系统推荐设置
 */
class SystemRecommendationActivity : BaseActivityKt() {
    companion object {
        /**
         * Starts the screen from any Context.
         */
        fun start(context: android.content.Context) {
            val intent = Intent(context, SystemRecommendationActivity::class.java)
            context.startActivity(intent)
        }
    }

    val binding: ActivitySystemRecommendationLayoutBinding by lazy {
        ActivitySystemRecommendationLayoutBinding.inflate(layoutInflater)
    }

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // 返回图标按布局方向镜像
        binding.toolbar.ivLeft.isAutoMirrored()
        // 切换按钮
        binding.ivRecommendationSwitch.setNoRepeatClick { save() }
        // 设置默认值
        binding.ivRecommendationSwitch.isSelected = false
        // 获取当前设置
        binding.ivRecommendationSwitch.post {
            // Posted to the switch's queue, so the request starts after initViews returns; until
            // it answers, the switch shows the unselected default.
            holdTask(HomeModel.getSettingInfo(currentUid().toString())
                .subscribe(SystemRecommendationChatInfoConsumer(this), SystemRecommendationErrorConsumer(this))
            )
        }
    }

    private fun save() {
        // 请求网络，提交库
        dialogManager.showProgressDialog()
        // Captured before the request, so the later flip uses the state at tap time.
        val selected = binding.ivRecommendationSwitch.isSelected
        val bean = SaveSettingBean()
        // Selected sends 0 and unselected sends 1; for example, tapping a selected switch sends 0
        // and, on success, leaves it unselected.
        bean.recommendation = if (selected) 0 else 1
        holdTask(HomeModel.saveSetting(bean)
            .subscribe(
                { it ->
                    dialogManager.dismissProgressDialog()
                    // A failed save keeps the old state and toasts the server message.
                    if (it.isSuccess) binding.ivRecommendationSwitch.isSelected = !selected
                    else toast(it.message)
                }, { throwable ->
                    dialogManager.dismissProgressDialog()
                    toast(throwable.message)
                }))
    }
}
