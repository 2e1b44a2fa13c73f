/*
 * Bottom sheet that lists RoomCusDaysItem durations in a two-column grid; tapping one passes it to
 * the callback and closes the sheet. The adapter draws each cell from the item's day and isSelect
 * fields. initView loads the list given at construction into the adapter. A tap on the root
 * background closes the sheet without a choice.
 */
package com.misano.mobile.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.RoomCusDaysItem
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogRoomBgDaysSelectLayoutBinding
import com.hjq.shape.view.ShapeTextView
import com.yuanqi.hati.R

class RoomCusBgDaysSelectDialog(private val act:Activity,private val dayList:MutableList<RoomCusDaysItem> = mutableListOf(),private val block:(RoomCusDaysItem)->Unit): BaseVBDialog<DialogRoomBgDaysSelectLayoutBinding>(act,
    { inflater -> DialogRoomBgDaysSelectLayoutBinding.inflate(inflater) }){
    override val _dialogGravity: Int = Gravity.BOTTOM
    override val _dialogAnimations: Int = R.style.bottom_dialog_anim_style
    override var _dialogIsCancelable: Boolean = true

    // Each cell shows the day count followed by "Days"; for example, day 7 renders "7 Days".
    private val adapter = object : BaseQuickAdapter<RoomCusDaysItem,BaseViewHolder>(R.layout.item_room_bg_days_layout){
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: RoomCusDaysItem) {
            holder.getView<ShapeTextView>(R.id.tv_days).run {
                text = "${item.day} Days"
                shapeDrawableBuilder.apply {
                    // Selected items get a yellow-to-orange gradient. Others get flat gray, made
                    // by passing the same color as both gradient ends.
                    if (item.isSelect) {
                        setSolidGradientColors(Color.parseColor("#FDD232"), Color.parseColor("#FFAB00"))
                    } else {
                        setSolidGradientColors(ColorUtils.getColor(R.color.yq_color_999999), ColorUtils.getColor(R.color.yq_color_999999))
                    }
                }.intoBackground()
            }
        }
    }
    
    override fun initListener() {
        binding.root.setOnClickListener {
            dismiss()
        }
        
        // The item is looked up by adapter position i, so it comes from the list set in initView.
        // The callback runs before the dismiss.
        adapter.setOnItemClickListener { _,_,i->
            block.invoke(adapter.getItem(i))
            dismiss()
        }
    }

    override fun initView() {
        binding.rcv.layoutManager = GridLayoutManager(act,2,GridLayoutManager.VERTICAL,false)
        binding.rcv.adapter = adapter
        // With the default empty dayList, the grid shows no cells and no item can be picked.
        adapter.setList(dayList)
    }
}
