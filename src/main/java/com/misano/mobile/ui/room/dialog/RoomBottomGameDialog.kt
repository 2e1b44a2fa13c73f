/*
 * A bottom dialog lists room games in a four-column grid. Tapping a game hands it to the caller's
 * block and closes the dialog, and a tap that reaches the root view also closes it. The grid
 * height is chosen from the game count before the list is set, and the adapter is an inner class
 * created on first access.
 */
package com.misano.mobile.ui.room.dialog

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.RoomGameBean
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogRoomBottomGameLayoutBinding
import com.misano.mobile.utils.DoubleClickGuard
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

/**
 * 房间游戏列表弹窗
 */
class RoomBottomGameDialog(
    override val mContext: Context,
    private val allGame: List<RoomGameBean.ItemGame>,
    val block: (data: RoomGameBean.ItemGame) -> Unit
) : BaseVBDialog<DialogRoomBottomGameLayoutBinding>(mContext, DialogRoomBottomGameLayoutBinding::inflate) {

    override var _dialogIsCancelable: Boolean = true

    override val _dialogGravity: Int = Gravity.BOTTOM
    override val _dialogAnimations: Int = R.style.bottom_dialog_anim_style



    override fun initListener() {
        // Taps the guard reports as too fast are ignored, so block is not called again while the
        // dialog is closing.
        adapter.setOnItemClickListener { _, _, position ->
            if (DoubleClickGuard.isFastClick()) return@setOnItemClickListener
            val data = adapter.getItem(position)
            block(data)
            dismiss()
        }
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    override fun initView() {
        binding.rcv.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter
        val params = binding.rcv.layoutParams
        // More than 12 games, which is more than three rows of four, gets the taller 420dp grid.
        // With 13 games the extra row scrolls within 420dp, while up to 12 games use 313dp.
        params.height = SizeUtils.dp2px(if (allGame.size > 12) {
            420f
        } else {
            313f
        })
        binding.rcv.layoutParams = params
        adapter.setList(allGame)
    }

    inner class RoomBottomGameAdapter :
        BaseQuickAdapter<RoomGameBean.ItemGame, BaseViewHolder>(R.layout.item_room_game_layout) {

        override fun convert(holder: BaseViewHolder, item: RoomGameBean.ItemGame) {
            val imgIc = holder.getView<ImageView>(R.id.item_game_icon)
            ImageLoader.loadSimpleImage(context, item.icon, imgIc)
            holder.setText(R.id.item_game_name, item.gameType)
        }

    }

    /**
     * Created lazily on first access, whichever of initView or initListener touches it first.
     */
    private val adapter by lazy { RoomBottomGameAdapter() }

}
