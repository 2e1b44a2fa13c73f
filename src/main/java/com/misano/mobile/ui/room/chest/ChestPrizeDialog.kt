/*
 * Shows a bottom-anchored dialog that lists the prize pool, with each entry's icon, name and coin
 * value. Window styling is applied as the view is inflated. onViewCreated then builds the adapter,
 * attaches it to the list and sends the single request, whose result replaces the adapter's data.
 * A failed request only shows a toast with the error message.
 */
package com.misano.mobile.ui.room.chest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.model.GiftModel
import com.misano.core.room.startravel.GiftPrizeInfo
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.fragment.BaseDialogFragment
import com.misano.mobile.databinding.DialogRoomTravelPrizeMainBinding
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class ChestPrizeDialog : BaseDialogFragment() {
    private var mAdapter: GiftAdapter? = null
    private lateinit var mBinding: DialogRoomTravelPrizeMainBinding
    private var mType = 0

    private fun request() {
        // This runs once per view creation. mAdapter is read through a safe call, so the request
        // must come after the adapter is assigned or the result is dropped. setList replaces the
        // whole list and never appends.
        GiftModel.getPrizePoolGift().compose(bindToLifecycle()).subscribe({ o ->
            mAdapter?.setList(o as List<GiftPrizeInfo>)
        }, { e -> ToastUtils.showToast((e as Throwable).message) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogRoomTravelPrizeMainBinding.inflate(layoutInflater)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Clearing the decor view's default padding lets the MATCH_PARENT width reach both
            // screen edges.
            decorView.setPaddingRelative(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.WindowBottomAnimationStyle)
            attributes?.apply {
                // A dim amount of 0 keeps the room behind fully visible, and the transparent
                // background lets the layout's own shape show.
                dimAmount = 0f
            }
        }
        isCancelable = true
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.yqIvBack.setOnClickListener {
            dismiss()
        }
        mAdapter = GiftAdapter()
        mBinding.giftRv.adapter = mAdapter
        request()
    }

    fun show(fragmentManager: FragmentManager?, type: Int) {
        mType = type
        showDialog(fragmentManager, null)
    }

    inner class GiftAdapter : BaseQuickAdapter<GiftPrizeInfo, BaseViewHolder>(R.layout.item_room_prizeprobability) {
        override fun convert(holder: BaseViewHolder, item: GiftPrizeInfo) {
            holder.setText(R.id.yq_name_tv, item.name)
            holder.setText(R.id.yq_coin_tv, item.coin.toString())
            ImageLoader.loadDefaultNimAvatar(context, item.icon, holder.getView(R.id.yq_gift_iv))
        }
    }
}
