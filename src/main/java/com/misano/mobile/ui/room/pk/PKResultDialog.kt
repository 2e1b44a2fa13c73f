/*
 * Shows the end-of-round PK ranking. The first three entries of results fill fixed podium slots,
 * and every later entry goes into a list whose rows are numbered from 4. The order of results is
 * taken as the rank, and nothing here sorts it. The empty-state notice appears only when results
 * has no entries.
 */
package com.misano.mobile.ui.room.pk

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.R
import com.misano.core.bean.PKEndBean
import com.misano.core.utils.visibleOrGone
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogPkResultLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.setNoRepeatClick

class PKResultDialog(private val mActivity: Activity, private val results: MutableList<PKEndBean> = mutableListOf()) :
    BaseVBDialog<DialogPkResultLayoutBinding>(mActivity, { DialogPkResultLayoutBinding.inflate(it, null, false) }) {

    override var _dialogIsCancelable: Boolean = true
    override var _dimAmount: Float = 0.5f

    private val adapter by lazy { Adapter() }

    override fun initView() {
        val otherList = mutableListOf<PKEndBean>()
        var item1: PKEndBean? = null
        var item2: PKEndBean? = null
        var item3: PKEndBean? = null
        // With fewer than three entries the unfilled slots stay null, so their name gets null
        // text, their value an empty string, and their avatar load a null url.
        results.forEachIndexed { index, bean ->
            when(index){
                0 -> item1 = bean
                1 -> item2 = bean
                2 -> item3 = bean
                else -> otherList.add(bean)
            }
        }
        binding.apply {
            tvName1.text = item1?.nick
            tvName2.text = item2?.nick
            tvName3.text = item3?.nick
            tvPkValue1.text = item1?.pkValue?.toString() ?: ""
            tvPkValue2.text = item2?.pkValue?.toString() ?: ""
            tvPkValue3.text = item3?.pkValue?.toString() ?: ""
            ImageLoader.loadDefaultAvatar(mActivity, item1?.avatar, civAvatar1)
            ImageLoader.loadDefaultAvatar(mActivity, item2?.avatar, civAvatar2)
            ImageLoader.loadDefaultAvatar(mActivity, item3?.avatar, civAvatar3)

            rcv.layoutManager = LinearLayoutManager(mActivity)
            rcv.adapter = adapter
            adapter.setList(otherList)
            includedEmpty.yqNoDataText.text = context.getString(R.string.yq_PK_No_one_participated_in_this_PK_round)
            includedEmpty.yqNoDataText.textSize = 12f
            // This checks results, not otherList, so one to three entries show the podium without
            // the notice even though the list below is empty.
            includedEmpty.root.visibleOrGone(results.isEmpty())

            ivClose.setNoRepeatClick{
                dismiss()
            }
        }
    }

    private inner class Adapter : BaseQuickAdapter<PKEndBean, BaseViewHolder>(com.yuanqi.hati.R.layout.item_pk_result_item_layout) {
        override fun convert(holder: BaseViewHolder, item: PKEndBean) {
            // The list holds entries from index 3 onward, so layout position 0 is labelled 4,
            // position 1 is labelled 5, and so on.
            holder.setText(com.yuanqi.hati.R.id.item_tv_pos, (holder.layoutPosition + 4).toString())
            holder.setText(com.yuanqi.hati.R.id.item_tv_name, item.nick)
            holder.setText(com.yuanqi.hati.R.id.item_tv_value, item.pkValue.toString())
            ImageLoader.loadSimpleImage(mActivity, item.avatar, holder.getView(com.yuanqi.hati.R.id.item_civ_avatar))
        }
    }
}
