package com.misano.mobile.im.holder

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatImageView
import com.misano.core.im.custom.bean.Gift1v1Attachment
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.event.NimClickMessageEvent
import com.misano.framework.ext.formatNumberIncome
import com.misano.framework.rx.RxBus
import com.misano.mobile.ui.room.avroom.widget.GiftFontTextView
import com.misano.mobile.utils.ImageLoader
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.yuanqi.hati.R

class MsgViewHolderGift1v1(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter) {

    private var ivGift: AppCompatImageView? = null
    private var tvGiftNum: GiftFontTextView? = null
    private var tvGiftNumX: GiftFontTextView? = null

    @SuppressLint("SetTextI18n")
    override fun bindContentView() {
        // Hard cast: any other attachment type throws ClassCastException, so this holder must only
        // be bound to Gift1v1Attachment messages. If bean or gift is null, nothing below runs.
        val attachment = message.attachment as Gift1v1Attachment
        attachment.bean?.let {
            it.gift?.let { giftInfo ->
                ImageLoader.loadCachedImage(context, giftInfo.giftUrl, ivGift)
                tvGiftNum?.text = "${it.giftNum}"
                tvGiftNumX?.text = "x"
                //--------心动值----------
                val diamondNum = it.diamondNum
                // Hidden on every bind before the checks below, so it shows only for received
                // messages whose isShowMark is set.
                baseIncomeIvExplain.gone()
                // The income row needs both a diamondNum and a received message. Sent messages and
                // a null value hide the diamond icon.
                if (diamondNum != null && isReceivedMessage) {
                    baseIncomeIvDiamond.visible()
                    baseLlIncomeLayout.visible()
                    tvDiamondIncome.text =
                        "+" + diamondNum.formatNumberIncome()
                    if (it.isShowMark) {
                        baseIncomeIvExplain.visible()
                        baseIncomeIvExplain.setOnClickListener {
                            // The uuid tells subscribers which message's explain icon was tapped.
                            RxBus.post(NimClickMessageEvent(message.uuid))
                        }
                    }
                } else {
                    baseIncomeIvDiamond.gone()
                }
                //--------心动值----------

            }
        }
    }

    override fun getContentResId() = R.layout.layout_msg_view_holder_gift

    override fun inflateContentView() {
        ivGift = findViewById(R.id.yq_item_iv_gift)
        tvGiftNum = findViewById(R.id.yq_item_tv_gift_num)
        tvGiftNumX = findViewById(R.id.yq_item_tv_tag)
    }

    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }

    override fun isShowIncomeLayout() = true
}
