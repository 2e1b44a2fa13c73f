/*
 * Shows a title above a vertical list of TipsListVo entries. Tapping an entry passes the dialog
 * and that entry to block without dismissing, so the callback controls when the dialog closes. The
 * isCancelable argument sets the cancelable flag.
 */
package com.misano.mobile.ui.dialog

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogTipsListLayoutBinding

class TipsListDialog(
    private val mActivity: Activity,
    private val title: String,
    private val isCancelable: Boolean = true,
    private val data: List<TipsListVo>,
    private val block: (tipsListDialog: TipsListDialog, vo:TipsListVo) -> Unit
) :
    BaseVBDialog<DialogTipsListLayoutBinding>(mActivity, DialogTipsListLayoutBinding::inflate) {

    /**
     * Set from the constructor argument when the dialog is built, so it defaults to true.
     */
    override var _dialogIsCancelable: Boolean = isCancelable
    private val adapter = TipsListAdapter()

    override fun initView() {
        binding.yqTvTitle.text = title

        binding.yqRcv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        binding.yqRcv.adapter = adapter

        adapter.setList(data)
        // Positions index the same data list set just above.
        adapter.setOnItemClickListener { _, _, position ->
            val vo = adapter.getItem(position)
            block(this, vo)
        }
    }

}
