/*
 * Shows a confession notification with refuse and accept buttons and a time view, or a single
 * status text once it is settled. The status comes from the attachment, but an Int cached in the
 * message's local extension under KEY_ConfessionStatus overrides it. The first bind without a
 * cached value seeds it and persists the message through MsgService.updateIMMessage. A tap goes
 * from onClick to changStatus, which posts a refuse or agree event carrying the message, but only
 * while the status is pending; the status itself is never changed here.
 */
package com.misano.mobile.im.holder

import android.view.LayoutInflater
import android.view.View

import com.misano.core.eventbus.NimConfessionAgreeReqEvent
import com.misano.core.eventbus.NimConfessionRefuseReqEvent
import com.misano.core.im.custom.bean.SystemNotifyConfessionAttachment
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.bean.ConfessionSubmitReq
import com.misano.framework.fbIntimacy
import com.misano.mobile.databinding.LayoutMsgViewHolderSystemNotifyConfessionBinding
import com.misano.mobile.utils.ext.currentUid
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.yuanqi.hati.R

import org.greenrobot.eventbus.EventBus

class MsgViewHolderSystemNotifyConfession(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter), View.OnClickListener {

    private var binding: LayoutMsgViewHolderSystemNotifyConfessionBinding? = null

    companion object {
        /**
         * Key shared by bindContentView and changStatus for the locally cached status.
         */
        const val KEY_ConfessionStatus = "_ConfessionStatus";
    }

    override fun bindContentView() {

        val attachment: SystemNotifyConfessionAttachment? =
            message.attachment as? SystemNotifyConfessionAttachment

        //初始状态
        binding?.yqItemTvConfessionNo?.gone()
        // With the line above, all four status views start hidden, so a reused holder does not
        // keep visibility from an earlier message.
        binding?.yqItemTvConfessionYes?.gone()
        binding?.yqItemTvConfessionTime?.gone()
        binding?.yqItemTvConfessionStatus?.gone()

        attachment?.let {
            val content = it.content
            var status = it.status
            var endTime = it.endTime

            // Missing values fall back to endTime 0 and status 1, which means pending.
            if (endTime == null) {
                endTime = 0
            }

            if (status == null) {
                status = 1
            }
            //获取本地同步过来的状态
            var localExtension = message.localExtension
            // A fresh map is created when none exists, so the key can be written below.
            if (localExtension == null) {
                localExtension = HashMap<String, Any?>()
            }
            val obj = localExtension[KEY_ConfessionStatus]
            // The cache wins once it holds an Int. For example, an attachment status of 1 with a
            // cached 2 renders as accepted.
            if (obj !is Int) {
                localExtension[KEY_ConfessionStatus] = status
                message.localExtension = localExtension
                NIMClient.getService(MsgService::class.java).updateIMMessage(message)
            } else {
                status = obj
            }

            //处理时间
            binding?.yqItemTvConfessionTime?.endTime = endTime
            // The time view receives the resolved endTime and status plus the message itself.
            binding?.yqItemTvConfessionTime?.status = status
            binding?.yqItemTvConfessionTime?.imMessage = message

            //处理状态
            if (status == 1) {//待处理
                // Only the pending state shows the buttons and the time view. Statuses 4 and 5
                // show the same outdated text, and any value outside 1 to 5 leaves everything
                // hidden.
                binding?.yqItemTvConfessionNo?.visible()
                binding?.yqItemTvConfessionYes?.visible()
                binding?.yqItemTvConfessionTime?.visible()
            } else if (status == 2) {//- 已接受
                binding?.yqItemTvConfessionStatus?.visible()
                binding?.yqItemTvConfessionStatus?.setText(com.misano.core.R.string.yq_str_you_ve_said_yes)
            } else if (status == 3) {//- 已拒绝
                binding?.yqItemTvConfessionStatus?.visible()
                binding?.yqItemTvConfessionStatus?.setText(com.misano.core.R.string.yq_str_you_ve_said_no)
            } else if (status == 4) {//- 已过期
                binding?.yqItemTvConfessionStatus?.visible()
                binding?.yqItemTvConfessionStatus?.setText(com.misano.core.R.string.yq_str_the_message_is_outdated)
            } else if (status == 5) {//- 已失效
                binding?.yqItemTvConfessionStatus?.visible()
                binding?.yqItemTvConfessionStatus?.setText(com.misano.core.R.string.yq_str_the_message_is_outdated)
            }

            //填充内容
            binding?.yqItemTvContentConfession?.text = content

            // Both buttons share this holder's onClick, which tells them apart by view id.
            binding?.yqItemTvConfessionNo?.setOnClickListener(this)
            binding?.yqItemTvConfessionYes?.setOnClickListener(this)


        }

        // Without a confession attachment, the time view still gets endTime 0 and the message, but
        // no status, and every view stays hidden.
        if (attachment == null) {
            //初始化 过期时间
            binding?.yqItemTvConfessionTime?.endTime = 0

            //处理时间
            binding?.yqItemTvConfessionTime?.imMessage = message
        }
    }

