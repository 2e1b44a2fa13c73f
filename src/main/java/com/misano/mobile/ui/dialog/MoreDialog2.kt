/*
 * Shows a full-height, cancelable action list about another user and turns the chosen row into one
 * of three caller-supplied callbacks. initView builds the rows from the constructor flags and
 * hands them to ItemListAdapter. The item click listener then maps each row's type back to
 * unfollow, blacklist or report after closing the dialog.
 */
package com.misano.mobile.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.R
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogMore2LayoutBinding

@SuppressLint("ViewConstructor")
class MoreDialog2(private val mActivity: Activity,
                  private val showFollow:Boolean = false,
                  private val isBlacklist:Boolean = false,
                  private val blacklist:(isRemove:Boolean) -> Unit = {},
                  private val report:() -> Unit = {},
                  private val unfollow: () -> Unit = {}
                  ) :
    BaseVBDialog<DialogMore2LayoutBinding>(mActivity, DialogMore2LayoutBinding::inflate) {
    override val _dialogAnimations: Int = 0
    // Height is the full screen height, so the tappable root covers the screen and a tap outside
    // the list rows closes the dialog.
    override val dialogHeight: Int = ScreenUtils.getScreenHeight()
    override var _dialogIsCancelable: Boolean = true

    override fun initView() {
        binding.root.setOnClickListener { dismiss() }
        binding.rcv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        binding.rcv.adapter  = adapter
        val list = mutableListOf<ItemVo>()
        // Row order is fixed: the optional unfollow row (type 1), then one type 2 row whose text
        // depends on isBlacklist, then the report row (type 3). With showFollow false the list has
        // two rows.
        if(showFollow) {
            list.add(ItemVo().apply {
                type = 1
                content = mActivity.getString(R.string.yq_Unfollow)
            })
        }
        if(isBlacklist) {
            list.add(ItemVo().apply {
                type = 2
                content = mActivity.getString(R.string.yq_Remove_from_blacklist)
            })
        }else {
            list.add(ItemVo().apply {
                type = 2
                content = mActivity.getString(R.string.yq_Block_user)
            })
        }
        list.add(ItemVo().apply {
            type = 3
            content = mActivity.getString(R.string.yq_Report_user)
        })
        adapter.setList(list)
        // The dialog is dismissed before any callback runs. The type 2 row passes isBlacklist, so
        // true means the user should be removed from the blacklist. Any other type does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            when(adapter.getItem(position).type) {
                1 -> {
                    unfollow.invoke()
                }
                2 -> { blacklist.invoke(isBlacklist) }
                3 -> { report.invoke() }
            }
        }
    }

    private val adapter: ItemListAdapter = ItemListAdapter()

    class ItemListAdapter : BaseQuickAdapter<ItemVo, BaseViewHolder>(com.yuanqi.hati.R.layout.item_more_2_layout){
        override fun convert(holder: BaseViewHolder, item: ItemVo) {
            holder.setText(com.yuanqi.hati.R.id.yq_item_tv_content, item.content)
        }
    }

    @Keep
    inner class ItemVo {
        var type = 0
        var content = ""
    }
}
