/*
 * Shows a bottom dialog with a four-column grid of areas. The grid starts with a built-in "All"
 * entry, followed by the caller's areas. Tapping an entry passes it to selected and closes the
 * dialog; tapping the root closes it without a selection. The adapter tells "All" apart from the
 * real areas by the runtime type of nationalFlagUrl, and it picks each area's name from the
 * current app language.
 */
package com.misano.mobile.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.RoomAreaItemBean
import com.misano.framework.utils.AppUtils
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogRoomListAreaSelectLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class RoomListAreaSelectDialog(
    override val mContext: Context,
    private val countryList: List<RoomAreaItemBean>,
    private val selected: (RoomAreaItemBean) -> Unit
) :
    BaseVBDialog<DialogRoomListAreaSelectLayoutBinding>(
        mContext,
        DialogRoomListAreaSelectLayoutBinding::inflate
    ) {

    /**
     * The same instance is filled in initView and read back in initListener, so the clicked
     * position always refers to the list built there.
     */
    private val adapter = AreaAdapter()

    override var _dialogIsCancelable: Boolean = true
    override var _dialogAnimations: Int = R.style.bottom_dialog_anim_style
    override val _dialogGravity: Int
        get() = Gravity.BOTTOM

    override fun initListener() {
        this.binding.root.setOnClickListener {
            dismiss()
        }
        // Position 0 is the built-in "All" bean, whose fields other than the flag keep their
        // defaults, and callers receive it through selected like any other item.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            selected(item)
            dismiss()
        }
    }

    override fun initView() {
        // Four columns, so one "All" entry plus ten areas gives eleven items over three rows.
        binding.rcv.layoutManager = GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false)
        binding.rcv.adapter = adapter

        val layoutParams = binding.rcv.layoutParams
        // Height is fixed at 0.6 times ScreenUtils.getScreenHeight(), cut toward zero, e.g. 1920 gives 1152.
        layoutParams.height = (ScreenUtils.getScreenHeight() * 0.6f).toInt()
        binding.rcv.layoutParams = layoutParams

        // The first entry is the "All" item, marked by a drawable resource as its flag
        val list = mutableListOf<RoomAreaItemBean>()
        // Every field other than nationalFlagUrl keeps the RoomAreaItemBean default.
        val bean = RoomAreaItemBean()
        bean.nationalFlagUrl = R.drawable.ic_earth
        list.add(bean)
        // The areas are copied into a new list, so adding the "All" entry leaves the caller's
        // countryList unchanged.
        list.addAll(countryList)

        adapter.setList(list)
    }


    private inner class AreaAdapter : BaseQuickAdapter<RoomAreaItemBean, BaseViewHolder>(R.layout.item_room_list_area_select_layout) {
        override fun convert(holder: BaseViewHolder, item: RoomAreaItemBean) {
            val imageView = holder.getView<ImageView>(R.id.item_iv_area_icon)
            // Any item whose nationalFlagUrl is an Int is shown as "All" with the hot badge
            // hidden, whatever its name fields hold.
            if (item.nationalFlagUrl is Int) {
                holder.setText(R.id.item_tv_area_name, context.getString(com.misano.core.R.string.yq_All))
                    .setVisible(R.id.item_iv_hot, false)
            } else {
                // The language checks run in order: arName, then inName, then trName; enName is
                // the fallback when none of them match.
                holder.setText(R.id.item_tv_area_name, if (AppUtils.currLanguageIsAr()) item.arName else if (AppUtils.currLanguageIsIn()) item.inName else if (AppUtils.currLanguageIsTr()) item.trName else item.enName)
                    .setVisible(R.id.item_iv_hot, item.hotFlag)
            }

            // Drawable ids and other flag values both go through loadObjectImage, with
            // bg_default_empty_kiss as the placeholder.
            ImageLoader.loadObjectImage(
                context,
                item.nationalFlagUrl,
                imageView,
                R.drawable.bg_default_empty_kiss
            )
        }
    }
}
