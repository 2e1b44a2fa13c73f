/*
 * Shows a bottom-anchored, cancelable dialog that lists the given countries, each with a flag
 * image and a label. Tapping a row hands that country to the black callback and then closes the
 * dialog. initView sets up the list, caps its height, attaches the click handler and loads
 * countryList. show sets how the window reacts to the soft keyboard before the dialog appears.
 */
package com.misano.mobile.ui.me.setting.country

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.framework.bean.CountryInfoBean
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogCountryListLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class CountryWarningDialog(
    val act: Activity, private val countryList: List<CountryInfoBean>,
    val black: (CountryInfoBean) -> Unit
) : BaseVBDialog<DialogCountryListLayoutBinding>(act, { DialogCountryListLayoutBinding.inflate(it) }) {

    override val _dialogGravity: Int = Gravity.BOTTOM
    override val _dialogAnimations: Int = R.style.bottom_dialog_anim_style
    override var _dialogIsCancelable: Boolean = true

    private val countryAdapter = object :
        BaseQuickAdapter<CountryInfoBean, BaseViewHolder>(R.layout.item_country_list_layout) {
        override fun convert(holder: BaseViewHolder, item: CountryInfoBean) {
            // The label puts the English name first and the other name in brackets, so enName
            // "Japan" with name "Nippon" gives "Japan(Nippon)".
            val name = item.enName + "(" + item.name + ")"
            if (AppUtils.isAppDebug()) {
                // Extra country and zone codes are appended only in this mode
                val codes = " -- " + item.countryCode + " - " + item.zoneCode
                holder.setText(R.id.item_tv_country, "$name $codes")
            } else {
                holder.setText(R.id.item_tv_country, name)
            }
            ImageLoader.loadFitCenterImage(
                context, item.nationalFlagUrl, holder.getView<ImageView>(R.id.item_iv_country)
            )
        }
    }

    override fun initView() {
        binding.rcv.layoutManager = LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false)
        binding.rcv.adapter = countryAdapter
        val layoutParams = binding.rcv.layoutParams

        // The list height becomes the smaller of 500dp and the app screen height. At density 3,
        // 500dp is 1500px, so a 1280px-tall screen gives a height of 1280.
        val sHeight = ScreenUtils.getAppScreenHeight()
        val maxHeight = SizeUtils.dp2px(500f)
        if (maxHeight > sHeight) {
            layoutParams.height = sHeight
        } else {
            layoutParams.height = maxHeight
        }


        // The changed height only takes effect once the params are set on the view again.
        binding.rcv.layoutParams = layoutParams

        countryAdapter.setList(mutableListOf())
        countryAdapter.setOnItemClickListener { _, _, position ->
            val countryItem = countryAdapter.getItem(position)
            black(countryItem)
            // The callback runs before dismiss, so the dialog is still showing while it runs.
            dismiss()
        }

        countryAdapter.setList(countryList)
    }

    override fun show() {
        // The mode is set before super.show so the window opens with it: ADJUST_PAN pans the
        // window rather than resizing it when the keyboard opens.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.show()
    }
}
