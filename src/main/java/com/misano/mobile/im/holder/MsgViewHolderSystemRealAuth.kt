/*
 * Renders a system notice asking for real-name authentication as a centered chat item, with a
 * button that opens AuthenticityActivity for the message's uuid. bindContentView fills the title
 * and content from the attachment. It then greys out and disables the button when the message
 * already has a local extension or when currentIsRealAuth returns true, and it saves that state
 * through updateAuthStatus so later binds stay grey. getBindView must run before bindContentView
 * because it creates the binding and captures the button's original background.
 */
package com.misano.mobile.im.holder

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import com.misano.core.eventbus.AuthUploadSuccessEvent
import com.misano.core.im.custom.bean.SystemNotifyRealAuthAttachment
import com.misano.mobile.databinding.LayoutMsgViewHolderSystemNotifyRealAuthBinding
import com.misano.mobile.ui.vision.AuthenticityActivity
import com.misano.mobile.utils.ext.currentIsRealAuth
import com.hjq.shape.builder.ShapeDrawableBuilder
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.yuanqi.hati.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MsgViewHolderSystemRealAuth(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter) {

    /**
     * Created in getBindView; every use in bindContentView goes through safe calls, so a bind
     * before inflation changes nothing on screen.
     */
    private var binding: LayoutMsgViewHolderSystemNotifyRealAuthBinding? = null

    /**
     * The button background as inflated, reassigned on each bind with an attachment so a recycled
     * holder does not keep the grey of an earlier message.
     */
    private var callNowBackground: Drawable? = null

    override fun bindContentView() {
        val attachment = message.attachment
        var callAttachment: SystemNotifyRealAuthAttachment? = null
        val uuid = message.uuid
        if (attachment is SystemNotifyRealAuthAttachment) {
            callAttachment = attachment
        }
        // Any non-null local extension counts as already authenticated, not only one holding
        // authStatus.
        var isUpdate = false
        if (message.localExtension != null) {
            isUpdate = true
        }
        currentIsRealAuth()
        // 把当前的消息更新成为已经认证
        if (!isUpdate && currentIsRealAuth()) {
            updateAuthStatus()
            isUpdate = true
        }
        if (callAttachment != null) {
            val title = callAttachment.title
            val content = callAttachment.content
            binding?.yqItemTvContent?.setText(content)
            binding?.yqItemTvTitle?.setText(title)
            binding?.yqItemTvCallNow?.isEnabled = true
            binding?.yqItemTvCallNow?.background = callNowBackground
            binding?.yqItemTvCallNow?.setOnClickListener {
                AuthenticityActivity.start(context,null,uuid)
            }
        }
        // Runs after the attachment block so it overrides the listener and enabled state just set
        // there.
        if (isUpdate) {
            binding?.yqItemTvCallNow?.setOnClickListener(null)
            binding?.yqItemTvCallNow?.getShapeDrawableBuilder()?.let {
                val builder: ShapeDrawableBuilder = it
                val grayColor = Color.parseColor("#999999")
                builder.setSolidGradientColors(grayColor, grayColor)
                builder.intoBackground()
            }

            binding?.yqItemTvCallNow?.isEnabled = false
        }
    }

    private fun updateAuthStatus() {
        // Returning here keeps an existing extension from being replaced, so repeated calls write
        // to storage at most once per message.
        if (message.localExtension != null) {
            return
        }
        var localExtension = mutableMapOf<String, Any>()
        localExtension.put("authStatus", true)
        message.localExtension = localExtension
        val service: MsgService = NIMClient.getService(MsgService::class.java)
        service.updateIMMessage(message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun authSuccessEvent(event: AuthUploadSuccessEvent) {
        updateAuthStatus()
    }

    override fun getBindView(): View {
        binding = LayoutMsgViewHolderSystemNotifyRealAuthBinding.inflate(LayoutInflater.from(context))
        callNowBackground = binding?.yqItemTvCallNow?.background
        return binding!!.root
    }


    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_system_notify_real_auth
    }

    override fun inflateContentView() {
    }

    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun isMiddleItemFull(): Boolean {
        return true
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }
}
