/*
 * Shows a dialog to confirm a confession to a partner: it shows both avatars and a horizontal list
 * of gifts, then sends the chosen gift. Gifts come from GiftDataManager's cached list, or from
 * NewRoomModel when that list is empty. initGiftData picks the first selection, and setGiftCoin
 * updates the highlight, the SVGA preview and the price text for a position. The confession button
 * sends the one selected gift through submit. On success the dialog runs block, closes itself and
 * opens ConfessionSuccessDialog.
 */
package com.misano.mobile.ui.room.intimate

import android.app.Activity
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import svga.SvgaCallback
import com.blankj.utilcode.util.SpanUtils
import com.misano.core.gift.GiftInfo
import com.misano.core.gift.manager.GiftDataManager
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.bean.ConfessionSubmitReq
import com.misano.framework.ext.singleClickByContextKey
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogConfessionShowGiftLayoutBinding
import com.misano.mobile.svga.SvgaParseCallbackListener
import com.misano.mobile.svga.SvgaParserManager
import com.misano.mobile.svga.clearView
import com.misano.mobile.svga.stop
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.currentAvatar
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R

class ConfessionConfirmDialog(
    val mAct: Activity,
    private val giftId: Int = 0,
    private val cpName: String? = null,
    private val cpAvatar: String? = null,
    private val cpId: Long = 0L,
    private val roomId: Long? = null,
    private val block: () -> Unit
) : BaseVBDialog<DialogConfessionShowGiftLayoutBinding>(
    mAct,
    DialogConfessionShowGiftLayoutBinding::inflate
) {
    override var _dialogIsCancelable: Boolean = true
    private val adapter: ConfessionConfirmGiftAdapter by lazy { ConfessionConfirmGiftAdapter() }

    override fun initView() {
        binding.tvTitle.text = mContext.getString(
            com.misano.core.R.string.yq_whether_to_confess_to_name, cpName
        )
        ImageLoader.loadSimpleImage(mContext, currentAvatar(), binding.civSelfAvatar)
        ImageLoader.loadSimpleImage(mContext, cpAvatar, binding.civSelfCpAvatar)

        binding.rcv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rcv.adapter = adapter

        val bondGiftList = GiftDataManager.getBondGiftList()
        if (bondGiftList.isNotEmpty()) {
            initGiftData(bondGiftList)
        } else {
            // The request is shown as waiting and its subscription is passed to hold. On error the
            // message is toasted and the list stays empty.
            showWait()
            hold(
                NewRoomModel.intimacyGiftList().subscribe({
                    dismissWait()
                    initGiftData(it.data)
                }, {
                    toast(it.message)
                    dismissWait()
                })
            )
        }

        binding.svgaView.gone()

        // Hides the preview once its animation finishes.
        binding.svgaView.callback = object : SvgaCallback {
            override fun onFinished() {
                binding.svgaView.gone()
            }

        }
    }

    private fun initGiftData(data: List<GiftInfo>?) {
        // Works on a new list, and a null response is treated as empty.
        val giftList = mutableListOf<GiftInfo>().apply {
            addAll(data ?: mutableListOf())
        }
        var scrollPosition = 0
        if (giftList.isNotEmpty()) {
            // For example, if giftId 12 is at index 3, index 3 is selected and passed on. If the
            // id is absent or giftId is 0 or less, index 0 is selected.
            if (giftId > 0) {
                giftList.indexOfFirst { it.giftId == giftId }
                    .takeIf { it >= 0 }
                    ?.let {
                        giftList[it].isSelected = true
                        scrollPosition = it
                    }
                    ?: let {
                        giftList[0].isSelected = true
                    }
            } else {
                giftList[0].isSelected = true
            }
        }
        adapter.setList(giftList)
        if (giftList.isNotEmpty()) {
            // Posted to run later on the list's UI thread, and skipped when there are no gifts,
            // because getItem needs a valid position.
            binding.rcv.post { setGiftCoin(scrollPosition) }
        }
    }

    private fun setGiftCoin(position: Int) {
        val item = adapter.getItem(position)
        item.isSelected = true
        // The payload redraws only the selection state of this row.
        adapter.notifyItemChanged(position, ConfessionConfirmGiftAdapter.PAYLOAD_SELECTED)
        // Stops the previous gift's animation before a new one may start, so a gift with no
        // animation does not keep the old one visible.
        binding.svgaView.stop()
        if (item.isHasVggPic && !TextUtils.isEmpty(item.vggUrl)) {
            binding.svgaView.visible()
            // Set to loop for as long as possible. The failure callback hides the view.
            binding.svgaView.loops = Int.MAX_VALUE
            SvgaParserManager.get().decodeFromUrl(
                item.vggUrl,
                SvgaParseCallbackListener(binding.svgaView, true, {

                }, {
                    binding.svgaView.gone()
                })
            )
        } else {
            binding.svgaView.gone()
        }
        // Rebuilds the price text as the gold price followed by a coin icon, both inside brackets.
        SpanUtils.with(binding.tvGiftCoin)
            .append("(")
            .append("${item.goldPrice} ").appendImage(R.drawable.ic_coin_small_2, 2)
            .append("）")
            .create()
    }

    private fun submit(item: GiftInfo) {
        showWait()
        // The request carries the partner id, the room id (which may be null) and the selected
        // gift's id.
        val req = ConfessionSubmitReq()
        req.receiveUid = cpId
        req.roomId = roomId
        req.giftId = item.giftId
        hold(NewRoomModel.intimacyConfession(req).subscribe({
            dismissWait()
            if (it.isSuccess) {
                submitSuccess()
            } else {
                // A failed result opens the coin-shortage dialog when isGoldInsufficient is set,
                // and otherwise shows the server message.
                if (it.isGoldInsufficient) UIHelper.showCoinInsufficientDialog(mAct) else toast(it.message)
            }
        }, {
            toast(it.message)
            dismissWait()
        }))
    }

    private fun submitSuccess() {
        // block runs before the dialog closes, and the success dialog is built with the same
        // context and partner avatar.
        block()
        dismiss()
        ConfessionSuccessDialog(mContext, cpAvatar).show()
    }

    override fun dismiss() {
        // Clears the SVGA view before closing so that no animation keeps running after the dialog
        // is gone.
        binding.svgaView.clearView()
        super.dismiss()
    }

    override fun initListener() {
        binding.root.setOnClickListener { dismiss() }
        with(binding.vBtnConfession) {
            // Sends the first selected gift, and does nothing if none is selected.
            setNoRepeatClick { _ ->
                adapter.data.indexOfFirst { it.isSelected }.takeIf { it >= 0 }?.let { submit(adapter.getItem(it)) }
            }
        }

        // Clears the current selection and then selects the clicked row. Clicking the row that is
        // already selected clears it and selects it again, which restarts its preview.
        adapter.setOnItemClickListener { _, _, position ->
            mAct.singleClickByContextKey(200) {
                adapter.data.indexOfFirst { it.isSelected }.takeIf { it >= 0 }
                    ?.let {
                        adapter.getItem(it).isSelected = false
                        adapter.notifyItemChanged(it, ConfessionConfirmGiftAdapter.PAYLOAD_SELECTED)
                    }
                setGiftCoin(position)
            }
        }

        binding.svgaView.gone()
    }
}
