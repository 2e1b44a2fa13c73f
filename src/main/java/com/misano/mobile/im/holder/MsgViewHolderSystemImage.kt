/*
 * Shows an image system notification as a thumbnail that opens a full-screen preview when tapped.
 * getBindView inflates the view binding first, and bindContentView then reads the message's
 * SystemNotifyImageAttachment, loads its picUrl at a size taken from the screen width and sets the
 * click. Both background overrides return 0, and the incoming layout is always shown.
 */
package com.misano.mobile.im.holder

import android.view.LayoutInflater
import android.view.View

import cc.shinichi.library.ImagePreview

import com.blankj.utilcode.util.ActivityUtils
import com.misano.core.R
import com.misano.core.im.custom.bean.SystemNotifyImageAttachment
import com.misano.mobile.databinding.LayoutMsgViewHolderSystemNotifyImageBinding
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase

class MsgViewHolderSystemImage(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter) {

    companion object {
        /**
         * Recomputed from the current screen width on every read. For example, a width of 1080
         * gives 1080 × 0.515625 = 556.875, truncated to 556.
         */
        val imageMaxEdge: Int
            get() = (ScreenUtil.screenWidth * 0.515625).toInt()

        /**
         * Uses the same scheme: a width of 1080 gives 1080 × 0.2375 = 256.5, truncated to 256.
         */
        val imageMinEdge: Int
            get() = (ScreenUtil.screenWidth * 0.2375).toInt()
    }

    private var binding: LayoutMsgViewHolderSystemNotifyImageBinding? = null

    private fun maskBg(): Int {
        return R.drawable.nim_message_item_round_bg
    }

    override fun bindContentView() {
        val attachment = message.attachment

        (attachment as? SystemNotifyImageAttachment)?.let {
            val url = it.picUrl
            // imageMaxEdge is passed as both bounds, together with the round background drawable
            // from maskBg.
            binding?.messageItemThumbThumbnail?.loadAsUrl(url, imageMaxEdge, imageMaxEdge, maskBg())
            //查看大图
            binding?.messageItemThumbThumbnail?.setNoRepeatClick(800) {
                val list = ArrayList<String>().apply {
                    add(url)
                }
                // The preview gets a one-item list opened at index 0 with the download button
                // hidden. It starts from the top activity rather than the holder's own context.
                ImagePreview.getInstance()
                    .setContext(ActivityUtils.getTopActivity())
                    .setIndex(0)
                    .setImageList(list)
                    .setShowDownButton(false)
                    .start()
            }
        }

    }

    override fun getBindView(): View? {
        binding = LayoutMsgViewHolderSystemNotifyImageBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun inflateContentView() {
    }

    override fun getContentResId(): Int {
        return com.yuanqi.hati.R.layout.layout_msg_view_holder_system_notify_image
    }

    override fun isShowIncomeLayout(): Boolean {
        return true
    }

    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }


}