    override fun getBindView(): View? {
        binding = LayoutMsgViewHolderSystemNotifyConfessionBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
        return binding?.root
    }

    override fun inflateContentView() {
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_system_notify_confession
    }

    /**
     * Shows the avatar as a side item, not a centered one.
     */
    override fun isShowHeadImage(): Boolean {
        return true
    }

    override fun isMiddleItem(): Boolean {
        return false
    }

    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }

    override fun onClick(v: View) {
        // Taps on messages without a confession attachment are ignored.
        val attachment: SystemNotifyConfessionAttachment =
            message.attachment as? SystemNotifyConfessionAttachment ?: return
        changStatus(attachment, v)
    }

    private fun changStatus(attachment: SystemNotifyConfessionAttachment, v: View) {
        // Resolves the status the same way as bindContentView: a cached Int wins, otherwise the
        // attachment value is seeded into the cache.
        var status = attachment.status
        //获取本地同步过来的状态
        var localExtension = message.localExtension
        if (localExtension == null) {
            localExtension = HashMap<String, Any?>()
        }
        val obj = localExtension[KEY_ConfessionStatus]
        if (obj !is Int) {
            localExtension[KEY_ConfessionStatus] = status
            message.localExtension = localExtension
            NIMClient.getService(MsgService::class.java).updateIMMessage(message)
        } else {
            status = obj
        }
        //待处理 状态才能改变状态
        if (status == 1) {
            // The sender account is parsed as the confession's receiver id. A non-numeric account
            // such as "abc" throws, is caught and leaves 0, and like an account of "0" it posts
            // nothing.
            message.fromAccount?.let {
                var toUserId = 0L;
                try {
                    toUserId = it.toLong();
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (toUserId != 0L) {
                    var confessionSubmitReq = ConfessionSubmitReq()
                    //收到告白的id 就是这个消息的发送者id
                    confessionSubmitReq.receiveUid = toUserId
                    confessionSubmitReq.uid = currentUid()

                    // Each branch posts its event, then calls fbIntimacy with its own constant.
                    // Views with any other id do nothing.
                    if (v.id == R.id.yq_item_tv_confession_no) {//拒绝
                        EventBus.getDefault().post(
                            NimConfessionRefuseReqEvent(
                                req = confessionSubmitReq,
                                message = message
                            )
                        );

                        Unit.fbIntimacy(value = 6527)
                    } else if (v.id == R.id.yq_item_tv_confession_yes) {//接受
                        EventBus.getDefault().post(
                            NimConfessionAgreeReqEvent(
                                req = confessionSubmitReq,
                                message = message
                            )
                        );

                        Unit.fbIntimacy(value = 6520)
                    }
                }

            }
        }

    }
}
