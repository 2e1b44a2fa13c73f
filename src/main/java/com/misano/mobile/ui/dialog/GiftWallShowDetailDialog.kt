/*
 * Shows one gift-wall entry in a dialog: the gift's image, name and price always appear, and an
 * unlocked entry also fetches its detail for the queried user. The request is tagged with whether
 * the wall is the sent side or the received side, and that same flag picks every label string in
 * the response handler. The wait indicator is shown before the request and dismissed first in both
 * the success and error callbacks.
 */
package com.misano.mobile.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.misano.core.bean.GiftWallItemBean
import com.misano.core.model.GiftModel
import com.misano.core.utils.visible
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogGiftWallDetailLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R

/**
 * The isUnLocked flag decides whether any network call happens; a locked entry shows only the
 * basic gift fields passed in with giftBean.
 */
class GiftWallShowDetailDialog(
    override val mContext: Context,
    private val giftBean: GiftWallItemBean,
    private val isUnLocked: Boolean,
    private val isSendGiftWall: Boolean,
    private val queryUid: Long,
) : BaseVBDialog<DialogGiftWallDetailLayoutBinding>(
    mContext, {
        DialogGiftWallDetailLayoutBinding.inflate(it)
    }) {
    override var _dialogIsCancelable = true
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.ivClose.setNoRepeatClick {
            dismiss()
        }

        ImageLoader.loadCroppedImageWithPlaceholder(
            mContext,
            giftBean.picUrl,
            binding.ivGiftImg,
            R.drawable.bg_default_empty_kiss
        )

        binding.tvGiftName.text = giftBean.giftName
        binding.tvGiftCoin.text = giftBean.giftPrice.toString()
        // The count, first-time, top-user and description views are only switched to visible here,
        // after a successful response that carries data.
        if (isUnLocked) {
            showWait()
            GiftModel.giftWallDetail(
                    queryUid,
                    isSendGiftWall,
                    true,
                    giftBean.giftId
                ).subscribe({
                    dismissWait()
                    val data = it.data
                    // A response that reports success but carries null data takes the toast
                    // branch, just like a failed one.
                    if (it.isSuccess && data != null) {
                        binding.tvGiftCount.visible()
                        // The total is prefixed with "x", so a giftTotalNum of 12 reads "x12".
                        binding.tvGiftCount.text = "x${data.giftTotalNum}"
                        binding.tvFirstTime.visible()
                        // The sent wall uses the "first sent" string and the received wall uses
                        // the "first received" string, each filled with firstTime formatted by the
                        // date-only pattern "yyyy-MM-dd".
                        val string = mContext.getString(
                            if (isSendGiftWall) {
                                com.misano.core.R.string.yq_First_sent_on_xx
                            } else {
                                com.misano.core.R.string.yq_First_received_on_xx
                            }, TimeUtils.millis2String(data.firstTime, "yyyy-MM-dd")
                        )
                        binding.tvFirstTime.text = string

                        binding.llTopLayout.visible()
                        // The label names the opposite party: a recipient for the sent wall and a
                        // spender for the received wall.
                        binding.tvTopUserPrefix.text = mContext.getString(
                            if (isSendGiftWall)
                                com.misano.core.R.string.yq_Top_Recipent else
                                com.misano.core.R.string.yq_Top_Spender
                        )
                        ImageLoader.loadCroppedImageWithPlaceholder(
                            mContext,
                            data.topAvatar,
                            binding.civTopAvatar,
                            R.drawable.ic_default_avatar_round
                        )

                        binding.tvContentDes.visible()
                        // For the sent wall, the nickname and count go into a single format
                        // argument; with targetNick "Ana" and giftTopNum 3 this builds " Ana x3".
                        val sb = StringBuilder(" ")
                        sb.append(data.targetNick)
                        sb.append(" ")
                        sb.append("x${data.giftTopNum}")
                        binding.tvContentDes.text = if (isSendGiftWall) {
                            mContext.getString(com.misano.core.R.string.yq_You_sent_this_gift_to_xx, sb.toString())
                        } else {
                            // For the received wall, the nickname and count are passed as two
                            // arguments, "Ana " and " x3", with the spacing on the inner sides.
                            mContext.getString(
                                com.misano.core.R.string.yq_xx_sent_you_this_gift_xx,
                                "${data.targetNick} ",
                                " x${data.giftTopNum}"
                            )
                        }
                    } else {
                        toast(it.message)
                    }
                }, {
                    // On a request error the wait indicator is cleared and the throwable's message
                    // is toasted.
                    dismissWait()
                    toast(it.message)
                }).addTask()
        }
    }
}
